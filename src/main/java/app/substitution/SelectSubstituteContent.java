/*
 * Compose content function for a SelectSubstituteFragment, taking a composer and an int. Unless
 * the skip branch is taken, it turns the view model's state into a Compose State and passes it,
 * with the fragment, to the app's themed content. Unit is returned on both paths.
 */
package app.substitution;

import V0.g_2;

import androidx.compose.runtime.State;
import app.theme.AppThemeProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import works.temper.shiftdetail.ui.substitution.selectSubstitute.SelectSubstituteFragment;
import works.temper.shiftdetail.ui.substitution.selectSubstitute.SelectSubstituteViewModel;

public final class SelectSubstituteContent implements Function2 {

    public final SelectSubstituteFragment fragment;

    public SelectSubstituteContent(SelectSubstituteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        g_2 composer = (g_2) o;
        Number number = (Number) o2;
        // Skip the content when the composer reports it may be skipped
        if ((number.intValue() & 3) == 2 && ((androidx.compose.runtime.d_2) composer).x()) {
            ((androidx.compose.runtime.d_2) composer).K();
            return Unit.INSTANCE;
        }

        SelectSubstituteViewModel viewModel = this.fragment.getViewModel();
        // A new SelectSubstitutionUIState is built on every call that is not skipped and goes to
        // a_2.a together with the view model's state.
        SelectSubstitutionUIState state = new SelectSubstitutionUIState();
        State state2 = androidx.lifecycle.compose.a_2.a(viewModel.getState(), state, composer, 0);

        // The themed content object built here receives the State and the fragment, and is passed
        // through remember with the composer before it reaches ThemedContent.
        AppThemeProvider.ThemedContent(
                null,
                androidx.compose.runtime.internal.a_2.remember(
                        -1721277623,
                        composer,
                        new works.temper.shiftdetail.ui.substitution.selectSubstitute.SelectSubstituteThemedContent(
                                state2,
                                this.fragment)),
                composer,
                48 /* 00110000 */);

        return Unit.INSTANCE;
    }
}
