// Stand-in: the obfuscated holder of updateChangedFlags, which a restart lambda applies to the
// changed flags it re-runs its composable with.
package V0;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class c_2 {
    private c_2() {}

    public static int y(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
