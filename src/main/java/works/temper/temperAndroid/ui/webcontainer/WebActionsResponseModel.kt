/*
 * Mutable pair of a visibility flag, true by default, and optional data.
 */
package works.temper.temperAndroid.ui.webcontainer

data class WebActionsResponseModel(
    var shouldShow:Boolean = true,
    var data: String?
)
