/*
 * A date header entry that can share a BaseShiftModel list with shift rows.
 */
package works.temper.temperAndroid.ui.home.dashboard

import java.io.Serializable

data class ShiftHeaderModel(
    val date: String,
) : BaseShiftModel(), Serializable
