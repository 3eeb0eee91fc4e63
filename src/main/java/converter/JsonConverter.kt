package converter

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNamingStrategy

/**
 * Decodes the server's JSON:API documents into the app's models. Keys are snake_case, and keys a
 * model doesn't name are skipped.
 */
class JsonConverter(
    private val json: Json = Json {
        ignoreUnknownKeys = true
        namingStrategy = JsonNamingStrategy.SnakeCase
    },
) {
    /** The model, or null when the element doesn't hold one. */
    fun <T> decode(deserializer: DeserializationStrategy<T>, element: JsonElement): T? =
        runCatching { json.decodeFromJsonElement(deserializer, element) }.getOrNull()
}
