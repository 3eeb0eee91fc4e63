package works.temper.temperAndroid.ui.home.dashboard

import java.io.Serializable

/** A row of the dashboard's shift list: a month header (ShiftHeaderModel) or a shift (FormattedShiftModel). */
abstract class BaseShiftModel : Serializable
