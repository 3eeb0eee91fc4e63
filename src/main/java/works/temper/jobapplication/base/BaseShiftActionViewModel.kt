/*
 * Routes the outcome of a shift application into navigation and notification events. Callers
 * collect navigationEvents, which is derived from navigator. dismissNavigation, handleShiftResult
 * and reapplyForCurrentShift all push into navigator, and reapplyForCurrentShift runs the
 * repository call and passes its result to handleShiftResult.
 */
package works.temper.jobapplication.base

import androidx.lifecycle.ViewModel
import application.ApplicationBlocked
import application.ApplicationOpened
import application.ApplicationResult
import application.ApplicationSuccess
import app.flowmap.NavigationEventFlow
import mappers.ShiftResultNotifications
import navigation.OpenShiftApplication
import navigation.ShiftActionNavigation
import shift.application.ShiftApplicationFlow
import works.temper.quatavan.core.domain.ShiftApplicationRepository
import works.temper.shared.navigation.NavigationFlow

open class BaseShiftActionViewModel(
    val shiftRepository: ShiftApplicationRepository,
    val notificationsCenter: ShiftApplicationFlow
) : ViewModel() {

    val navigator: NavigationFlow = NavigationFlow()

    val navigationEvents: NavigationEventFlow = navigator.throttledEvents()

    open fun dismissNavigation() {
        navigator.tryEmit(ShiftActionNavigation.primary)
    }

    suspend fun handleShiftResult(
        result: ApplicationResult
    ) {
        // An opened result navigates to its target, while a blocked or successful result first
        // posts a notification built from that result and then emits the secondary navigation.
        when (result) {
            is ApplicationOpened -> navigator.tryEmit(OpenShiftApplication(result.target))

            is ApplicationBlocked,
            is ApplicationSuccess -> {
                notificationsCenter.events.tryEmit(ShiftResultNotifications.from(result))
                navigator.tryEmit(ShiftActionNavigation.secondary)
            }
        }
    }

    suspend fun reapplyForCurrentShift() {
        val response: ApplicationResult =
            shiftRepository.execute()
        handleShiftResult(response)
    }
}
