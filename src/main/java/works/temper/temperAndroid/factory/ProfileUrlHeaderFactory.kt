/*
 * Builds the HTTP header map to send for a given ScreenType. Every listed screen sends the
 * mobile-device flag, most also send the bearer token, and three add a feature list. One when
 * expression picks the headers, and a trailing apply strips Authorization whenever the token is
 * null.
 */
package works.temper.temperAndroid.factory

import works.temper.quatavan.core.data.ScreenType

class ProfileUrlHeaderFactory {
    companion object {
        /**
         * Each call builds a new mutable map, so callers may add entries without affecting other
         * calls. A null token leaves out Authorization.
         */
        fun getUrlHeader(token: String?, screenType: ScreenType): HashMap<String, String> {
            // Screen types not listed fall to else and get an empty map, so they do not send even
            // the mobile flag. The apply runs after whichever branch was chosen.
            return when (screenType) {
                // FAQ, PRIVACY_POLICY, TEMPER_COMMUNITY and SIGN_UP build no Authorization entry,
                // so they send only the mobile flag even when a token is given.
                ScreenType.FAQ -> {
                    hashMapOf(
                        "X-Tmpr-Is-Mobile-Device" to "true"
                    )
                }
                ScreenType.TEMPER_ID -> {
                    // With a null token the template still produces the text "Bearer null" here;
                    // the apply at the end then removes that entry, leaving one header.
                    hashMapOf(
                        "Authorization" to "Bearer $token",
                        "X-Tmpr-Is-Mobile-Device" to "true"
                    )
                }
                // X-Tmpr-Features carries a comma-separated list; SHIFT_DETAILS and JOB_DETAILS
                // send the same three-entry list.
                ScreenType.SHIFT_DETAILS -> {
                    hashMapOf(
                        "Authorization" to "Bearer $token",
                        "X-Tmpr-Is-Mobile-Device" to "true",
                        "X-Tmpr-Features" to "jobpage-header,jobpage-map,webbased-jobpage"
                    )
                }
                ScreenType.DASHBOARD_ACTION -> {
                    hashMapOf(
                        "Authorization" to "Bearer $token",
                        "X-Tmpr-Is-Mobile-Device" to "true"
                    )
                }
                ScreenType.FLEX_POOL -> {
                    hashMapOf(
                        "Authorization" to "Bearer $token",
                        "X-Tmpr-Is-Mobile-Device" to "true"
                    )
                }
                ScreenType.INSURANCE_SETTINGS -> {
                    hashMapOf(
                        "Authorization" to "Bearer $token",
                        "X-Tmpr-Is-Mobile-Device" to "true"
                    )
                }
                // ON_BOARDING is the only screen with a different feature value, a single entry.
                ScreenType.ON_BOARDING -> {
                    hashMapOf(
                        "Authorization" to "Bearer $token",
                        "X-Tmpr-Is-Mobile-Device" to "true",
                        "X-Tmpr-Features" to "remove_photo_skip_option"
                    )
                }
                ScreenType.NOTIFICATION_SETTINGS -> {
                    hashMapOf(
                        "Authorization" to "Bearer $token",
                        "X-Tmpr-Is-Mobile-Device" to "true"
                    )
                }
                ScreenType.PRIVACY_POLICY -> {
                    hashMapOf(
                        "X-Tmpr-Is-Mobile-Device" to "true"
                    )
                }
                ScreenType.JOB_DETAILS -> {
                    hashMapOf(
                        "Authorization" to "Bearer $token",
                        "X-Tmpr-Is-Mobile-Device" to "true",
                        "X-Tmpr-Features" to "jobpage-header,jobpage-map,webbased-jobpage"
                    )
                }
                ScreenType.REFERRAL -> {
                    hashMapOf(
                        "Authorization" to "Bearer $token",
                        "X-Tmpr-Is-Mobile-Device" to "true"
                    )
                }
                ScreenType.NO_SHOW -> {
                    hashMapOf(
                        "Authorization" to "Bearer $token",
                        "X-Tmpr-Is-Mobile-Device" to "true"
                    )
                }
                ScreenType.TERMS -> {
                    hashMapOf(
                        "Authorization" to "Bearer $token",
                        "X-Tmpr-Is-Mobile-Device" to "true"
                    )
                }
                ScreenType.FINANCE -> {
                    hashMapOf(
                        "Authorization" to "Bearer $token",
                        "X-Tmpr-Is-Mobile-Device" to "true"
                    )
                }
                ScreenType.TEMPER_COMMUNITY -> {
                    hashMapOf(
                        "X-Tmpr-Is-Mobile-Device" to "true"
                    )
                }
                ScreenType.SIGN_UP -> {
                    hashMapOf(
                        "X-Tmpr-Is-Mobile-Device" to "true"
                    )
                }
                ScreenType.REFER_FRIEND -> {
                    hashMapOf(
                        "Authorization" to "Bearer $token",
                        "X-Tmpr-Is-Mobile-Device" to "true"
                    )
                }
                // Example: with token "abc" this yields Authorization "Bearer abc" and
                // X-Tmpr-Is-Mobile-Device "true"; with a null token only the mobile flag remains.
                ScreenType.PAYMENT_DETAILS -> {
                    hashMapOf(
                        "Authorization" to "Bearer $token",
                        "X-Tmpr-Is-Mobile-Device" to "true"
                    )
                }
                else -> hashMapOf()
            }.apply { if (token == null) remove("Authorization") }
        }
    }
}
