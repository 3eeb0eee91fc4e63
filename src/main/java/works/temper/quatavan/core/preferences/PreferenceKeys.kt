/*
 * Groups the typed DataStore keys the app reads and writes, nested by feature; each key pairs a
 * stored name with a value type.
 */
package works.temper.quatavan.core.preferences

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * Renaming any string changes where a value is looked up, so data already stored under the old
 * name is no longer read.
 */
object PreferenceKeys {

    object NotificationToken {
        val preferencesPushTokenUpdated = booleanPreferencesKey("works.temper.temper_android.push_token_updated")
        val pushToken = stringPreferencesKey("works.temper.temper_android.push_token")
    }

    object Authentication {
        val token = stringPreferencesKey("works.temper.temper_android.token")
    }

    object User {
        val email = stringPreferencesKey("works.temper.temper_android.userEmail")
        val id = stringPreferencesKey("works.temper.temper_android.userId")
        val name = stringPreferencesKey("works.temper.temper_android.userName")
        val country = stringPreferencesKey("works.temper.temper_android.country")

        /**
         * Guest-user data sits under its own "guestUser" name segment, kept apart from the
         * registered user's keys above.
         */
        object GuestUser {
            val isGuestUser = booleanPreferencesKey("works.temper.temper_android.guestUser")

            object Session {
                val selectedJobId = stringPreferencesKey("works.temper.temper_android.guestUser.session.jobId")
                // The shifts are stored as a set of strings, so duplicate shift entries collapse
                // into one.
                val selectedShifts = stringSetPreferencesKey("works.temper.temper_android.guestUser.session.shifts")
                val expirationTime = longPreferencesKey("works.temper.temper_android.guestUser.session.expiry")
            }
        }
    }

    object RegionSettings {
        val regionSettings = stringPreferencesKey("works.temper.temper_android.regionSettings")
    }

    /**
     * A flag that has never been written reads back as absent, not false, so each reader chooses
     * its own fallback.
     */
    object Onboarding {
        val visitedEducation = booleanPreferencesKey("works.temper.temper_android.visitedEducation")
        val visitedWelcomeScreen = booleanPreferencesKey("works.temper.temper_android.visitedWelcomeScreen")
        val countrySelected = booleanPreferencesKey("works.temper.temper_android.countrySelected")
        val showWelcomeMessage = booleanPreferencesKey("works.temper.temper_android.newUser")
    }

    object Foundation {
        val foundationBannerLastShown = stringPreferencesKey("works.temper.temper_android.foundationBannerLastShown")
    }

    /**
     * Unlike the other groups, these names lack the "works.temper.temper_android." prefix and are
     * stored under the bare strings shown.
     */
    object SupportedVersions {
        val minimum = stringPreferencesKey("minimum_supported_version")
        /**
         * Because this is a string set, checking a version against it does not depend on order,
         * and duplicate entries are dropped.
         */
        val withdrawn = stringSetPreferencesKey("withdrawn_versions")
        val askedAboutUpdateLastTime = stringPreferencesKey("askedAboutUpdateLastTime")
    }

    object Cache {
        val preferenceWebCacheStored = booleanPreferencesKey("works.temper.temper_android.web_cache_stored")
    }
}
