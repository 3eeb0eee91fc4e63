package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.d_2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppTypography

/** A row of [HelpContent] (under the name its calls give it): an icon beside a title and its description. */
object ExperienceLevelDto {
    private val row: @Composable (Int, String, String) -> Unit = { icon, title, description ->
        Row(modifier = Modifier.padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Icon(painter = painterResource(icon), contentDescription = null)
            Column {
                Text(text = title, style = LocalAppTypography.current.body1Highlighted)
                Text(text = description, style = LocalAppTypography.current.body2Regular)
            }
        }
    }

    /** The row, for code in compiled form, which hands over its composer (a composable lambda takes it through invoke). */
    @JvmStatic
    fun render(icon: Int, title: String, description: String, composer: Composer, changed: Int) {
        (row as ComposableLambda).invoke(icon, title, description, d_2.unwrap(composer), changed)
    }
}
