/*
 * Sends right-to-work share codes through the app's Retrofit API, wired by hand to a local
 * backend, and reads machine-readable zones with the two document validators. Each test instance
 * gets its own backend with Handlers registered before start, and `stop` signs out afterwards. The
 * network test builds OkHttp with the auth header and error interceptors, creates TemperApi on
 * that client, wraps it in TellaDorRepository and calls the two use cases. The MRZ test needs no
 * network.
 */
package works.temper.userscreens

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate
import works.temper.backend.Backend
import works.temper.backend.BackendState
import works.temper.backend.Handlers
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.data.tellaDor.TellaDorRepository
import works.temper.quatavan.core.di.module.QuataVanApiModule
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.quatavan.core.network.ResponseExceptionHandler
import works.temper.quatavan.core.network.TemperApi
import works.temper.quatavan.core.network.interceptors.AuthHeaderInterceptor
import works.temper.quatavan.core.network.interceptors.ErrorResponseHandleInterceptor
import works.temper.temperAndroid.TemperApplication
import works.temper.userscreens.domain.GetTellaDorDocumentsForUserUseCase
import works.temper.userscreens.domain.SubmitTellaDorCodeUseCase
import works.temper.userscreens.ui.documentVerification.core.validators.EuPassportValidator
import works.temper.userscreens.ui.documentVerification.core.validators.NationOrResidenceIdValidator
import works.temper.testing.stopSignedOut

/** Right to work against the backend stand-in, and the MRZ rules that the ID check reads documents by. */
@RunWith(RobolectricTestRunner::class)
class IdentityJobsTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = Backend().also { Handlers.register(it) }.start()
    /**
     * This shares app.dataStore, so the token the test saves is the one AuthHeaderInterceptor
     * reads for each request.
     */
    private val authPreferences = AuthenticationPreferencesRepository(app.dataStore)

    @After
    fun stop() {
        backend.stopSignedOut()
    }

    @Test
    fun rightToWorkShareCodeIsSentAndListed() {
        // An anonymous provider points Retrofit at the backend's base URL.
        val environment = object : ServerEnvironmentProvider { override val baseUrl = backend.baseUrl }
        val okHttp = OkHttpClient.Builder()
            .addInterceptor(AuthHeaderInterceptor(authPreferences))
            .addInterceptor(ErrorResponseHandleInterceptor(app))
            .build()
        val repository = TellaDorRepository(QuataVanApiModule.provideRetrofitWithGson(environment, okHttp).create(TemperApi::class.java))
        // The account is written straight into server state. A token issued for it is then saved,
        // so the requests below are authenticated.
        val account = BackendState.Account("ann@example.com", "Ann", "secret1").also { backend.state.accounts[it.email] = it }
        runBlocking { authPreferences.setAuthenticationTokenValue(backend.state.issueToken(account.email)) }

        // A code of only two groups is refused. The refusal arrives as a thrown
        // ResponseExceptionHandler that carries the response, and runCatching captures it; a
        // success would leave null and make the cast fail.
        val refused = runCatching { runBlocking { SubmitTellaDorCodeUseCase(repository)("W4X 7YT") } }.exceptionOrNull()
        assertEquals(422, (refused as ResponseExceptionHandler).response.code)

        assertEquals(201, runBlocking { SubmitTellaDorCodeUseCase(repository)("W4X 7YT 9QZ") }.code())
        val document = runBlocking { GetTellaDorDocumentsForUserUseCase(repository)() }.single()
        // The reference is stored without spaces and tied to the id of the account that sent it.
        assertEquals("W4X7YT9QZ" to account.id, document.reference to document.userId)
        // valid stays null: the document is recorded but has not been judged.
        assertNull(document.valid)
    }

    @Test
    fun mrzOfAPassportAndAnIdCardIsRead() {
        // The passport's two 44-character lines are joined into one 88-character string.
        val passport = EuPassportValidator().readData(
            "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<" + "L898902C36UTO7408122F1204159ZE184226B<<<<<10"
        )!!
        // Filler characters between the given names are read as a single space, giving "ANNA
        // MARIA".
        assertEquals(listOf("UTO", "ERIKSSON", "ANNA MARIA", "L898902C3", "UTO", "F"),
            with(passport) { listOf(issueCountry, surname, givenNames, id, nationality, gender) })
        // A two-digit year of birth that would lie ahead is in the last century; an expiry is not moved.
        assertEquals(LocalDate.of(1974, 8, 12) to LocalDate.of(2012, 4, 15), passport.dob to passport.expiryDate)

        // The ID card's three 30-character lines are joined into one 90-character string.
        val idCard = NationOrResidenceIdValidator().readData(
            "I<UTOD231458907<<<<<<<<<<<<<<<" + "7408122F1204159UTO<<<<<<<<<<<6" + "ERIKSSON<<ANNA<MARIA<<<<<<<<<<"
        )!!
        assertEquals(listOf("D23145890", "UTO", "F", "ERIKSSON", "ANNA MARIA"),
            with(idCard) { listOf(id, nationality, gender, surname, givenNames) })

        // A cut-off or malformed code gives nothing rather than part of a document.
        assertNull(EuPassportValidator().readData("P<UTOERIKSSON<<ANNA"))
        // One non-digit inside the date of birth makes the whole read return null rather than a
        // partial document.
        assertNull(NationOrResidenceIdValidator().readData("I<UTOD231458907<<<<<<<<<<<<<<<" + "74XX122F1204159UTO<<<<<<<<<<<6" + "ERIKSSON<<ANNA<MARIA<<<<<<<<<<"))
    }
}
