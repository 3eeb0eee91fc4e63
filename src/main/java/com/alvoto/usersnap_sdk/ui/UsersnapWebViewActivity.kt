/*
 * Hosts a web page in a WebView and turns the messages that page posts back through a JavaScript
 * bridge into this activity's result. onCreate sets up the views, the error dialog, the WebView
 * clients, the "Android" bridge object and a network-change receiver, and only then loads the
 * page. The page calls postMessage with JSON, which is parsed first as the event/data shape and,
 * if that throws, as the older message-only shape. Each recognized outcome sets RESULT_OK with an
 * action id (plus a message for errors) under fixed extra keys and then finishes. An "open" event
 * only marks the script as loaded.
 */
package com.alvoto.usersnap_sdk.ui

import bridge.JavascriptBridge
import feedback.DialogButtonListener
import feedback.UsersnapWebViewClient
import android.util.Log
import logging.SdkLogger
import responses.EmptyResponseHandler
import tasks.JsLoadedRunnable
import com.google.gson.Gson
import com.alvoto.usersnap_sdk.R
import com.alvoto.usersnap_sdk.interfaces.UsersnapResponseAction
import com.alvoto.usersnap_sdk.model.ApiResponseV1Model
import com.alvoto.usersnap_sdk.model.ApiResponseV2Model

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog

/**
 * Displays Usersnap Web View.
 */
internal class UsersnapWebViewActivity : Activity(), JavascriptBridge {

    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    internal lateinit var dialog: AlertDialog
    /**
     * Set to true only when the page reports the "open" event.
     */
    private var jsLoaded = false

    /**
     * Declare broadcast receiver to check internet connection
     */
    private val networkReceiver = object : BroadcastReceiver() {
        // Runs when the app-local network-changed broadcast arrives; dialog and webView are always
        // initialized before this receiver is registered in onCreate.
        override fun onReceive(context: Context, intent: Intent) {
            dialog.dismiss()
            // Reloads so that a page that failed while offline is fetched again.
            webView.reload()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_usersnap_web_view)
        // The window is made transparent here, and the WebView's background is set to 0
        // (Color.TRANSPARENT) below, so the page draws over whatever is behind the activity.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val rootView = window.decorView.rootView as ViewGroup
        val overlay = ColorDrawable(Color.BLACK)
        overlay.setBounds(0, 0, rootView.width, rootView.height)
        rootView.overlay.add(overlay)
        webView = findViewById<WebView>(R.id.userSnapWebView)!!
        progressBar = findViewById<ProgressBar>(R.id.progressBar)!!
        webView.setBackgroundColor(0)

        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.dialog_message)
        // The dialog is created here but not shown; it is dismissed by networkReceiver when
        // connectivity changes.
        dialog = builder.setPositiveButton(
            R.string.button_open_settings,
            DialogButtonListener(this, 0)
        ).create()
        dialog.setTitle(R.string.dialog_title)

        webView.webChromeClient = WebChromeClient()

        webView.webViewClient = UsersnapWebViewClient(this, 0)
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true

        // Exposes this activity's @JavascriptInterface methods to page scripts as window.Android.
        // It must be added before loadUrl because interfaces are injected only on the next page
        // load.
        webView.addJavascriptInterface(this, "Android")
        webView.loadUrl("https://app.alvoto.com/mobile-extension/")

        // Register BroadcastReceiver to track network connection changes.
        val intentFilter =
            IntentFilter("usersnap_web_view_broadcast_network_changed")

        // Check Android version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Register BroadcastReceiver to track network connection changes.
            registerReceiver(
                networkReceiver,
                intentFilter,
                Context.RECEIVER_NOT_EXPORTED,
            )
        } else {
            // Below API 33 the overload without export flags is used, since RECEIVER_NOT_EXPORTED
            // does not exist there.
            registerReceiver(
                networkReceiver,
                intentFilter,
            )
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate; skipping it would leak the receiver past this
        // activity's lifetime.
        super.onDestroy()
        // Unregister the network change broadcast receiver
        unregisterReceiver(networkReceiver)
    }

    /**
     * Handles Usersnap JS extension's postMessage responses
     */
    @JavascriptInterface
    override fun postMessage(message: String?) {
        // Null or empty payloads are only logged and never change the activity result.
        if (message == null || message.isEmpty()) {
            EmptyResponseHandler.instance.logEmtpyRequest()
        } else {
            SdkLogger.log("Received JS response:")
            SdkLogger.log(message)
            try {
                // Any exception from the V2 path, including a JSON syntax error, falls through to
                // the V1 parser. For example, {"message":"submitted"} parses as V2 with event and
                // data left null, reaches the else branch, throws when reading data.message, and
                // is then handled by V1 as SUBMITTED.
                parseJsV2Response(message)
            } catch (e: Exception) {
                Log.e("UsersnapSDK", "Error parsing response! (V2)")
                try {
                    parseJsV1Response(message)
                } catch (e: Exception) {
                    Log.e("UsersnapSDK", "Error parsing response! (V1)")
                }
            }
        }
    }

    /**
     * Parses a new Usersnap SDK v2 model response
     */
    private fun parseJsV2Response(message: String) {
        // Gson fills Kotlin non-null properties reflectively, so event and data may still be null
        // here if they are missing from the JSON.
        val jsResponse = Gson().fromJson(
            message, ApiResponseV2Model::class.java
        )
        // fromJson returns null for a JSON null literal, in which case nothing happens.
        jsResponse?.let { parsedJsResponse ->
            when(parsedJsResponse.event) {
                "close" -> {
                    val isCancel = parsedJsResponse.data.isCancel
                    // If isCancel is absent, a "close" event neither sets a result nor finishes,
                    // so the activity stays open.
                    isCancel?.let { isCancel ->
                        // The model contains cancellation info, close the WebView activity
                        if (isCancel) {
                            SdkLogger.log("JS response: User cancelled - closing")
                            val intent = Intent().apply {
                                putExtra(
                                    "usersnap_response_action",
                                    UsersnapResponseAction.CANCELLED.id
                                )
                            }
                            // Cancel and submit both use RESULT_OK; the caller tells them apart by
                            // the action id, which UsersnapResponseAction.fromId maps back.
                            setResult(RESULT_OK, intent)
                        } else {
                            SdkLogger.log("JS response: User submitted - closing")
                            val intent = Intent().apply {
                                putExtra(
                                    "usersnap_response_action",
                                    UsersnapResponseAction.SUBMITTED.id
                                )
                            }
                            setResult(RESULT_OK, intent)
                        }
                        // Called after setResult so that the result set above is delivered when
                        // the activity closes.
                        finish()
                    }
                }
                "error" -> {
                    SdkLogger.logError("JS response: received error!")
                    // Falls back to a localized generic failure text when the page sends no
                    // message.
                    val errorResponse =
                        parsedJsResponse.data.message ?: getString(R.string.usersnap_error_feedback_sent_failed)
                    SdkLogger.logError("Error message: $errorResponse")
                    val intent = Intent().apply {
                        putExtra(
                            "usersnap_response_action",
                            UsersnapResponseAction.ERROR.id
                        )
                        putExtra("usersnap_response_error_message", errorResponse)
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                }
                "open" -> {
                    jsLoaded = true
                    // Bridge methods run on a WebView background thread, so UI work is posted to
                    // the main thread.
                    this.runOnUiThread(JsLoadedRunnable(this, 4))
                    SdkLogger.log("JS response: OPEN - JS fully loaded")
                }
                else -> {
                    // Any other event, or a null event, is treated the same as "error".
                    SdkLogger.logError("JS response: received unknown error type!")
                    val errorResponse =
                        parsedJsResponse.data.message ?: getString(R.string.usersnap_error_feedback_sent_failed)
                    SdkLogger.logError("Error message: $errorResponse")
                    val intent = Intent().apply {
                        putExtra(
                            "usersnap_response_action",
                            UsersnapResponseAction.ERROR.id
                        )
                        putExtra("usersnap_response_error_message", errorResponse)
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }

    }

    /**
     * Parses an old Usersnap SDK v1 model response
     */
    private fun parseJsV1Response(message: String) {
        // Only reached when V2 parsing threw; exceptions from here are logged by postMessage and
        // swallowed.
        val jsResponse = Gson().fromJson(
            message, ApiResponseV1Model::class.java
        )
        jsResponse?.let { parsedJsResponse ->
            when(parsedJsResponse.message) {
                "cancelled" -> {
                    SdkLogger.log("JS response: User cancelled - closing")
                    val intent = Intent().apply {
                        putExtra(
                            "usersnap_response_action",
                            UsersnapResponseAction.CANCELLED.id
                        )
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                }
                "submitted" -> {
                    SdkLogger.log("JS response: User submitted - closing")
                    val intent = Intent().apply {
                        putExtra(
                            "usersnap_response_action",
                            UsersnapResponseAction.SUBMITTED.id
                        )
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                }
                else -> {
                    SdkLogger.logError("JS response: received unknown message!")
                    // V1 payloads carry no error text, so the generic failure string is always
                    // used.
                    val errorResponse = getString(R.string.usersnap_error_feedback_sent_failed)
                    val intent = Intent().apply {
                        putExtra(
                            "usersnap_response_action",
                            UsersnapResponseAction.ERROR.id
                        )
                        putExtra("usersnap_response_error_message", errorResponse)
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }
}
