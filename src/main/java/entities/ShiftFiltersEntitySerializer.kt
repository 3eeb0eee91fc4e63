/*
 * Converts a ShiftFiltersEntity to and from kotlinx.serialization formats as a thirteen-element
 * structure whose snake_case keys map to the entity's camelCase properties. The init block fixes
 * the key names and indices 0 to 12. That single numbering ties together childSerializers, the
 * when branches of deserialize, the bit assigned to each key and the encode calls in serialize.
 * Deserialize fills one nullable local per element, builds a thirteen-bit presence mask and
 * constructs the entity only once every key has been seen. Serialize writes all thirteen elements
 * in index order, nulls included. The element types are Strings, a String list, a Float, Booleans
 * and a FilterDistanceEntity, which is handled by its own serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package entities

import kotlinx.serialization.builtins.nullable

object ShiftFiltersEntitySerializer : kotlinx.serialization.internal.GeneratedSerializer<ShiftFiltersEntity> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
    init {
        // The order of these calls sets each key's index, from earliest_start_time at 0 to
        // saved_search_id at 12. Inserting a key in the middle shifts every later index, bit and
        // encode position.
        val serialDesc = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("works.temper.quatavan.core.entities.ShiftFiltersEntity", this, 13)
        serialDesc.addElement("earliest_start_time", false)
        serialDesc.addElement("categories", false)
        serialDesc.addElement("client", false)
        serialDesc.addElement("distance", false)
        serialDesc.addElement("hourly_rate", false)
        serialDesc.addElement("required_language", false)
        serialDesc.addElement("no_applicants", false)
        serialDesc.addElement("few_applicants", false)
        serialDesc.addElement("many_applicants", false)
        serialDesc.addElement("worked_with_client_before", false)
        serialDesc.addElement("has_substituted_openings", false)
        serialDesc.addElement("in_zenlenia", false)
        serialDesc.addElement("saved_search_id", false)
        descriptor = serialDesc
    }

    /**
     * One entry per index, in the same order as the keys above. Each entry is wrapped in nullable,
     * so null is a legal value for every element, while presence is still enforced by the mask in
     * deserialize.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf(
            kotlinx.serialization.internal.StringSerializer.nullable,
            kotlinx.serialization.builtins.ListSerializer(kotlinx.serialization.internal.StringSerializer).nullable,
            kotlinx.serialization.internal.StringSerializer.nullable,
            FilterDistanceEntity.serializer().nullable,
            kotlinx.serialization.internal.FloatSerializer.nullable,
            kotlinx.serialization.internal.StringSerializer.nullable,
            kotlinx.serialization.internal.BooleanSerializer.nullable,
            kotlinx.serialization.internal.BooleanSerializer.nullable,
            kotlinx.serialization.internal.BooleanSerializer.nullable,
            kotlinx.serialization.internal.BooleanSerializer.nullable,
            kotlinx.serialization.internal.BooleanSerializer.nullable,
            kotlinx.serialization.internal.BooleanSerializer.nullable,
            kotlinx.serialization.internal.StringSerializer.nullable
        )
    }

    /**
     * Reads a structure whose keys may come in any order. Each local starts as null and ends as
     * null only if its key carried an explicit null, since a missing key fails the mask check
     * below.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ShiftFiltersEntity {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        var local0: String? = null
        var local1: List<String>? = null
        var local2: String? = null
        var local3: FilterDistanceEntity? = null
        var local4: Float? = null
        var local5: String? = null
        var local6: Boolean? = null
        var local7: Boolean? = null
        var local8: Boolean? = null
        var local9: Boolean? = null
        var local10: Boolean? = null
        var local11: Boolean? = null
        var local12: String? = null
        var bitMask0 = 0
        loop@ while (true) {
            // For each index from the decoder, the matching branch decodes with the serializer
            // that childSerializers lists at the same position, and DECODE_DONE ends the loop.
            val i = input.decodeElementIndex(descriptor)
            when (i) {
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = input.decodeNullableSerializableElement(descriptor, 0,  kotlinx.serialization.internal.StringSerializer, local0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    // categories is decoded as a list of Strings, and a new ListSerializer is
                    // built here each time the key occurs.
                    local1 = input.decodeNullableSerializableElement(descriptor, 1,  kotlinx.serialization.builtins.ListSerializer(kotlinx.serialization.internal.StringSerializer), local1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    local2 = input.decodeNullableSerializableElement(descriptor, 2,  kotlinx.serialization.internal.StringSerializer, local2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    // The FilterDistanceEntity serializer reads the whole distance value as one
                    // nested element.
                    local3 = input.decodeNullableSerializableElement(descriptor, 3,  FilterDistanceEntity.serializer(), local3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    local4 = input.decodeNullableSerializableElement(descriptor, 4,  kotlinx.serialization.internal.FloatSerializer, local4)
                    // The bit for index n is 1 shl n, so hourly_rate at index 4 sets 0x10 and
                    // saved_search_id at index 12 sets 0x1000.
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    local5 = input.decodeNullableSerializableElement(descriptor, 5,  kotlinx.serialization.internal.StringSerializer, local5)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    local6 = input.decodeNullableSerializableElement(descriptor, 6,  kotlinx.serialization.internal.BooleanSerializer, local6)
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    local7 = input.decodeNullableSerializableElement(descriptor, 7,  kotlinx.serialization.internal.BooleanSerializer, local7)
                    bitMask0 = bitMask0 or 0x80
                }
                8 -> {
                    local8 = input.decodeNullableSerializableElement(descriptor, 8,  kotlinx.serialization.internal.BooleanSerializer, local8)
                    bitMask0 = bitMask0 or 0x100
                }
                9 -> {
                    local9 = input.decodeNullableSerializableElement(descriptor, 9,  kotlinx.serialization.internal.BooleanSerializer, local9)
                    bitMask0 = bitMask0 or 0x200
                }
                10 -> {
                    local10 = input.decodeNullableSerializableElement(descriptor, 10,  kotlinx.serialization.internal.BooleanSerializer, local10)
                    bitMask0 = bitMask0 or 0x400
                }
                11 -> {
                    local11 = input.decodeNullableSerializableElement(descriptor, 11,  kotlinx.serialization.internal.BooleanSerializer, local11)
                    bitMask0 = bitMask0 or 0x800
                }
                12 -> {
                    local12 = input.decodeNullableSerializableElement(descriptor, 12,  kotlinx.serialization.internal.StringSerializer, local12)
                    bitMask0 = bitMask0 or 0x1000
                }
                else -> throw kotlinx.serialization.UnknownFieldException(i)
            }
        }
        // The structure is closed before validation, so a missing key is reported only after the
        // decoder has consumed the whole object.
        input.endStructure(descriptor)
        // Every element is required
        if (0x1fff != (bitMask0 and 0x1fff)) {
            // 0x1fff is the low thirteen bits. For example, input lacking only "in_zenlenia"
            // (index 11) gives 0x17ff, and the exception compares that mask against 0x1fff.
            kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 0x1fff, descriptor)
        }
        // Locals map to constructor parameters by index, so local11 from in_zenlenia becomes
        // inZenlenia. Pairing a local with the wrong name here would swap values of the same type,
        // such as the six Booleans, without any error.
        return ShiftFiltersEntity(
            earliestStartTime = local0,
            categories = local1,
            client = local2,
            distance = local3,
            hourlyRate = local4,
            requiredLanguage = local5,
            noApplicants = local6,
            fewApplicants = local7,
            manyApplicants = local8,
            workedWithClientBefore = local9,
            hasSubstitutedOpenings = local10,
            inZenlenia = local11,
            savedSearchId = local12
        )
    }

    /**
     * Writes every element in index order and hands nulls to the nullable encode call instead of
     * skipping them.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ShiftFiltersEntity) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        // strSerial is the list-of-Strings serializer used for categories, and booleanSerial is
        // shared by the six Boolean flags at indices 6 to 11.
        val strSerial = kotlinx.serialization.builtins.ListSerializer(kotlinx.serialization.internal.StringSerializer)
        val booleanSerial = kotlinx.serialization.internal.BooleanSerializer
        output.encodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.StringSerializer, value.earliestStartTime)
        output.encodeNullableSerializableElement(descriptor, 1, strSerial, value.categories)
        output.encodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, value.client)
        // distance uses the same nested serializer as decoding, so both directions keep the same
        // shape.
        output.encodeNullableSerializableElement(descriptor, 3, FilterDistanceEntity.serializer(), value.distance)
        output.encodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.FloatSerializer, value.hourlyRate)
        output.encodeNullableSerializableElement(descriptor, 5, kotlinx.serialization.internal.StringSerializer, value.requiredLanguage)
        output.encodeNullableSerializableElement(descriptor, 6, booleanSerial, value.noApplicants)
        output.encodeNullableSerializableElement(descriptor, 7, booleanSerial, value.fewApplicants)
        output.encodeNullableSerializableElement(descriptor, 8, booleanSerial, value.manyApplicants)
        output.encodeNullableSerializableElement(descriptor, 9, booleanSerial, value.workedWithClientBefore)
        output.encodeNullableSerializableElement(descriptor, 10, booleanSerial, value.hasSubstitutedOpenings)
        // Index 11 must stay paired with in_zenlenia as registered in init, or this flag would be
        // written under a different key.
        output.encodeNullableSerializableElement(descriptor, 11, booleanSerial, value.inZenlenia)
        output.encodeNullableSerializableElement(descriptor, 12, kotlinx.serialization.internal.StringSerializer, value.savedSearchId)
        output.endStructure(descriptor)
    }
}
