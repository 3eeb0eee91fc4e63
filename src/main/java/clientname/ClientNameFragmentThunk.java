/*
 * A single Function0 serves two fragment callbacks, chosen by the action code: 0 builds a
 * FragmentViewModelFactory for the fragment, and any other value hides the soft keyboard.
 */
package clientname;

import app.textfield.KeyboardUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambdas.FragmentFunction;

import viewmodel.FragmentViewModelFactory;

import works.temper.filters.ui.clientName.FilterClientNameFragment;

public final class ClientNameFragmentThunk implements Function0 {
    /**
     * Selects the branch taken in invoke and is fixed at construction.
     */
    public final int action;
    public final FilterClientNameFragment fragment;

    public ClientNameFragmentThunk(FilterClientNameFragment filterClientNameFragment, int i) {
        this.action = i;
        this.fragment = filterClientNameFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                FilterClientNameFragment filterClientNameFragment = this.fragment;
                return new FragmentViewModelFactory(filterClientNameFragment, new FragmentFunction(filterClientNameFragment, 26));
            default:
                // Returns Unit because this branch exists only for its side effect.
                KeyboardUtils.hideKeyboard(this.fragment);
                return Unit.INSTANCE;
        }
    }
}
