/*
 * Converts ValtaVoResponseModel.Client to and from a one-element structure. Deserialize loops over
 * element indices until -1, records a read of index 0 as bit 1, and closes the structure. It then
 * builds the Client, or fails with a missing-field error when that bit is unset. Serialize writes
 * the same single element, so output can be read back by deserialize.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models2

import works.temper.freeflex.core.legacymodels.response.ValtaVoResponseModel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for ValtaVoResponseModel.Client with a single element, data, at index 0,
 * handled by ClientDataSerializer.
 */
object ValtaVoClientSerializer : GeneratedSerializer<ValtaVoResponseModel.Client> {
    // Element 0, "data", is read by the client data's plugin serializer.
    private val ClientDataSerializer = ValtaVoResponseModel.ClientData.serializer()
    /**
     * Assigned in init after ClientDataSerializer exists, since property initializers and init
     * blocks run in declaration order.
     */
    override val descriptor: SerialDescriptor
    /**
     * The single entry is the ClientData serializer that element 0 uses.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ClientDataSerializer)

    override fun deserialize(decoder: Decoder): ValtaVoResponseModel.Client {
        val `$output`: ValtaVoResponseModel.Client
        var `$i`: Int
        val `$desc`: SerialDescriptor = descriptor
        val `$dec`: CompositeDecoder = decoder.beginStructure(`$desc`)
        var data: ValtaVoResponseModel.ClientData? = null
        `$i` = 0
        var `$done`: Boolean = false
        while (true) {
            // Any index other than -1 or 0 throws UnknownFieldException.
            val `$idx`: Int = `$dec`.decodeElementIndex(`$desc`)
            when (`$idx`) {
                -1 -> `$done` = true
                // The value read so far is passed as the previous value, and bit 1 is set whether
                // the key appears once or more.
                0 -> { data = (`$dec`.decodeSerializableElement(`$desc`, 0, ClientDataSerializer, data) as ValtaVoResponseModel.ClientData?)
                    `$i` = `$i` or 1}
                else -> throw UnknownFieldException(`$idx`)
            }
            if (`$done`) break
        }
        // endStructure runs before the bit check, so the input object is fully consumed even when
        // data is missing.
        `$dec`.endStructure(`$desc`)
        // "data" is required.
        if (`$i` != 1) kotlinx.serialization.internal.throwMissingFieldException(`$i`, 1, `$desc`)
        // data!! holds because bit 1 is set only right after data was assigned.
        `$output` = ValtaVoResponseModel.Client(data!!)
        return `$output`
    }

    override fun serialize(encoder: Encoder, value: ValtaVoResponseModel.Client) {
        val `$desc`: SerialDescriptor = descriptor
        val `$output`: CompositeEncoder = encoder.beginStructure(`$desc`)
        // Writes data as a nested element, giving the same shape that deserialize expects.
        `$output`.encodeSerializableElement(`$desc`, 0, ClientDataSerializer, value.data)
        `$output`.endStructure(`$desc`)
    }

    /**
     * Client is not generic, so there are no type argument serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    init {
        val serialClassDesc =
            PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.ValtaVoResponseModel.Client",
                ValtaVoClientSerializer,
                1)
        // false makes data required, and this single call matches the element count 1 passed
        // above.
        serialClassDesc.addElement("data", false)
        descriptor = serialClassDesc
    }
}
