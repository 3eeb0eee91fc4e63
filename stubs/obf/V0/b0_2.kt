// Stand-in: ScopeUpdateScope under its obfuscated name. Code in compiled form stores its restart
// lambda in the field d after endRestartGroup; the real scope reads that field when it restarts.
package V0

import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.d_2

class b0_2(scope: ScopeUpdateScope) {
    @JvmField var d: Function2<Any?, Any?, Any?>? = null

    init {
        scope.updateScope { composer, changed -> d?.invoke(d_2.of(composer), changed) }
    }
}
