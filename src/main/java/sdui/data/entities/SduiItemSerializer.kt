package sdui.data.entities

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

/** Picks the block by its fields: items make a section, a list content tags, other content a text. */
object SduiItemSerializer : JsonContentPolymorphicSerializer<SduiDto>(SduiDto::class) {
    override fun selectDeserializer(element: JsonElement) = when {
        "items" in element.jsonObject -> SectionSduiDto.serializer()
        element.jsonObject["content"] is JsonArray -> TagsSduiDto.serializer()
        else -> TextSduiDto.serializer()
    }
}
