/*
 * Holds a profile banner's title, body text and button label.
 */
package works.temper.profile.ui.profile

data class ProfileBannerModel(
    val title: String,
    val text: String,
    val buttonText: String
)
