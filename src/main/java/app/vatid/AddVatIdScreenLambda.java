/*
 * Top-level content for AddVatIdFragment: unless the change mask allows a skip, it reads the
 * fragment's current AddVatIdState, obtains an action handler bound to the fragment, and passes
 * both to AddVatIdContent.
 */
package app.vatid;

import androidx.compose.runtime.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import works.temper.vat.addVatId.AddVatIdActionHandler;
import works.temper.vat.addVatId.AddVatIdContentKt;
import works.temper.vat.addVatId.AddVatIdFragment;
import works.temper.vat.addVatId.AddVatIdState;

public final class AddVatIdScreenLambda implements Function2 {
    public final AddVatIdFragment fragment;

    public AddVatIdScreenLambda(AddVatIdFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p, Object p2) {
        V0.g_2 localComposerP = (V0.g_2) p;
        if ((((Number) p2).intValue() & 3) == 2 && ((d_2) localComposerP).x()) {
            d_2 composer = (d_2) localComposerP;
            composer.K();
        } else {
            AddVatIdFragment fragment = this.fragment;
            // Calling getValue on what a_2.c returns for the view model's uiState gives the state
            // used for this pass.
            AddVatIdState localUiState = (AddVatIdState) androidx.lifecycle.compose.a_2.c(fragment.getViewModel().uiState, localComposerP).getValue();
            d_2 composer2 = (d_2) localComposerP;
            composer2.Q(-308661191);
            boolean changed = composer2.h(fragment);
            Object value = composer2.G();
            // The handler lives in the composer's slot between Q and p: a new
            // AddVatIdActionHandler is made only when h(fragment) reports a change or the slot
            // holds the V0.f_2.a marker; otherwise the stored one is reused.
            if (changed || value == V0.f_2.a) {
                value = new AddVatIdActionHandler(fragment);
                composer2.a0(value);
            }
            Function1 localActionHandler = (Function1) value;
            composer2.p(false);
            AddVatIdState localState = localUiState;
            Function1 localActionHandlerLocal = localActionHandler;
            int localModifier = 0;
            AddVatIdContentKt.AddVatIdContent(localState, localActionHandlerLocal, composer2, localModifier);
        }
        return Unit.INSTANCE;
    }
}
