/*
 * Converts JobDetailsResponse.SkillsAppearancesData to and from a structure with two required
 * string keys. The wire key "id" becomes the model's key property and "name" becomes its value
 * property. Serialize maps them back the same way, so a round trip keeps both strings in place.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.legacy.models2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object JobDetailsSkillsAppearancesDataSerializer :
    GeneratedSerializer<JobDetailsResponse.SkillsAppearancesData> {
    /**
     * Index 0 is "id" and index 1 is "name"; both are required, and both child serializers are
     * strings.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel.SkillsAppearancesData",
        generatedSerializer = this,
        elementsCount = 2
    ).apply {
        addElement("id", false)
        addElement("name", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            StringSerializer,
            StringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): JobDetailsResponse.SkillsAppearancesData =
        decoder.decodeStructure(descriptor) {
            // Bit 0x1 marks id and 0x2 marks name. With only name present the mask is 0x2, which
            // fails the check against 0x3.
            var flags = 0

            var id: String? = null
            var name: String? = null

            while (true) {
                when (val i = this.decodeElementIndex(descriptor)) {
                    0 -> {
                        id = this.decodeStringElement(descriptor, i); flags = flags or 0x0001
                    }
                    1 -> {
                        name = this.decodeStringElement(descriptor, i); flags = flags or 0x0002
                    }
                    // DECODE_DONE ends the loop; any index other than 0 or 1 throws
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(i)
                }
            }

            // Both id and name are required.
            if (flags != 0x0003) kotlinx.serialization.internal.throwMissingFieldException(flags, 0x0003, descriptor)
            // key comes from id and value from name. The assertions cannot fail once the mask
            // equals 0x3.
            JobDetailsResponse.SkillsAppearancesData(
                key = id!!,
                value = name!!
            )
        }

    override fun serialize(encoder: Encoder, value: JobDetailsResponse.SkillsAppearancesData) =
        encoder.encodeStructure(descriptor) {

            // Writes index 0 from key and index 1 from value, undoing the mapping used when
            // decoding.
            this.encodeStringElement(descriptor, 0, value.key)

            this.encodeStringElement(descriptor, 1, value.value)

        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
