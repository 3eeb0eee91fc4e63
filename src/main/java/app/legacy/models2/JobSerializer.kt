/*
 * Converts a Job envelope to and from a structure whose single required "data" element holds a
 * JobData, and hands that content to JobDataSerializer. Decoding a Job runs JobDataSerializer's
 * own five-element decode inside this loop. A missing field inside that payload therefore throws
 * from the inner call before this object's mask check is reached.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.legacy.models2

import works.temper.freeflex.core.legacymodels.response.ValtaVoResponseModel.Job
import works.temper.freeflex.core.legacymodels.response.ValtaVoResponseModel.JobData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object JobSerializer : GeneratedSerializer<Job> {
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.ValtaVoResponseModel.Job", this, 1) {
        init {
            addElement("data", false)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        JobDataSerializer
    )

    override fun deserialize(decoder: Decoder): Job {
        val dec = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var local0: JobData? = null
        loop@ while (true) {
            when (val elem = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The nested JobData is decoded here in full, and the prior value is passed
                    // along if "data" appears twice.
                    local0 = dec.decodeSerializableElement(descriptor, 0, JobDataSerializer, local0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                else -> throw UnknownFieldException(elem)
            }
        }
        dec.endStructure(descriptor)
        // every element is required
        if ((bitMask0 and 1) != 1) throwMissingFieldException(bitMask0, 1, descriptor)
        return Job(
            data = local0!!
        )
    }

    override fun serialize(encoder: Encoder, value: Job) {
        val enc = encoder.beginStructure(descriptor)
        // Writes the single element with the same serializer that deserialize uses to read it.
        enc.encodeSerializableElement(descriptor, 0, JobDataSerializer, value.data)
        enc.endStructure(descriptor)
    }
}
