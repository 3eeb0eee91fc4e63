/*
 * Turns a possibly null Location into a coroutine, launched in the view model's scope, that
 * resolves the location's latitude and longitude; a null location does nothing.
 */
package works.temper.filters.ui.location;

import android.location.Location;

import androidx.lifecycle.ViewModelKt;

import location.ViewModelErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LocationResultHandler implements Function1 {
    public final FilterLocationFragment fragment;

    public LocationResultHandler(FilterLocationFragment filterLocationFragment) {
        this.fragment = filterLocationFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Location location = (Location) obj;
        // A null location returns Unit without touching the fragment or the view model.
        if (location != null) {
            FilterLocationViewModel viewModel = this.fragment.getViewModel();
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            // A new ViewModelErrorHandler is built on every call and joined with
            // viewModel.dispatcher through plus to form the launch context.
            // getUserLocationDataFromCoordinates is evaluated here, on the calling thread, and its
            // result is the coroutine body; the Job from launch is not kept.
            ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(viewModel);
            // Resolve the coordinates to location data in the view model's scope
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), errorHandler.plus(viewModel.dispatcher), CoroutineStart.DEFAULT, viewModel.getUserLocationDataFromCoordinates(latitude, longitude));
        }
        return Unit.INSTANCE;
    }
}
