package works.temper.temperAndroid.components.category

import address.models.EarningsModel
import works.temper.temperAndroid.ui.base.BaseViewModel

/** The job's category and what the shift earns by its planned hours; [showChevron] marks a row that opens more. */
class CategoryViewModel(val earnings: EarningsModel?, val category: String?, val showChevron: Boolean) : BaseViewModel()
