package works.temper.jobapplication.ui.experience.selection.row

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A row of a selection list: [itemId] is what is chosen, [title] what it shows. */
@Parcelize
data class RowSelectionItemUIModel(
    val id: Long,
    val itemId: String,
    val title: String,
    val isSelected: Boolean,
) : Parcelable
