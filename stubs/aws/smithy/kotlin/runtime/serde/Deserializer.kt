// Stand-in for the service runtime's deserializer interface: no published build of that runtime is used.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.TimestampFormat
import java.time.Instant

class DeserializationException(message: String) : RuntimeException(message)

/**
 * deserializeStruct and deserializeList each read one object or array and return their block's value.
 * findNextFieldIndex gives an index no field has for an unknown key, and null at the object's end.
 */
interface Deserializer {
    fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> T): T
    fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T
    fun findNextFieldIndex(): Int?
    fun skipValue()
    fun deserializeString(): String
    fun deserializeLong(): Long
    fun deserializeInstant(format: TimestampFormat): Instant
    fun hasNextElement(): Boolean
    fun nextHasValue(): Boolean
}
