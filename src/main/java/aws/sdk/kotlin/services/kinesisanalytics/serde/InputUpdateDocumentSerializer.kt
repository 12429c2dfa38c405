/*
 * Writes an InputUpdate as a JSON object that holds its InputId under that key, or as an empty
 * object when the id is null.
 */
package aws.sdk.kotlin.services.kinesisanalytics.serde

import aws.sdk.kotlin.services.kinesisanalytics.model.InputUpdate
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeInputUpdateDocument(serializer: Serializer, input: InputUpdate) {
    val INPUTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InputId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.inputId?.let { field(INPUTID_DESCRIPTOR, it) }
    }
}
