/*
 * Writes an OffsetDateTime with toString and reads it back with OffsetDateTime.parse.
 */
package serializers

import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A date and time with its offset as ISO-8601 text ("2021-03-01T09:00:00+01:00"). */
object OffsetDateTimeSerializer : KSerializer<OffsetDateTime> {
    override val descriptor = PrimitiveSerialDescriptor("OffsetDateTime", PrimitiveKind.STRING)
    /**
     * Zero seconds are left out and a zero offset is written as Z, so 09:00 at UTC gives
     * "2021-03-01T09:00Z".
     */
    override fun serialize(encoder: Encoder, value: OffsetDateTime) = encoder.encodeString(value.toString())
    /**
     * Text without an offset, such as "2021-03-01T09:00", makes parse throw.
     */
    override fun deserialize(decoder: Decoder): OffsetDateTime = OffsetDateTime.parse(decoder.decodeString())
}
