/*
 * Converts MagicLinkEntityModel to and from a structure with a single optional element, "data",
 * which holds a nullable CommonResponseModel handled by CommonResponseModelSerializer. There is no
 * seen mask or missing-field check, so deserialize leaves data null when the element is absent or
 * null. serialize may omit the element when it is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.legacy.models2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object MagicLinkEntity : GeneratedSerializer<MagicLinkEntityModel> {
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        CommonResponseModelSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): MagicLinkEntityModel {
        val desc = descriptor
        val input = decoder.beginStructure(desc)

        var data: Any? = null
        run loop@{
            while (true) {
                when (val index = input.decodeElementIndex(desc)) {
                    -1 -> return@loop
                    0 -> data = input.decodeNullableSerializableElement(
                        desc,
                        index = 0,
                        CommonResponseModelSerializer,
                        data
                    )
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        input.endStructure(desc)
        return MagicLinkEntityModel(`data` = data as CommonResponseModel?)
    }

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.MagicLinkEntity", this, 1)
            .also {
                // Passing true marks "data" as optional, which matches deserialize accepting its
                // absence.
                it.addElement("data", true)
            }

    override fun serialize(encoder: Encoder, value: MagicLinkEntityModel) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // A null data is written only if the encoder asks for defaults. With Json, that follows
        // the encodeDefaults setting, so by default a null data is left out.
        if (output.shouldEncodeElementDefault(desc, index = 0) || value.`data` != null)
            output.encodeNullableSerializableElement(desc, index = 0, CommonResponseModelSerializer, value.`data`)
        output.endStructure(desc)
    }
}
