/*
 * Lets Gson read and write OffsetDateTime as ISO-8601 text that keeps the offset, so a value at
 * +01:00 round-trips with the same offset rather than being converted to UTC.
 */
package works.temper.quatavan.core.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class OffsetDateTimeTypeAdapter : JsonDeserializer<OffsetDateTime?>, JsonSerializer<OffsetDateTime?> {
    override fun serialize(
        src: OffsetDateTime?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        // A null value serializes to no JSON element rather than a string.
        return if (src == null) {
            null
        } else JsonPrimitive(src.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): OffsetDateTime? {
        // A missing element gives null. OffsetDateTime.parse needs the ISO offset form and throws
        // DateTimeParseException on anything else, which is not caught here.
        val timeString = json?.asString ?: return null
        return OffsetDateTime.parse(timeString)
    }
}
