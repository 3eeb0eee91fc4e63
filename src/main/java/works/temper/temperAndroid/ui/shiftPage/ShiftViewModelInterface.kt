/*
 * Declares the LiveData a shift view model exposes for loading state, shift data and first-load
 * progress, plus a loading call.
 */
package works.temper.temperAndroid.ui.shiftPage

import androidx.lifecycle.MutableLiveData

import works.temper.temperAndroid.apiservices.State

interface ShiftViewModelInterface {
    var mLoadingState: MutableLiveData<State?>
    var mShiftViewData: MutableLiveData<ShiftViewData?>
    var isInitialDataLoading:MutableLiveData<Boolean?>
     fun loadShiftDetails()
}
