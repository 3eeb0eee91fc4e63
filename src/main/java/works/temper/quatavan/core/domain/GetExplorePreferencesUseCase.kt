/*
 * Exposes shift preferences through two suspend calls that both delegate straight to the shift
 * preferences repository. Invoking the use case returns the current preferences, while
 * getDefaultShiftPreferences returns the defaults.
 */
package works.temper.quatavan.core.domain

import javax.inject.Inject

import works.temper.quatavan.core.data.shiftpreferences.ShiftPreferences
import works.temper.quatavan.core.data.shiftpreferences.ShiftPreferencesRepository

class GetExplorePreferencesUseCase @Inject constructor(
    private val shiftPreferencesRepository: ShiftPreferencesRepository
) {
    suspend operator fun invoke(): ShiftPreferences {
        return shiftPreferencesRepository.shiftPreferences()
    }

    suspend fun getDefaultShiftPreferences(): ShiftPreferences {
        return shiftPreferencesRepository.getDefaultShiftPreferences()
    }
}
