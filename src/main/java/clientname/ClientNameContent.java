/*
 * Supplies the Compose content for the client-name filter screen. When the composer cannot skip,
 * it reads the fragment's view model and turns clientNameState and errorState into Compose State
 * through the lifecycle compose helper. It then renders ClientNameScreenContent with both states
 * and the fragment inside AppThemeProvider.ThemedContent.
 */
package clientname;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.State;

import app.theme.AppThemeProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import works.temper.filters.ui.clientName.ClientNameScreenContent;
import works.temper.filters.ui.clientName.FilterClientNameFragment;

public final class ClientNameContent implements Function2 {
    /**
     * The fragment whose view model is read on every non-skipped composition; it is also handed to
     * the screen content.
     */
    public final FilterClientNameFragment fragment;

    public ClientNameContent(FilterClientNameFragment filterClientNameFragment) {
        this.fragment = filterClientNameFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip the group when nothing changed since the last composition.
        if ((((Number) obj2).intValue() & 3) == 2 && ((d_2) composer).x()) {
            ((d_2) composer).K();
        } else {
            // Client names start as an empty list until a first value is observed, while the error
            // state on the next line starts as null.
            State booleanState = androidx.lifecycle.compose.a_2.a(this.fragment.getViewModel().clientNameState, kotlin.collections.CollectionsKt.emptyList(), composer, 48);
            State booleanState2 = androidx.lifecycle.compose.a_2.a(this.fragment.getViewModel().errorState, null, composer, 48);
            AppThemeProvider.ThemedContent(null, d1.a_2.d(1240639152, composer, new ClientNameScreenContent(booleanState, booleanState2, this.fragment)), (d_2) composer, 48);
        }
        return Unit.INSTANCE;
    }
}
