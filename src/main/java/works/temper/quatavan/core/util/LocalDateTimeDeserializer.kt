package works.temper.quatavan.core.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.LocalDateTime

// Deserializes a local date string into a LocalDateTime at the start of that day
class LocalDateTimeDeserializer : JsonDeserializer<LocalDateTime> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): LocalDateTime {
        // Expects an ISO date such as yyyy-MM-dd. A null element or text with a time part makes
        // parse throw.
        return LocalDate.parse(json?.asString).atStartOfDay()
    }
}
