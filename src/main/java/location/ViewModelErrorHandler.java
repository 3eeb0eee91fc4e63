/*
 * A coroutine context element registered under CoroutineExceptionHandler.Key, so uncaught
 * coroutine failures in a scope that holds it reach handleException. That method stores an
 * ErrorInfo in the view model's errorState.
 */
package location;

import errors.ErrorInfo;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import works.temper.filters.ui.location.FilterLocationViewModel;

public final class ViewModelErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final FilterLocationViewModel viewModel;

    public ViewModelErrorHandler(FilterLocationViewModel filterLocationViewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = filterLocationViewModel;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        FilterLocationViewModel filterLocationViewModel = this.viewModel;
        String message = th.getMessage();
        // A throwable without a message still produces an error, with an empty string as the first
        // text.
        ErrorInfo errorInfo = new ErrorInfo(message == null ? "" : message, "");
        filterLocationViewModel.errorState.setValue(errorInfo);
    }
}
