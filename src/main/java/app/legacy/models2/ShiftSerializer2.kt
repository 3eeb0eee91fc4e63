/*
 * Converts a one-element wrapper object, whose only key data holds a shift payload, into a Shift
 * and back. The payload goes through ShiftDataSerializer in both directions. deserialize accepts
 * only index 0, records it in a one-bit mask and fails if data never appeared. serialize always
 * writes data.
 */
@file:OptIn(InternalSerializationApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models2

import works.temper.freeflex.core.legacymodels.response.ValtaVoResponseModel
import works.temper.freeflex.core.legacymodels.response.ValtaVoResponseModel.Shift
import works.temper.freeflex.core.legacymodels.response.ValtaVoResponseModel.ShiftData
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ShiftSerializer2 : GeneratedSerializer<Shift> {
    override val descriptor: SerialDescriptor

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(ShiftDataSerializer)
    }

    override fun deserialize(decoder: Decoder): Shift {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        var data: ShiftData? = null
        var loop = true
        // bit mask of the fields that were present
        var i = 0
        while (loop) {
            val index = beginStructure.decodeElementIndex(descriptor)
            // -1 ends the object. Any index other than 0 is not declared by this wrapper and is
            // rejected.
            if (index == -1) {
                loop = false
            } else if (index != 0) {
                throw UnknownFieldException(index)
            } else {
                data = beginStructure.decodeSerializableElement(descriptor, 0, ShiftDataSerializer, data)
                // With a single element, the mask is set by plain assignment rather than or. A
                // repeated data key leaves it at 1 and keeps the last decoded payload.
                i = 1
            }
        }
        beginStructure.endStructure(descriptor)
        // Example: an empty object leaves i at 0, which differs from 1, so the missing data key is
        // reported before data!! is reached.
        if (i != 1) kotlinx.serialization.internal.throwMissingFieldException(i, 1, descriptor)
        return Shift(data!!)
    }

    override fun serialize(encoder: Encoder, value: Shift) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        // The payload is always written, because the single element is required.
        beginStructure.encodeSerializableElement(descriptor, 0, ShiftDataSerializer, value.data)
        beginStructure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Declares exactly one required element, so index 0 is the only value decodeElementIndex can
     * return for a known key.
     */
    init {
        descriptor = PluginGeneratedSerialDescriptor(
            "works.temper.quatavan.core.legacymodels.response.ValtaVoResponseModel.Shift",
            this,
            1
        ).apply {
            addElement("data", false)
        }
    }
}
