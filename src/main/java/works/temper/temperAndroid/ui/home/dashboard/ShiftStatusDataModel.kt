/*
 * Holds one shift status entry with its code, count and selection flag.
 */
package works.temper.temperAndroid.ui.home.dashboard

data class ShiftStatusDataModel(
    var status:String? = "",
    var statusCode:String = "",
    var count:Int = 0,
    var isSelected:Boolean = false
)
