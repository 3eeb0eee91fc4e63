package location;

import errors.ErrorInfo;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import works.temper.filters.ui.location.FilterLocationViewModel;

import xh.A_2;
import xh.B_2;

public final class ViewModelErrorHandler extends AbstractCoroutineContextElement implements B_2 {
    public final FilterLocationViewModel viewModel;

    public ViewModelErrorHandler(FilterLocationViewModel filterLocationViewModel) {
        super(A_2.d);
        this.viewModel = filterLocationViewModel;
    }

    @Override // xh.B_2
    public final void c1(CoroutineContext coroutineContext, Throwable th) {
        FilterLocationViewModel filterLocationViewModel = this.viewModel;
        String message = th.getMessage();
        ErrorInfo errorInfo = new ErrorInfo(message == null ? "" : message, null, 6);
        filterLocationViewModel.errorState.setValue(errorInfo);
    }
}
