package works.temper.temperAndroid.components.expandableTextLayout

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import works.temper.temperAndroid.ui.base.BaseViewModel

/** A titled text (dress code, briefing) that folds when long. */
class ExpandableTextViewModel(data: ExpandableTextViewModelData) : BaseViewModel(), ExpandableTextViewModelInterface {

    data class ExpandableTextViewModelData(@StringRes val title: Int, val text: String)

    override var viewModelData = MutableLiveData(data)
}
