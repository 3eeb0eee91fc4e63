/*
 * A two-argument function whose variant, fixed at construction, picks one of five composable
 * bodies; each takes a Composer and an integer of change flags and returns Unit. Variants 0 and 2
 * call androidx.compose.material3.f_2.a with a title lambda, an icon lambda obtained through
 * ComposableLambdaFactory.remember, and a colour built from Palette.topBarColor. Variants 1, 3 and
 * every other value call c_2.j with the stored action and a static icon. Variant 2 nests a
 * variant-1 DialogContentLambda as its icon, and variant 0 nests a SwitchedComposeLambda, so the
 * same action travels down into the nested call.
 */
package addlanguage;

import androidx.compose.material3.h0_2;

import actionicon.ActionIconLambdas;
import colors.Palette;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdaFactory;
import navicon.NavIconLambdas;
import runtime.Composer;
import topbar.TopBarLambdas;
import unnamed.SwitchedComposeLambda;

public final class DialogContentLambda implements Function2 {
    /**
     * Only 0 to 3 have their own case; any other value, for example 4 or -1, takes the default
     * branch.
     */
    public final int variant;
    /**
     * Passed unchanged to c_2.j by variants 1, 3 and default, and forwarded into the nested
     * lambdas built by variants 0 and 2; invoke never calls it directly.
     */
    public final Function0 action;

    public DialogContentLambda(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Function0 action = this.action;
        // Every branch casts o to Composer and o1 to Number, so arguments of other types raise
        // ClassCastException.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    androidx.compose.runtime.d_2 composerImpl;
                    // skip when nothing changed and the composer may skip
                    if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.d_2) composer).x()) {
                        composerImpl.K();
                    } else {
                        androidx.compose.runtime.internal.a_2 title = ComposableLambdas.titleLambda;
                        // The remember key 209077652 differs from variant 2's key 503352726, so
                        // the two variants never pass the same key; the wrapped lambda is
                        // SwitchedComposeLambda variant 29 holding action.
                        androidx.compose.runtime.internal.a_2 icon = ComposableLambdaFactory.remember(209077652, composer, new SwitchedComposeLambda(29, action));
                        float unusedValue = h0_2.a;
                        // Same call shape as variant 2; only the title and icon lambdas differ.
                        androidx.compose.material3.f_2.a(title, null, icon, null, 0.0F, null, h0_2.a(Palette.topBarColor, 0L, composer, 30),
                                null, composer, 390, 186);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    androidx.compose.runtime.d_2 composerImpl;
                    if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.d_2) composer).x()) {
                        composerImpl.K();
                    } else {
                        androidx.compose.runtime.internal.a_2 icon = TopBarLambdas.icon;
                        // this.action is the same reference as the local action copied before the
                        // switch.
                        androidx.compose.material3.c_2.j(this.action, null, false, null, null, icon, composer, 196608, 30);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    androidx.compose.runtime.d_2 composerImpl;
                    if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.d_2) composer).x()) {
                        composerImpl.K();
                    } else {
                        androidx.compose.runtime.internal.a_2 title = TopBarLambdas.title;
                        // The icon is a variant-1 DialogContentLambda over the same action, so the
                        // action ends up in c_2.j alongside TopBarLambdas.icon.
                        androidx.compose.runtime.internal.a_2 icon = ComposableLambdaFactory.remember(503352726, composer, new DialogContentLambda(1, action));
                        float unusedValue = h0_2.a;
                        androidx.compose.material3.f_2.a(title, null, icon, null, 0.0F, null, h0_2.a(Palette.topBarColor, 0L, composer, 30),
                                null, composer, 390, 186);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) o;
                    androidx.compose.runtime.d_2 composerImpl;
                    if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.d_2) composer).x()) {
                        composerImpl.K();
                    } else {
                        // Identical to variant 1 except that the icon comes from
                        // NavIconLambdas.icon.
                        androidx.compose.runtime.internal.a_2 icon = NavIconLambdas.icon;
                        androidx.compose.material3.c_2.j(this.action, null, false, null, null, icon, composer, 196608, 30);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    androidx.compose.runtime.d_2 composerImpl;
                    if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.d_2) composer).x()) {
                        composerImpl.K();
                    } else {
                        // Reached by any variant outside 0 to 3; the only difference from variants
                        // 1 and 3 is ActionIconLambdas.icon.
                        androidx.compose.runtime.internal.a_2 icon = ActionIconLambdas.icon;
                        androidx.compose.material3.c_2.j(this.action, null, false, null, null, icon, composer, 196608, 30);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
