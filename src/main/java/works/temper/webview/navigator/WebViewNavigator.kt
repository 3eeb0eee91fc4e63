/*
 * Declares a ModuleNavigator contract for opening web content, either by screen type, URL or raw
 * HTML, each starting from a caller-supplied Context.
 */
package works.temper.webview.navigator

import android.content.Context
import works.temper.quatavan.core.data.ScreenType
import works.temper.quatavan.core.di.ModuleNavigator

interface WebViewNavigator: ModuleNavigator {

    fun openVATRequestedFragment(context: Context)

    /**
     * Declared suspend, so callers must invoke it from a coroutine or another suspend function.
     */
    suspend fun openWebViewScreenType(context: Context, screenType: ScreenType)

    fun loadData(context: Context, htmlData: String, title: String)

    fun openUrl(context: Context, url: String, title: String)
}
