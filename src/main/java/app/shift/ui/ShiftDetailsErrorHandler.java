package app.shift.ui;

import errorhandling.CoroutineErrorHandler;
import errorhandling.CoroutineErrorHandlerKey;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import works.temper.shared.logger.ErrorArea;
import works.temper.shared.logger.UserScenario;
import works.temper.temperAndroid.apiservices.State;
import works.temper.temperAndroid.ui.shiftPage.ShiftDetailsLegacyViewModel;

public final class ShiftDetailsErrorHandler extends AbstractCoroutineContextElement implements CoroutineErrorHandler {
    public final ShiftDetailsLegacyViewModel viewModel;

    public ShiftDetailsErrorHandler(ShiftDetailsLegacyViewModel shiftDetailsLegacyViewModel) {
        // Registered under CoroutineErrorHandlerKey.INSTANCE, so a coroutine context holds at most
        // one such handler.
        super(CoroutineErrorHandlerKey.INSTANCE);
        this.viewModel = shiftDetailsLegacyViewModel;
    }

    /**
     * Every exception type gets the same handling: ERROR state, busy FALSE, and a log entry under
     * CHECKOUT / INTEGRATION_WITH_BACKEND.
     */
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        this.viewModel.loadState.k(State.ERROR);
        this.viewModel.busy.k(Boolean.FALSE);
        this.viewModel.logger.logError(throwable, UserScenario.CHECKOUT, ErrorArea.INTEGRATION_WITH_BACKEND);
    }
}
