package works.temper.temperAndroid.ui.base

import androidx.lifecycle.ViewModel

/** Base of the older generation's activity and screen view models. */
abstract class BaseAndroidViewModel : ViewModel()
