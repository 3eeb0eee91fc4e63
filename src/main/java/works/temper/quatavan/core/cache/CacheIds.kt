/*
 * Defines the string keys that values are stored under in the cache, grouped by feature area in
 * nested objects.
 */
package works.temper.quatavan.core.cache

object CacheIds {

    object Preferences {
        const val filters_nl = "works.temper.shift_preferences_nl"
        const val filters_fr = "works.temper.shift_preferences_fr"
        const val filters_uk = "works.temper.shift_preferences_uk"
    }

    object User {
        const val user = "works.temper.user"
    }

    object JobPage {
        /**
         * This is a format template: the %s is filled in per job, so each job gets its own key.
         */
        const val jobId = "works.temper.jobId.%s"
    }

    object Explore {
        const val notify_dates = "works.temper.notify_dates"
    }

}
