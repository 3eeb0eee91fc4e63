/*
 * Mutable state a web view model exposes, with url observable as LiveData.
 */
package works.temper.temperAndroid.ui.webcontainer

import androidx.lifecycle.MutableLiveData

interface WebViewViewModelInterface {
    var baseUrl: String
    var title: String
    var url: MutableLiveData<String>
    var toolbarConfig: ToolbarConfig
}
