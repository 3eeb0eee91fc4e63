/*
 * Two-level composable content for the add-VAT-ID sheet, chosen by caseIndex. The default case
 * puts VatIdComposables.titleText in f_2.a with a nested case-0 instance as content. Case 0 passes
 * a cached invoker of the action callback and a ScreenContent for the state to c_2.j.
 */
package app.vatid;

import androidx.compose.material3.h0_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.internal.a_2;

import app.profile.ui.SingletonLambdaInvoker;
import app.ui.content.ScreenContent;
import works.temper.vat.addVatId.AddVatIdState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddVatIdSheetLambda implements Function2 {
    /**
     * 0 selects the inner content; any other value, such as 1 from AddVatIdFieldLambda, selects
     * the outer layout.
     */
    public final int caseIndex;
    public final Function1 onAction;
    public final AddVatIdState uiState;

    public AddVatIdSheetLambda(Function1 onAction, AddVatIdState uiState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onAction = onAction;
        this.uiState = uiState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p, Object p2) {
        AddVatIdState state = uiState;
        Function1 action = onAction;
        switch (caseIndex) {
            case 0:
                V0.g_2 composerP = (V0.g_2) p;
                if ((((Number) p2).intValue() & 3) == 2 && ((d_2) composerP).x()) {
                    d_2 composer = (d_2) composerP;
                    composer.K();
                } else {
                    d_2 composer1 = (d_2) composerP;
                    composer1.Q(1299014129);
                    boolean changed = composer1.f(action);
                    Object value = composer1.G();
                    // The SingletonLambdaInvoker wrapping action, built with argument 28, is
                    // rebuilt only when f(action) reports a change or the slot holds the V0.f_2.a
                    // marker, so one instance is reused while action stays the same.
                    if (changed || value == V0.f_2.a) {
                        value = new SingletonLambdaInvoker(action, 28);
                        composer1.a0(value);
                    }
                    Object localFuncAtInvoke0 = value;
                    composer1.p(false);
                    Object localRef = localFuncAtInvoke0;
                    androidx.compose.material3.c_2.j((Function0) localRef, null, false, null, null, d1.a_2.d(-37382771, composer1, new ScreenContent(state, 26)), composer1, 196608, 30);
                }
                return Unit.INSTANCE;
            default:
                V0.g_2 composerP2 = (V0.g_2) p;
                // Same skip rule as case 0: low two bits equal to 2 plus x() returning true means
                // only K() runs.
                if ((((Number) p2).intValue() & 3) == 2 && ((d_2) composerP2).x()) {
                    d_2 composer2 = (d_2) composerP2;
                    composer2.K();
                } else {
                    a_2 titleText2 = VatIdComposables.titleText;
                    // The nested instance reuses this action and state, so the inner content and
                    // the outer layout act on the same callback.
                    a_2 content = d1.a_2.d(1786267978, composerP2, new AddVatIdSheetLambda(action, state, 0));
                    float padding = h0_2.a;
                    androidx.compose.material3.f_2.a(titleText2, null, content, null, 0.0F, null, h0_2.a(n1.x_2.i, 0L, composerP2, 30), null, composerP2, 390, 186);
                }
                return Unit.INSTANCE;
        }
    }
}
