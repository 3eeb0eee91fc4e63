/*
 * Captures the arguments of one MrzComposables.MrzScreen call and repeats that call each time
 * invoke runs with a composer. Each call passes the same animations, MRZType, two flags and
 * onResult.
 */
package app.documentverification.ui;

import app.common.MrzComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import works.temper.userscreens.ui.documentVerification.core.MRZType;

public final class MrzScreenLambda implements Function2 {
    /**
     * Flags saved at construction. invoke ignores its own second argument and uses this value
     * instead.
     */
    public final int $$changed;
    public final int $enterAnimation;
    public final int $exitAnimation;
    public final Function1 $onResult;
    public final boolean $firstOption;
    public final boolean $secondOption;
    public final MRZType $mrzType;

    public MrzScreenLambda(
            int enterAnimation, int exitAnimation, MRZType mrzType, boolean firstOption, boolean secondOption,
            Function1 onResult, int changed) {
        this.$enterAnimation = enterAnimation;
        this.$exitAnimation = exitAnimation;
        this.$mrzType = mrzType;
        this.$firstOption = firstOption;
        this.$secondOption = secondOption;
        this.$onResult = onResult;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        V0.g_2 $composer = (V0.g_2) composerObj;
        // The lowest bit is forced on before V0.c_2.y is applied; for example, a saved value of 6
        // becomes 7 here.
        int $changedFlags = V0.c_2.y(this.$$changed | 1);
        MrzComposables.MrzScreen(this.$enterAnimation, this.$exitAnimation, this.$mrzType, this.$firstOption,
                this.$secondOption, this.$onResult, $composer, $changedFlags);
        return Unit.INSTANCE;
    }
}
