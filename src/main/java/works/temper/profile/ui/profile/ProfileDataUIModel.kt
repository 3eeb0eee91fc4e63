/*
 * Bundles profile data, grouped options, selected country and loading state into one model.
 */
package works.temper.profile.ui.profile

import works.temper.quatavan.core.SupportedCountry
import works.temper.quatavan.core.domain.models.ProfileDataModel

/**
 * Only isLoading can change after construction, and profileCompletionProgress stays null unless
 * given.
 */
data class ProfileDataUIModel(
    val profileUserData: ProfileDataModel,
    val profileOptionGroups: ArrayList<ProfileGroupModel>,
    var isLoading: Boolean = false,
    val selectedCountry: SupportedCountry,
    val profileCompletionProgress: Int? = null
)
