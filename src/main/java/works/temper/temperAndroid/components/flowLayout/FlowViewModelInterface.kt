/*
 * Declares a mutable LiveData holder for FlowViewModel's nested data class.
 */
package works.temper.temperAndroid.components.flowLayout

import androidx.lifecycle.MutableLiveData

interface FlowViewModelInterface {
    var viewModelData: MutableLiveData<FlowViewModel.FlowViewModelData>
}
