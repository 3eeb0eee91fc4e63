package works.temper.userscreens

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import androidx.navigation.findNavController
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import works.temper.backend.Backend
import works.temper.backend.BackendState
import works.temper.backend.Handlers
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity

/** A fresh install logs in from the app's start: get started, email, password, home. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    private val backend = Backend().also { Handlers.register(it) }.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun knownEmailLogsInWithPasswordAndOpensHome() {
        backend.state.accounts["ann@example.com"] = BackendState.Account("ann@example.com", "Ann", "secret1")
        val app = RuntimeEnvironment.getApplication() as TemperApplication
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        app.getSharedPreferences("works.temper.temper_android.test.preferences.file.key", Context.MODE_PRIVATE).edit()
            .putBoolean("works.temper.temper_android.test.preferences.enabled", true)
            .putString("works.temper.temper_android.test.preferences.build_type", "Custom")
            .putString("works.temper.temper_android.test.preferences.custom.baseurl", backend.baseUrl)
            .commit()
        val controller = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN))
        // Home is another part's screen, not in the build yet: it opens as an empty fragment.
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                runCatching { super.instantiate(classLoader, className) }.getOrElse { Fragment() }
        }
        val activity = controller.setup().get()
        val navController = activity.findNavController(R.id.nav_host)

        await(navController, R.id.fragment_get_started)
        activity.findViewById<EditText>(R.id.loginEmailText)!!.setText("ann@example.com")
        activity.findViewById<android.view.View>(R.id.btnSubmitEmail)!!.performClick()

        await(navController, R.id.loginWithPassword)
        activity.findViewById<EditText>(R.id.etPassword)!!.setText("secret1")
        activity.findViewById<android.view.View>(R.id.btnLogin)!!.performClick()

        await(navController, R.id.home)
        val token = runBlocking { AuthenticationPreferencesRepository(app.dataStore).getAuthToken() }
        assertEquals("ann@example.com", backend.state.tokens[token])
    }

    private fun await(navController: NavController, destinationId: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (navController.currentDestination?.id != destinationId && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(destinationId, navController.currentDestination?.id)
    }
}
