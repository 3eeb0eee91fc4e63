/*
 * Displays a page described by WebViewParams from the fragment arguments, with its title in the
 * toolbar and a progress bar shown from page start to page finish. Inline HTML is loaded directly.
 * For a URL, the fragment first subscribes to the view model's eventFlow, then calls init, and
 * loads each emitted URL with its headers. The repository the view model needs is assigned in
 * onAttach, before the lazily built view model is first read in onViewCreated.
 */
package works.temper.webview

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.navigation.Destination
import deeplink.GlobalDeepLinkEventBus
import kotlinx.coroutines.launch
import work.temper.navigation.params.WebViewParams
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.temperAndroid.TemperApplication
import works.temper.webview.databinding.FragmentWebViewBinding
import works.temper.webview.navigator.WebViewNavigator

/**
 * The host's web view destination: shows [WebViewParams]'s page under a toolbar with its title. A URL
 * is loaded with the user's token (WebViewScreenViewModel); HTML is shown as it is.
 */
class WebViewFragment : Fragment() {

    /**
     * Assigned in onAttach through WebViewFragment_MembersInjector; the view-model factory reads
     * it, so the view model must not be touched before attach.
     */
    lateinit var authenticationPreferencesRepository: AuthenticationPreferencesRepository

    lateinit var navigator: WebViewNavigator

    private var binding: FragmentWebViewBinding? = null

    /**
     * Read again on every access; throws if the arguments or the PARAMS parcelable are missing.
     */
    private val params: WebViewParams
        get() = requireArguments().getParcelable(Destination.PARAMS)!!

    private val viewModel: WebViewScreenViewModel by viewModels {
        viewModelFactory {
            // Runs on first access of viewModel only; the view model then survives configuration
            // changes with the params and repository captured then.
            initializer { WebViewScreenViewModel(authenticationPreferencesRepository, GlobalDeepLinkEventBus(), params) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // WebViewComponent's core component is not in the build; the repository is made from the app's store.
        val app = context.applicationContext as TemperApplication
        WebViewFragment_MembersInjector.injectAuthenticationPreferencesRepository(this, AuthenticationPreferencesRepository(app.dataStore))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentWebViewBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This local shadows the field, so the client callbacks below hold this view's binding
        // directly.
        val binding = binding!!
        binding.viewToolbar.title = params.title
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) = binding.progressBar.show()

            override fun onPageFinished(view: WebView, url: String?) = binding.progressBar.hide()
        }
        // HTML data is loaded with a null base URL as UTF-8 text/html, so relative links have no
        // base to resolve against.
        when (val loadType = params.loadType) {
            is WebViewParams.LoadType.Data -> binding.webView.loadDataWithBaseURL(null, loadType.data, "text/html", "UTF-8", null)
            is WebViewParams.LoadType.Url -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Goes through the nullable field, so an event arriving once the binding is
                    // cleared loads nothing.
                    viewModel.eventFlow.collect { event -> this@WebViewFragment.binding?.webView?.loadUrl(event.url, event.headers) }
                }
                // Starts the view model's work after the collector is launched, since the page to
                // load reaches the fragment only as an eventFlow event.
                viewModel.init()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding together with the view.
        binding = null
    }
}
