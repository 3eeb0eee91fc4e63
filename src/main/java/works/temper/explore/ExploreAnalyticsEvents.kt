package works.temper.explore

/**
 * String constants naming explore-screen, shift and banner analytics events, with banner type
 * values under Banner.Type.
 */
object ExploreAnalyticsEvents {
    const val VIEW_EXPLORE_SCREEN = "view_explore_screen"
    const val VIEW_SHIFT = "view_shift"

    object Banner {
        const val CLOSED = "banner_closed"
        const val TAP_CALL_TO_ACTION = "banner_call_to_action_tapped"
        const val VIEW = "banner_viewed"

        object Type {
            const val WELCOME = "welcome_banner"
        }
    }
}
