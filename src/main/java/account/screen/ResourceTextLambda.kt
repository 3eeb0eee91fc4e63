/*
 * Two-argument lambda whose kind selects its behaviour. Kind 0 treats its arguments as a composer
 * and change flags and shows the empty-body string, while any other kind does nothing.
 */
package account.screen

import androidx.compose.material3.f0_2
import app.http.StringResources
import androidx.compose.runtime.Composer

class ResourceTextLambda(val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                // Arguments of any other type make these casts throw ClassCastException.
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    f0_2.b(
                        StringResources.stringResource(composer, R.string.body_empty),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }
            else -> { /* noop */ }
        }
    }

    companion object {
        /**
         * Kind 1 falls into the no-op branch.
         */
        val noopInstance: ResourceTextLambda = ResourceTextLambda(1)

        @JvmField
        val contentInstance: ResourceTextLambda = ResourceTextLambda(0)
    }
}
