package works.temper.userscreens

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import works.temper.backend.IdentityHandlers
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.testing.await
import works.temper.testing.signIn
import works.temper.testing.startBackend
import works.temper.testing.stopSignedOut
import works.temper.temperAndroid.navigation.DocumentScannerNavigatorImpl
import works.temper.userscreens.ui.documentVerification.core.MRZType
import works.temper.userscreens.ui.documentVerification.idapproval.IDUploadSuccessFragment
import works.temper.userscreens.ui.documentVerification.idcapture.DocumentCaptureReviewFragment
import works.temper.userscreens.ui.documentVerification.idcapture.DocumentCaptureRootFragment
import works.temper.userscreens.ui.documentVerification.ixsafen.IxsafenDocumentScannerFragment
import works.temper.userscreens.ui.tellaDor.AddTellaDorCodeFragment
import works.temper.userscreens.ui.tellaDor.TellaDorRequiredFragment
import works.temper.userscreens.ui.tellaDor.TellaDorThankYouFragment
import works.temper.userscreens.ui.userImage.UserImageCaptureFragment
import works.temper.userscreens.ui.userImage.UserImageResizeFragment

/** The onboarding's profile photo, ID check and right-to-work steps, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class IdentityFlowStepsTest {

    /**
     * The application is cast to TemperApplication because the tests reach its coreComponent for
     * the flow manager and the navigate-next use case.
     */
    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    /**
     * The sign-in is applied while the backend is built, before any test launches the activity, so
     * the host starts with a session.
     */
    private val backend = startBackend(app).apply { signIn("uk@example.com") }
    /**
     * getValue throws if no account is stored under that email, which would fail the test before
     * it runs. Flagging right to work here makes that step the default for every test; the tests
     * that expect the flow to end at home remove the email again.
     */
    private val account = backend.state.accounts.getValue("uk@example.com").also { backend.state.rightToWorkRequired += it.email }

    /**
     * JUnit runs this after each test, whether it passed or failed.
     */
    @After
    fun stop() {
        backend.stopSignedOut()
    }

    @Test
    fun aCheckedIdLeadsAWorkerWithoutRightToWorkToThatStep() {
        val activity = launch()
        // The deep link's path selects the ID document step, and the scanner fragment is then
        // awaited under its class-name tag.
        openStep(NavigationFlowScreen.Deeplink(Uri.parse("https://staffing.example/freelancer-profile/id-document")))
        val scanner = awaitScreen<IxsafenDocumentScannerFragment>(activity)
        // Picking the national ID starts the capture. The 30-second wait that follows is double
        // awaitScreen's default of 15 seconds, which leaves time for the capture and the check to
        // finish.
        scanner.requireView().findViewById<android.view.View>(works.temper.userscreens.R.id.nationalIDItem)!!.performClick()

        // The capture SDK takes the document under the server's token, the app has it checked, and
        // the eligibility then names the right to work as missing.
        awaitScreen<TellaDorRequiredFragment>(activity, 30_000)
        // single() fails if the account has no stored validation or more than one, so this line
        // also asserts that exactly one check ran.
        val check = backend.state.idValidations.getValue(account.email).single()
        // Pairing the two fields checks the state and the validity in one assertion; the expected
        // pair is ("completed", true).
        assertEquals("completed" to true, check.state to check.valid)
    }

    @Test
    fun aWorkerWhoUsedUpTheirChecksIsToldSoWithoutARetry() {
        // getOrPut creates the account's list on the first pass, and every pass appends one new
        // Validation. The list therefore holds exactly MAX_VALIDATIONS entries before the app
        // makes any attempt.
        repeat(IdentityHandlers.MAX_VALIDATIONS) {
            backend.state.idValidations.getOrPut(account.email) { mutableListOf() } += IdentityHandlers.Validation(account.id)
        }
        val activity = launch()
        openStep(NavigationFlowScreen.Deeplink(Uri.parse("https://staffing.example/freelancer-profile/id-document")))
        val scanner = awaitScreen<IxsafenDocumentScannerFragment>(activity).requireView()
        // Picking a document is what starts the attempt that the exhausted count refuses.
        scanner.findViewById<android.view.View>(works.temper.userscreens.R.id.euPassportItem)!!.performClick()

        // `scanner` is the root view captured above, so the error view, the error list and the
        // retry button are all looked up inside that same fragment view.
        await { scanner.findViewById<android.view.View>(works.temper.userscreens.R.id.errorView)!!.isShown }
        val errors = scanner.findViewById<androidx.recyclerview.widget.RecyclerView>(works.temper.userscreens.R.id.rvErrorMessages)!!
        // The wait passes only once the error list shows exactly one row. Its text must then match
        // the localised "max attempts" string.
        await { errors.childCount == 1 }
        assertEquals(app.getString(works.temper.localisation.R.string.max_attempts_reached_for_user), errors.getChildAt(0).findViewById<TextView>(works.temper.userscreens.R.id.txtErrormessage)!!.text.toString())
        // GONE rather than INVISIBLE: the retry button is not shown, which is the "without a
        // retry" in the test's name.
        assertEquals(android.view.View.GONE, scanner.findViewById<android.view.View>(works.temper.userscreens.R.id.btnTryAgain)!!.visibility)
    }

    @Test
    fun aShareCodeIsCheckedForItsFormThenSentAndThanked() {
        val activity = launch()
        // Opens the right-to-work screen directly as a flow screen, with no ID check before it.
        openStep(NavigationFlowScreen.TellaDor)
        awaitScreen<TellaDorRequiredFragment>(activity).binding!!.btnAddTellaDor.performClick()

        val addCode = awaitScreen<AddTellaDorCodeFragment>(activity)
        val binding = addCode.binding!!
        // A code of the wrong form can't be sent; one the server refuses shows its answer.
        (binding.codeInput as TextInputEditText).setText("12345")
        // "12345" does not have the form the screen accepts, so the action button stays disabled
        // and nothing can be sent.
        assertEquals(false, binding.actionButton.isEnabled)
        // "W12 34" passes the screen's own form check, so the click sends it. The server refuses
        // it, the refusal appears as the input layout's error, and no document is stored for the
        // account.
        binding.codeInput.setText("W12 34")
        binding.actionButton.performClick()
        await { binding.inputLayout.error != null }
        assertNull(backend.state.rightToWorkDocuments[account.email])

        // Three groups of three characters are accepted. The stored reference has its spaces
        // removed: "W4X 7YT 9QZ" becomes "W4X7YT9QZ", and single() also asserts that only this one
        // document was stored.
        binding.codeInput.setText("W4X 7YT 9QZ")
        binding.actionButton.performClick()
        val thanks = awaitScreen<TellaDorThankYouFragment>(activity)
        assertEquals("W4X7YT9QZ", backend.state.rightToWorkDocuments.getValue(account.email).single().reference)

        // Done: the right-to-work screens close.
        (thanks.binding!!.mainView).performClick()
        // Waits until the right-to-work fragment's tag can no longer be found, which means that
        // screen has been removed.
        await { activity.supportFragmentManager.findFragmentByTag(TellaDorRequiredFragment::class.java.name) == null }
        // The thank-you fragment may still be found by its tag while it is being removed, so only
        // one that is still added fails this check.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(TellaDorThankYouFragment::class.java.name)?.takeIf { it.isAdded })
    }

    @Test
    fun aCodeEditedOutOfFormCantBeSentAgain() {
        val activity = launch()
        openStep(NavigationFlowScreen.TellaDor)
        awaitScreen<TellaDorRequiredFragment>(activity).binding!!.btnAddTellaDor.performClick()
        val binding = awaitScreen<AddTellaDorCodeFragment>(activity).binding!!
        // The button state follows each text change. A valid code enables it, and editing that
        // code down to "W4X" disables it again.
        binding.codeInput.setText("W4X 7YT 9QZ")
        assertEquals(true, binding.actionButton.isEnabled)
        binding.codeInput.setText("W4X")
        assertEquals(false, binding.actionButton.isEnabled)
    }

    @Test
    fun aNewWorkersPhotoIsCroppedAndUploadedThenTheirIdIsCheckedAndTheyAreHome() {
        // Signed up with the number and address given, the server's next missing steps are the photo, then the ID.
        backend.state.rightToWorkRequired -= account.email
        account.phoneNumber = "+44 7700 900123"
        backend.state.homeAddresses[account.email] = IdentityHandlers.HomeAddress("1 High Street", "SW1A 1AA", "London", null)
        val activity = launch()
        // nextOnboardingStep is a suspend call, so runBlocking holds the test until it returns;
        // the photo capture screen awaited next is where it leads.
        runBlocking { app.coreComponent.provideFlowManager().nextOnboardingStep() }
        awaitScreen<UserImageCaptureFragment>(activity).requireView().findViewById<android.view.View>(works.temper.userscreens.R.id.btnUpload)!!.performClick()

        // The library hands back an image; the resize screen shows it, and its upload sends the crop.
        val photo = java.io.File(app.cacheDir, "photo.png").apply {
            // Writes a 400×400 PNG of one colour, at quality 100, into the cache, so the resize
            // screen has a real file it can decode.
            outputStream().use { Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 120, 60)) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // This takes the picker intent that the upload click started. receiveResult needs that
        // same intent to route the result back to whoever asked for it.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The file URI in the result's data stands for the image the library hands back.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val resize = awaitScreen<UserImageResizeFragment>(activity)
        resize.requireView().findViewById<android.view.View>(works.temper.userscreens.R.id.btnUploadPhoto)!!.performClick()
        // The photo must be saved on the server's profile before the ID step is expected to
        // appear.
        await { backend.state.profiles[account.email]?.photo != null }
        val scanner = awaitScreen<IxsafenDocumentScannerFragment>(activity)
        scanner.requireView().findViewById<android.view.View>(works.temper.userscreens.R.id.nationalIDItem)!!.performClick()

        // The check passes and no right to work is asked for: the onboarding is done, its screens close on home.
        await(30_000) { activity.supportFragmentManager.fragments.none { it is IxsafenDocumentScannerFragment || it is UserImageCaptureFragment } }
        // Home is the nav host's current destination only once the onboarding screens have closed.
        assertEquals(works.temper.temperAndroid.R.id.home, activity.findNavController(works.temper.temperAndroid.R.id.nav_host).currentDestination?.id)
    }

    @Test
    fun aDocumentsFrontAndBackArePhotographedReviewedAndUploaded() {
        val activity = launch()
        // Grants the camera permission on the application's shadow before the capture screen
        // opens, so the screen finds it already held.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        // Opens document capture for a national ID directly, skipping the scanner's document list.
        DocumentScannerNavigatorImpl().openDocumentCapture(activity, MRZType.NATIONAL_ID)
        val capture = awaitScreen<DocumentCaptureRootFragment>(activity)
        // Takes one picture and returns the review screen's view. It clicks take-photo, waits for
        // the camera intent, answers it with a 300×200 grey bitmap and waits for the review
        // fragment in captureContainer to have a view. The test uses it twice, first for the front
        // and then for the back.
        fun photograph(): View {
            capture.requireView().findViewById<View>(works.temper.userscreens.R.id.btnTakePhoto)!!.performClick()
            // peek only looks at the started intent, leaving it in place, so the next line can
            // still take it.
            await { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val camera = shadowOf(activity).nextStartedActivityForResult
            val photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
            // Putting a Bitmap under the "data" extra is the shape of a camera thumbnail result
            // for an image capture intent.
            shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
            await { (capture.childFragmentManager.findFragmentById(works.temper.userscreens.R.id.captureContainer) as? DocumentCaptureReviewFragment)?.view != null }
            return capture.childFragmentManager.findFragmentById(works.temper.userscreens.R.id.captureContainer)!!.requireView()
        }

        // The front is uploaded; an ID card has a back too, which is asked for next under the front's id.
        photograph().findViewById<View>(works.temper.userscreens.R.id.btnUploadPhoto)!!.performClick()
        // The review fragment leaves the container once the front's upload finishes. The title
        // that follows must then ask for the back.
        await { capture.childFragmentManager.findFragmentById(works.temper.userscreens.R.id.captureContainer) == null }
        assertEquals(app.getString(works.temper.userscreens.R.string.document_capture_back_title),
            capture.requireView().findViewById<TextView>(works.temper.userscreens.R.id.txtCaptureTitle)!!.text.toString())
        photograph().findViewById<View>(works.temper.userscreens.R.id.btnUploadPhoto)!!.performClick()
        // singleOrNull needs exactly one upload for the account. The back must be attached to the
        // upload made for the front, not stored as a second upload.
        await { backend.state.idUploads[account.email]?.singleOrNull()?.back != null }
    }

    @Test
    fun theUploadSuccessScreenEndsTheOnboardingOnceTheIdIsChecked() {
        // Lines up every step as already done: no right to work needed, a phone number, a home
        // address, a profile photo and one completed, valid validation.
        backend.state.rightToWorkRequired -= account.email
        account.phoneNumber = "+44 7700 900123"
        backend.state.homeAddresses[account.email] = IdentityHandlers.HomeAddress("1 High Street", "SW1A 1AA", "London", null)
        backend.state.profiles[account.email] = works.temper.backend.ProfileHandlers.Profile().apply { photo = "photos/me.png" }
        backend.state.idValidations[account.email] = mutableListOf(IdentityHandlers.Validation(account.id).apply { state = "completed"; valid = true })
        val activity = launch()
        DocumentScannerNavigatorImpl().openIDUploadSuccess(activity, MRZType.EU_PASSPORT)
        // Runs the pending fragment transaction at once, so the view check below needs no polling.
        activity.supportFragmentManager.executePendingTransactions()
        // single() also asserts that exactly one success fragment was added.
        assertNotNull(activity.supportFragmentManager.fragments.filterIsInstance<IDUploadSuccessFragment>().single().view)
        // Nothing is clicked here: the success screen must remove itself once the check is seen as
        // completed.
        await { activity.supportFragmentManager.fragments.none { it is IDUploadSuccessFragment } }
        assertEquals(works.temper.temperAndroid.R.id.home, activity.findNavController(works.temper.temperAndroid.R.id.nav_host).currentDestination?.id)
    }

    /**
     * Hands the screen to the app's own navigate-next use case, as the flow manager does with a
     * step the server reports as missing.
     */
    private fun openStep(screen: NavigationFlowScreen) =
        app.coreComponent.provideNavigateNextFlowUseCase().navigateOnboardingStep(screen)

    private fun launch(): HostActivity {
        // ACTION_MAIN launches the host as a normal start, and setup() moves it through create,
        // start and resume until it is visible.
        val controller = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN))
        return controller.setup().get()
    }

    /**
     * The reified T supplies the class name used as the fragment tag. The fragment is returned
     * once its view exists, with a default wait of 15 seconds. If no fragment was found, the final
     * cast of null to the non-null T throws.
     */
    private inline fun <reified T : Fragment> awaitScreen(activity: HostActivity, millis: Long = 15_000): T {
        await(millis) { (activity.supportFragmentManager.findFragmentByTag(T::class.java.name) as T?)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag(T::class.java.name) as T
    }
}
