/*
 * Compose helpers: a clickable modifier with a material ripple, and a string lookup by resource
 * name that falls back to the name itself when neither source has it.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import com.lokalise.sdk.LokaliseResources

object ComposeUtils {
    @Composable
    fun Modifier.clickableWithRipple(onClick: () -> Unit): Modifier {
        val indication = ripple()
        // Kept with remember so the same interaction source, and any ripple it is running,
        // survives recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        return this.then(Modifier.clickable(interactionSource = interactionSource, indication = indication, enabled = true, onClick = onClick))
    }

    // Bundled string resources win; otherwise the key is looked up in Lokalise
    @Composable
    fun localizedString(name: String): String {
        val context = LocalContext.current
        var currentResources = context.resources
        // getIdentifier returns 0 when the app package has no string resource by that name.
        var resId = currentResources.getIdentifier(name, "string", context.packageName)
        if (resId != 0) {
            return currentResources.getString(resId)
        }
        // In previews the Lokalise SDK is never queried, and the raw name is shown instead.
        if (LocalInspectionMode.current) return name
        val instance = LokaliseResources(context)
        val localizedText = instance.getString(name)
        // A key unknown to Lokalise as well comes back as its own name, so the function never
        // returns null.
        return localizedText ?: name
    }
}
