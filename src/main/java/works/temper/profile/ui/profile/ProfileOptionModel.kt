/*
 * Describes one profile option by its type and two Int values, all mutable.
 */
package works.temper.profile.ui.profile

data class ProfileOptionModel(
    var type: ProfileOptionType,
    var imageRes: Int,
    var titleRes: Int
)
