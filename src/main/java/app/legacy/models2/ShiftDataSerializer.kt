/*
 * Converts a six-key object (id, start_at, end_at, tariff, links, job) into a ShiftData and back.
 * deserialize takes the keys in whatever order the decoder yields them, records each one as a bit
 * in a mask, and builds ShiftData only when all six bits are set. serialize writes the same six
 * elements in index order. The descriptor built in init, childSerializers and both methods share
 * one element numbering, so adding or moving a field means changing all four together. The nested
 * links and job objects are handed to LinkSerializer and JobSerializer.
 */
@file:OptIn(InternalSerializationApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models2

import works.temper.freeflex.core.legacymodels.response.ValtaVoResponseModel
import works.temper.freeflex.core.legacymodels.response.ValtaVoResponseModel.Job
import works.temper.freeflex.core.legacymodels.response.ValtaVoResponseModel.Link
import works.temper.freeflex.core.legacymodels.response.ValtaVoResponseModel.ShiftData
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ShiftDataSerializer : GeneratedSerializer<ShiftData> {
    override val descriptor: SerialDescriptor

    /**
     * Returns one serializer per element in descriptor index order.
     * PluginGeneratedSerialDescriptor takes its element descriptors from this array, so the order
     * must match the addElement calls in init.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Double.serializer(),
            LinkSerializer,
            JobSerializer
        )
    }

    override fun deserialize(decoder: Decoder): ShiftData {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        var id: String? = null
        var startAt: String? = null
        var endAt: String? = null
        var links: Link? = null
        var job: Job? = null
        // tariff is a primitive Double, so it starts at 0.0 rather than null. Only bit 8 of the
        // mask shows whether it was actually read.
        var tariff = 0.0
        var loop = true
        // bit mask of the fields that were present
        var i = 0
        while (loop) {
            // decodeElementIndex returns the index of the next element present in the input, or -1
            // (CompositeDecoder.DECODE_DONE) at the end of the object. Any other value, such as
            // CompositeDecoder.UNKNOWN_NAME, falls to the else branch and throws
            // UnknownFieldException.
            val index: Int = beginStructure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loop = false
                0 -> {
                    id = beginStructure.decodeStringElement(descriptor, 0)
                    i = i or 1
                }
                1 -> {
                    startAt = beginStructure.decodeStringElement(descriptor, 1)
                    i = i or 2
                }
                2 -> {
                    endAt = beginStructure.decodeStringElement(descriptor, 2)
                    i = i or 4
                }
                3 -> {
                    tariff = beginStructure.decodeDoubleElement(descriptor, 3)
                    i = i or 8
                }
                4 -> {
                    // The previous value is passed to the decoder along with the serializer. If a
                    // key repeats, the variable takes whatever the later decode returns.
                    links =
                        beginStructure.decodeSerializableElement(descriptor, 4, LinkSerializer, links)
                    i = i or 16
                }
                5 -> {
                    job = beginStructure.decodeSerializableElement(descriptor, 5, JobSerializer, job)
                    i = i or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the mask check, so the decoder has consumed the whole
        // object before a missing field is reported.
        beginStructure.endStructure(descriptor)
        // Every key is required. tariff precedes links and job here, matching element 3 before
        // elements 4 and 5.
        if (i != 0x3f) kotlinx.serialization.internal.throwMissingFieldException(i, 0x3f, descriptor)
        // Reaching this line means the mask equalled 0x3f (63), so every !! is on an assigned
        // variable. Example: input without job leaves the mask at 0x1f (31), and the check above
        // throws first.
        return ShiftData(id!!, startAt!!, endAt!!, tariff, links!!, job!!)
    }

    /**
     * Writes all six elements unconditionally in index order 0 to 5. None is optional, so nothing
     * is skipped as a default.
     */
    override fun serialize(encoder: Encoder, value: ShiftData) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        beginStructure.encodeStringElement(descriptor, 0, value.id)
        beginStructure.encodeStringElement(descriptor, 1, value.startAt)
        beginStructure.encodeStringElement(descriptor, 2, value.endAt)
        beginStructure.encodeDoubleElement(descriptor, 3, value.tariff)
        beginStructure.encodeSerializableElement(descriptor, 4, LinkSerializer, value.links)
        beginStructure.encodeSerializableElement(descriptor, 5, JobSerializer, value.job)
        beginStructure.endStructure(descriptor)
    }

    /**
     * ShiftData has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Runs on first use of the object. The serial name and the six key names registered here are
     * what formats match input against, and each false marks that element as required.
     */
    init {
        descriptor = PluginGeneratedSerialDescriptor(
            "works.temper.quatavan.core.legacymodels.response.ValtaVoResponseModel.ShiftData",
            this,
            6
        ).apply {
            addElement("id", false)
            addElement("start_at", false)
            addElement("end_at", false)
            addElement("tariff", false)
            addElement("links", false)
            addElement("job", false)
        }
    }
}
