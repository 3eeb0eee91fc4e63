/*
 * Collects the string names of onboarding analytics events as compile-time constants, with nested
 * objects grouping parameter keys and the photo-source taps.
 */
package works.temper.userscreens

object UserScreensAnalyticsEvent {
    const val SCREEN_VISITED = "onboarding_visited_step"
    const val NAVIGATION_BACK = "onboarding_navigate_back"
    const val COMPLETE = "onboarding_finished"
    const val NEXT = "onboarding_next_tapped"

    const val FINISHED_STEP = "onboarding_finished_step"
    const val ERROR = "onboarding_error"

    /**
     * Unlike every event name here, these keys carry no onboarding_ prefix; they name parameters,
     * not events.
     */
    object Params {
        const val SCREEN_TYPE = "screen_type"
        const val COUNTRY = "country"
    }

    const val COUNTRY_SELECTED = "onboarding_country_selected"

    const val DIALOG_CONTINUE = "onboarding_continue"

    const val DIALOG_QUIT = "onboarding_quit"

    object UserImage {
        const val TAKE_PHOTO = "onboarding_take_photo_tapped"
        const val CHOOSE_FROM_LIBRARY = "onboarding_choose_from_library_tapped"
    }
}
