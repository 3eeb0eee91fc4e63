/*
 * Drives the add-profile-picture screen in a bare AppCompatActivity against an in-process Backend.
 * The screen's view model talks to a Retrofit API that sends the stored token through
 * AuthHeaderInterceptor. show() seeds the account, can store a token, hosts the fragment and hands
 * it a small JPEG as if it came from the library picker, then checks that the upload page appears.
 * The tests then follow one of three paths: the upload, the take-photo branch of the choose-photo
 * sheet, or the error page. JUnit builds a new instance for each test, so each test gets a fresh
 * backend, and stop() clears the DataStore so a stored token does not reach the next test.
 */
package works.temper.profile

import android.graphics.Bitmap
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import java.io.ByteArrayOutputStream
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import works.temper.backend.Backend
import works.temper.backend.BackendState
import works.temper.backend.Handlers
import works.temper.profile.ui.addProfilePicture.AddProfilePictureFragment
import works.temper.profile.ui.addProfilePicture.AddProfilePictureViewModel
import works.temper.profile.ui.addProfilePicture.ChoosePhotoBottomSheetFragment
import works.temper.profile.ui.addProfilePicture.states.AddProfilePictureErrorFragment
import works.temper.profile.ui.addProfilePicture.states.AddProfilePictureUploadFragment
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.di.module.QuataVanApiModule
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.quatavan.core.domain.profile.ProfileRepository
import works.temper.quatavan.core.listeners.CompleteProfileUpdatesListener
import works.temper.quatavan.core.network.TemperApi
import works.temper.quatavan.core.network.interceptors.AuthHeaderInterceptor
import works.temper.quatavan.core.viewmodel.ViewModelFactory
import works.temper.temperAndroid.TemperApplication

/** On the profile side, a chosen photo is uploaded to the worker's profile; a refused upload shows the error page. */
@RunWith(RobolectricTestRunner::class)
class AddProfilePictureTest {

    /**
     * Registering the handlers before start() means every request the screen makes is answered
     * from backend.state.
     */
    private val backend = Backend().also { Handlers.register(it) }.start()
    private val email = "worker@example.com"
    /**
     * The permissions are granted on the shadow application, so any permission check in the app
     * sees them as held.
     */
    private val app = (RuntimeEnvironment.getApplication() as TemperApplication).also {
        shadowOf(it).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE)
    }

    @After
    fun stop() {
        backend.stop()
        // Clearing the preferences removes the token that show() stored, so a later test with
        // signedIn = false really runs without one.
        runBlocking { app.dataStore.edit { it.clear() } }
    }

    /**
     * Returns the host fragment with its child container already showing
     * AddProfilePictureUploadFragment. With upload true, the upload button has also been tapped,
     * so the request is under way when the caller starts waiting.
     */
    private fun show(signedIn: Boolean, upload: Boolean = true): AddProfilePictureFragment {
        backend.state.accounts[email] = BackendState.Account(email, "Wes Worker")
        val auth = AuthenticationPreferencesRepository(app.dataStore)
        // Without this token AuthHeaderInterceptor has nothing to send, and that is how the
        // refused-upload test gets its refusal.
        if (signedIn) runBlocking { auth.setAuthenticationTokenValue(backend.state.issueToken(email)) }
        val environment = object : ServerEnvironmentProvider { override val baseUrl = backend.baseUrl }
        val client = OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(auth)).build()
        val api = QuataVanApiModule.provideRetrofitWithGson(environment, client).create(TemperApi::class.java)
        // Only AddProfilePictureViewModel has a provider, so this factory can build no other view
        // model.
        val factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            AddProfilePictureViewModel::class.java to Provider {
                AddProfilePictureViewModel(ProfileRepository(api), CompleteProfileUpdatesListener())
            },
        ))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The container gets id 1 so that replace(1, fragment) below finds it; the two numbers
        // must stay equal.
        activity.setContentView(FrameLayout(activity).apply { id = 1 })
        val fragment = AddProfilePictureFragment()
        // The factory is set before commitNow, because the fragment runs its lifecycle inside that
        // call and may ask the factory for its view model there.
        fragment.viewModelFactory = factory
        activity.supportFragmentManager.beginTransaction().replace(1, fragment).commitNow()
        // The photo the library picker hands back.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The view model is called directly instead of going through a picker; the bytes are an
        // 8×8 bitmap compressed to JPEG at quality 90.
        fragment.viewModel.onPhotoChosen(jpeg.toByteArray())
        // Runs the main-looper tasks posted by onPhotoChosen, so the child page has switched
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val page = fragment.childFragmentManager.findFragmentById(R.id.fragmentContainerView)
        assertTrue(page is AddProfilePictureUploadFragment)
        // The !! on page relies on the assertTrue above, which has already failed unless page is
        // the upload fragment.
        if (upload) page!!.requireView().findViewById<android.view.View>(R.id.uploadPhotoButton)!!.performClick()
        return fragment
    }

    /**
     * Polls for up to 10 seconds. Each round runs the due main-looper tasks, checks the condition,
     * then sleeps 20 ms to give the backend's threads time to answer. On timeout it fails and
     * names what it was waiting for.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("Timed out waiting for $what")
    }

    @Test
    fun chosenPhotoIsUploadedToTheProfile() {
        show(signedIn = true)
        waitFor("the upload") { backend.state.profiles[email]?.photo != null }
        assertNotNull(backend.state.profiles.getValue(email).photo)
    }

    @Test
    fun anotherPhotoIsTakenFromTheChoosePhotoSheet() {
        // With upload = false the upload page stays in place, so its choose-another-photo button
        // is still on screen.
        val fragment = show(signedIn = true, upload = false)
        fragment.childFragmentManager.findFragmentById(R.id.fragmentContainerView)!!.requireView()
            .findViewById<android.view.View>(R.id.chooseAnotherPhotoButton)!!.performClick()
        // Waiting for the sheet's view, and not just the sheet, keeps requireView below from
        // throwing.
        waitFor("the sheet") { fragment.childFragmentManager.fragments.any { it is ChoosePhotoBottomSheetFragment && it.view != null } }
        val sheet = fragment.childFragmentManager.fragments.single { it is ChoosePhotoBottomSheetFragment } as ChoosePhotoBottomSheetFragment
        sheet.requireView().findViewById<android.view.View>(R.id.takePhotoLinearLayout)!!.performClick()
        // The camera is started through the activity, so its shadow records the intent; reading
        // nextStartedActivityForResult also removes it from that record.
        val camera = shadowOf(fragment.requireActivity()).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        waitFor("the sheet to close") { fragment.childFragmentManager.fragments.none { it is ChoosePhotoBottomSheetFragment } }
    }

    @Test
    fun refusedUploadShowsTheErrorPage() {
        // No token is stored, so the upload goes out without one, and the test waits for the child
        // container to switch to the error fragment.
        val fragment = show(signedIn = false)
        waitFor("the error page") {
            fragment.childFragmentManager.findFragmentById(R.id.fragmentContainerView) is AddProfilePictureErrorFragment
        }
    }
}
