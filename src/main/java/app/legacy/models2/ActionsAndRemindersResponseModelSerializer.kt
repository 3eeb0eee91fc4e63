/*
 * Converts ActionsAndRemindersResponseModel to and from a structure with one required key, "data".
 * That key holds a list whose items are each handled by ActionAndReminderSerializer. Deserialize
 * stores the list in the model's actions property and fails if the key is absent. Serialize writes
 * actions back under the same key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.legacy.models2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ActionsAndRemindersResponseModelSerializer :
    GeneratedSerializer<ActionsAndRemindersResponseModel> {
    /**
     * One required element at index 0; its list serializer sits at the same index in
     * childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "works.temper.quatavan.core.legacymodels.response.ActionsAndRemindersResponseModel",
        generatedSerializer = this,
        elementsCount = 1
    ).apply {
        addElement("data", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            ListSerializer(ActionAndReminderSerializer)
        )
    }

    override fun deserialize(decoder: Decoder): ActionsAndRemindersResponseModel =
        decoder.decodeStructure(descriptor) {
            var flags = 0

            // Declared as an ArrayList because the decoded list is cast to that type before it is
            // stored here.
            var actionData: ArrayList<ActionsAndRemindersResponseModel.ActionAndReminder>? = null

            while (true) {
                when (val i = this.decodeElementIndex(descriptor)) {
                    0 -> {
                        // An empty list in the input is accepted and still sets bit 0x1; only a
                        // missing "data" key fails the check below.
                        actionData = this.decodeSerializableElement(
                            descriptor,
                            i,
                            ListSerializer(ActionAndReminderSerializer),
                            actionData
                        ) as ArrayList<ActionsAndRemindersResponseModel.ActionAndReminder>; flags = flags or 0x0001
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(i)
                }
            }

            // flags is 0x0001 only when "data" was read; otherwise decoding fails as a missing field.
            if (flags != 0x0001) kotlinx.serialization.internal.throwMissingFieldException(flags, 0x0001, descriptor)
            // The wire key "data" maps to the actions property, so the key name and the property
            // name differ here.
            ActionsAndRemindersResponseModel(
                actions = actionData!!
            )
        }

    override fun serialize(encoder: Encoder, value: ActionsAndRemindersResponseModel) =
        encoder.encodeStructure(descriptor) {

            // A new ListSerializer is built around the same item serializer on each call, here as
            // in deserialize, so both directions use the same list shape.
            this.encodeSerializableElement(
                descriptor,
                0,
                ListSerializer(ActionAndReminderSerializer),
                value.actions
            )

        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
