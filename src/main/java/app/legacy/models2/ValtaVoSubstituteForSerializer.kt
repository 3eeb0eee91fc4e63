/*
 * Converts ValtaVoResponseModel.SubstituteFor to and from a structure with one required key,
 * "data", whose value is a ContractorModel handled by ContractorModelSerializer.
 * ValtaVoStatusDataSerializer reads its nullable substituting_for element through this serializer.
 * A null there is returned before this code runs, while an object without "data" fails here as a
 * missing field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.legacy.models2

import works.temper.freeflex.core.legacymodels.response.ValtaVoResponseModel
import app.legacy.models.ContractorModel
import app.legacy.models.ContractorModelSerializer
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

object ValtaVoSubstituteForSerializer :
    GeneratedSerializer<ValtaVoResponseModel.SubstituteFor> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "works.temper.quatavan.core.legacymodels.response.ValtaVoResponseModel.SubstituteFor",
        generatedSerializer = this,
        elementsCount = 1
    ).apply {
        addElement("data", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            ContractorModelSerializer
        )
    }

    override fun deserialize(decoder: Decoder): ValtaVoResponseModel.SubstituteFor =
        decoder.decodeStructure(descriptor) {
            var flags = 0

            // dataData stays null until "data" is read. The previous value is passed on for
            // decoders that merge repeated keys.
            var dataData: ContractorModel? = null

            while (true) {
                when (val i = this.decodeElementIndex(descriptor)) {
                    0 -> {
                        dataData =
                            this.decodeSerializableElement(descriptor, i, ContractorModelSerializer, dataData); flags =
                            flags or 0x0001
                    }
                    // DECODE_DONE ends the loop; any index besides 0 throws UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(i)
                }
            }

            // flags is 0x0001 when "data" was read; without it decoding fails as a missing field.
            if (flags != 0x0001) kotlinx.serialization.internal.throwMissingFieldException(flags, 0x0001, descriptor)
            // The mask equals 0x1 here, so dataData is set and the assertion holds.
            ValtaVoResponseModel.SubstituteFor(
                data = dataData!!
            )
        }

    override fun serialize(encoder: Encoder, value: ValtaVoResponseModel.SubstituteFor) =
        encoder.encodeStructure(descriptor) {

            // Writes the contractor under index 0, the "data" key that deserialize requires.
            this.encodeSerializableElement(descriptor, 0, ContractorModelSerializer, value.data)

        }

    /**
     * SubstituteFor has no type parameters, so the array of type argument serializers is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
