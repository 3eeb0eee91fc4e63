package app.host

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.analytics.ScreenViewLogger
import app.component.ComponentSource
import works.temper.temperAndroid.TemperApplication

/**
 * Base of the host activity: its fields are filled from the app's graph as soon as it has a
 * context, and its view models come from the app's factory.
 */
abstract class BaseHostActivity : AppCompatActivity(), ComponentSource {

    @JvmField
    var injected = false

    lateinit var screenViewLogger: ScreenViewLogger

    init {
        addOnContextAvailableListener(ActivityContextInitializer(this, 0))
    }

    fun generatedComponent(): Any = (application as ComponentSource).component()

    override fun component(): Any = generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (application as TemperApplication).viewModelFactory
}
