package works.temper.freeflex.core.domain.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.time.LocalDate
import kotlinx.coroutines.flow.first

/**
 * The app's stored preferences as the planning's shifts tab reads them: the day the worker last saw
 * the store-review prompt. (The core's single store, `works.temper.quatavan.core.domain.preferences.PreferencesStore`,
 * holds the same value but stays out of the build.)
 */
class PreferencesStore(private val dataStore: DataStore<Preferences>) {

    suspend fun getLastTimeSeenReviewPrompt(): LocalDate? =
        dataStore.data.first()[LAST_TIME_SEEN_REVIEW_PROMPT]?.let(LocalDate::parse)

    suspend fun setLastTimeSeenReviewPrompt(date: LocalDate) {
        dataStore.edit { it[LAST_TIME_SEEN_REVIEW_PROMPT] = date.toString() }
    }

    private companion object {
        val LAST_TIME_SEEN_REVIEW_PROMPT = stringPreferencesKey("works.temper.temper_android.last_time_seen_review_prompt")
    }
}
