/*
 * Converts ShiftsApplication.SubstituteInfo to and from a structure of three strings, shiftId, id
 * and name, at element indexes 0, 1 and 2. The descriptor fixes that order. The serialize method
 * writes the elements by those indexes, and the deserialize method reads them back by the same
 * indexes. Both methods depend on the indexes matching the descriptor.
 */
package works.temper.quatavan.core.data.shiftapplication

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

/** Serializer for [ShiftsApplication.SubstituteInfo]. */
@OptIn(InternalSerializationApi::class)
public object SubstituteInfoSerializer :
    GeneratedSerializer<ShiftsApplication.SubstituteInfo> {
    /**
     * The serial name is the fully qualified class name. Formats may use this name to identify the
     * structure.
     */
    override public val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "works.temper.quatavan.core.data.shiftapplication.ShiftsApplication.SubstituteInfo",
    ) {
        // Each element is required (not optional). Deserialize enforces this by rejecting any
        // element that is missing.
        element<String>("shiftId")
        element<String>("id")
        element<String>("name")
    }

    /**
     * Returns one String serializer for each element, in the same order as the descriptor's
     * elements.
     */
    override public fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer())

    override public fun deserialize(decoder: Decoder):
        ShiftsApplication.SubstituteInfo {
        return decoder.decodeStructure(descriptor) {
            // Each local stays null until its element is decoded. A null after the loop therefore
            // means that element was missing from the input.
            var field1: String? = null
            var field2: String? = null
            var field3: String? = null

            // Elements are matched by index, not by their position in the input. For example,
            // input that gives name before shiftId still fills both fields correctly. A repeated
            // element overwrites the earlier value.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    DECODE_DONE -> break
                    0 -> field1 = decodeStringElement(descriptor, 0)
                    1 -> field2 = decodeStringElement(descriptor, 1)
                    2 -> field3 = decodeStringElement(descriptor, 2)
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            // The constructor arguments are positional, in the order shiftId, id, name.
            ShiftsApplication.SubstituteInfo(
                (field1 ?: throw SerializationException(
                    "Required element \"shiftId\" is missing",
                )),
                (field2 ?: throw SerializationException(
                    "Required element \"id\" is missing",
                )),
                (field3 ?: throw SerializationException(
                    "Required element \"name\" is missing",
                )),
            )
        }
    }

    override public fun serialize(
        encoder: Encoder,
        value: ShiftsApplication.SubstituteInfo,
    ) {
        // All three elements are always written, in index order 0, 1, 2.
        return encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, index = 0, value = value.shiftId)
            encodeStringElement(descriptor, index = 1, value = value.id)
            encodeStringElement(descriptor, index = 2, value = value.name)
        }
    }

    /**
     * The type has no type parameters, so this array is empty.
     */
    override public fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
