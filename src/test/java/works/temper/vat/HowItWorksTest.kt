/*
 * Checks the VAT id explanation screen on its own, hosted in a bare FragmentActivity: it must show
 * its heading and a step, and clicking its request button must start a view intent for the sign
 * form on the backend. The backend is started first so its base URL can be compared with the
 * intent's data. It is stopped in finally, so it stops even when an assertion fails.
 */
package works.temper.vat

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import works.temper.testing.click
import works.temper.testing.startBackend
import works.temper.testing.texts
import works.temper.vat.howItWorks.HowItWorksFragment

/** The VAT id "how it works" screen shows its steps, and its button opens the request page on the app's server. */
@RunWith(RobolectricTestRunner::class)
class HowItWorksTest {

    @Test
    fun theRequestButtonOpensTheServersSignForm() {
        val backend = startBackend()
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val fragment = HowItWorksFragment()
            // commitNow attaches the fragment at once, so its views exist before their texts are
            // read.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

            assertTrue(texts(fragment).containsAll(listOf("How it works", "We send your request to the tax office.")))
            click(fragment, "Request a VAT ID")

            val page = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, page.action)
            assertEquals(backend.baseUrl + "sign-vat-form", page.dataString)
        } finally {
            backend.stop()
        }
    }
}
