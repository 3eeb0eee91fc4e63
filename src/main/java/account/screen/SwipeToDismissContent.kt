/*
 * Button-scope content that ignores its scope and renders the profile header preview, skipping
 * when the composer reports unchanged inputs and allows skipping.
 */
package account.screen

import app.http.ProfileHeaderPreview
import layout.ButtonScope
import runtime.Composer

object SwipeToDismissContent : Function3<ButtonScope, Composer, Int, Unit> {
    override fun invoke(scope: ButtonScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ProfileHeaderPreview.Content(composer, 0)
        }
    }
}
