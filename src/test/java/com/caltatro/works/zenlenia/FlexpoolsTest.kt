/*
 * Starts a backend bound to the Robolectric TemperApplication and seeds three pools: two pending
 * invitations and one JOINED. Changes go through app.zenleniaApi while reads go through
 * zenleniaRepository, so each check after a change shows the repository reading the backend again.
 * The view-model test also uses a DataStore-backed ZenleniaPreferencesRepository, whose stored
 * invitation ids decide whether the next load flags invitations as new. The backend is stopped
 * after each test.
 */
package com.caltatro.works.zenlenia

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import works.temper.backend.FlexpoolState
import works.temper.temperAndroid.TemperApplication
import works.temper.testing.startBackend
import zenlenia.entities.ZenleniaInvitationDetails
import zenlenia.entities.ZenleniaMembershipDetails
import flexpooldomain.ZenleniaMapper
import flexpooldomain.ZenleniaSyncService
import flexpools.FlexpoolsLoadedState
import works.temper.quatavan.core.data.ResourceProviderImpl
import works.temper.quatavan.core.domain.preferences.ZenleniaPreferencesRepository
import works.temper.testing.await
import works.temper.zenlenia.list.ui.FlexpoolsViewModel
import com.caltatro.works.profile.data._ProfileApiImpl
import com.caltatro.works.profile.domain.ProfileAlertsRepository
import de.jensklingenberg.ktorfit.ktorfit
import profilemodel.ProfileAlerts

/** The flexpools' data: the app's flexpool repository lists invitations and memberships, accepts, rejects and leaves. */
@RunWith(RobolectricTestRunner::class)
class FlexpoolsTest {

    /**
     * Robolectric creates the manifest's Application class; the cast fails if that is not
     * TemperApplication.
     */
    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)
    private val repository = app.zenleniaRepository

    init {
        // p-1 and p-2 keep the default status, which the tests below list as invitations, while
        // p-3 is JOINED; only p-1 has a job.
        backend.state.flexpools.pools += listOf(
            FlexpoolState.Pool("p-1", "Weekend crew", "Harbour Cafe", "Bartender", jobs = listOf("Bar shift")),
            FlexpoolState.Pool("p-2", "Kitchen", "Dock Diner", "Cook"),
            FlexpoolState.Pool("p-3", "Floor", "Pier Hotel", "Waiter", status = "JOINED", joinedAt = "2026-11-01"),
        )
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun anInvitationIsAcceptedAnotherRejectedAndAMembershipLeft() = runBlocking {
        // Invitations and memberships are split by status and keep their seeding order.
        assertEquals(listOf("p-1", "p-2"), repository.getZenleniaInvitations().map { it.key })
        assertEquals(listOf("p-3"), repository.getZenleniaMemberships().map { it.key })
        // getZenleniaDetails returns an invitation or a membership type depending on status, which
        // is why the result is cast.
        val invitation = repository.getZenleniaDetails("p-1") as ZenleniaInvitationDetails
        assertTrue(invitation.isInviteAcceptable)
        assertEquals("Bartender", invitation.jobCategory.name)
        assertEquals(invitation.jobCategory, repository.getZenleniaInvitations().first().jobCategory)
        assertEquals(listOf("Bar shift"), repository.getZenleniaJobs("p-1").map { it.title })

        // The three calls run in order on the API: p-1 becomes a membership, p-2 is dropped, and
        // p-3 is left.
        app.zenleniaApi.run { acceptZenleniaInvite("p-1"); rejectZenleniaInvite("p-2"); leaveZenlenia("p-3") }

        assertEquals(emptyList<String>(), repository.getZenleniaInvitations().map { it.key })
        assertEquals(listOf("p-1"), repository.getZenleniaMemberships().map { it.key })
        // After the accept, p-1 is read back as a membership, and the backend reports 4 active
        // members.
        assertEquals(4, (repository.getZenleniaDetails("p-1") as ZenleniaMembershipDetails).activeMemberCount)
    }

    /** The profile's alerts: the flexpool invitations still waiting. */
    @Test
    fun theProfileAlertsCountTheWaitingInvitations() = runBlocking {
        // Built on the app's server base URL and ktor client, so it talks to the same seeded
        // backend.
        val alerts = ProfileAlertsRepository(_ProfileApiImpl(ktorfit { baseUrl(app.serverEnvironment.baseUrl); httpClient(app.ktorClient) }))
        // Two invitations waiting give hasAlerts true with a count of 2; once both are answered,
        // the count is 0 and hasAlerts is false.
        assertEquals(ProfileAlerts(hasAlerts = true, pendingFlexpoolInvites = 2), alerts.getProfileAlerts())
        app.zenleniaApi.run { acceptZenleniaInvite("p-1"); rejectZenleniaInvite("p-2") }
        assertEquals(ProfileAlerts(hasAlerts = false, pendingFlexpoolInvites = 0), alerts.getProfileAlerts())
    }

    @Test
    fun aNewInvitationIsFlaggedOnceAndTheCongratulationsBannerGoesOnceClosed() {
        val preferences = ZenleniaPreferencesRepository(app.dataStore)
        // Each call builds a fresh view model over the shared repository and preferences, then
        // blocks until its state is FlexpoolsLoadedState.
        fun load() = FlexpoolsViewModel(ZenleniaMapper(repository), ZenleniaSyncService(repository), preferences, ResourceProviderImpl(app))
            .also { model -> await { model.uiStateFlow.value is FlexpoolsLoadedState } }
        fun FlexpoolsViewModel.loaded() = uiStateFlow.value as FlexpoolsLoadedState

        val first = load()
        // On the first load nothing is stored yet, so the invitations are flagged new and the
        // banner shows.
        assertEquals(true to true, first.loaded().hasNewFlexpools to first.loaded().congratulationsBanner)
        first.onCongratsBannerCloseClick()
        // The ids are stored asynchronously, so this polls until both invitation ids are saved;
        // the second load has to start after that.
        await { runBlocking { preferences.getInvitationIds() } == listOf("p-1", "p-2") } // stored once the list shows
        val again = load().loaded()
        assertEquals(false to false, again.hasNewFlexpools to again.congratulationsBanner)
    }
}
