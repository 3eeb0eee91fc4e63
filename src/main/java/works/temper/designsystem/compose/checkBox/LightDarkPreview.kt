package works.temper.designsystem.compose.checkBox

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/** Preview in light and in dark mode. */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO, showBackground = true)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
annotation class LightDarkPreview
