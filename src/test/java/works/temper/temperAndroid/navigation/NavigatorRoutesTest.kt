package works.temper.temperAndroid.navigation

import android.Manifest
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import works.temper.temperAndroid.R
import works.temper.temperAndroid.host.HostActivity

/** The features' navigators take their screens to the host's navigation. */
@RunWith(RobolectricTestRunner::class)
class NavigatorRoutesTest {

    private fun launchHost(): HostActivity {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        val controller = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN))
        // The destinations open as empty fragments: only the route is checked here.
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.endsWith("JobPageFragment")) Fragment() else super.instantiate(classLoader, className)
        }
        return controller.setup().get()
    }

    @Test
    fun jobDetailsOpenTheHostsJobPage() {
        val host = launchHost()
        JobDetailPageNavigatorImpl().openJobDetails(host, "job-1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.jobPage, host.findNavController(R.id.nav_host).currentDestination?.id)
    }
}
