/*
 * Renders AppTheme in a Robolectric ComponentActivity and captures a hypertext span style, a
 * palette colour and a typography weight from inside its composition, then checks them against
 * fixed values. The composable lambda writes these values into local vars. The assertions only see
 * them after the main looper has been idled and composition has run.
 */
package works.temper.designsystem.compose.theme

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppThemeTest {

    @Test
    fun contentRendersWithTheThemesPaletteTypeAndLinkStyle() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var link: SpanStyle? = null
        var textColor: Color? = null
        var bodyWeight: FontWeight? = null
        activity.setContent {
            AppTheme {
                link = AppTypography.getHypertextSpanStyle()
                textColor = AppTheme.colors.tmprGrey800
                bodyWeight = AppTheme.typography.body1_Medium.fontWeight
                Text("Dispute", color = AppTheme.colors.tmprGrey800, style = AppTheme.typography.body1_Medium)
            }
        }
        // Composition is posted to the paused main looper. Without draining it, the captured vars
        // would still be null when the assertions run.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Color(0xFF691EDD), link?.color)
        assertEquals(FontWeight.Medium, link?.fontWeight)
        assertEquals(Color(0xFF524D5B), textColor)
        assertEquals(FontWeight.Medium, bodyWeight)
    }
}
