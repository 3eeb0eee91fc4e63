/*
 * Holds a row's display data in LiveData together with an optional click callback.
 */
package works.temper.temperAndroid.components.rowLayout

import androidx.lifecycle.MutableLiveData

import works.temper.designsystem.R
import works.temper.temperAndroid.base.BaseViewModelData
import works.temper.temperAndroid.ui.base.BaseViewModel

class RowViewModel: BaseViewModel {

    val viewModelData: MutableLiveData<RowViewModelData> = MutableLiveData()
    var action: (() -> Unit)? = null

    constructor(data: RowViewModelData){
        viewModelData.value = data
    }

    /**
     * Delegates to the single-argument constructor first, so the data is set before the action is
     * stored.
     */
    constructor(data: RowViewModelData, clickAction: (() -> Unit)? ): this(data){
        action = clickAction
    }

    /**
     * All fields are resource ids. actionImage defaults to the right-arrow drawable and may be
     * null, and subtext defaults to an empty string resource.
     */
    data class RowViewModelData(
        val image: Int,
        val text: Int,
        val actionImage: Int? = R.drawable.ic_right_arrow,
        val subtext: Int = works.temper.localisation.R.string.empty
    ): BaseViewModelData()

}
