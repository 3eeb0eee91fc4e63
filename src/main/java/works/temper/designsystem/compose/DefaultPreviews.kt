package works.temper.designsystem.compose

import androidx.compose.ui.tooling.preview.Preview

/** Preview of a design-system composable on a phone-sized white background. */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
annotation class DefaultPreviews
