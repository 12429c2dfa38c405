// Stand-in for the service runtime's JSON deserializer: Gson's streaming JsonReader does the tokenising.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.math.BigDecimal
import java.time.Instant

/** Reads one JSON document from its bytes. */
class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val reader = JsonReader(payload.inputStream().reader())
    private var struct: SdkObjectDescriptor? = null

    override fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> T): T {
        val outer = struct
        struct = descriptor
        reader.beginObject()
        return block().also { reader.endObject(); struct = outer }
    }

    override fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T {
        reader.beginArray()
        return block().also { reader.endArray() }
    }

    override fun findNextFieldIndex(): Int? {
        if (!reader.hasNext()) return null
        val name = reader.nextName()
        val fields = struct!!.fields
        return fields.find { it.serialName.name == name }?.index ?: fields.size
    }

    override fun skipValue() = reader.skipValue()

    override fun deserializeString(): String = reader.nextString()

    override fun deserializeLong() = reader.nextLong()

    // EPOCH_SECONDS, the one format: whole seconds, any fraction kept as nanoseconds.
    override fun deserializeInstant(format: TimestampFormat): Instant {
        val seconds = BigDecimal(reader.nextString())
        return Instant.ofEpochSecond(seconds.toLong(), seconds.remainder(BigDecimal.ONE).movePointRight(9).toLong())
    }

    override fun hasNextElement() = reader.hasNext()

    // False at a null element, which it consumes.
    override fun nextHasValue(): Boolean {
        if (reader.peek() != JsonToken.NULL) return true
        reader.nextNull()
        return false
    }
}
