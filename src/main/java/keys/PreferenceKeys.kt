package keys

/** Keys of the app's shared preferences. */
object PreferenceKeys {
    /** The support chat's id of this device's visitor, before the worker registered. */
    const val INTERCOM_USER_KEY = "intercom_user_key"
}
