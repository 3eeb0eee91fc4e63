/*
 * Declares a mutable LiveData holder for ExpandableTextViewModel's nested data class.
 */
package works.temper.temperAndroid.components.expandableTextLayout

import androidx.lifecycle.MutableLiveData

interface ExpandableTextViewModelInterface {
    var viewModelData: MutableLiveData<ExpandableTextViewModel.ExpandableTextViewModelData>
}
