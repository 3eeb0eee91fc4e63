/*
 * Writes a LocalDateTime with toString and reads it with LocalDateTime.parse, so a value survives
 * the round trip.
 */
package serializers

import java.time.LocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A local date and time as its ISO-8601 text ("2021-03-01T00:00:00"). */
object LocalDateTimeSerializer : KSerializer<LocalDateTime> {
    override val descriptor = PrimitiveSerialDescriptor("LocalDateTime", PrimitiveKind.STRING)
    /**
     * toString leaves out zero seconds, so 2021-03-01T00:00:00 is written as "2021-03-01T00:00".
     * Parsing accepts both forms.
     */
    override fun serialize(encoder: Encoder, value: LocalDateTime) = encoder.encodeString(value.toString())
    /**
     * Text that carries an offset, such as a trailing "+01:00", makes parse throw.
     */
    override fun deserialize(decoder: Decoder): LocalDateTime = LocalDateTime.parse(decoder.decodeString())
}
