/*
 * Writes a ReferenceDataSourceUpdate as a JSON object, adding the ReferenceId key only when the id
 * is not null; serializeStruct opens and closes the object around that step.
 */
package aws.sdk.kotlin.services.kinesisanalytics.serde

import aws.sdk.kotlin.services.kinesisanalytics.model.ReferenceDataSourceUpdate
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeReferenceDataSourceUpdateDocument(serializer: Serializer, input: ReferenceDataSourceUpdate) {
    val REFERENCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReferenceId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REFERENCEID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.referenceId?.let { field(REFERENCEID_DESCRIPTOR, it) }
    }
}
