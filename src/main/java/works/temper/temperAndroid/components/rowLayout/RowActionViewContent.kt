package works.temper.temperAndroid.components.rowLayout

import works.temper.designsystem.R

/**
 * Content to display in row action layout if row has title and subtext
 */
data class RowActionViewContent(
    val image: Int,
    val text: Int,
    val actionImage: Int? = R.drawable.ic_right_arrow,
    val subtext: Int? = null
)
