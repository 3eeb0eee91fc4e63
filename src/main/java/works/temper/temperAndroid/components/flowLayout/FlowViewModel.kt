package works.temper.temperAndroid.components.flowLayout

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import works.temper.temperAndroid.ui.base.BaseViewModel

/** A titled list of names (skills, appearance) shown as chips. */
class FlowViewModel(data: FlowViewModelData) : BaseViewModel(), FlowViewModelInterface {

    data class FlowViewModelData(@StringRes val title: Int, val dataList: List<String>?)

    override var viewModelData = MutableLiveData(data)
}
