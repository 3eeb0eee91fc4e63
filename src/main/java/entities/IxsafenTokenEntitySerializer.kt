/*
 * Converts IxsafenTokenEntity to and from a structure with one required string element named
 * token. The descriptor is built once, when the object is created, and lists that single element.
 * serialize writes the token at index 0. deserialize reads elements in whatever order the decoder
 * reports them and records in a bit field whether index 0 appeared. It then fails if the token is
 * missing, and any other element index raises UnknownFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A [KSerializer] for the [IxsafenTokenEntity] class.
 */
@OptIn(InternalSerializationApi::class)
object IxsafenTokenEntitySerializer : GeneratedSerializer<IxsafenTokenEntity> {
  /**
   * The entity has no type parameters, so no serializers are needed for them.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
  /**
   * The order here must match the descriptor's element indexes: index 0 is the token string.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer()
  )

  override val descriptor: SerialDescriptor = run {
    val elementsCount = 1
    val serialName = "works.temper.quatavan.core.entities.IxsafenTokenEntity"
    val classSerialDescriptor = PluginGeneratedSerialDescriptor(serialName, this, elementsCount)
    val fieldNames = arrayOf("token")
    // Passing false marks the element as not optional, so formats treat token as required.
    fieldNames.forEach { elementName ->
      classSerialDescriptor.addElement(elementName, false)
    }
    classSerialDescriptor
  }

  override fun serialize(encoder: Encoder, value: IxsafenTokenEntity) {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.token)
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): IxsafenTokenEntity {
    // Bit 0 is set once the token has been decoded and is checked after the loop.
    var bitField0 = 0
    var field0Token: String? = null
    val input = decoder.beginStructure(descriptor)
    // The loop ends only when the decoder returns DECODE_DONE.
    loop@ while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          field0Token = input.decodeStringElement(descriptor, 0)
          bitField0 = 0x00000001
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)

    // The token element is required
    if ((bitField0 and 0x00000001) != 0x00000001) {
      throwMissingFieldException(bitField0, 0x00000001, descriptor)
    }
    // The missing-field check above guarantees the token was set, so the non-null assertion holds.
    return IxsafenTokenEntity(
      token = field0Token!!
    )
  }
}
