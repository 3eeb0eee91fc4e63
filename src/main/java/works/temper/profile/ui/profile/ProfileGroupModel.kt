/*
 * Pairs an Int name with the ordered list of profile options it groups.
 */
package works.temper.profile.ui.profile

data class ProfileGroupModel(
    val name: Int,
    val profileItems: ArrayList<ProfileOptionModel>
)
