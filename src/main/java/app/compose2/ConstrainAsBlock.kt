package app.compose2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.d_2

/**
 * Holds no state, so this one instance can be shared everywhere.
 */
internal object ConstrainAsBlock : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val endX = scope.b.c
        d_2.b(scope.d, endX, 0f, 6)
    }
}
