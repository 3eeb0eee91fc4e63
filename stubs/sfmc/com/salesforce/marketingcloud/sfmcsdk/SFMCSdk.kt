// Stand-in for the Salesforce Marketing Cloud SDK's entry (com.salesforce.marketingcloud.sfmcsdk),
// which no registry here serves. Push marketing can't be had here: the first configure() keeps the
// config (a later one keeps the running SDK) and reports success, and callers waiting in
// requestSdk()/mp() get the SDK once it is configured.
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class SFMCSdk private constructor(val config: SFMCSdkModuleConfig) {
    private val push = MarketingCloudSdk(config.pushModuleConfig)

    /** Hands the push module to listener. */
    fun mp(listener: PushModuleReadyListener) = listener.ready(push)

    companion object {
        private var instance: SFMCSdk? = null
        private val waiting = mutableListOf<SFMCSdkReadyListener>()

        /** The listener's result is ignored, so the code's dispatchers typed Function1<Any?, Any?> fit. */
        @JvmStatic
        @JvmOverloads
        fun configure(context: Context, config: SFMCSdkModuleConfig, listener: ((InitializationStatus) -> Any?)? = null) {
            val ready = synchronized(this) {
                instance = instance ?: SFMCSdk(config)
                waiting.toList().also { waiting.clear() }
            }
            listener?.invoke(InitializationStatus(InitializationStatus.SUCCESS))
            ready.forEach { it.ready(instance!!) }
        }

        /** The configure call that the code's merged task dispatcher makes. */
        @JvmStatic
        fun a(config: SFMCSdkModuleConfig, listener: (Any?) -> Unit, context: Context) = configure(context, config, listener)

        @JvmStatic
        fun requestSdk(listener: SFMCSdkReadyListener) {
            val sdk = synchronized(this) { instance ?: null.also { waiting.add(listener) } }
            sdk?.let { listener.ready(it) }
        }
    }
}

fun interface SFMCSdkReadyListener {
    fun ready(sdk: SFMCSdk)
}

class InitializationStatus(private val status: Int) {
    fun getStatus(): Int = status

    companion object {
        const val SUCCESS = 1
        const val FAILURE = 2
    }
}

class SFMCSdkModuleConfig private constructor(val pushModuleConfig: MarketingCloudConfig?) {
    class Builder {
        private var pushModuleConfig: MarketingCloudConfig? = null

        fun setPushModuleConfig(config: MarketingCloudConfig): Builder = apply { pushModuleConfig = config }

        fun build(): SFMCSdkModuleConfig = SFMCSdkModuleConfig(pushModuleConfig)
    }
}
