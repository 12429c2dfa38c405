/*
 * Writes an ApplicationUpdate as a JSON structure through the given Serializer. Field descriptors
 * tie each property to its JSON key and serial kind, and they are grouped into one object
 * descriptor that frames the struct. Properties that are null are left out. Each list element is
 * passed to the document serializer for its own type.
 */
package aws.sdk.kotlin.services.kinesisanalytics.serde

import aws.sdk.kotlin.services.kinesisanalytics.model.ApplicationUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeApplicationUpdateDocument(serializer: Serializer, input: ApplicationUpdate) {
    // These descriptors are rebuilt on every call. Only the JSON name and serial kind matter to
    // the serializer, not the local variable names.
    val APPLICATIONCODEUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationCodeUpdate"))
    val CLOUDWATCHLOGGINGOPTIONUPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CloudWatchLoggingOptionUpdates"))
    val INPUTUPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InputUpdates"))
    val OUTPUTUPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OutputUpdates"))
    val REFERENCEDATASOURCEUPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ReferenceDataSourceUpdates"))
    // The object descriptor has to register all five fields before serializeStruct runs.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONCODEUPDATE_DESCRIPTOR)
        field(CLOUDWATCHLOGGINGOPTIONUPDATES_DESCRIPTOR)
        field(INPUTUPDATES_DESCRIPTOR)
        field(OUTPUTUPDATES_DESCRIPTOR)
        field(REFERENCEDATASOURCEUPDATES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A property is skipped only when it is null. An empty list still enters listField and is
        // written as the key with no elements.
        input.inputUpdates?.let { listField(INPUTUPDATES_DESCRIPTOR) {
            for (el0 in it) {
                // asSdkSerializable binds each element to serializeInputUpdateDocument, so the
                // element's layout is defined there.
                serializeSdkSerializable(el0.asSdkSerializable(::serializeInputUpdateDocument))
            }
        } }
        // The code update goes out as a single string field, not a list.
        input.applicationCodeUpdate?.let { field(APPLICATIONCODEUPDATE_DESCRIPTOR, it) }
        input.outputUpdates?.let { listField(OUTPUTUPDATES_DESCRIPTOR) {
            for (el0 in it) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeOutputUpdateDocument))
            }
        } }
        input.referenceDataSourceUpdates?.let { listField(REFERENCEDATASOURCEUPDATES_DESCRIPTOR) {
            for (el0 in it) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeReferenceDataSourceUpdateDocument))
            }
        } }
        input.cloudWatchLoggingOptionUpdates?.let { listField(CLOUDWATCHLOGGINGOPTIONUPDATES_DESCRIPTOR) {
            for (el0 in it) {
                // The same wrapping pattern applies here, using the CloudWatch logging option
                // element serializer.
                serializeSdkSerializable(el0.asSdkSerializable(::serializeCloudWatchLoggingOptionUpdateDocument))
            }
        } }
    }
}
