/*
 * Reads and writes ShiftsApplication with kotlinx.serialization by addressing its seven elements
 * by index. The descriptor built in init fixes that order, from 0 for jobId to 6 for
 * isNegotiation, and childSerializers, deserialize and serialize all use the same indices, so the
 * four must change together. The serializers for the list elements at indices 1, 3 and 4 come from
 * ShiftsApplication.serializers. Decoding hands a bit mask of the elements it read to the
 * ShiftsApplication constructor, while encoding leaves out optional elements that hold their
 * default values. The file-level suppression lets the code refer to declarations that Kotlin
 * visibility rules would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model.application

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import works.temper.quatavan.core.data.shiftapplication.ShiftsApplication

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ShiftsApplicationSerializer : GeneratedSerializer<ShiftsApplication> {
    /**
     * Assigned once in init; its element names and optional flags define the serial form that both
     * directions follow.
     */
    override val descriptor: SerialDescriptor

    init {
        // The last argument, 7, is the element count; the addElement calls below must add exactly
        // that many, in index order.
        val pluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor("works.temper.quatavan.core.data.shiftapplication.ShiftsApplication", this, 7)
        // The second argument marks an element optional: jobId and shifts are required, while
        // indices 2 to 6 may be missing from the input.
        pluginGeneratedSerialDescriptor.addElement("jobId", false)
        pluginGeneratedSerialDescriptor.addElement("shifts", false)
        pluginGeneratedSerialDescriptor.addElement("negotiationElaboration", true)
        pluginGeneratedSerialDescriptor.addElement("skillsAcknowledged", true)
        pluginGeneratedSerialDescriptor.addElement("appearancesAcknowledged", true)
        pluginGeneratedSerialDescriptor.addElement("autoCancellation", true)
        pluginGeneratedSerialDescriptor.addElement("isNegotiation", true)
        this.descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * Returns one serializer per element in descriptor index order; the list elements reuse the
     * entries that ShiftsApplication.serializers holds at those same indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ShiftsApplication.serializers
        return arrayOf(
            String.serializer(),
            serializers[1],
            String.serializer().nullable,
            serializers[3],
            serializers[4],
            Boolean.serializer(),
            Boolean.serializer()
        )
    }

    /**
     * Reads elements in whatever order the decoder reports them until it returns -1, then builds
     * the object from whatever was collected.
     */
    override fun deserialize(decoder: Decoder): ShiftsApplication {
        val compositeDecoder = decoder.beginStructure(this.descriptor)
        val serializers = ShiftsApplication.serializers
        var jobId: String? = null
        var shifts: List<*>? = null
        var negotiationElaboration: String? = null
        var skillsAcknowledged: List<*>? = null
        var appearancesAcknowledged: List<*>? = null
        var decoding = true
        // Bit mask of the elements read from the input
        var seen = 0
        // An absent boolean stays false and an absent object field stays null; seen is passed to
        // the constructor together with these values.
        var autoCancellation = false
        var isNegotiation = false
        while (decoding) {
            val elementIndex: Int = compositeDecoder.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> {
                    // -1 is the decoder's end-of-structure index, CompositeDecoder.DECODE_DONE.
                    decoding = false
                }
                0 -> {
                    jobId = compositeDecoder.decodeStringElement(descriptor, 0)
                    // Reading element n sets bit n: the values 1, 2, 4, up to 64 cover indices 0
                    // to 6. For example, input holding only jobId and shifts gives seen = 3.
                    seen = seen or 1
                }
                1 -> {
                    // The previous value is passed in so that a repeated key goes through the
                    // element serializer again; the cast throws if serializers[1] returns anything
                    // other than a List.
                    shifts = compositeDecoder.decodeSerializableElement(
                        this.descriptor, 1, serializers[1], shifts
                    ) as List<*>
                    seen = seen or 2
                }
                2 -> {
                    negotiationElaboration = compositeDecoder.decodeNullableSerializableElement(
                        this.descriptor,
                        2,
                        String.serializer(),
                        negotiationElaboration
                    )
                    seen = seen or 4
                }
                3 -> {
                    skillsAcknowledged = compositeDecoder.decodeSerializableElement(
                        this.descriptor, 3, serializers[3], skillsAcknowledged
                    ) as List<*>
                    seen = seen or 8
                }
                4 -> {
                    appearancesAcknowledged = compositeDecoder.decodeSerializableElement(
                        this.descriptor, 4, serializers[4], appearancesAcknowledged
                    ) as List<*>
                    seen = seen or 16
                }
                5 -> {
                    autoCancellation = compositeDecoder.decodeBooleanElement(this.descriptor, 5)
                    seen = seen or 32
                }
                6 -> {
                    isNegotiation = compositeDecoder.decodeBooleanElement(this.descriptor, 6)
                    seen = seen or 64
                }
                else -> {
                    // Any index other than -1 or 0 to 6 stops decoding with UnknownFieldException.
                    throw UnknownFieldException(elementIndex)
                }
            }
        }
        // Closes the structure opened by beginStructure; the two calls must be paired on the same
        // descriptor.
        compositeDecoder.endStructure(this.descriptor)
        return ShiftsApplication(
            seen,
            jobId,
            shifts,
            negotiationElaboration,
            skillsAcknowledged,
            appearancesAcknowledged,
            autoCancellation,
            isNegotiation
        )
    }

    /**
     * jobId and shifts are always written. Each optional element is written only when it differs
     * from its default (null, an empty list or false) or when shouldEncodeElementDefault returns
     * true, for example with Json encodeDefaults enabled.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ShiftsApplication) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(this.descriptor)
        compositeEncoder.encodeStringElement(
            descriptor,
            0,
            value.jobId
        )
        val serializers = ShiftsApplication.serializers
        // serializers[1] is typed KSerializer<*>, so it is cast to accept value.shifts; the
        // annotation above suppresses that unchecked cast.
        compositeEncoder.encodeSerializableElement(
            descriptor, 1,
            serializers[1] as KSerializer<Any?>, value.shifts
        )
        val negotiationElaboration: String? = value.negotiationElaboration
        // A null value is its default and is skipped, so with defaults off nothing is written, and
        // decoding then leaves the value null again.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || negotiationElaboration != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 2, String.serializer(),
                negotiationElaboration
            )
        }
        val skillsAcknowledged = value.skillsAcknowledged
        // The check uses list equality, so any empty list counts as the default and is left out.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || skillsAcknowledged != emptyList<Any?>()) {
            compositeEncoder.encodeSerializableElement(
                descriptor, 3,
                serializers[3] as KSerializer<Any?>, skillsAcknowledged
            )
        }
        val appearancesAcknowledged = value.appearancesAcknowledged
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || appearancesAcknowledged != emptyList<Any?>()) {
            compositeEncoder.encodeSerializableElement(
                descriptor, 4,
                serializers[4] as KSerializer<Any?>, appearancesAcknowledged
            )
        }
        val autoCancellation: Boolean = value.autoCancellation
        // Because false is the default, only true is written unless the format asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || autoCancellation) {
            compositeEncoder.encodeBooleanElement(descriptor, 5, autoCancellation)
        }
        val isNegotiation: Boolean = value.isNegotiation
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || isNegotiation) {
            compositeEncoder.encodeBooleanElement(descriptor, 6, isNegotiation)
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * ShiftsApplication has no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf()
    }
}
