/*
 * Calls AppThemeProvider.ThemedContent directly, asks for the CHAMELEON design, and passes content
 * as a two-argument lambda wrapped by a_2. Inside the lambda, the first argument is cast to d_2
 * and queried with k for the dimens and colour-scheme composition locals. The results are written
 * into two nullable locals during composition and checked after the looper settles, and they must
 * match the RAINMAKER values whatever design was asked for.
 */
package app.theme

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.d_2
import androidx.compose.runtime.internal.a_2
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import works.temper.designsystem.compose.theme.ApplicationDesign

@RunWith(RobolectricTestRunner::class)
class AppThemeProviderTest {

    @Test
    fun compiledFormContentReadsTheRainmakerThemeWhateverDesignIsAsked() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Both locals are set only when the content block runs; if composition never reached it,
        // the !! reads below fail the test.
        var dimens: Dimens? = null
        var buttons: ColorScheme? = null
        // Content in compiled form, as the screens hand it to ThemedContent.
        val block: (Any?, Any?) -> Any? = { composer, _ ->
            dimens = (composer as d_2).k(AppThemeProvider.LocalDimens) as Dimens
            buttons = composer.k(AppThemeProvider.LocalColorScheme) as ColorScheme
        }
        val content = a_2(block, 1, true)
        activity.setContent {
            AppThemeProvider.ThemedContent(ApplicationDesign.CHAMELEON, content, d_2.of(currentComposer), 0)
        }
        // Runs the pending composition, so the block has executed before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        // RAINMAKER's padding (the mask's default 4), not CHAMELEON's 28.
        assertEquals(4f, dimens!!.padding)
        // Its tertiary getter gives the quaternary set: purple text on a transparent container.
        val tertiary = buttons!!.getTertiaryColors().buttonColors
        assertEquals(Color(0xFF691EDD), tertiary.contentColor)
        assertEquals(0f, tertiary.containerColor.alpha)
    }
}
