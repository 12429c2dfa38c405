/*
 * Reads one InputDescription from a JSON object, looping over its keys until findNextFieldIndex
 * gives null. The InputId value is read as a string, any other key's value is skipped whole, and a
 * repeated InputId keeps its last value.
 */
package aws.sdk.kotlin.services.kinesisanalytics.serde

import aws.sdk.kotlin.services.kinesisanalytics.model.InputDescription
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeInputDescriptionDocument(deserializer: Deserializer): InputDescription {
    val builder = InputDescription.Builder()
    val INPUTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InputId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INPUTID_DESCRIPTOR.index -> builder.inputId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
