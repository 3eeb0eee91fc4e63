/*
 * Decodes a dot-separated TCF consent string into the TCModel it is given, writing every decoded
 * field into that same instance and returning it. Each segment's type is read from its first
 * character, and that type selects an ordered list of field keys from SequenceVersionMap. The keys
 * are then walked with a bit cursor, currentIndex: each field's bits are sliced out, decoded with
 * the matching encoding, stored on tcModel, and the cursor moves past them. Publisher restrictions
 * are parsed inline with their own nested cursor, and every slice goes through sliceBits, so data
 * that is too short fails with DecodingError.
 */
package app.tcf.decoder

import com.usercentrics.tcf.core.encoder.BitLength
import com.usercentrics.tcf.core.encoder.field.a_2
import com.usercentrics.tcf.core.encoder.sequence.SequenceVersionMapType
import com.usercentrics.tcf.core.errors.DecodingError
import com.usercentrics.tcf.core.errors.TCModelError
import com.usercentrics.tcf.core.model.RestrictionType
import com.usercentrics.tcf.core.model.Segment
import tcf.encoding.SequenceVersionMap
import tcf.encoding.field.BitFieldEncoding
import tcf.encoding.field.BooleanEncoding
import tcf.encoding.field.DateEncoding
import tcf.encoding.field.IntEncoding
import tcf.encoding.field.LanguageEncoding
import tcf.model.RestrictionEntry
import tcf.model.RestrictionRangeBuilder
import tcf.model.SegmentRegistry

/**
 * Decode an IAB Transparency & Consent String into a TCModel
 */
internal object TcStringDecoder {

    /**
     * Parses the given encoded string which represents a bit sequence in TCF Consent String
     *
     * @throws DecodingError Thrown if there is an error while decoding.
     */
    fun decode(encodedTCString: String, tcModel: TCModel): TCModel {
        // Version Check
        val tcModelVersion = tcModel.version
        // The caller's model must already report version 2 before any segment is read; the version
        // decoded from the core segment later only overwrites it.
        if (tcModelVersion != 2) {
            throw DecodingError("Unable TCF String with version $tcModelVersion")
        }

        // Split encoded string to Segments
        val segments: List<String> =
            encodedTCString.split(".")

        // Stays null until at least one segment has been fully processed. After that it refers to
        // the same tcModel instance.
        var decodedModel: TCModel? = null

        // Parse each segment
        segments.forEachIndexed { _, segment ->
            val firstChar = segment.firstOrNull() ?: throw DecodingError("Unable to decode an empty segment")
            // Only the segment's first character is converted here, and the type is read from the
            // start of that result. If the result is shorter than the type field, sliceBits throws
            // DecodingError.
            val segmentBits = com.usercentrics.tcf.core.encoder.a_2.a(firstChar.toString())
            // The type bits sit at the very start of the segment, so the slice begins at bit 0.
            val segmentTypeStartIndex = 0
            val segmentTypeEndIndex = BitLength.segmentType.a()
            val segmentTypeBits = segmentBits.sliceBits(
                startIndex = segmentTypeStartIndex,
                endIndex = segmentTypeEndIndex
            )
            // The decoded integer is used as a position in SegmentRegistry.segments; getOrNull
            // turns an out-of-range value into a DecodingError instead of an index exception.
            val segmentIntEncodedValue = IntEncoding.decode(
                bitLength = BitLength.segmentType.a(),
                bits = segmentTypeBits,
            ).toInt()

            // Segment Type
            val segmentTypeDecodedValue =
                SegmentRegistry.segments.getOrNull(segmentIntEncodedValue)?.a()
                    ?: throw DecodingError("Invalid Value for Segment Type: $segmentIntEncodedValue")

            val segmentTypeBitLength = BitLength.segmentType.a()

            // Non-core segments start after their Segment Type bits
            var currentIndex: Int = if (segmentTypeDecodedValue != Segment.CORE.a()) {
                // The segment's field sequence is then read from the bit just past the type value.
                segmentTypeBitLength
            } else {
                // By the TCF standard the core segment opens with its 6-bit version field. For
                // version 2, written as 000010, the first three bits read as type 0, so the core
                // sequence is decoded from bit 0.
                0
            }

            // Decode entire segment (including Segment Type for non core segments)
            val mySegment = com.usercentrics.tcf.core.encoder.a_2.a(segment)

            // This MUST be the first field parsed so we can update the model with the version
            if (segmentTypeDecodedValue == Segment.CORE.a()) {
                // Reads the version from the fully converted core segment; only core segments
                // reach this branch.
                val versionBits = mySegment.sliceBits(
                    currentIndex,
                    currentIndex + BitLength.version.a()
                )
                // Overwrites the model version with the value carried in the string. This happens
                // after the check on the caller's version, so that check does not apply to this
                // value.
                tcModel.version = IntEncoding.decode(
                    bitLength = BitLength.version.a(),
                    bits = versionBits,
                ).toInt()
            }

            // The type string is mapped to a Segment and used to look up that segment's ordered
            // field keys. Fields must be decoded in exactly this order, because each one starts
            // where the previous one ended. An unknown type string throws a Throwable, and a
            // missing map entry throws IllegalStateException.
            val fieldsToIterate =
                (SequenceVersionMap.items.sequence as SequenceVersionMapType.SVMItemMap).a[
                    // Segment Type
                    when (segmentTypeDecodedValue) {
                        "core" -> Segment.CORE
                        "vendorsDisclosed" -> Segment.VENDORS_DISCLOSED
                        "vendorsAllowed" -> Segment.VENDORS_ALLOWED
                        "publisherTC" -> Segment.PUBLISHER_TC
                        else -> throw Throwable("Invalid Value for Segment Type: $segmentTypeDecodedValue")
                    }
                ] ?: throw IllegalStateException("Unable to find fieldSequence")

            // Go through each field and decode based on the given arrayField values
            fieldsToIterate.forEach { key ->
                val size = BitLength.a(key)?.a() ?: if (SequenceVersionMap.isVariable(key)) {
                    // When BitLength has no width for the key and SequenceVersionMap marks it
                    // variable, the width comes from tcModel.getDefault().count. Otherwise size
                    // stays null, and the field's width is settled after decoding.
                    tcModel.getDefault().count
                } else {
                    null
                }

                // A width of 0 skips the field entirely: nothing is decoded and the cursor does
                // not move.
                if (size != 0) {
                    // A known width gives a fixed slice; for example, size 6 at cursor 12 takes
                    // bits 12 to 18. A null width hands the decoder everything from the cursor to
                    // the end of the segment.
                    val endIndex = if (size == null) mySegment.length else size + currentIndex

                    // Decode Field
                    val bits = mySegment.sliceBits(currentIndex, endIndex)

                    // Dispatches on the field key, and each branch stores its decoded value on
                    // tcModel. Any key not listed here throws DecodingError, so a new key added to
                    // a sequence also needs a branch here.
                    when (key) {
                        "version" -> {
                            tcModel.version = IntEncoding.decode(
                                bitLength = size ?: 0,
                                bits = bits,
                            ).toInt()
                        }
                        "created" -> {
                            tcModel.created = DateEncoding.decode(
                                bitLength = size ?: 0,
                                bits = bits,
                            )
                        }
                        "lastUpdated" -> {
                            tcModel.lastUpdated = DateEncoding.decode(
                                bitLength = size ?: 0,
                                bits = bits
                            )
                        }
                        "cmpId" -> {
                            val cmpId = IntEncoding.decode(
                                bitLength = size ?: 0,
                                bits = bits
                            ).toInt()
                            // Integer fields such as cmpId are wrapped in TcfIntValue and stored
                            // through setters instead of being assigned directly.
                            tcModel.setCmpId(TcfIntValue(cmpId))
                        }
                        "cmpVersion" -> {
                            val cmpVersion = IntEncoding.decode(
                                bitLength = size ?: 0,
                                bits = bits
                            ).toInt()
                            tcModel.setCmpVersion(TcfIntValue(cmpVersion))
                        }
                        "consentScreen" -> {
                            val consentScreen = IntEncoding.decode(
                                bitLength = size ?: 0,
                                bits = bits
                            ).toInt()
                            tcModel.setConsentScreen(TcfIntValue(consentScreen))
                        }
                        "consentLanguage" -> {
                            tcModel.consentLanguage = LanguageEncoding.decode(
                                bitLength = size ?: 0,
                                bits = bits
                            )
                        }
                        "vendorListVersion" -> {
                            val vendorListVersion = IntEncoding.decode(
                                bitLength = size ?: 0,
                                bits = bits,
                            ).toInt()
                            tcModel.setVendorListVersion(TcfIntValue(vendorListVersion))
                        }
                        "policyVersion" -> {
                            val policyVersion = IntEncoding.decode(
                                bitLength = size ?: 0,
                                bits = bits,
                            ).toInt()
                            tcModel.setPolicyVersion(TcfIntValue(policyVersion))
                        }
                        "isServiceSpecific" -> {
                            // Boolean flags are decoded from the slice alone; no width is passed.
                            tcModel.isServiceSpecific = BooleanEncoding.decode(
                                bits = bits,
                            )
                        }
                        "useNonStandardStacks" -> {
                            tcModel.useNonStandardStacks = BooleanEncoding.decode(
                                bits = bits,
                            )
                        }
                        "specialFeatureOptins" -> {
                            // Fixed-width bit fields receive both the slice and its width.
                            val specialFeatureOptIns = BitFieldEncoding.decode(
                                bits = bits,
                                size = size ?: 0,
                            )
                            tcModel.specialFeatureOptins = specialFeatureOptIns
                        }
                        "purposeConsents" -> {
                            val purposeConsents = BitFieldEncoding.decode(
                                bits = bits,
                                size = size ?: 0,
                            )
                            tcModel.purposeConsents = purposeConsents
                        }
                        "purposeLegitimateInterests" -> {
                            val purposeLI = BitFieldEncoding.decode(
                                bits = bits,
                                size = size ?: 0,
                            )
                            tcModel.purposeLegitimateInterests = purposeLI
                        }
                        "purposeOneTreatment" -> {
                            tcModel.purposeOneTreatment = BooleanEncoding.decode(
                                bits = bits,
                            )
                        }
                        "publisherCountryCode" -> {
                            val countryCode =
                                LanguageEncoding.decode(
                                    bitLength = size ?: 0,
                                    bits = bits
                                )
                            // Uses the same encoding as consentLanguage but stores the result
                            // through a setter instead of direct assignment.
                            tcModel.setPublisherCountryCode(countryCode)
                        }
                        "vendorConsents" -> {
                            // Vendor fields receive the slice with no width. When their size is
                            // null, the slice runs to the segment's end, and the cursor advance
                            // below relies on tcModel.getDecimal.
                            val vendorConsent = a_2.a(
                                bits = bits,
                            )
                            tcModel.vendorConsents = vendorConsent
                        }
                        "vendorLegitimateInterests" -> {
                            val vendorLIConsent = a_2.a(
                                bits = bits,
                            )
                            tcModel.vendorLegitimateInterests = vendorLIConsent
                        }
                        "publisherRestrictions" -> {
                            // Initialize Builder
                            val publisherRestrictionsBuilder = RestrictionRangeBuilder()

                            // GET: Number of Restriction Entries
                            val numRestrictionStartIndex = 0
                            // The restriction count is read from the start of this field's own
                            // slice. All following offsets in this branch are relative to bits,
                            // not to the whole segment.
                            val numRestrictionEndIndex =
                                numRestrictionStartIndex + BitLength.numRestrictions.a()
                            val numRestrictionBits = bits.sliceBits(
                                numRestrictionStartIndex,
                                numRestrictionEndIndex
                            )
                            // The decoded count sets how many restriction blocks follow; 0 leaves
                            // the builder empty and its cursor just past the count.
                            val numRestrictions = IntEncoding.decode(
                                bitLength = BitLength.numRestrictions.a(),
                                bits = numRestrictionBits
                            ).toInt()

                            // GET: RestrictionEntry structure
                            var restrictionIndex = numRestrictionEndIndex
                            // Each block holds, in order, a purposeId, a restrictionType, an entry
                            // count and then that many vendor entries. restrictionIndex must
                            // advance after every piece so the next one is read from the right
                            // bit.
                            repeat(numRestrictions) {
                                // The purpose id is read at restrictionIndex, and the restriction
                                // type is read right after it.
                                val purposeIdEnd = restrictionIndex + BitLength.purposeId.a()
                                val purposeIdDecoded =
                                    IntEncoding.decode(
                                        bitLength = BitLength.purposeId.a(),
                                        bits = bits.sliceBits(restrictionIndex, purposeIdEnd)
                                    ).toInt()

                                val restrictionTypeEnd = purposeIdEnd + BitLength.restrictionType.a()
                                val restrictionTypeDecoded =
                                    IntEncoding.decode(
                                        bitLength = BitLength.restrictionType.a(),
                                        bits = bits.sliceBits(purposeIdEnd, restrictionTypeEnd)
                                    ).toInt()

                                // Moves the cursor past both the purpose id and the restriction
                                // type.
                                restrictionIndex = restrictionTypeEnd

                                // One RestrictionEntry is built per block and shared by every
                                // vendor the block lists.
                                val restrictionEntry = RestrictionEntry(
                                    purposeId = purposeIdDecoded,
                                    restrictionType = RestrictionType.a(
                                        restrictionTypeDecoded
                                    )
                                )

                                // PUB_RESTRICTION: get NUM_ENTRIES
                                val numEntryEndIndex = restrictionIndex + BitLength.numEntries.a()
                                // Sets how many vendor entries follow for this purpose and
                                // restriction type.
                                val numEntryDecoded =
                                    IntEncoding.decode(
                                        bitLength = BitLength.numEntries.a(),
                                        bits = bits.sliceBits(restrictionIndex, numEntryEndIndex)
                                    ).toInt()

                                restrictionIndex = numEntryEndIndex

                                // PUB_RESTRICTION: decode using NUM_ENTRIES Vendor/Range
                                repeat(numEntryDecoded) {
                                    // Each entry starts with one flag that says whether it covers
                                    // a single vendor id or a range of ids.
                                    val isRangeEnd = restrictionIndex + BitLength.anyBoolean.a()
                                    val isRange = BooleanEncoding.decode(
                                        bits = bits.sliceBits(
                                            startIndex = restrictionIndex,
                                            endIndex = isRangeEnd,
                                        )
                                    )

                                    restrictionIndex = isRangeEnd

                                    // Whether the flag is set or not, the next field is a vendor
                                    // id: the only id for a single entry, or the first id of a
                                    // range.
                                    val startOrOnlyVendorIdEnd =
                                        restrictionIndex + BitLength.vendorId.a()
                                    val startOrOnlyVendorIdDecoded =
                                        IntEncoding.decode(
                                            bitLength = BitLength.vendorId.a(),
                                            bits = bits.sliceBits(
                                                startIndex = restrictionIndex,
                                                endIndex = startOrOnlyVendorIdEnd
                                            ),
                                        ).toInt()

                                    restrictionIndex = startOrOnlyVendorIdEnd

                                    // A range entry holds a second vendor id right after the
                                    // first.
                                    if (isRange) {
                                        val endVendorIdEnd = restrictionIndex + BitLength.vendorId.a()
                                        val endVendorIdDecoded =
                                            IntEncoding.decode(
                                                bitLength = BitLength.vendorId.a(),
                                                bits = bits.sliceBits(
                                                    startIndex = restrictionIndex,
                                                    endIndex = endVendorIdEnd
                                                )
                                            ).toInt()

                                        restrictionIndex = endVendorIdEnd

                                        // A range whose end is below its start is rejected. An
                                        // equal start and end is allowed and adds a single vendor.
                                        if (endVendorIdDecoded < startOrOnlyVendorIdDecoded) {
                                            val errorLog =
                                                "Invalid RangeEntry: endVendorId" +
                                                        " $endVendorIdDecoded" +
                                                        " is less than" +
                                                        " $startOrOnlyVendorIdDecoded"

                                            throw DecodingError(errorLog)
                                        }

                                        // The range is inclusive, so start 5 and end 7 add vendors
                                        // 5, 6 and 7, each with the same restriction entry.
                                        for (i in startOrOnlyVendorIdDecoded..endVendorIdDecoded) {
                                            publisherRestrictionsBuilder.add(i, restrictionEntry)
                                        }
                                    } else {
                                        // A single entry adds just that vendor with the block's
                                        // restriction entry.
                                        publisherRestrictionsBuilder.add(
                                            startOrOnlyVendorIdDecoded,
                                            restrictionEntry
                                        )
                                    }
                                } // end inner (PUB_RESTRICTION field) repeat
                            } // end outer (PUB_RESTRICTION field) repeat

                            // Set the cursor index for publisherRestrictionsBuilder
                            publisherRestrictionsBuilder.cursor = restrictionIndex

                            // Set TC Model property
                            tcModel.publisherRestrictions = publisherRestrictionsBuilder
                        }
                        "publisherConsents" -> {
                            val publisherConsents = BitFieldEncoding.decode(
                                bits = bits,
                                size = size ?: 0,
                            )
                            tcModel.publisherConsents = publisherConsents
                        }
                        "publisherLegitimateInterests" -> {
                            val publisherLI = BitFieldEncoding.decode(
                                bits = bits,
                                size = size ?: 0,
                            )
                            tcModel.publisherLegitimateInterests = publisherLI
                        }
                        "numCustomPurposes" -> {
                            val numCustomPurposes = IntEncoding.decode(
                                bitLength = size ?: 0,
                                bits = bits
                            ).toInt()

                            // A negative count is rejected with TCModelError naming the property
                            // before it is stored.
                            if (numCustomPurposes < 0) {
                                throw TCModelError(
                                    propertyName = "numCustomPurposes",
                                    value = TcfIntValue(numCustomPurposes),
                                )
                            }

                            // Stored only after the sign check above.
                            tcModel.numCustomPurposes = numCustomPurposes
                        }
                        "publisherCustomConsents" -> {
                            val customPurposesConsent = BitFieldEncoding.decode(
                                bits = bits,
                                size = size ?: 0,
                            )
                            tcModel.publisherCustomConsents = customPurposesConsent
                        }
                        "publisherCustomLegitimateInterests" -> {
                            val customPurposesLI = BitFieldEncoding.decode(
                                bits = bits,
                                size = size ?: 0,
                            )
                            tcModel.publisherCustomLegitimateInterests = customPurposesLI
                        }
                        "vendorsDisclosed" -> {
                            // The vendorsDisclosed and vendorsAllowed keys are read with the same
                            // call as vendorConsents.
                            val vendorsDisclosed = a_2.a(
                                bits = bits,
                            )
                            tcModel.vendorsDisclosed = vendorsDisclosed
                        }
                        "vendorsAllowed" -> {
                            val vendorsAllowed = a_2.a(
                                bits = bits,
                            )
                            tcModel.vendorsAllowed = vendorsAllowed
                        }
                        else -> throw DecodingError("Unable to set decoded version of the key: $key")
                    }

                    // Moves the cursor past the field just decoded: by size when a width was
                    // known, or else by a width read back from tcModel via getDecimal(key). A
                    // ClientModel result gives bitLength.size, a CheckoutModelCompanion gives
                    // bitLength.count, and any other result throws DecodingError. This step runs
                    // after the field has been stored on tcModel.
                    currentIndex += size
                        ?: when (val decimal = tcModel.getDecimal(key)) {
                            is ClientModel -> {
                                decimal.bitLength.size
                            }
                            is CheckoutModelCompanion -> {
                                decimal.bitLength.count
                            }
                            else -> throw DecodingError("Unable to increase bitLength for key: $key")
                        }
                }
            }

            // Every segment writes into the same tcModel. A later segment therefore adds to the
            // fields of earlier ones, and overwrites any key they share.
            decodedModel = tcModel
        }

        // Returns the instance every segment wrote into, which is the tcModel passed in.
        return decodedModel ?: throw DecodingError("Unable to decode given TCModel")
    }

    /**
     * Returns the characters from startIndex up to, but not including, endIndex; for example,
     * "101100".sliceBits(2, 5) gives "110". An equal start and end gives an empty string. Any
     * range with a negative start, a reversed order or an end past the data throws DecodingError
     * instead of an index exception.
     */
    private fun String.sliceBits(startIndex: Int, endIndex: Int): String {
        if (startIndex < 0 || endIndex < startIndex || endIndex > length) {
            throw DecodingError("Bit range $startIndex..$endIndex is outside of the encoded data (length $length)")
        }
        return substring(startIndex, endIndex)
    }
}
