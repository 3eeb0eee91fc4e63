package works.temper.quatavan.core.domain.preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import works.temper.quatavan.core.data.shiftapplication.ShiftsApplication

/** The application the worker is applying with, as applying stored it. */
class PreferencesRepository(private val guestUserPreferencesRepository: GuestUserPreferencesRepository) {
    val preferencesFlow: Flow<ShiftsApplication?> = flow { emit(guestUserPreferencesRepository.getCurrentShiftApplication()) }
}
