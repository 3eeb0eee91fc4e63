package works.temper.quatavan.core.domain.models.shift

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a client's no-show decision asks for: an attendance penalty, a compensation fine and
 * blacklisting.
 */
@Parcelize
data class Penalty(
    val attendancePenalty: Boolean,
    val claimCompensation: Boolean,
    val addToBlacklist: Boolean,
) : Parcelable {
    fun isMoneyFineAndBlacklisting(): Boolean = claimCompensation && addToBlacklist

    fun isOnlyMoneyFine(): Boolean = claimCompensation && !addToBlacklist

    fun isOnlyBlacklisting(): Boolean = !claimCompensation && addToBlacklist

    fun isNoAction(): Boolean = !claimCompensation && !addToBlacklist
}
