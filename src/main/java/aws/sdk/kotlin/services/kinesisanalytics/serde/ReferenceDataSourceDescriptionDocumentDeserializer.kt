/*
 * Reads one ReferenceDataSourceDescription from a JSON object. Each key is mapped to a field
 * index: ReferenceId is stored as a string, values under other keys are skipped, and the loop ends
 * when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.kinesisanalytics.serde

import aws.sdk.kotlin.services.kinesisanalytics.model.ReferenceDataSourceDescription
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeReferenceDataSourceDescriptionDocument(deserializer: Deserializer): ReferenceDataSourceDescription {
    val builder = ReferenceDataSourceDescription.Builder()
    val REFERENCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReferenceId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REFERENCEID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // An absent ReferenceId leaves the id null, which build accepts.
                REFERENCEID_DESCRIPTOR.index -> builder.referenceId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
