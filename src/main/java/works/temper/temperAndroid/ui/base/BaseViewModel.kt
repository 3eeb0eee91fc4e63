package works.temper.temperAndroid.ui.base

import androidx.lifecycle.ViewModel

/** Base of the shift page's section models; each section's view casts it to its own. */
abstract class BaseViewModel : ViewModel()
