/*
 * Converts JobDetailsResponse.VersionMeta to and from a structure whose only required key,
 * "api_version", is delegated to ApiVersionModelSerializer from app.legacy.models. The decoded
 * ApiVersionModel becomes the apiVersion property, and serialize writes it back under the same
 * key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.legacy.models2

import app.legacy.models.ApiVersionModel
import app.legacy.models.ApiVersionModelSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object JobDetailsVersionMetaSerializer: GeneratedSerializer<JobDetailsResponse.VersionMeta> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		serialName = "works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel.VersionMeta",
		generatedSerializer = this,
		elementsCount = 1
	).apply {
		addElement("api_version", false)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf<KSerializer<*>>(
			ApiVersionModelSerializer
		)
	}

	override fun deserialize(decoder: Decoder): JobDetailsResponse.VersionMeta = decoder.decodeStructure(descriptor) {
		var flags = 0

		// Stays null until "api_version" is read. The previous value is passed to the nested
		// serializer so that a decoder which merges a repeated key can use it.
		var api_versionData: ApiVersionModel? = null

		// Loops until the decoder reports DECODE_DONE; any index other than 0 throws
		// UnknownFieldException.
		while(true) when (val i = this.decodeElementIndex(descriptor)) {
			0 -> { api_versionData = this.decodeSerializableElement(descriptor, i, ApiVersionModelSerializer, api_versionData) ; flags = flags or 0x0001 }
			CompositeDecoder.DECODE_DONE -> break
			else -> throw UnknownFieldException(i)
		}

		// api_version is required.
		if (flags != 0x0001) kotlinx.serialization.internal.throwMissingFieldException(flags, 0x0001, descriptor)
		// Reached only when the mask equals 0x1, so api_versionData is non-null here.
		JobDetailsResponse.VersionMeta(
			apiVersion = api_versionData!!
					)
	}

	override fun serialize(encoder: Encoder, value: JobDetailsResponse.VersionMeta) = encoder.encodeStructure(descriptor) {

		this.encodeSerializableElement(descriptor, 0, ApiVersionModelSerializer, value.apiVersion)

	}
	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
