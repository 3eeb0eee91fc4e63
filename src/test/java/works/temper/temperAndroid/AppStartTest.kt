package works.temper.temperAndroid

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startsTheAppFromItsManifest() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, TemperApplication.instance)
    }
}
