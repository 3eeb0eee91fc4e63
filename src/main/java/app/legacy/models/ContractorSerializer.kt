/*
 * Hand-written kotlinx.serialization serializer that reads and writes
 * SubstitutedShiftModel.Contractor as a structure with one required element, "data", whose content
 * is handed to ContractorModelSerializer. The descriptor, childSerializers, deserialize and
 * serialize all use element index 0, so a new element must be added to all four together. Decoding
 * loops until the decoder reports the end of the structure, and it rejects input that lacks
 * "data".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models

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

@OptIn(InternalSerializationApi::class)
object ContractorSerializer : GeneratedSerializer<SubstitutedShiftModel.Contractor> {
  /**
   * The element count given to the constructor (1) must equal the number of addElement calls
   * below.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.common.SubstitutedShiftModel.Contractor",
          ContractorSerializer, 1)
  .also {
      it.addElement("data", isOptional = false)
  }

  /**
   * Entry 0 is the serializer for element 0, "data"; the descriptor takes that element's child
   * descriptor from this array.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ContractorModelSerializer)

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun deserialize(input: Decoder): SubstitutedShiftModel.Contractor {
    val serialDescriptor: SerialDescriptor = descriptor
    val compositeDecoder: CompositeDecoder = input.beginStructure(serialDescriptor)
    var data: ContractorModel? = null
    var bitMask0: Int = 0
    do {
      val index: Int = compositeDecoder.decodeElementIndex(serialDescriptor)
      when (index) {
        -1 -> break
        // Bit 1 records that "data" was read; without it decoding fails as a missing field.
        0 -> {
          bitMask0 = bitMask0 or 1
          // The current value is passed to the decoder as the previous value, which matters only
          // if "data" appears more than once.
          data =
              compositeDecoder.decodeSerializableElement(serialDescriptor, 0,
                  ContractorModelSerializer, data)
        }
        else -> throw UnknownFieldException(index)
      }
    } while(true)
    compositeDecoder.endStructure(serialDescriptor)
    // With one element the expected mask is 1, so an empty object (mask 0) throws here before the
    // !! below is reached.
    if (bitMask0 != 1) kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 1, serialDescriptor)
    return SubstitutedShiftModel.Contractor(data!!)
  }

  override fun serialize(output: Encoder, `value`: SubstitutedShiftModel.Contractor) {
    val serialDescriptor: SerialDescriptor = descriptor
    val compositeEncoder: CompositeEncoder = output.beginStructure(serialDescriptor)
    compositeEncoder.encodeSerializableElement(serialDescriptor, 0, ContractorModelSerializer,
        value.data)
    compositeEncoder.endStructure(serialDescriptor)
  }
}
