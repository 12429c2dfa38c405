/*
 * Reads one CloudWatchLoggingOptionDescription from the current JSON object. Inside
 * deserializeStruct, a loop asks for each key's field index and stores the string under
 * CloudWatchLoggingOptionId. It skips the value of any other key and stops when findNextFieldIndex
 * reports the object's end with null, then builds the result.
 */
package aws.sdk.kotlin.services.kinesisanalytics.serde

import aws.sdk.kotlin.services.kinesisanalytics.model.CloudWatchLoggingOptionDescription
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCloudWatchLoggingOptionDescriptionDocument(deserializer: Deserializer): CloudWatchLoggingOptionDescription {
    val builder = CloudWatchLoggingOptionDescription.Builder()
    val CLOUDWATCHLOGGINGOPTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CloudWatchLoggingOptionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGGINGOPTIONID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLOUDWATCHLOGGINGOPTIONID_DESCRIPTOR.index -> builder.cloudWatchLoggingOptionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
