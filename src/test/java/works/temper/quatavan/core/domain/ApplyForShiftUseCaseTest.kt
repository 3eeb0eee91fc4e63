/*
 * Runs ApplyForShiftUseCase end to end against an in-process Backend that the test seeds through
 * backend.state. The Apollo and Retrofit clients come from the DI modules and point at the
 * Backend's baseUrl. Every request carries a bearer token issued for the test's email, so the use
 * case sees the state keyed by that email. Robolectric supplies the Android application for the
 * preferences DataStore where the use case keeps the pending application. The second test changes
 * applicant state between calls, so its steps must run in the order written.
 */
package works.temper.quatavan.core.domain

import androidx.datastore.preferences.core.stringPreferencesKey
import app.keys2.NoShowBlocked
import application.ApplicationKeyResult
import application.ApplicationSuccess
import keys.EmptyInfoError
import keys.NoSSNError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import works.temper.backend.ApplicationHandlers
import works.temper.backend.Backend
import works.temper.backend.Handlers
import works.temper.backend.IdentityHandlers
import works.temper.backend.ProfileHandlers
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.cache.CacheImpl
import works.temper.quatavan.core.cache.MemoryCache
import works.temper.quatavan.core.cache.ShiftCache
import works.temper.quatavan.core.data.shiftapplication.ApplicationSubmissionDataMapper
import works.temper.quatavan.core.data.shiftapplication.AsyncShiftApplicationDataMapper
import works.temper.quatavan.core.data.shiftapplication.ShiftApplicationRepository
import works.temper.quatavan.core.data.shiftapplication.ShiftsApplication
import works.temper.quatavan.core.di.module.PreferencesModule
import works.temper.quatavan.core.di.module.QuataVanApiModule
import works.temper.quatavan.core.di.module.QuataVanApolloModule
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository
import works.temper.quatavan.core.domain.profile.ProfileRepository
import works.temper.quatavan.core.logging.DebugTemperLogger
import works.temper.quatavan.core.network.TemperApi

/** The application's rules: a complete profile (an ID check included) first, missing steps as keys, success clears what was kept. */
@RunWith(RobolectricTestRunner::class)
class ApplyForShiftUseCaseTest {

    /**
     * Started when the test instance is built, once per test under JUnit, and stopped in stop().
     */
    private val backend = Backend().also { Handlers.register(it) }.start()
    private val email = "worker@example.com"
    /**
     * The token is issued for the same email that keys profiles, applicants and ID validations in
     * backend.state.
     */
    private val token = backend.state.issueToken(email)
    private val environment = object : ServerEnvironmentProvider { override val baseUrl = backend.baseUrl }
    /**
     * Both clients share this OkHttpClient, so every Apollo and Retrofit request carries the
     * bearer token.
     */
    private val okHttp = OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }.build()
    private val dataStore = PreferencesModule.providePreferencesDataStore(RuntimeEnvironment.getApplication())
    /**
     * The repositories and mappers are the app's own; feature flags come from REMOTE_CONFIG, which
     * answers null.
     */
    private val useCase = ApplyForShiftUseCase(
        ShiftApplicationRepository(
            QuataVanApolloModule.providesApolloClient(environment, okHttp),
            ApplicationSubmissionDataMapper(DebugTemperLogger()),
            AsyncShiftApplicationDataMapper(DebugTemperLogger()),
        ),
        GuestUserPreferencesRepository(dataStore),
        ShiftCache(MemoryCache(CacheImpl())),
        ProfileRepository(QuataVanApiModule.provideRetrofitWithGson(environment, okHttp).create(TemperApi::class.java)),
        REMOTE_CONFIG,
    )
    /**
     * One shift, s1, with the contract agreed and the job's skill and clothing acknowledged.
     */
    private val application = ShiftsApplication(
        "j1", listOf(ShiftsApplication.Application("s1", agreed_for_contract = true)),
        skills_acknowledged = listOf("Barista"), appearances_acknowledged = listOf("Black shirt"),
    )
    /**
     * Creates the applicant for the email on first access, so a test can set block and ssn fields
     * before the next request.
     */
    private val applicant get() = backend.state.applicants.getOrPut(email) { ApplicationHandlers.Applicant() }

    @After
    fun stop() = backend.stop()

    /**
     * Fills in the photo, bio, a work experience, a language and a certificate, and adds a valid
     * ID validation for the email.
     */
    private fun completeProfile() = backend.state.profiles.getOrPut(email) { ProfileHandlers.Profile() }.run {
        photo = "photo.jpg"
        bio = "Bio"
        workExperiences += ProfileHandlers.WorkExperience(1, "Cafe", "Utrecht", 1, listOf(11), "2020-01-01", null)
        languages += ProfileHandlers.LanguageExperience(1, "nl", 3)
        certificates += ProfileHandlers.Certificate("c1", "Food safety", 2, "Academy", "2023-05-01")
        backend.state.idValidations.getOrPut(email) { mutableListOf() } += IdentityHandlers.Validation(email).apply { valid = true }
    }

    /**
     * Reads the preference where the use case keeps the current application; it is null once the
     * use case has cleared it.
     */
    private fun stored() = runBlocking { dataStore.data.first()[stringPreferencesKey("works.temper.temper_android.currentShiftApplication")] }

    @Test
    fun anIncompleteProfileStopsBeforeSubmittingAndKeepsTheApplication() {
        // With an empty profile the use case answers EmptyInfoError before submitting, so no match
        // exists and the application stays stored.
        assertEquals(ApplicationKeyResult(EmptyInfoError), runBlocking { useCase.applyForShift(application) })
        assertEquals(0, backend.state.planning.matches.size)
        assertNotNull(stored())
    }

    @Test
    fun missingStepsMapToTheirKeysAndASubmittedApplicationIsCleared() {
        completeProfile()
        // The profile is complete but the applicant has no ssn, so the returned missing step maps
        // to NoSSNError.
        assertEquals(ApplicationKeyResult(NoSSNError), runBlocking { useCase.applyForShift(application) })

        // A no-show block on shift s9 and match m9; NoShowBlocked takes the shift id, match id,
        // reason key and no-show count in that order.
        applicant.apply { blockReasonKey = "checkout_response_required"; noShowCount = 2; blockShiftId = "s9"; blockMatchId = "m9" }
        assertEquals(ApplicationKeyResult(NoShowBlocked("s9", "m9", "checkout_response_required", 2)), runBlocking { useCase.applyForShift(application) })

        // Clearing the block and setting an ssn lets the submission through.
        applicant.apply { blockReasonKey = null; ssn = "123456782" }
        val result = runBlocking { useCase.applyForShift(application) } as ApplicationSuccess
        assertEquals(listOf("s1"), result.appliedForShift.map { (it as works.temper.quatavan.core.data.shiftapplication.ShiftApplication.ProcessedApplication.Applied).id })
        // A successful submission removes the stored application.
        assertNull(stored())
    }

    private companion object {
        /**
         * Feature-flag source whose fetch and process both answer null.
         */
        val REMOTE_CONFIG = object : app.flow.SuspendingSource {
            override suspend fun fetch(): Any? = null
            override suspend fun process(flag: app.flags2.FeatureFlag): Any? = null
        }
    }
}
