/*
 * Converts the country entry of a job-details response, a single required human string, between
 * its class and a kotlinx.serialization format. Decoding loops over element indexes until
 * DECODE_DONE. Serialize always writes the one element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CountrySerializer : GeneratedSerializer<JobDetailsResponse.Country> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel.Country",
            app.legacy.models2.CountrySerializer, 1
        ).also {
            // False makes human required, so the class is built only from a value read here, never
            // from a default.
            it.addElement("human", false)
        }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
    override fun deserialize(decoder: Decoder): JobDetailsResponse.Country {
        val dec = decoder.beginStructure(descriptor)
        // Bit 0 is set only when human is read, so the mask is 1 when the key is present and 0
        // when it is missing, which fails as a missing field.
        var bitMask0 = 0
        var local0: String? = null
        var input = true
        while (input) {
            // DECODE_DONE ends the loop, and any index other than 0 throws UnknownFieldException,
            // so this object accepts no other elements.
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> input = false
                0 -> {
                    local0 = dec.decodeStringElement(descriptor, 0); bitMask0 = bitMask0 or (1 shl 0)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        if (bitMask0 != 1) kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 1, descriptor)
        // The !! cannot fail, because the mask check above throws before this line unless human
        // was read.
        return JobDetailsResponse.Country(local0!!)
    }
    override fun serialize(encoder: Encoder, value: JobDetailsResponse.Country) {
        val enc = encoder.beginStructure(descriptor)
        // The string is written even when empty, since the element has no default to skip.
        enc.encodeStringElement(descriptor, 0, value.human)
        enc.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
