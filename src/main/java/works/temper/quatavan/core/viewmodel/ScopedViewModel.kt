/*
 * Coroutine scope tied to a ViewModel. Launches run on Dispatchers.IO under a private Job unless
 * overrideCoroutineContext is set, and onCleared cancels them.
 */
package works.temper.quatavan.core.viewmodel

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

@Deprecated("use viewModelScope instead, see [scoped_view_model_migration_guide.md]")
open class ScopedViewModel : ViewModel(), CoroutineScope {

    private val job = Job()

    /** When set, replaces the default job + Dispatchers.IO context. */
    var overrideCoroutineContext: CoroutineContext? = null

    override val coroutineContext: CoroutineContext
        get() = overrideCoroutineContext ?: job + Dispatchers.IO

    override fun onCleared() {
        // Cancels whatever context is current, so with an override set, the override's Job is
        // cancelled rather than the private one.
        cancel()
        super.onCleared()
    }
}
