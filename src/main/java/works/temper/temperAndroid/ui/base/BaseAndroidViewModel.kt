package works.temper.temperAndroid.ui.base

import androidx.lifecycle.AndroidViewModel
import works.temper.temperAndroid.TemperApplication

/**
 * Base of the older generation's activity and screen view models: they are made with no arguments
 * and read the app through `getApplication()`.
 */
abstract class BaseAndroidViewModel : AndroidViewModel(TemperApplication.instance)
