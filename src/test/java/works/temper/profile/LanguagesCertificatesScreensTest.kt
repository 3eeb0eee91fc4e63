/*
 * Runs the certificates and languages screens end to end against the test backend, reaching each
 * one by tapping a step on CompleteProfileFragment in a bare activity. openStep signs in, shows
 * the checklist and returns the resumed overview. Each test then does one of two things: it seeds
 * backend.state through profile and asks the view model to reload, or it drives the screens with
 * the shared click, type and texts helpers and checks what the backend stored. Screens opened from
 * an overview are found in the overview's parent manager through resumed. The await loop advances
 * the main looper's clock by 20 ms each round.
 */
package works.temper.profile

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.compose.CertificateResultCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import profile.ui.languages.LoadedState
import works.temper.backend.ProfileHandlers
import works.temper.profile.di.ProfileComponentProvider
import works.temper.profile.ui.certificates.addOrEditCertificate.AddOrEditCertificateFragment
import works.temper.profile.ui.certificates.addOrEditCertificate.AddOrEditCertificateViewModel
import works.temper.profile.ui.certificates.certificatePreview.CertificatePreviewFragment
import works.temper.profile.ui.certificates.certificatesOverview.CertificatesOverviewFragment
import works.temper.profile.ui.certificates.certificatesOverview.Loaded
import works.temper.profile.ui.completeProfile.CompleteProfileFragment
import works.temper.profile.ui.languages.addLanguage.AddLanguageFragment
import works.temper.profile.ui.languages.deleteLanguage.DeleteLanguageFragment
import works.temper.profile.ui.languages.languagesOverview.LanguagesOverviewFragment
import works.temper.profile.ui.languages.selectLanguage.SelectLanguageFragment
import works.temper.profile.ui.languages.selectLanguageLevel.SelectLanguageLevelFragment
import works.temper.temperAndroid.TemperApplication
import java.time.Duration
import works.temper.testing.click
import works.temper.testing.signIn
import works.temper.testing.texts
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import works.temper.testing.type
import works.temper.testing.views
import works.temper.testing.startBackend
import works.temper.testing.stopSignedOut

/**
 * The checklist's certificates and languages steps open their overviews, which show
 * what the backend keeps; languages are added and deleted, certificates added, edited and deleted
 * through their screens; a certificate's document opens in its preview.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class LanguagesCertificatesScreensTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)
    private val email = "worker@example.com"
    /**
     * Because this is a getter, each use reads the live entry. getOrPut adds an empty Profile when
     * the backend has none, so tests can seed data before the app has asked for anything.
     */
    private val profile get() = backend.state.profiles.getOrPut(email) { ProfileHandlers.Profile() }

    @After
    fun stop() {
        backend.stopSignedOut()
    }

    /** Signs in against the stand-in, shows the checklist and taps the step titled [step]. */
    private inline fun <reified T : Fragment> openStep(step: String): T {
        // The profile component is built once a process, on the backend of the test that came first.
        ProfileComponentProvider::class.java.getDeclaredField("profileComponent").apply { isAccessible = true }.set(null, null)
        // The cached component was cleared above, so the profile screens opened next build a new
        // one against this test's backend.
        backend.signIn(email)
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = View.generateViewId()
        activity.setContentView(FrameLayout(activity).apply { id = container })
        val checklist = CompleteProfileFragment()
        activity.supportFragmentManager.beginTransaction().replace(container, checklist).commitNow()
        // Only a shown TextView whose whole text equals the title matches; hidden copies and
        // longer texts that contain the title are ignored.
        val label = await { views(checklist.requireView()).firstOrNull { it is TextView && it.isShown && it.text.toString() == step } }
        // generateSequence starts at the label itself and climbs through the parents until one has
        // a click listener, which is the step's row. first throws NoSuchElementException if no
        // ancestor has one.
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Filtering on isResumed skips fragments still held on the back stack, such as the
        // checklist.
        return await { activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed } }
    }

    @Test
    fun theLanguagesStepOpensTheOverviewWithTheWorkersLanguages() {
        val overview = openStep<LanguagesOverviewFragment>("Add the languages you speak")
        // The test waits for the first load to finish empty before seeding, so that load cannot be
        // the one that shows the new language.
        await { (overview.viewModel.uiState.value as? LoadedState)?.takeIf { it.languageExperiences.isEmpty() } }

        // nextLanguageId++ hands out the current id and then advances the counter, so every seeded
        // language gets its own id.
        profile.languages += ProfileHandlers.LanguageExperience(profile.nextLanguageId++, "nl", 3)
        // The overview only sees the seeded row once loadUserLanguages asks the backend again.
        overview.viewModel.loadUserLanguages()
        // Once the list holds a language, the add button is pinned below it with the Done bar.
        // The overview names the language as the delete screen does, in the device's language.
        await { texts(overview).takeIf { "Add language" in it && "Dutch" in it } }
        // Level 3 is shown as Fluent. The next test checks the same pairing the other way round:
        // picking Fluent stores level 3.
        assertTrue("Fluent" in texts(overview))
    }

    @Test
    fun aLanguageIsAddedAndDeletedThroughItsScreens() {
        val overview = openStep<LanguagesOverviewFragment>("Add the languages you speak")
        profile.languages += ProfileHandlers.LanguageExperience(profile.nextLanguageId++, "en", 4)
        overview.viewModel.loadUserLanguages()
        // Both conditions must hold: the view model has the one seeded language, and the pinned
        // Add language button is on screen, which only happens once the list is non-empty.
        await { (overview.viewModel.uiState.value as? LoadedState)?.languageExperiences?.singleOrNull()?.takeIf { "Add language" in texts(overview) } }
        // The overview's parent manager is the activity's, and every later screen is shown there.
        // It is kept in a variable because the overview itself is replaced.
        val fragments = overview.parentFragmentManager
        click(overview, "Add language")
        val add = resumed<AddLanguageFragment>(fragments)
        click(add, "Language")
        // A language the worker already speaks is not offered again.
        val select = resumed<SelectLanguageFragment>(fragments)
        await { texts(select).takeIf { "Dutch" in it } }
        assertTrue("English" !in texts(select))
        click(select, "Dutch")
        // The name is returned only once the add screen is resumed again. This covers both the
        // choice reaching the view model and the select screen closing.
        await { add.viewModel.viewState.value.language?.name.takeIf { add.isResumed } }
        click(add, "Level")
        click(resumed<SelectLanguageLevelFragment>(fragments), "Fluent")
        await { add.viewModel.viewState.value.level?.name.takeIf { add.isResumed } }
        click(add, "Add language")

        // Back on the overview, which reloads what the server keeps.
        val shown = resumed<LanguagesOverviewFragment>(fragments)
        await { (shown.viewModel.uiState.value as? LoadedState)?.languageExperiences?.takeIf { it.size == 2 } }
        // The order is the backend's: the seeded English entry comes first, then the Dutch one
        // added through the screens, at level 3.
        assertEquals(listOf("en" to 4, "nl" to 3), profile.languages.map { it.language to it.levelId })

        // A row opens the delete screen with its language.
        click(shown, "Dutch")
        val delete = resumed<DeleteLanguageFragment>(fragments)
        click(delete, "Delete language")
        // The tap only raises the confirmation flag; takeIf { it } turns false into null, so the
        // wait goes on until the flag is true.
        await { delete.viewModel.showConfirmationDialog.value.takeIf { it } }
        delete.viewModel.deleteLanguageExperience() // the dialog's confirm
        val after = resumed<LanguagesOverviewFragment>(fragments)
        await { (after.viewModel.uiState.value as? LoadedState)?.languageExperiences?.singleOrNull() }
        assertEquals(listOf("en"), profile.languages.map { it.language })
    }

    @Test
    fun theCertificatesStepOpensTheOverviewWithTheWorkersCertificates() {
        val overview = openStep<CertificatesOverviewFragment>("Add your certificates")
        // The test also waits for the Add certificate text, so the empty state is on screen and
        // not only in the view model.
        await { (overview.viewModel.uiState.value as? Loaded)?.takeIf { it.certificates.isEmpty() && "Add certificate" in texts(overview) } }

        profile.certificates += ProfileHandlers.Certificate("c1", "Food safety", 2, "Academy", "2023-05-01")
        overview.viewModel.loadCertificates(null)
        await { texts(overview).takeIf { "Food safety" in it } }
        // The issue date 2023-05-01 is shown formatted, so the test checks only that some text
        // ends in May 2023.
        assertTrue(texts(overview).any { it.endsWith("May 2023") })
    }

    @Test
    fun theCertificatesStepCanBeSkipped() {
        val overview = openStep<CertificatesOverviewFragment>("Add your certificates")
        val fragments = overview.parentFragmentManager
        click(overview, "Skip")
        // The worker declares no certificate and is back on the checklist, where the step is done.
        await { profile.declaredNoCertificate.takeIf { it } }
        val checklist = resumed<CompleteProfileFragment>(fragments)
        // A visible Done label on the checklist marks the certificates step as complete.
        await { views(checklist.requireView()).firstOrNull { it is TextView && it.isShown && it.text.toString() == "Done" } }
    }

    @Test
    fun aCertificateIsAddedEditedAndDeletedThroughItsEditor() {
        val overview = openStep<CertificatesOverviewFragment>("Add your certificates")
        val fragments = overview.parentFragmentManager
        click(overview, "Add certificate")
        val editor = resumed<AddOrEditCertificateFragment>(fragments)
        // This is a lambda, so each call reads the editor's current state; it returns null until
        // that state is Loaded.
        val form = { editor.viewModel.state.value as? AddOrEditCertificateViewModel.State.Loaded }
        // The certificate types come from the backend, so the test waits for them before picking
        // one by display name.
        val types = await { form()?.certificateTypes }
        type(editor, "Title", "Food safety")
        type(editor, "Institution", "Academy")
        // The type and date come from their pickers, the document from the files picker.
        editor.viewModel.changeTypeOfCertificate(types.first { it.displayName == "Course" } to "Course")
        editor.viewModel.changeDateOfIssue(java.time.LocalDate.of(2023, 5, 1))
        editor.viewModel.fileSelected("food-safety.pdf", "%PDF-1.4".toByteArray())
        // A new certificate is saved only with the worker's consent.
        assertEquals(false, form()!!.isSaveEnabled)
        click(editor, "I agree that the agency keeps this document with my profile")
        // Ticking the consent text is what enables save; the wait ends only once isSaveEnabled is
        // true.
        await { form()?.isSaveEnabled?.takeIf { it } }
        click(editor, "Save certificate")

        val shown = resumed<CertificatesOverviewFragment>(fragments)
        await { texts(shown).takeIf { "Food safety" in it } }
        // single fails if the save stored no certificate, or more than one.
        val stored = profile.certificates.single()
        assertEquals(listOf("Food safety", "Academy", "2023-05-01"), listOf(stored.title, stored.institution, stored.dateOfIssue))
        assertEquals(2, stored.type)

        click(shown, "Food safety")
        val edit = resumed<AddOrEditCertificateFragment>(fragments)
        // The edit form is filled asynchronously from the stored certificate. Waiting for its
        // title keeps the typed institution from competing with that load.
        await { (edit.viewModel.state.value as? AddOrEditCertificateViewModel.State.Loaded)?.takeIf { it.title == "Food safety" } }
        type(edit, "Institution", "Hospitality school")
        click(edit, "Save")
        val afterEdit = resumed<CertificatesOverviewFragment>(fragments)
        // The wait reads the backend and not the screen, since the edit is judged by what was
        // stored.
        await { profile.certificates.singleOrNull()?.institution?.takeIf { it == "Hospitality school" } }
        // stored was read before the edit, so this shows that saving without picking a new
        // document keeps the same file reference.
        assertEquals(stored.file, profile.certificates.single().file)

        click(afterEdit, "Food safety")
        click(resumed<AddOrEditCertificateFragment>(fragments), "Delete certificate")
        val afterDelete = resumed<CertificatesOverviewFragment>(fragments)
        // With the only certificate deleted, the empty state's Add certificate text comes back.
        await { texts(afterDelete).takeIf { "Food safety" !in it && "Add certificate" in it } }
        assertTrue(profile.certificates.isEmpty())
    }

    @Test
    fun thePickedDocumentOpensInItsPreviewWhereItIsDeleted() {
        val overview = openStep<CertificatesOverviewFragment>("Add your certificates")
        val fragments = overview.parentFragmentManager
        click(overview, "Add certificate")
        val editor = resumed<AddOrEditCertificateFragment>(fragments)
        await { editor.viewModel.state.value as? AddOrEditCertificateViewModel.State.Loaded }
        // A 4×4 PNG. It is written below into the app's files directory, so the Uri handed to the
        // callback points at a readable file.
        val png = java.io.ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // The files picker hands its document to the editor's result callback.
        val picked = java.io.File(editor.requireContext().filesDir, "diploma.png").apply { writeBytes(png) }
        CertificateResultCallback(editor, 2).onActivityResult(android.net.Uri.fromFile(picked))
        // The form lists the picked document by its file name, and tapping that name opens the
        // preview.
        click(editor, "diploma.png")

        val preview = resumed<CertificatePreviewFragment>(fragments)
        // The preview state has no uriPath until the view model has resolved the document; await
        // returns the first state that has one.
        val shown = await { preview.viewModel.uiState.value.takeIf { it.uriPath != null } }
        // The expected state is a local PNG: read from disk, not treated as a PDF, and loaded
        // without error.
        assertEquals(listOf(true, false, false), listOf(shown.isLocalFile, shown.isPdfFile, shown.hasLoadingError))
        // The file at uriPath holds exactly the bytes that were written.
        assertEquals(png.toList(), java.io.File(shown.uriPath!!).readBytes().toList())
        click(preview, "Delete")
        // Delete only asks for confirmation. The test confirms through the view model instead of
        // tapping a dialog.
        await { preview.viewModel.uiState.value.showFileDeletionConfirmation.takeIf { it } }
        preview.viewModel.confirmFileDeletion()

        val back = resumed<AddOrEditCertificateFragment>(fragments)
        // Back on the editor, the form has no document any more and offers the upload prompt
        // again.
        await { (back.viewModel.state.value as? AddOrEditCertificateViewModel.State.Loaded)?.takeIf { it.fileName == null } }
        assertTrue("Upload document" in texts(back))
    }

    /**
     * Native graphics mode makes Robolectric decode and draw images with real graphics code, which
     * lets the preview's image be laid out and found in its semantics.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aStoredDocumentOpensInItsPreviewFromTheServer() {
        val png = java.io.ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // The certificate carries a server-side file path and the bytes the backend serves for
        // that path.
        profile.certificates += ProfileHandlers.Certificate("c1", "Food safety", 2, "Academy", "2023-05-01", file = "certificates/1f/diploma.png", content = png)
        val overview = openStep<CertificatesOverviewFragment>("Add your certificates")
        val fragments = overview.parentFragmentManager
        click(overview, "Food safety")
        click(resumed<AddOrEditCertificateFragment>(fragments), "diploma.png")

        // The server's path is read at the app's server, with the worker's token, and shown.
        val preview = resumed<CertificatePreviewFragment>(fragments)
        await { preview.viewModel.uiState.value.uriPath }
        // The wait ends either on a loading error or on a Compose root whose semantics hold the
        // content description document. measureAndLayoutForTest runs a layout pass first, so the
        // semantics tree is current. Because an error also ends the wait, the assertion below
        // tells the two outcomes apart.
        await { (preview.viewModel.uiState.value.hasLoadingError || views(preview.requireView()).filterIsInstance<ViewRootForTest>().any { root -> root.measureAndLayoutForTest(); shows(root.semanticsOwner.unmergedRootSemanticsNode, "document") }).takeIf { it } }
        assertEquals(false, preview.viewModel.uiState.value.hasLoadingError)
    }

    /**
     * Searches the unmerged semantics tree depth first. ContentDescription is a list of strings,
     * so contains matches one whole entry, not part of one.
     */
    private fun shows(node: SemanticsNode, description: String): Boolean =
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true || node.children.any { shows(it, description) }

    /**
     * Waits for the resumed fragment of type T in the given manager; earlier screens kept on the
     * back stack are skipped because they are not resumed.
     */
    private inline fun <reified T : Fragment> resumed(fragments: androidx.fragment.app.FragmentManager): T =
        await { fragments.fragments.filterIsInstance<T>().firstOrNull { it.isResumed } }

    /**
     * Polls for up to 10 seconds. Each round moves the paused main looper's clock ahead 20 ms,
     * which also runs tasks posted with short delays, then returns the first non-null value. After
     * the deadline it tries once more before failing.
     */
    private fun <T : Any> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(20)
        }
        return value() ?: throw AssertionError("timed out")
    }
}
