/*
 * Reads and writes JobDetailsResponse.Shift, a wrapper whose single required element "data" holds
 * a ShiftDataOnValtaVo. Both directions hand that element to ShiftDataOnValtaVoSerializer, so this
 * object only manages the enclosing structure and the presence check. The Kotlin property is
 * shiftData, while the wire name and the missing-field message both use "data".
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

object ShiftSerializer : GeneratedSerializer<JobDetailsResponse.Shift> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel.Shift") {
            element("data", ShiftDataOnValtaVoSerializer.descriptor)
        }

    /**
     * Declares the nested serializer as the only child, matching element 0 of the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ShiftDataOnValtaVoSerializer)

    override fun deserialize(decoder: Decoder): JobDetailsResponse.Shift {
        // Stays null unless a "data" key is present. An empty object reaches DECODE_DONE at once
        // and then fails the check below.
        var `shiftData`: JobDetailsResponse.ShiftDataOnValtaVo? = null
        val decoder = decoder.beginStructure(descriptor)
        loop@ while (true) {
            when (val index = decoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop

                // Decoding recurses into ShiftDataOnValtaVoSerializer, whose own
                // missing-field errors surface from inside this call, before this object's check
                // runs.
                0 -> shiftData =
                    decoder.decodeSerializableElement(descriptor, 0, ShiftDataOnValtaVoSerializer, `shiftData`)

                else -> throw UnknownFieldException(index)
            }
        }
        // Closing the structure first means a missing "data" is reported only after the enclosing
        // object has been read.
        decoder.endStructure(descriptor)

        // Validate non-optional fields:
        if (`shiftData` == null) throw MissingFieldException("data", descriptor.serialName)

        return JobDetailsResponse.Shift(`shiftData`!!)
    }

    override fun serialize(encoder: Encoder, value: JobDetailsResponse.Shift) {
        val encoder = encoder.beginStructure(descriptor)
        // The nested record is written through the same serializer that reads it, so both sides
        // agree on its twelve elements.
        encoder.encodeSerializableElement(descriptor, 0, ShiftDataOnValtaVoSerializer, value.shiftData)
        encoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
