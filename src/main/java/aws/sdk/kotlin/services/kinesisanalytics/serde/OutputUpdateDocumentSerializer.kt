/*
 * Serializes an OutputUpdate into one JSON object. The OutputId is written only when it is set, so
 * a null id yields an empty object.
 */
package aws.sdk.kotlin.services.kinesisanalytics.serde

import aws.sdk.kotlin.services.kinesisanalytics.model.OutputUpdate
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeOutputUpdateDocument(serializer: Serializer, input: OutputUpdate) {
    val OUTPUTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutputId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OUTPUTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.outputId?.let { field(OUTPUTID_DESCRIPTOR, it) }
    }
}
