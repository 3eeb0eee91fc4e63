/*
 * Coroutine exception handler tied to one ShiftDetailsLegacyViewModel. It turns any uncaught
 * coroutine failure into an error state on that model and logs the throwable.
 */
package app.shift.ui;


import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import works.temper.quatavan.core.logging.ErrorArea;
import works.temper.quatavan.core.logging.UserScenario;
import works.temper.temperAndroid.apiservices.State;
import works.temper.temperAndroid.ui.shiftPage.ShiftDetailsLegacyViewModel;

public final class ShiftDetailsErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ShiftDetailsLegacyViewModel viewModel;

    public ShiftDetailsErrorHandler(ShiftDetailsLegacyViewModel shiftDetailsLegacyViewModel) {
        // Registered under CoroutineExceptionHandler.Key, so a coroutine context holds at most
        // one such handler.
        super(CoroutineExceptionHandler.Key);
        this.viewModel = shiftDetailsLegacyViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        // Marks the load state ERROR first and then clears the busy flag, so observers never see
        // busy with a stale state. postValue allows this to run off the main thread. Every failure
        // is logged under CHECKOUT and INTEGRATION_WITH_BACKEND, whatever its cause.
        this.viewModel.getLoadState().postValue(State.ERROR);
        this.viewModel.isBusy().postValue(Boolean.FALSE);
        this.viewModel.getLogger().logError(throwable, UserScenario.CHECKOUT, ErrorArea.INTEGRATION_WITH_BACKEND);
    }
}
