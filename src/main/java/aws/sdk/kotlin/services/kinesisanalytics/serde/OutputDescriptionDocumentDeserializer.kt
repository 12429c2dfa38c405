/*
 * Builds an OutputDescription from one JSON object by walking its keys. OutputId is read as a
 * string, and unknown keys have their whole values skipped, nested ones included. A null index
 * ends the walk at the object's close.
 */
package aws.sdk.kotlin.services.kinesisanalytics.serde

import aws.sdk.kotlin.services.kinesisanalytics.model.OutputDescription
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeOutputDescriptionDocument(deserializer: Deserializer): OutputDescription {
    val builder = OutputDescription.Builder()
    val OUTPUTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutputId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OUTPUTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                OUTPUTID_DESCRIPTOR.index -> builder.outputId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
