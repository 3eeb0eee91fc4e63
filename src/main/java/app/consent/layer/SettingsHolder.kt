/*
 * Bundles the settings with an optional consent context and an optional toolbar into one holder,
 * and exposes LEFT as the default logo position.
 */
package app.consent.layer

import androidx.appcompat.widget.q1_2
import app.consent.context.ConsentContext
import com.usercentrics.sdk.v2.settings.data.FirstLayerLogoPosition
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings

class SettingsHolder(
    val settings: UsercentricsSettings,
    val consentContext: ConsentContext?,
    val toolbar: q1_2?,
) {
    companion object {
        val defaultLogoPosition = FirstLayerLogoPosition.LEFT
    }
}
