/*
 * Reads one JSON object describing an application and turns it into an ApplicationDetail. Field
 * descriptors pair each JSON member name with a serial kind, the object descriptor registers them,
 * and a loop asks the deserializer for the next recognised member and stores its decoded value on
 * a builder. The four list members are read element by element, and each element is handed to its
 * own document deserializer using the same deserializer. The builder is built only after the loop
 * reaches the end of the object.
 */
package aws.sdk.kotlin.services.kinesisanalytics.serde

import aws.sdk.kotlin.services.kinesisanalytics.model.ApplicationDetail
import aws.sdk.kotlin.services.kinesisanalytics.model.ApplicationStatus
import aws.sdk.kotlin.services.kinesisanalytics.model.CloudWatchLoggingOptionDescription
import aws.sdk.kotlin.services.kinesisanalytics.model.InputDescription
import aws.sdk.kotlin.services.kinesisanalytics.model.OutputDescription
import aws.sdk.kotlin.services.kinesisanalytics.model.ReferenceDataSourceDescription
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeApplicationDetailDocument(deserializer: Deserializer): ApplicationDetail {
    val builder = ApplicationDetail.Builder()
    // Descriptors are created on every call. The JSON names here must match the member names in
    // the payload exactly, or that member falls into the skip branch.
    val APPLICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationARN"))
    val APPLICATIONCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationCode"))
    val APPLICATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationDescription"))
    val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationName"))
    val APPLICATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ApplicationStatus"))
    val APPLICATIONVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ApplicationVersionId"))
    val CLOUDWATCHLOGGINGOPTIONDESCRIPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CloudWatchLoggingOptionDescriptions"))
    val CREATETIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreateTimestamp"))
    val INPUTDESCRIPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InputDescriptions"))
    val LASTUPDATETIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdateTimestamp"))
    val OUTPUTDESCRIPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OutputDescriptions"))
    val REFERENCEDATASOURCEDESCRIPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ReferenceDataSourceDescriptions"))
    // Registering each field descriptor here gives it the index that findNextFieldIndex reports,
    // so a descriptor left out of this block could never match in the when below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONARN_DESCRIPTOR)
        field(APPLICATIONCODE_DESCRIPTOR)
        field(APPLICATIONDESCRIPTION_DESCRIPTOR)
        field(APPLICATIONNAME_DESCRIPTOR)
        field(APPLICATIONSTATUS_DESCRIPTOR)
        field(APPLICATIONVERSIONID_DESCRIPTOR)
        field(CLOUDWATCHLOGGINGOPTIONDESCRIPTIONS_DESCRIPTOR)
        field(CREATETIMESTAMP_DESCRIPTOR)
        field(INPUTDESCRIPTIONS_DESCRIPTOR)
        field(LASTUPDATETIMESTAMP_DESCRIPTOR)
        field(OUTPUTDESCRIPTIONS_DESCRIPTOR)
        field(REFERENCEDATASOURCEDESCRIPTIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Members are handled in whatever order the payload has them. A member that appears twice
        // is assigned twice, and the later value overwrites the earlier one. A member absent from
        // the payload leaves its builder property unassigned.
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONARN_DESCRIPTOR.index -> builder.applicationArn = deserializeString()
                APPLICATIONCODE_DESCRIPTOR.index -> builder.applicationCode = deserializeString()
                APPLICATIONDESCRIPTION_DESCRIPTOR.index -> builder.applicationDescription = deserializeString()
                APPLICATIONNAME_DESCRIPTOR.index -> builder.applicationName = deserializeString()
                // Although the descriptor's kind is Enum, the status is read as a plain string and
                // converted through ApplicationStatus.fromValue.
                APPLICATIONSTATUS_DESCRIPTOR.index -> builder.applicationStatus = ApplicationStatus.fromValue(deserializeString())
                APPLICATIONVERSIONID_DESCRIPTOR.index -> builder.applicationVersionId = deserializeLong()
                // An empty JSON array gives an empty list, because hasNextElement is false
                // straight away. The input, output and reference data source lists below follow
                // the same pattern.
                CLOUDWATCHLOGGINGOPTIONDESCRIPTIONS_DESCRIPTOR.index -> builder.cloudWatchLoggingOptionDescriptions = deserializer.deserializeList(CLOUDWATCHLOGGINGOPTIONDESCRIPTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<CloudWatchLoggingOptionDescription>()
                    while (hasNextElement()) {
                        // Null elements are not allowed: any element without a value aborts the
                        // whole read with a DeserializationException instead of being skipped.
                        val el0 = if (nextHasValue()) {
                            deserializeCloudWatchLoggingOptionDescriptionDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'CloudWatchLoggingOptionDescriptions'.")
                        col0.add(el0)
                    }
                    col0
                }
                // Timestamps are read as epoch seconds, so a value of 60 becomes the instant one
                // minute after the Unix epoch. LastUpdateTimestamp below uses the same format.
                CREATETIMESTAMP_DESCRIPTOR.index -> builder.createTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                INPUTDESCRIPTIONS_DESCRIPTOR.index -> builder.inputDescriptions = deserializer.deserializeList(INPUTDESCRIPTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<InputDescription>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeInputDescriptionDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'InputDescriptions'.")
                        col0.add(el0)
                    }
                    col0
                }
                LASTUPDATETIMESTAMP_DESCRIPTOR.index -> builder.lastUpdateTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                OUTPUTDESCRIPTIONS_DESCRIPTOR.index -> builder.outputDescriptions = deserializer.deserializeList(OUTPUTDESCRIPTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<OutputDescription>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeOutputDescriptionDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'OutputDescriptions'.")
                        col0.add(el0)
                    }
                    col0
                }
                REFERENCEDATASOURCEDESCRIPTIONS_DESCRIPTOR.index -> builder.referenceDataSourceDescriptions = deserializer.deserializeList(REFERENCEDATASOURCEDESCRIPTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ReferenceDataSourceDescription>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeReferenceDataSourceDescriptionDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'ReferenceDataSourceDescriptions'.")
                        col0.add(el0)
                    }
                    col0
                }
                // A null index means the object has no more members. correctErrors runs on the
                // builder before the loop exits. Any member name not registered above is skipped
                // by the else branch instead of failing the read.
                null -> { builder.correctErrors(); break@loop }
                else -> skipValue()
            }
        }
    }
    // build runs once, after the loop, so it sees every member assigned during the read.
    return builder.build()
}
