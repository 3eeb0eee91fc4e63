package works.temper.temperAndroid.ui.webcontainer

import java.io.Serializable

/**
 * [toolbarRequired] should the toolbar be visible
 * [isBackEnable] should back be enable, default true
 * [isCloseEnable] should close be enable, default true
 */
data class ToolbarConfig(
    val toolbarRequired: Boolean = true,
    val isBackEnable: Boolean = true,
    val isCloseEnable: Boolean = true,
    val extraButtonTitle: String? = null,
    val isExtraButtonEnabled: Boolean = false,
) : Serializable
