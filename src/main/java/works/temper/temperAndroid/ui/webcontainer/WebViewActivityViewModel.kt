/*
 * Decides how a web view handles navigation, builds download requests and supplies auth headers
 * for page loads. init must run first: it casts the passed data to WebViewDataModel and fills url,
 * toolbarConfig and title, and getHeaders later reads that stored data. baseUrl must also be
 * assigned before shouldLoadUrl runs, because isExternalLink reads it. shouldLoadUrl sends mailto,
 * tel and off-site links to external activities and returns false, so only same-site links stay in
 * the view.
 */
package works.temper.temperAndroid.ui.webcontainer

import android.app.Application
import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.URLUtil

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.temperAndroid.base.BaseViewModelData
import works.temper.temperAndroid.factory.ProfileUrlHeaderFactory
import works.temper.temperAndroid.ui.base.BaseAndroidViewModel
import works.temper.temperAndroid.utils.ExternalActivityUtils

class WebViewActivityViewModel @Inject constructor(
    private val authenticationPreferencesRepository: AuthenticationPreferencesRepository,
):
    BaseAndroidViewModel(), WebViewViewModelInterface{

    private var data: WebViewDataModel? = null
    override lateinit var baseUrl: String
    override var url: MutableLiveData<String> = MutableLiveData()
    override var toolbarConfig: ToolbarConfig = ToolbarConfig()
    var downloadRequest: DownloadManager.Request? = null
    override var title: String = ""

    fun init(viewModelData: BaseViewModelData) {
        // The unchecked cast throws ClassCastException if any other BaseViewModelData subtype is
        // passed.
        data = viewModelData as WebViewDataModel
        url.value = data!!.url
        toolbarConfig = data!!.toolbarConfig
        title = data!!.title
    }

    private fun isEmailActionUrl(url: String): Boolean {
        return url.contains("mailto:")
    }

    private fun isPhoneActionUrl(url: String): Boolean {
        return url.contains("tel:")
    }

    suspend fun shouldLoadUrl(
        url: String,
    ): Boolean {
        return if (isExternalLink(url) && !isEmailActionUrl(url) && !isPhoneActionUrl(url)) {
            ExternalActivityUtils.startActivityWithAuthHeader(
                getApplication<Application>(),
                url,
                authenticationPreferencesRepository.getAuthToken()
            )
            false
        } else {
            if (isEmailActionUrl(url)) {
                ExternalActivityUtils.startMailSendActivity(
                    getApplication<Application>(),
                    url.replace("mailto:", "")
                )
                return false
            } else if (isPhoneActionUrl(url)) {
                ExternalActivityUtils.startPhoneCallActivity(
                    getApplication<Application>(),
                    url.replace("tel:", "")
                )
                return false
            }

            // Only same-site links without mailto or tel reach here, so the web view loads them.
            true
        }
    }

    private fun isExternalLink(url: String): Boolean {
        return !url.startsWith(baseUrl) || Uri.parse(url).host != Uri.parse(baseUrl).host
    }
    fun getDownloadRequest(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String
    ) {
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)
        // The request is only built and stored here, not enqueued.
        downloadRequest = DownloadManager.Request(Uri.parse(url)).apply {
            //set mimetype of downloading file
            setMimeType(mimetype)
            // Carries the web view's cookies for this url on the download request.
            addRequestHeader("cookie", CookieManager.getInstance().getCookie(url))
            addRequestHeader("User-Agent", userAgent)
            setTitle(fileName)
            //show the notification while downloading and after completion
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            //set the location to download the file with its file name
            setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                fileName
            )
        }
    }

    suspend fun getHeaders():HashMap<String, String>{
        val headers: HashMap<String, String> = HashMap()
        // The map is built from the stored auth token and screen type; data must already be set by
        // init, or the !! throws.
        headers.putAll(ProfileUrlHeaderFactory.getUrlHeader(
            authenticationPreferencesRepository.getAuthToken(),
            data!!.screenType))
        return headers
    }
}
