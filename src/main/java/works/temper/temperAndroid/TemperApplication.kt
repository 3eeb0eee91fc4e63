package works.temper.temperAndroid

import android.app.Application

/**
 * The app's Application, named in the manifest. It keeps the process-wide instance that the
 * legacy screens and utils read.
 */
class TemperApplication : Application() {

    @JvmField
    var appboyInitialized: Boolean = false

    override fun onCreate() {
        instance = this
        super.onCreate()
    }

    companion object {
        lateinit var instance: TemperApplication
            private set

        /** The instance, or null before the application is created. */
        @JvmStatic
        @JvmName("findInstance")
        fun getInstance(): TemperApplication? = if (::instance.isInitialized) instance else null
    }
}
