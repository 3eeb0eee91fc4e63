/*
 * When changed masked with 0x81 equals 128 and the composer's x() returns true, only K() runs;
 * otherwise TextPreview.render is called twice, each with flag 0.
 */
package app.ui.lambdas2

import app.common.TextPreview

public object ItemsSlotLambda : Function4<x0.a_2, Int, V0.g_2, Int, Unit> {
    override fun invoke(scope: x0.a_2, index: Int, composer: V0.g_2, changed: Int) {
        // Skips recomposition when nothing relevant changed
        if ((changed and 0x81) == 128 && (composer as androidx.compose.runtime.d_2).x()) {
            (composer as androidx.compose.runtime.d_2).K()
        } else {
            TextPreview.render(composer, 0)
            TextPreview.render(composer, 0)
        }
    }
}
