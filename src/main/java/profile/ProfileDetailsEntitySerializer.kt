/*
 * Hand-written kotlinx.serialization serializer for ProfileDetailsEntity that maps sixteen
 * nullable properties to fixed element indices 0 to 15. The descriptor fixes each element's name
 * and index, and childSerializers, deserialize and serialize all depend on that same order, so
 * adding or moving an element means changing all four together. Decoding accepts elements in
 * whatever order the format gives them and records each index in a bit mask. It rejects the input
 * unless all sixteen keys appeared. Encoding writes every element by index, from 0 to 15.
 */
package profile

import invoicedetails.AddressEntity
import invoicedetails.AddressEntitySerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import works.temper.quatavan.core.data.profile.CompanyIdentificationNumberStatusEntity

/**
 * Implements GeneratedSerializer so the library can ask for child serializers, as it does with
 * plugin-generated serializers. The opt-in is needed because that interface and
 * PluginGeneratedSerialDescriptor are internal API.
 */
@OptIn(InternalSerializationApi::class)
internal object ProfileDetailsEntitySerializer: GeneratedSerializer<ProfileDetailsEntity> {
    /**
     * Indices follow the order of the addElement calls, so given_name is 0 and
     * company_identification_number_status is 15. Passing false marks each element as required,
     * which matches the full-mask check in deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("works.temper.quatavan.core.data.profile.ProfileDetailsEntity", this, 16).apply {
            addElement("given_name", false)
            addElement("family_name", false)
            addElement("email", false)
            addElement("home_address", false)
            addElement("bio", false)
            addElement("mobile", false)
            addElement("locale", false)
            addElement("birth_date", false)
            addElement("kor_enabled", false)
            addElement("temper_pro", false)
            addElement("punctuality", false)
            addElement("photo_url", false)
            addElement("top_clients", false)
            addElement("terms_and_conditions", false)
            addElement("company_identification_number", false)
            addElement("company_identification_number_status", false)
        }

    /**
     * ProfileDetailsEntity has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Returns one nullable serializer per element in descriptor index order. Position n must
     * describe element n.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Indices 12, 13 and 15 reuse the serializers that ProfileDetailsEntity exposes for its
        // list and status properties.
        val serialisers = ProfileDetailsEntity.childSerializers
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            AddressEntitySerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            (serialisers[12] as KSerializer<List<String>>).nullable,
            (serialisers[13] as KSerializer<List<String>>).nullable,
            String.serializer().nullable,
            (serialisers[15] as KSerializer<CompanyIdentificationNumberStatusEntity>).nullable,
        )
    }

    /**
     * Fills one local per element and then builds the entity once the structure is closed. An
     * element that arrives as an explicit null still counts as present, because its bit is set for
     * any decoded index, whatever the value.
     */
    override fun deserialize(decoder: Decoder): ProfileDetailsEntity {
        // Opens the object. The matching endStructure call comes after the loop.
        val dec = decoder.beginStructure(descriptor)
        val serialisers = ProfileDetailsEntity.childSerializers
        var givenName: String? = null
        var familyName: String? = null
        var email: String? = null
        var address: AddressEntity? = null
        var bio: String? = null
        var mobile: String? = null
        var locale: String? = null
        var birthDate: String? = null
        var korEnabled: Boolean? = null
        var temperPro: Boolean? = null
        var punctuality: Int? = null
        var photoUrl: String? = null
        var topClients: List<TopClientEntity>? = null
        var termsAndConditions: List<TermsAndConditionsEntity>? = null
        var companyIdentificationNumber: String? = null
        var companyIdentificationNumberStatus: CompanyIdentificationNumberStatusEntity? = null
        // Bit per element index that has been read
        var seen = 0
        // Loops until the decoder reports DECODE_DONE. Each pass handles exactly one element.
        while (true) {
            // Any index outside 0 to 15 reaches the else branch and stops decoding with
            // UnknownFieldException, so the shift below only ever sees 0 to 15.
            val index = dec.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                // The current local is passed as the previous value. A repeated key therefore
                // decodes again with the earlier result available, and its bit is simply set a
                // second time.
                0 -> givenName = dec.decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, givenName)
                1 -> familyName = dec.decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, familyName)
                2 -> email = dec.decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, email)
                3 -> address = dec.decodeNullableSerializableElement(descriptor, index, AddressEntitySerializer.nullable, address)
                4 -> bio = dec.decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, bio)
                5 -> mobile = dec.decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, mobile)
                6 -> locale = dec.decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, locale)
                7 -> birthDate = dec.decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, birthDate)
                8 -> korEnabled = dec.decodeNullableSerializableElement(descriptor, index, Boolean.serializer().nullable, korEnabled)
                9 -> temperPro = dec.decodeNullableSerializableElement(descriptor, index, Boolean.serializer().nullable, temperPro)
                10 -> punctuality = dec.decodeNullableSerializableElement(descriptor, index, Int.serializer().nullable, punctuality)
                11 -> photoUrl = dec.decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, photoUrl)
                // The casts take serializers from ProfileDetailsEntity.childSerializers at the
                // same indices that childSerializers uses above.
                12 -> topClients = dec.decodeNullableSerializableElement(descriptor, index, (serialisers[12] as KSerializer<List<TopClientEntity>>).nullable, topClients)
                13 -> termsAndConditions = dec.decodeNullableSerializableElement(descriptor, index, (serialisers[13] as KSerializer<List<TermsAndConditionsEntity>>).nullable, termsAndConditions)
                14 -> companyIdentificationNumber = dec.decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, companyIdentificationNumber)
                15 -> companyIdentificationNumberStatus = dec.decodeNullableSerializableElement(descriptor, index, (serialisers[15] as KSerializer<CompanyIdentificationNumberStatusEntity>).nullable, companyIdentificationNumberStatus)

                else -> throw UnknownFieldException(index)
            }
            // Example: if only given_name (0) and bio (4) were read, seen is 1 + 16 = 17, which is
            // binary 10001. The Int mask needs bits 0 to 15. An index of 32 or more would wrap the
            // shift and corrupt the mask.
            seen = seen or (1 shl index)
        }
        // Runs once the loop has seen DECODE_DONE. The missing-field check comes only after the
        // object is closed.
        dec.endStructure(descriptor)
        // All sixteen elements are required
        if (seen != 0xffff) {
            // 0xffff is 65535, the low sixteen bits all set. If only bio (bit 4) were missing,
            // seen would be 0xffef. The helper compares that with the expected mask and reports
            // the missing element names from the descriptor.
            throwMissingFieldException(seen, 0xffff, descriptor)
        }
        // The arguments are positional, so this list must stay in the constructor's parameter
        // order, which here follows descriptor order.
        return ProfileDetailsEntity(
            givenName,
            familyName,
            email,
            address,
            bio,
            mobile,
            locale,
            birthDate,
            korEnabled,
            temperPro,
            punctuality,
            photoUrl,
            topClients,
            termsAndConditions,
            companyIdentificationNumber,
            companyIdentificationNumberStatus,
            )
    }

    /**
     * Writes each property under its fixed index in ascending order and tracks nothing. Whether a
     * null value appears in the output is up to the encoder.
     */
    override fun serialize(encoder: Encoder, value: ProfileDetailsEntity) {
        val enc = encoder.beginStructure(descriptor)
        // This is the same table as in deserialize, so elements 12, 13 and 15 are encoded with the
        // serializers the entity itself declares.
        val serialisers = ProfileDetailsEntity.childSerializers
        enc.encodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, value.givenName)
        enc.encodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, value.familyName)
        enc.encodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, value.email)
        // The homeAddress property goes out as element 3, home_address, which deserialize reads
        // back into its address local.
        enc.encodeNullableSerializableElement(descriptor, 3, AddressEntitySerializer.nullable, value.homeAddress)
        enc.encodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, value.bio)
        enc.encodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, value.mobile)
        enc.encodeNullableSerializableElement(descriptor, 6, String.serializer().nullable, value.locale)
        enc.encodeNullableSerializableElement(descriptor, 7, String.serializer().nullable, value.birthDate)
        enc.encodeNullableSerializableElement(descriptor, 8, Boolean.serializer().nullable, value.korEnabled)
        enc.encodeNullableSerializableElement(descriptor, 9, Boolean.serializer().nullable, value.temperPro)
        enc.encodeNullableSerializableElement(descriptor, 10, Int.serializer().nullable, value.punctuality)
        enc.encodeNullableSerializableElement(descriptor, 11, String.serializer().nullable, value.photoUrl)
        enc.encodeNullableSerializableElement(descriptor, 12, (serialisers[12] as KSerializer<List<TopClientEntity>>).nullable, value.topClients)
        enc.encodeNullableSerializableElement(descriptor, 13, (serialisers[13] as KSerializer<List<TermsAndConditionsEntity>>).nullable, value.termsAndConditions)
        enc.encodeNullableSerializableElement(descriptor, 14, String.serializer().nullable, value.companyIdentificationNumber)
        enc.encodeNullableSerializableElement(descriptor, 15, (serialisers[15] as KSerializer<CompanyIdentificationNumberStatusEntity>).nullable, value.companyIdentificationNumberStatus)
        enc.endStructure(descriptor)
    }
}
