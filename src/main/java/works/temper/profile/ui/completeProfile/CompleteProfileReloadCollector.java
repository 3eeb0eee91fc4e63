/*
 * Flow collector that, for each Unit value it receives, calls reload on the
 * CompleteProfileViewModel it was built with and then returns Unit at once without suspending.
 */
package works.temper.profile.ui.completeProfile;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CompleteProfileReloadCollector implements FlowCollector {
    public final CompleteProfileViewModel viewModel;
    public CompleteProfileReloadCollector(CompleteProfileViewModel completeProfileViewModel) {
        this.viewModel = completeProfileViewModel;
    }
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = (Unit) obj;
        CompleteProfileViewModel completeProfileViewModel = this.viewModel;
        // getClass throws a NullPointerException here if viewModel is null, so reload is never
        // reached in that case.
        completeProfileViewModel.getClass();
        // Reload the profile in the view model's scope on every emission
        completeProfileViewModel.reload();
        return Unit.INSTANCE;
    }
}
