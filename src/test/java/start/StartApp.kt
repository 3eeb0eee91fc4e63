/*
 * Launches the app rather than asserting anything. It starts a Backend with its handlers,
 * publishes the backend's URL as the cloud.server property and as the Test Lab's custom
 * environment, and launches HostActivity with the real Application. It pumps the main looper until
 * the activity's view model state equals CheckoutModelCompanion and navigation has left
 * R.id.launch, or until 20 seconds pass. It then draws the decor view to a PNG and writes the
 * visible text to a file and to stdout. The backend is stopped in finally on every path.
 */
package start

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.host.CheckoutModelCompanion
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import works.temper.backend.Backend
import works.temper.backend.Handlers
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.freeflextestlab.TestLabPreferences
import works.temper.freeflextestlab.TestLabEnvironmentType
import works.temper.quatavan.core.RegionSettingsProvider

/**
 * The README's start command (`mvn test -Dtest=StartApp`): starts the backend stand-in, points the
 * app at it through the Test Lab's custom server setting, launches the launcher activity with the
 * real Application under Robolectric, and saves what shows: target/start/screen.png and the
 * visible text (printed and in target/start/screen.txt).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        val backend = Backend().also { Handlers.register(it) }.start()
        System.setProperty("cloud.server", backend.baseUrl)
        try {
            val app = RuntimeEnvironment.getApplication()
            // Installing grants the manifest's install-time permissions.
            shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
            // Switches the Test Lab on and saves a Custom environment pointing at the backend; the
            // printed app-server line shows which URL the app ended up using.
            TestLabPreferences(app, RegionSettingsProvider.getInstance(app)).run {
                testLabEnabled = true
                saveTestBuildType(TestLabEnvironmentType.Custom(backend.baseUrl))
            }

            // If the package manager reports no launch intent, an explicit MAIN intent for
            // HostActivity is used instead.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: Intent(Intent.ACTION_MAIN).setClass(app, HostActivity::class.java)
            // setup drives the activity through create, start, resume and visible.
            val activity = Robolectric.buildActivity(HostActivity::class.java, launch).setup().get()
            // The host's graph, or a flow's step standing in its place (the welcome, on a fresh install).
            fun screen() = activity.supportFragmentManager.findFragmentById(R.id.nav_host)
            fun destination() = (screen() as? NavHostFragment)?.navController?.currentDestination
            // A wall-clock limit, so the loop ends even if the state never settles.
            val deadline = System.currentTimeMillis() + 20_000
            // Keeps looping while either condition holds; for example, if the state has already
            // reached CheckoutModelCompanion but the destination is still launch, the loop goes
            // on.
            while (System.currentTimeMillis() < deadline &&
                (activity.viewModel.state.value != CheckoutModelCompanion || destination()?.id == R.id.launch)
            ) {
                // Each pass runs the queued main-thread work, then sleeps 20 ms so background work
                // can post its results.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            // One more idle, so work posted after the loop's last check is run before drawing.
            shadowOf(Looper.getMainLooper()).idle()

            val root = activity.window.decorView
            val out = File("target/start").apply { mkdirs() }
            // Sized to the laid-out decor view; with the configured 411x891dp at xxhdpi (3 px per
            // dp), the screen is 1233x2673 px, and native graphics mode makes draw produce real
            // pixels.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // PNG is lossless, so the quality argument of 100 has no effect.
            File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

            val text = buildString {
                appendLine("Backend stand-in: ${backend.baseUrl}")
                appendLine("App's server: ${(app as TemperApplication).serverEnvironment.baseUrl}")
                // Uses the nav destination's label, or else the class name of the fragment that
                // sits in nav_host.
                appendLine("Screen: ${destination()?.label ?: screen()?.javaClass?.simpleName}")
                visibleText(root).forEach { appendLine(it) }
            }
            File(out, "screen.txt").writeText(text)
            println(text)
            println("Screenshot: ${File(out, "screen.png").absolutePath}")
        } finally {
            backend.stop()
        }
    }

    /**
     * Collects shown text depth-first; a view that is not shown cuts off its whole subtree.
     */
    private fun visibleText(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // A TextView gives its text if that is not blank, and its hint only when the text is null
        // or empty; a text of only spaces gives neither.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() }, view.hint?.toString()?.takeIf { view.text.isNullOrEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleText(view.getChildAt(it)) }
        else -> emptyList()
    }
}
