/*
 * Reads and writes ProfileResponse.Links, an object with two optional string elements, "self" and
 * "onboarding_next_step". deserialize sets bit 0b1 or 0b10 in bitMask0 as each key arrives and,
 * after DECODE_DONE, uses an empty string for any key whose bit is clear. serialize mirrors that
 * default and leaves out a link equal to "" unless the encoder asks for default values.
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ProfileLinksSerializer : GeneratedSerializer<ProfileResponse.Links> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.ProfileResponseModel.Links", this, 2).apply {
            // true marks the element optional in the descriptor, so a missing key is not reported
            // as an error.
            addElement("self", true)
            addElement("onboarding_next_step", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): ProfileResponse.Links {
        val descriptor = descriptor
        return decoder.decodeStructure(descriptor) {
            var bitMask0 = 0
            var self: String? = null
            var onboardingNextStep: String? = null
            // For {"self":"a"} the loop reads index 0, which makes bitMask0 0b01, and then
            // receives DECODE_DONE; onboardingNextStep keeps its null start value and its bit
            // stays clear.
            loop@ while (true) {
                        when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    self = decodeStringElement(descriptor, index)
                    bitMask0 = ((bitMask0) or 0b1)

                }
                1 -> {
                    onboardingNextStep = decodeStringElement(descriptor, index)
                    bitMask0 = ((bitMask0) or 0b10)

                }
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
            }

            // Both links are optional and default to an empty string
            ProfileResponse.Links(
                self = if ((0b1 and bitMask0) == 0) "" 
            else self!!,
                onboardingNextStep = if ((0b10 and bitMask0) == 0) "" 
            else onboardingNextStep!!
            )
        }
    }

    override fun serialize(encoder: Encoder, value: ProfileResponse.Links) {
        val descriptor = descriptor
        encoder.encodeStructure(descriptor) {
            // shouldEncodeElementDefault reports whether the format wants default values written;
            // if it does not, Links("", "x") encodes only onboarding_next_step.
            if ( shouldEncodeElementDefault(descriptor, 0) || value.self != "" ) encodeStringElement(descriptor, 0, value.self)
            // Index 1 is checked on its own, so either link can be left out independently of the
            // other.
            if ( shouldEncodeElementDefault(descriptor, 1) || value.onboardingNextStep != "" ) encodeStringElement(descriptor, 1, value.onboardingNextStep)
        }
    }
}
