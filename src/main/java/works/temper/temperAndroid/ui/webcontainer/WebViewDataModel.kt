/*
 * Serializable bundle of url, screen type, toolbar settings and title that
 * WebViewActivityViewModel.init reads to set its state.
 */
package works.temper.temperAndroid.ui.webcontainer

import java.io.Serializable

import works.temper.quatavan.core.data.ScreenType
import works.temper.temperAndroid.base.BaseViewModelData

data class WebViewDataModel(
    val url: String,
    val screenType: ScreenType,
    val toolbarConfig: ToolbarConfig,
    val title: String
) : BaseViewModelData(), Serializable
