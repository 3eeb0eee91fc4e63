/*
 * Checks how the user and authentication repositories agree on login state, using a real
 * preferences DataStore file in a new temporary directory. Both repositories wrap the same
 * dataStore, so a value written or cleared through one is seen by the other. JUnit builds a new
 * instance for each test, so every test starts with an empty file.
 */
package works.temper.quatavan.core.domain.preferences

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Storage of the signed-in user and their token, which the start and login jobs read. */
class UserPreferencesRepositoryTest {
    /**
     * Each test instance creates its own temporary directory, so no values carry over between
     * runs.
     */
    private val dataStore = PreferenceDataStoreFactory.create(
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        produceFile = { Files.createTempDirectory("prefs").resolve("test.preferences_pb").toFile() },
    )
    /**
     * Both repositories share this dataStore. That is what lets the clearing test see the token
     * disappear through the other repository.
     */
    private val user = UserPreferencesRepository(dataStore)
    private val authentication = AuthenticationPreferencesRepository(dataStore)

    @Test
    fun onlyAStoredIdCountsAsLoggedIn() = runBlocking {
        user.updateUserEmail("jo@example.com")
        user.updateUserName("Jo")
        assertFalse(user.isUserLoggedIn())

        // Even an empty id reads as signed out, so only a non-empty id counts as logged in.
        user.updateUserId("")
        assertFalse(user.isUserLoggedIn())

        // Email and name were stored earlier and stay readable once the id makes the user logged
        // in.
        user.updateUserId("u1")
        assertTrue(user.isUserLoggedIn())
        assertEquals("jo@example.com", user.getUserEmail())
    }

    @Test
    fun clearingTheUserAlsoDropsTheToken() = runBlocking {
        user.updateUserId("u1")
        authentication.setAuthenticationTokenValue("token")
        assertEquals("token", authentication.getAuthToken())

        // Clearing the user wipes the token too, and the null check below depends on this.
        user.clearUserPreferences()

        assertFalse(user.isUserLoggedIn())
        assertNull(authentication.getAuthToken())
    }

    @Test
    fun removedTokenReadsAsNull() = runBlocking {
        authentication.setAuthenticationTokenValue("token")
        authentication.removeAuthToken()
        assertNull(authentication.getAuthToken())
    }
}
