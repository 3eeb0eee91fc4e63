/*
 * Runs one of four side effects chosen by actionType each time it is invoked. Types 0, 1 and 2
 * consume an IntentRequest once and open a share chooser, the dialer or an email composer. Any
 * other type adds the application to a Koin module. invoke always returns Unit.
 */
package app.di3

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.event.IntentRequest
import java.net.URLDecoder
import org.koin.core.module.Module
import org.koin.dsl.bind
import works.temper.temperAndroid.TemperApplication

class ActionDispatcher constructor(
    val application: TemperApplication,
    val actionType: Int,
) : Function1<Any?, Any> {
    /**
     * Types 0, 1 and 2 cast config to IntentRequest, and every other type casts it to Module. A
     * config of the wrong type throws ClassCastException before anything is started.
     */
    override fun invoke(config: Any?): Any {
        when (actionType) {
            0 -> {
                val action = config as IntentRequest
                // pending is cleared before the activity starts, so invoking again with the same
                // request object does nothing.
                if (action.pending) {
                    action.pending = false
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        // The value arrives URL-encoded, so "a%20b" becomes "a b". The decoded
                        // text is used both as the shared text and, below, as the chooser title.
                        val url = URLDecoder.decode(action.value, "UTF-8")
                        setPackage("com.whatsapp")
                        putExtra(Intent.EXTRA_TEXT, url)
                    }.let {
                        // Wrapping the share intent in a chooser lets the user pick the target.
                        // NEW_TASK is needed because the activity is started from the Application
                        // context, not from an Activity.
                        Intent.createChooser(
                            it,
                            it.getStringExtra(Intent.EXTRA_TEXT)
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    application.startActivity(shareIntent)
                }
            }

            1 -> {
                val action = config as IntentRequest
                if (action.pending) {
                    action.pending = false
                    val intent = Intent(Intent.ACTION_DIAL).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val value = action.value
                        // The value is appended without encoding. If no installed app handles the
                        // intent, the exception is swallowed and nothing visible happens.
                        data = Uri.parse("tel:$value")
                    }
                    try {
                        application.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No app on this device can handle the intent.
                    }
                }
            }

            2 -> {
                val action = config as IntentRequest
                if (action.pending) {
                    action.pending = false
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val value = action.value
                        data = Uri.parse("mailto:$value")
                    }
                    try {
                        application.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No app on this device can handle the intent.
                    }
                }
            }

            else -> {
                // Registers the application as a singleton, also resolvable as a Context
                val module = config as Module
                // Adds an Application singleton that returns this dispatcher's application and is
                // also resolvable as Context. It must run inside the module's setup before Koin
                // starts using the module.
                with(module) {
                    single<Application> { application } bind Context::class
                }
            }
        }
        return Unit
    }
}
