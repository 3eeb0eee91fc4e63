/*
 * Groups analytics event name strings for the profile, nested by area.
 */
package works.temper.profile

object ProfileAnalyticsEvents {

    object Experience {
        const val ADD_EXPERIENCE_TAPPED = "add_experience_tapped"
    }
}
