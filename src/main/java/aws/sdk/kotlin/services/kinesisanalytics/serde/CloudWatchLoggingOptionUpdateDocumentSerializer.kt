/*
 * Writes a CloudWatchLoggingOptionUpdate as one JSON object whose only possible key is
 * CloudWatchLoggingOptionId; a null id writes no key, which leaves an empty object.
 */
package aws.sdk.kotlin.services.kinesisanalytics.serde

import aws.sdk.kotlin.services.kinesisanalytics.model.CloudWatchLoggingOptionUpdate
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeCloudWatchLoggingOptionUpdateDocument(serializer: Serializer, input: CloudWatchLoggingOptionUpdate) {
    val CLOUDWATCHLOGGINGOPTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CloudWatchLoggingOptionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGGINGOPTIONID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.cloudWatchLoggingOptionId?.let { field(CLOUDWATCHLOGGINGOPTIONID_DESCRIPTOR, it) }
    }
}
