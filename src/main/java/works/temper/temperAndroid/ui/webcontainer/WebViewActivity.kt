/*
 * Shows one web page in a WebView, configured by a WebViewDataModel that arrives serialized in the
 * launching Intent, and sends every navigation through the view model's url LiveData, whose
 * observer loads it back into the WebView. The WebViewClient subclass turns WhatsApp, phone and
 * mail links into AppNavigationObservable events, can serve stored resources when the cache flag
 * is set, and closes the screen on some success URLs. The WebChromeClient subclass answers page
 * file pickers with a camera-or-gallery chooser behind a storage permission. It keeps the page's
 * callback in mFilePathCallback until the result callback or a denial answers it. Downloads and
 * JSON messages posted to the "messageHandlers" interface can also finish the activity.
 */
package works.temper.temperAndroid.ui.webcontainer

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.vmadalin.easypermissions.EasyPermissions
import com.vmadalin.easypermissions.annotations.AfterPermissionGranted
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.quatavan.core.data.ScreenType
import works.temper.quatavan.core.domain.preferences.WebCachePreferencesRepository
import works.temper.quatavan.core.logging.ErrorArea
import works.temper.quatavan.core.logging.TemperLogger
import works.temper.localisation.R as LocalisedStrings
import works.temper.temperAndroid.AppNavigationObservable
import works.temper.temperAndroid.R
import works.temper.temperAndroid.databinding.ActivityWebViewBinding
import works.temper.temperAndroid.di.inject
import works.temper.temperAndroid.ui.base.BaseActivity

/**
 * Dependencies are field-injected, and onCreate calls inject before super.onCreate so they are set
 * before any lifecycle code reads them.
 */
class WebViewActivity : BaseActivity() {
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var serverEnvironmentProvider: ServerEnvironmentProvider

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    internal lateinit var webCachePreferencesRepository: WebCachePreferencesRepository

    @Inject
    lateinit var logger: TemperLogger


    /**
     * Created lazily through the injected factory, so it must not be touched before inject(this)
     * has run in onCreate.
     */
    internal val viewModel: WebViewActivityViewModel by viewModels { viewModelFactory }

    internal lateinit var binding: ActivityWebViewBinding

    /**
     * Written inside onCreate's coroutine from the cache preferences; until that write happens,
     * shouldInterceptRequest sees false and leaves every request to the network.
     */
    private var shouldLoadFromLocal = false

    private var mScreenType: ScreenType? = null

    /**
     * Set only when the intent carries data. It is the target that tel: and mailto: links reset
     * to, and the page whose finish clears history.
     */
    private lateinit var initialUrl : String

    companion object {
        private const val JS_MESSAGE_HANDLER = "messageHandlers"
        private const val REQUEST_CODE_CAPTURE_IMAGE = 1
        private const val REQUEST_CODE_DOWNLOAD_FILE = 2
        const val WEB_VIEW_ACTIVITY_DATA = "WEB_VIEW_ACTIVITY_DATA"

        /**
         * Stores the model as Serializable under WEB_VIEW_ACTIVITY_DATA, the same key onCreate
         * reads back.
         */
        fun createIntent(context: Context, data: WebViewDataModel): Intent {
            return Intent(context, WebViewActivity::class.java).putExtra(WEB_VIEW_ACTIVITY_DATA,
                data as Serializable)
        }
    }

    /**
     * A data string in the result means a gallery pick; with no data string the camera path set by
     * captureImage is used instead. Any exception shows a toast and yields null. The pending page
     * callback is then answered once and cleared, so the WebView can open another chooser.
     */
    private val imageSelectedCallback: ActivityResultCallback<ActivityResult> =
        ActivityResultCallback<ActivityResult> { activityResult ->
            val uris: Array<Uri>? = try {
                if (activityResult.resultCode == Activity.RESULT_OK) {

                    var uris: Array<Uri>? = null
                    val data = activityResult.data
                    // A camera capture that writes to EXTRA_OUTPUT usually returns no data string,
                    // which is why the else branch falls back to mCameraPhotoPath.
                    if (data?.getDataString() != null) {
                        val pickedImageUri: Uri? = data.getDataString()?.let { Uri.parse(it) }
                        if (pickedImageUri != null) {
                            uris = arrayOf(pickedImageUri)
                        }
                    } else {
                        if (mCameraPhotoPath != null) {
                            uris = arrayOf(Uri.parse(mCameraPhotoPath))
                        }
                    }

                    uris
                } else {
                    null
                }
            } catch (e: Exception) {
                Toast.makeText(this@WebViewActivity,
                    getString(LocalisedStrings.string.problem_capturing_image_please_try_again),
                    Toast.LENGTH_SHORT).show()
                null
            }



            // The WebView expects one onReceiveValue call for each onShowFileChooser, and null
            // means the choice was cancelled.
            if (mFilePathCallback != null) {
                mFilePathCallback!!.onReceiveValue(uris)
                mFilePathCallback = null
            }
        }

    /**
     * Registered in a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val imageSelectLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            imageSelectedCallback)

    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Holds a "file:" prefix, so Uri.parse in the result callback yields a file URI.
     */
    private var mCameraPhotoPath: String? = null
    private val RECOGNIZED_AS_LINK = "#"

    override fun onCreate(savedInstanceState: Bundle?) {
        inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // API 33 and up use the typed getSerializable overload; older versions use the untyped one
        // with a safe cast, so a value of the wrong type also ends as null.
        val extras = intent.extras
        val webViewActData = if (extras != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable(WEB_VIEW_ACTIVITY_DATA, WebViewDataModel::class.java)
            } else
                extras.getSerializable(WEB_VIEW_ACTIVITY_DATA) as? WebViewDataModel
        } else {
            null
        }
        if (webViewActData != null) {
            mScreenType = webViewActData.screenType
            initialUrl = webViewActData.url

            // init must run before setupToolbar, which reads toolbarConfig and title from the view
            // model.
            viewModel.init(webViewActData)

            // Whether baseUrl and the cache flag are set before the first request depends on
            // whether these calls suspend, because the coroutine only runs up to its first
            // suspension before setup continues.
            lifecycleScope.launch {
                viewModel.baseUrl = serverEnvironmentProvider.baseUrl
                shouldLoadFromLocal = webCachePreferencesRepository.getWebCacheStoredFlag()
            }

            setupToolbar()
            initViewDefinitions()
            initActions()
            initObservers()

        } else {
            // Without data there is nothing to load, so a minor error is reported and the screen
            // closes.
            logger.reportMinor(
                "WEB_VIEW_ACTIVITY_DATA parameter is required for WebViewActivity",
                area = ErrorArea.WEB_VIEW
            )
            finish()
        }
    }

    private fun initObservers() {
        // Every value set on viewModel.url, including links caught in shouldOverrideUrlLoading and
        // tel:/mailto: resets, reaches loadWebViewUrl here inside a coroutine.
        viewModel.url.observe(this, { url ->
            lifecycleScope.launch {
                loadWebViewUrl(url)
            }
        })
    }

    private fun initViewDefinitions() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.webView.settings.setAllowFileAccess(true);
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.setAllowContentAccess(true)
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        // Page scripts reach WebViewJavascriptInterface as "messageHandlers"; only its
        // @JavascriptInterface methods can be called.
        binding.webView.addJavascriptInterface(WebViewJavascriptInterface(this), JS_MESSAGE_HANDLER)

        // Runs on each onCreate, so each opening starts with no history, form data, HTTP cache or
        // cookies. removeAllCookies works asynchronously and its result is ignored.
        clearWebViewCachesAndCookies()

        binding.webView.webViewClient = WebClientController()
        binding.webView.webChromeClient = WebChromeClientController()
        binding.webView.settings.userAgentString = "works.temper.temperAndroid.freeflexer"
        // The view model builds the DownloadManager request first, and downloadFile reads it back
        // from viewModel.downloadRequest, so this order matters.
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            viewModel.getDownloadRequest(url, userAgent, contentDisposition, mimetype)
            downloadFile()
        }
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
    }

    private fun clearWebViewCachesAndCookies() {
        binding.webView.clearHistory()
        binding.webView.clearFormData()
        binding.webView.clearCache(true)
        CookieManager.getInstance().removeAllCookies { }
    }

    private fun initActions() {
        binding.includedToolbar.imgClose.setOnClickListener { finish() }
    }

    private fun setupToolbar() {
        // When toolbarRequired is false, the toolbar keeps the visibility the layout gives it and
        // no action bar is installed.
        if (viewModel.toolbarConfig.toolbarRequired) {
            binding.includedToolbar.toolbar.visibility = View.VISIBLE
            setSupportActionBar(findViewById<Toolbar>(R.id.includedToolbar))
            supportActionBar?.setDisplayShowTitleEnabled(false)
            binding.includedToolbar.toolbarTitle.text = viewModel.title
            if (viewModel.toolbarConfig.isCloseEnable) {
                binding.includedToolbar.imgClose.visibility = View.VISIBLE
            } else {
                binding.includedToolbar.imgClose.visibility = View.GONE
            }
            if (viewModel.toolbarConfig.isBackEnable) {
                supportActionBar?.setDisplayShowHomeEnabled(true)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    /**
     * When isBackEnable is false the press is consumed and the screen stays open. When it is true,
     * WebView history is walked back before the activity closes.
     */
    override fun onBackPressed() {
        if (viewModel.toolbarConfig.isBackEnable) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * The up arrow goes the same way as back, so it is also ignored when back is disabled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // After a full grant, EasyPermissions calls the @AfterPermissionGranted method whose code
        // matches, which reruns downloadFile or onCaptureImagePermissionGranted.
        EasyPermissions.onRequestPermissionsResult(requestCode,
            permissions,
            grantResults,
            this)
        // The pending chooser callback still has to be answered on denial, and null reports a
        // cancel. firstOrNull also counts an empty result array, as from an interrupted request,
        // as a denial.
        if (requestCode == REQUEST_CODE_CAPTURE_IMAGE && grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this,
                "Permission denied for select the picture",
                Toast.LENGTH_SHORT).show()
            mFilePathCallback?.onReceiveValue(null)
            mFilePathCallback = null
        }
    }


    /**
     * Called from the download listener and again by EasyPermissions after a grant. It does
     * nothing while the view model holds no request.
     */
    @AfterPermissionGranted(REQUEST_CODE_DOWNLOAD_FILE)
    private fun downloadFile() {
        val request = viewModel.downloadRequest
        if (request != null) {
            if (checkWriteExternalStoragePermission()) {
                val downloadManager: DownloadManager =
                    getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                downloadManager.enqueue(request)
            } else {
                EasyPermissions.requestPermissions(
                    this, getString(LocalisedStrings.string.download_files_permission_request),
                    REQUEST_CODE_DOWNLOAD_FILE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }


    /**
     * Returns true on API 30 (R) and above whatever the grant, so no runtime request is made
     * there; below that the WRITE_EXTERNAL_STORAGE grant decides.
     */
    private fun checkWriteExternalStoragePermission(): Boolean {
        return EasyPermissions.hasPermissions(this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        ) || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
    }

    private inner class WebClientController : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Timber.tag("onPageStarted").e(url)
            binding.progressBar.visibility = View.VISIBLE
            if (url.contains("whatsapp://send")) {
                binding.webView.stopLoading()
                AppNavigationObservable.shouldShowWhatsAppMessageView.value =
                    WebActionsResponseModel(shouldShow = true, data = url.split("text=").last())
                this@WebViewActivity.finish()
            }
            // Resetting viewModel.url to initialUrl makes the observer reload the start page,
            // while the phone view receives the text after the last "tel:", e.g. "tel:123" gives
            // "123".
            if (url.contains("tel:")) {
                viewModel.url.value = initialUrl
                AppNavigationObservable.shouldShowPhoneCallView.value =
                    WebActionsResponseModel(shouldShow = true, data = url.split("tel:").last())
            }
            if (url.contains("mailto:")) {
                viewModel.url.value = initialUrl
                AppNavigationObservable.shouldShowMailSendView.value =
                    WebActionsResponseModel(shouldShow = true, data = url.split("mailto:").last())
            }
            // Any URL containing "apply-success" hides the close button as soon as it starts
            // loading.
            if (url.contains("apply-success")) {
                binding.includedToolbar.imgClose.isVisible = false
            }

        }

        /**
         * Only hides the progress bar, and the request-based overload delegates here.
         */
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String,
        ) {
            binding.progressBar.visibility = View.GONE
        }

        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView,
            req: WebResourceRequest,
            rerr: WebResourceError,
        ) {
            // This overload is called for subresources as well as main frames, so any failed
            // resource hides the progress bar.
            onReceivedError(view,
                rerr.errorCode,
                rerr.description.toString(),
                req.url.toString())
            binding.progressBar.visibility = View.GONE
        }


        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            binding.progressBar.visibility = View.GONE
            // Closes only when both "apply-success" and "#" appear, e.g. ".../apply-success#done";
            // onPageStarted only hides the close button.
            if (url.contains("apply-success") && url.contains(RECOGNIZED_AS_LINK)) {
                finish()
            }
            // Clearing history when the start page finishes, including after a tel: or mailto:
            // reset, means back from it leaves the activity instead of returning to earlier pages.
            if (url == initialUrl) {
                binding.webView.clearHistory()
            }
        }

        /**
         * Both overloads return true to cancel the WebView's own navigation and push the URL into
         * viewModel.url, so every link click is loaded through the observer.
         */
        @RequiresApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            viewModel.url.value = request!!.url.toString()
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            viewModel.url.value = url
            return true
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest,
        ): WebResourceResponse? {
            // With the cache flag on, WebviewResourceHelper is asked for a stored copy of each
            // request, and a null result falls back to default network handling. This runs on a
            // WebView background thread.
            return if (shouldLoadFromLocal) {
                WebviewResourceHelper.getWebResourceIfExist(request.url.toString()) ?: super.shouldInterceptRequest(
                        view, request)
            } else {
                super.shouldInterceptRequest(view, request)
            }
        }
    }

    /**
     * A camera entry is offered only if a camera app resolves the intent and the temp file can be
     * created; the gallery picker for image/jpeg is always offered.
     */
    private fun captureImage() {
        var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent!!.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
                takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath)
            } catch (ex: IOException) {
                Timber.tag("WebViewActivity").e(ex, "Unable to create Image File")
            }
            if (photoFile != null) {
                mCameraPhotoPath = "file:" + photoFile.getAbsolutePath()
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile))
            } else {
                // Without a file the camera option is dropped and the chooser offers only the
                // content picker.
                takePictureIntent = null
            }
        }

        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.type = "image/jpeg"

        // EXTRA_INITIAL_INTENTS puts the camera entry beside the content picker's choices, and an
        // empty array adds nothing.
        val intentArray = takePictureIntent?.let {
            arrayOf(it)
        } ?: arrayOf()

        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
            .putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
            .putExtra(Intent.EXTRA_TITLE, "Image Chooser")
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)

        imageSelectLauncher.launch(chooserIntent)
    }

    /**
     * The name follows "JPEG_" plus the yyyyMMdd_HHmmss pattern and "_", and createTempFile adds a
     * random suffix and ".jpg". It throws IOException when the Pictures directory cannot be
     * written.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        val imageFileName = "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss",
            Locale.getDefault()).format(Date()) + "_"

        val storageDir: File? =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName,
            ".jpg",
            storageDir
        )
    }

    /**
     * EasyPermissions calls this after the storage grant, and it reuses the callback saved before
     * the request, so the same page callback gets the result.
     */
    @AfterPermissionGranted(REQUEST_CODE_CAPTURE_IMAGE)
    private fun onCaptureImagePermissionGranted() {
        checkCaptureImagePermission(mFilePathCallback)
    }

    /**
     * Always returns true, which tells the WebView the callback will be answered later. Both
     * branches store the callback first, so the result or denial handler can reply to it.
     */
    private fun checkCaptureImagePermission(filePathCallback: ValueCallback<Array<Uri>>?): Boolean {
        return if (checkWriteExternalStoragePermission()) {
            if (mFilePathCallback != null) {
                mFilePathCallback = null
            }
            mFilePathCallback = filePathCallback
            captureImage()
            true
        } else {
            mFilePathCallback = filePathCallback
            EasyPermissions.requestPermissions(this,
                getString(LocalisedStrings.string.select_image_permission_request),
                REQUEST_CODE_CAPTURE_IMAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            true
        }
    }

    private inner class WebChromeClientController : WebChromeClient() {
        /**
         * OK confirms, while Cancel or dismissing the dialog cancels, so the JsResult is always
         * resolved. Returning true tells the WebView the app shows the dialog itself.
         */
        override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            AlertDialog.Builder(this@WebViewActivity)
                .setTitle(view!!.title)
                .setMessage(message)
                .setPositiveButton(
                    android.R.string.ok
                ) { dialog, which -> result!!.confirm() }
                .setNegativeButton(
                    android.R.string.cancel
                ) { dialog, which -> result!!.cancel() }
                .setOnCancelListener { result!!.cancel() }
                .create()
                .show()
            return true
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams?
        ): Boolean {
            return checkCaptureImagePermission(filePathCallback)
        }
    }

    /**
     * Calls come from page scripts on a WebView background thread. The "type" field of the JSON
     * decides whether the activity closes, and unknown types are ignored.
     */
    inner class WebViewJavascriptInterface(var context: Context) {
        @JavascriptInterface
        fun callbackHandler(data: String) {
            try {
                // A malformed message or a missing "type" key throws here and is only logged by
                // the catch below.
                val type = JSONObject(data)["type"]
                if (type == "ContractorDidFinishCheckout" || type == "ContractorDidRequestSubstitute") {
                    finish()
                } else if (type == "PopCurrentViewController") {
                    // Only PopCurrentViewController reports RESULT_OK to the caller; the other
                    // closing types finish without setting a result.
                    setResult(Activity.RESULT_OK)
                    finish()
                } else if (type == "ContractorDidApply") {
                    analyticsService.logEvent("virtual_applied_to_shifts")
                    // The full message is parsed again with Gson, and its payload entries are
                    // joined with ", ", e.g. ["a","b"] becomes "a, b".
                    val contractorApplied = Gson().fromJson(data,ContractorAppliedCallback::class.java)
                    analyticsService.logEvent(
                        "user_applied",
                        mapOf("matches" to contractorApplied.payload.joinToString())
                    )
                    finish()
                }

            } catch (e: Exception) {
                Timber.e(e, "callbackHandler")
            }
        }
    }
}
