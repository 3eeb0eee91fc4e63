/*
 * A shift already formatted as display strings for one dashboard row. As a BaseShiftModel it can
 * share a list with header entries, and it is Serializable.
 */
package works.temper.temperAndroid.ui.home.dashboard

import java.io.Serializable
import works.temper.quatavan.core.legacymodels.common.v3.AvailableInsurances

/**
 * Only substitutionBonusRaw and substituteForName have defaults; availableInsurances is nullable
 * but must still be passed.
 */
data class FormattedShiftModel(
    val key: String,
    val clientName: String,
    val possibleEarningsPerHour: String,
    val shiftStatus: ShiftItemStateEnum,
    val shiftStartTime: String,
    val shiftEndTime: String,
    val clientAddress: String,
    val categoryName: String,
    val shiftStartDate: String,
    val shiftDetailPageUrl: String,
    val shiftDurationTime: String,
    val shiftEndDate: String,
    val isShowDate: Boolean,
    val matchId: String,
    val shiftId: String,
    val substitutionBonusRaw: Float = 0f,
    val substituteForName: String? = null,
    val availableInsurances: AvailableInsurances?,
) : BaseShiftModel(), Serializable
