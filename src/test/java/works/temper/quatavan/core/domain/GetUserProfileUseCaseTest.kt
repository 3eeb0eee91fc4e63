/*
 * Checks GetUserProfileUseCase with a UserRepository over an ApolloClient that answers every query
 * with one JSON string, and with preference repositories on a DataStore in a fresh temp directory.
 * A known user is stored in user preferences. An unauthenticated answer comes back as an
 * UnauthenticatedException error and triggers navigation. The test collects that navigation by
 * observing NavigateNextFlowUseCase's LiveData and running the main looper under Robolectric.
 */
package works.temper.quatavan.core.domain

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.network.NetworkTransport
import com.github.michaelbull.result.get
import com.github.michaelbull.result.getError
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import works.temper.core.apollo.MeQuery
import works.temper.quatavan.core.apollo.UnauthenticatedException
import works.temper.quatavan.core.data.user.UserDetailMapper
import works.temper.quatavan.core.data.user.UserRepository
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository
import works.temper.quatavan.core.flownavigation.NavigateNextFlowUseCase
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen
import works.temper.quatavan.core.flownavigation.NavigationFlowType
import works.temper.quatavan.core.logging.DebugTemperLogger

/** Who the signed-in worker is, and where the app sends a worker it doesn't know. */
@RunWith(RobolectricTestRunner::class)
class GetUserProfileUseCaseTest {
    /**
     * A new temp directory per test instance, so both preference repositories, which share this
     * one store, start empty.
     */
    private val dataStore = PreferenceDataStoreFactory.create(
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        produceFile = { Files.createTempDirectory("prefs").resolve("test.preferences_pb").toFile() },
    )
    private val userPreferences = UserPreferencesRepository(dataStore)
    private val onboardingPreferences = OnboardingPreferencesRepository(dataStore)
    private val navigation = NavigateNextFlowUseCase()
    /**
     * Every screen the navigation emits, in emission order.
     */
    private val screens = mutableListOf<NavigationFlowScreen>()

    private class Answering(private val json: String) : NetworkTransport {
        // No custom scalar adapters are registered, and the request's UUID is copied onto the
        // parsed response.
        override fun <D : Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>> =
            flowOf(request.operation.parseJsonResponse(json, CustomScalarAdapters.Empty).newBuilder().requestUuid(request.requestUuid).build())

        override fun dispose() = Unit
    }

    private fun useCase(json: String): GetUserProfileUseCase {
        // observeForever needs no lifecycle owner; an observer is added on every useCase() call,
        // so each test calls useCase() only once.
        navigation.observerNavigation().observeForever { it: NavigationFlowType -> screens += it.screen }
        val client = ApolloClient.Builder().networkTransport(Answering(json)).build()
        val users = UserRepository(client, UserDetailMapper(DebugTemperLogger()))
        return GetUserProfileUseCase(users, navigation, onboardingPreferences, userPreferences)
    }

    @Test
    fun aKnownUserIsStored() {
        val result = runBlocking {
            // __typename User selects the OnUser branch of me.
            useCase("""{"data":{"me":{"__typename":"User","name":"Ann","id":"u1"}}}""").invoke()
        }
        assertEquals(MeQuery.OnUser("Ann", "u1"), result.get())
        // The use case saves the user's id and name as a side effect of the lookup.
        assertEquals("u1", runBlocking { userPreferences.getUserId() })
        assertEquals("Ann", runBlocking { userPreferences.getUserName() })
    }

    @Test
    fun anUnauthenticatedUserIsSentToEducationThenToEmail() {
        // One errors entry with the Unauthenticated message and null data.
        val useCase = useCase("""{"errors":[{"message":"Unauthenticated."}],"data":null}""")

        val first = runBlocking { useCase() }
        // Runs the tasks posted to the main looper, so the navigation value reaches the observer
        // before the next call.
        shadowOf(Looper.getMainLooper()).idle()
        // With the education flag set, the next unauthenticated call navigates to Email instead of
        // education.
        runBlocking { onboardingPreferences.setVisitedEducationFlag(true) }
        runBlocking { useCase() }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(first.getError() is UnauthenticatedException)
        // Each call emits exactly one screen: education first, then email once the flag is set.
        assertEquals(listOf(NavigationFlowScreen.OnboardingEducation, NavigationFlowScreen.Email), screens)
    }
}
