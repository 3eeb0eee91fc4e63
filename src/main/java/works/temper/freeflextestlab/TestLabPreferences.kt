/*
 * Persists the test lab settings in a private SharedPreferences file: an enabled flag, the chosen
 * environment's buildType string and, for Custom, its base URL. saveTestBuildType writes the type.
 * getOverriddenEnvironmentType reads it back as a TestLabEnvironmentType, and getOverriddenBaseUrl
 * combines that with the country from RegionSettingsProvider. Writes use apply(), so they reach
 * disk asynchronously but are visible at once to later reads of the same preferences.
 */
package works.temper.freeflextestlab

import android.content.Context
import android.content.SharedPreferences

import works.temper.quatavan.core.RegionSettingsProvider

class TestLabPreferences(val context: Context, val regionSettingsProvider: RegionSettingsProvider) {
    private val FILE_KEY = "works.temper.temper_android.test.preferences.file.key"
    private val TEST_BUILD_TYPE = "works.temper.temper_android.test.preferences.build_type"
    private val TEST_CONFIGURATIONS_ENABLED = "works.temper.temper_android.test.preferences.enabled"
    private val TEST_CUSTOM_BASE_URL = "works.temper.temper_android.test.preferences.custom.baseurl"

    val preferences: SharedPreferences = context.getSharedPreferences(FILE_KEY, Context.MODE_PRIVATE)

    /**
     * Defaults to false when never set or after clearPreferences.
     */
    var testLabEnabled: Boolean
        get() = preferences.getBoolean(TEST_CONFIGURATIONS_ENABLED, false)
        set(value) = preferences.edit().putBoolean(TEST_CONFIGURATIONS_ENABLED, value).apply()

    /**
     * Null when no type is saved or the saved string matches none. For example, Staging with
     * FRANCE gives BaseUrl.Staging.FR.url.
     */
    suspend fun getOverriddenBaseUrl(): String? {
        val country = regionSettingsProvider.getSelectedCountry()
        return getOverriddenEnvironmentType()?.getUrl(country)
    }

    fun getOverriddenEnvironmentType(): TestLabEnvironmentType? {
        return when (preferences.getString(TEST_BUILD_TYPE, null)) {
            TestLabEnvironmentType.Local.buildType -> TestLabEnvironmentType.Local
            TestLabEnvironmentType.Staging.buildType -> TestLabEnvironmentType.Staging
            TestLabEnvironmentType.Production.buildType -> TestLabEnvironmentType.Production
            TestLabEnvironmentType.Mobile.buildType -> TestLabEnvironmentType.Mobile
            // The custom URL is read from its own key and falls back to an empty URL rather than
            // null.
            TestLabEnvironmentType.Custom.BUILD_TYPE -> {
                TestLabEnvironmentType.Custom(
                    preferences.getString(TEST_CUSTOM_BASE_URL, "") ?: ""
                )
            }
            else -> null
        }
    }

    fun saveTestBuildType(buildType: TestLabEnvironmentType) {
        preferences.edit().run {
            putString(TEST_BUILD_TYPE, buildType.buildType)
            // Only Custom writes the URL key. Switching to another type leaves an old custom URL
            // stored but unread until Custom is chosen again.
            if (buildType is TestLabEnvironmentType.Custom) {
                putString(TEST_CUSTOM_BASE_URL, buildType.baseUrl)
            }
            apply()
        }
    }

    /**
     * Removes every key, so testLabEnabled reads false and getOverriddenBaseUrl returns null
     * afterwards.
     */
    fun clearPreferences() = preferences.edit().clear().apply()
}
