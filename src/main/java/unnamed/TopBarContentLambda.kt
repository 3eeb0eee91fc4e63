/*
 * Puts one control into a slot, chosen by kind, and hands the content callback to it. Kind 0 is a
 * labelled SecondaryActionButton, kind 1 is a SecondaryActionButton given
 * ComposeSingletons.buttonContent, and any other kind is Insurances.ShowContent with a padded
 * modifier.
 */
package unnamed

import app.ui.ComposeSingletons
import app.http.SecondaryActionButton
import app.http.StringResources
import app.theme.AppThemeProvider
import app.theme.Dimens
import works.temper.profile.ui.languages.languagesOverview.Insurances

class TopBarContentLambda(
    @JvmField val kind: Int,
    @JvmField val content: () -> Unit,
) : Function3<Any, V0.g_2, Int, Unit> {
    override fun invoke(
        scope: Any,
        composer: V0.g_2,
        changed: Int
    ) {
        when (kind) {
            0 -> {
                // Nothing changed and the composer may skip: skip this group
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).x()) {
                    (composer as androidx.compose.runtime.d_2).K()
                } else {
                    SecondaryActionButton(
                        null, StringResources.get(composer, 2132017445), content, false, false, null, null, null,
                        null, composer, 0, 505
                    )
                }
            }
            1 -> {
                // A worked case: changed = 16 masks to 16 and lets x() decide. changed = 17 masks
                // to 17, so it always draws because its low bit is set.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).x()) {
                    (composer as androidx.compose.runtime.d_2).K()
                } else {
                    // No label string is passed, and the button gets
                    // ComposeSingletons.buttonContent instead.
                    SecondaryActionButton(
                        null, null, content, false, false, null, null, null,
                        ComposeSingletons.buttonContent, composer, 100663296, 251
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).x()) {
                    (composer as androidx.compose.runtime.d_2).K()
                } else {
                    val modifier = g1.l_2.d
                    // spacing8 sits in the second of the four padding positions, the same
                    // placement as the row in ScreenContentLambda kind 1.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.p(
                        modifier, 0.0f,
                        ((composer as androidx.compose.runtime.d_2).k(AppThemeProvider.dimens) as Dimens).spacing8,
                        0.0f, 0.0f, 13
                    )
                    Insurances.ShowContent(content, paddedModifier, composer, 0)
                }
            }
        }
    }
}
