package works.temper.filters.ui.location;

import android.location.Location;

import androidx.lifecycle.ViewModelKt;

import location.ViewModelErrorHandler;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import xh.H_2;

/**
 * Receives a Location and starts a coroutine on the view model's scope with its coordinates. It
 * always returns Unit.
 */
public final class LocationResultHandler implements Function1 {
    public final FilterLocationFragment fragment;

    public LocationResultHandler(FilterLocationFragment filterLocationFragment) {
        this.fragment = filterLocationFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any non-null argument that is not a Location fails at this cast.
        Location location = (Location) obj;
        // A null location leaves the view model untouched and starts nothing.
        if (location != null) {
            FilterLocationViewModel viewModel = this.fragment.getViewModel();
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(viewModel);
            // Resolve the coordinates to location data in the view model's scope
            H_2.j(ViewModelKt.getViewModelScope(viewModel), CoroutineContext.Element.DefaultImpls.d(errorHandler, viewModel.dispatcher), null, new FilterLocationViewModel$getUserLocationDataFromCoordinates$1(viewModel, latitude, longitude, null), 2);
        }
        return Unit.INSTANCE;
    }
}
