/*
 * Converts ShiftAggregateResponseModel.ShiftAggregateData, ten Int counts of matches, to and from
 * a structure keyed by the snake_case names registered in init. A key's position in init is its
 * element index, 0 through 9. That same index picks the local variable in deserialize, the encode
 * call in serialize and the entry in childSerializers. Deserialize sets bit 2^index for each key
 * it reads and builds the object only when all ten bits (0x3ff) are set, passing the counts to the
 * constructor in index order.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ShiftAggregateDataSerializer : GeneratedSerializer<ShiftAggregateResponseModel.ShiftAggregateData> {
    /**
     * Assigned once in init; decodeElementIndex uses it to turn each key name into its index.
     */
    override val descriptor: SerialDescriptor
    /**
     * Ten IntSerializer entries, one per element in index order; the count must stay at ten to
     * match the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(IntSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer)
    }

    override fun deserialize(decoder: Decoder): ShiftAggregateResponseModel.ShiftAggregateData {
        val `$output`: ShiftAggregateResponseModel.ShiftAggregateData
        var `$i`: Int
        val `$desc`: SerialDescriptor = descriptor
        val `$dec`: CompositeDecoder = decoder.beginStructure(`$desc`)
        // These are local starting values only; every count is required, so a missing key fails.
        var futureAppliedMatchesCount = 0
        var futureHiredMatchesCount = 0
        var checkoutNotCompletedMatchesCount = 0
        var completedMatchesCount = 0
        var pastCancelledMatchesCount = 0
        var futureCancelledMatchesCount = 0
        var pastSubstitutedMatchesCount = 0
        var futureSubstitutedMatchesCount = 0
        var futureSurplusMatchesCount = 0
        var futureRejectedMatchesCount = 0
        // $i starts with no bits set. After every key is read it equals 1+2+4+...+512 = 1023,
        // which is 0x3ff.
        `$i` = 0
        var `$done`: Boolean = false
        while (true) {
            // -1 ends the loop, indices 0..9 each decode one Int, and any other index throws
            // UnknownFieldException.
            val `$idx`: Int = `$dec`.decodeElementIndex(`$desc`)
            when (`$idx`) {
                -1 -> `$done` = true
                // Index 0, future_applied_matches_count, sets bit 1; each following index doubles
                // the bit.
                0 -> { futureAppliedMatchesCount = `$dec`.decodeIntElement(`$desc`, 0)
                    `$i` = `$i` or 1}
                // A repeated key reassigns its variable, so the later value wins, and ORs in the
                // same bit again, so the mask is unaffected by duplicates.
                1 -> { futureHiredMatchesCount = `$dec`.decodeIntElement(`$desc`, 1)
                    `$i` = `$i` or 2}
                2 -> { checkoutNotCompletedMatchesCount = `$dec`.decodeIntElement(`$desc`,
                2)
                    `$i` = `$i` or 4}
                // Index 3 sets bit 8. A body lacking completed_matches_count ends with $i = 1023 -
                // 8 = 1015 and fails the check below.
                3 -> { completedMatchesCount = `$dec`.decodeIntElement(`$desc`, 3)
                    `$i` = `$i` or 8}
                4 -> { pastCancelledMatchesCount = `$dec`.decodeIntElement(`$desc`,
                4)
                    `$i` = `$i` or 16}
                5 -> { futureCancelledMatchesCount = `$dec`.decodeIntElement(`$desc`,
                5)
                    `$i` = `$i` or 32}
                6 -> { pastSubstitutedMatchesCount = `$dec`.decodeIntElement(`$desc`, 6)
                    `$i` = `$i` or 64}
                7 -> { futureSubstitutedMatchesCount = `$dec`.decodeIntElement(`$desc`, 7)
                    `$i` = `$i` or 128}
                8 -> { futureSurplusMatchesCount = `$dec`.decodeIntElement(`$desc`,
                8)
                    `$i` = `$i` or 256}
                // Index 9 is the last element and sets the highest bit, 512.
                9 -> { futureRejectedMatchesCount = `$dec`.decodeIntElement(`$desc`, 9)
                    `$i` = `$i` or 512}
                else -> throw UnknownFieldException(`$idx`)
            }
            if (`$done`) break
        }
        // The structure is closed before the mask check, so the decoder has consumed the whole
        // object even when a count is missing.
        `$dec`.endStructure(`$desc`)
        // The arguments follow indices 0..9 in order. Reordering them would swap
        // counts silently, since they are all Int.
        if (`$i` != 0x3ff) kotlinx.serialization.internal.throwMissingFieldException(`$i`, 0x3ff, `$desc`)
        // This is reached only with all ten bits set, so every variable has been overwritten and
        // no zero starting value can reach the result.
        `$output` = ShiftAggregateResponseModel.ShiftAggregateData(
            futureAppliedMatchesCount,
            futureHiredMatchesCount,
            checkoutNotCompletedMatchesCount,
            completedMatchesCount,
            pastCancelledMatchesCount,
            futureCancelledMatchesCount,
            pastSubstitutedMatchesCount,
            futureSubstitutedMatchesCount,
            futureSurplusMatchesCount,
            futureRejectedMatchesCount)
        return `$output`
    }

    /**
     * Writes all ten counts, indices 0 to 9, so the output has every key that deserialize
     * requires.
     */
    override fun serialize(encoder: Encoder, value: ShiftAggregateResponseModel.ShiftAggregateData) {
        val `$desc`: SerialDescriptor = descriptor
        val `$output`: CompositeEncoder = encoder.beginStructure(`$desc`)
        `$output`.encodeIntElement(`$desc`, 0, value.futureAppliedMatchesCount)
        `$output`.encodeIntElement(`$desc`, 1, value.futureHiredMatchesCount)
        `$output`.encodeIntElement(`$desc`, 2, value.checkoutNotCompletedMatchesCount)
        `$output`.encodeIntElement(`$desc`, 3, value.completedMatchesCount)
        `$output`.encodeIntElement(`$desc`, 4, value.pastCancelledMatchesCount)
        `$output`.encodeIntElement(`$desc`, 5, value.futureCancelledMatchesCount)
        `$output`.encodeIntElement(`$desc`, 6, value.pastSubstitutedMatchesCount)
        `$output`.encodeIntElement(`$desc`, 7, value.futureSubstitutedMatchesCount)
        `$output`.encodeIntElement(`$desc`, 8, value.futureSurplusMatchesCount)
        `$output`.encodeIntElement(`$desc`, 9, value.futureRejectedMatchesCount)
        `$output`.endStructure(`$desc`)
    }

    /**
     * ShiftAggregateData takes no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    init {
        // The 10 passed here is the element count and must equal the number of addElement calls
        // below.
        val serialClassDesc =
            PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.ShiftAggregateResponseModel.ShiftAggregateData",
                ShiftAggregateDataSerializer,
                10)
        // Each false marks a required element. The call order fixes indices 0..9 and must stay in
        // step with deserialize, serialize and childSerializers.
        serialClassDesc.addElement("future_applied_matches_count", false)
        serialClassDesc.addElement("future_hired_matches_count", false)
        serialClassDesc.addElement("checkout_not_completed_matches_count", false)
        serialClassDesc.addElement("completed_matches_count", false)
        serialClassDesc.addElement("past_cancelled_matches_count", false)
        serialClassDesc.addElement("future_cancelled_matches_count", false)
        serialClassDesc.addElement("past_substituted_matches_count", false)
        serialClassDesc.addElement("future_substituted_matches_count", false)
        serialClassDesc.addElement("future_surplus_matches_count", false)
        serialClassDesc.addElement("future_rejected_matches_count", false)
        descriptor = serialClassDesc
    }
}
