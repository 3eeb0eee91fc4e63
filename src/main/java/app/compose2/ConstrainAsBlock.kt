/*
 * Constraint block that pins a composable's end edge to its parent's end edge.
 */
package app.compose2

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainAsBlock : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val endX = scope.parent.end
        scope.end.linkTo(endX)
    }
}
