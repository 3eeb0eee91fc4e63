/*
 * App-wide signal: each call to profileWasUpdated pushes a Unit to every current collector of
 * profileUpdatesSignal.
 */
package works.temper.quatavan.core.listeners

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class CompleteProfileUpdatesListener @Inject constructor() {

    /**
     * With no replay, a subscriber that starts collecting later never sees an earlier emit.
     */
    private val _profileUpdatesSignal = MutableSharedFlow<Unit>()
    val profileUpdatesSignal: SharedFlow<Unit> = _profileUpdatesSignal.asSharedFlow()

    suspend fun profileWasUpdated() {
        _profileUpdatesSignal.emit(Unit)
    }

}
