package works.temper.temperAndroid

import android.Manifest
import android.os.Looper
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import works.temper.temperAndroid.host.HostActivity

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun freshInstallStartsAtGetStarted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val navController = activity.findNavController(R.id.nav_host)
        val deadline = System.currentTimeMillis() + 10_000
        while (navController.currentDestination?.id != R.id.fragment_get_started && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(R.id.fragment_get_started, navController.currentDestination?.id)
    }
}
