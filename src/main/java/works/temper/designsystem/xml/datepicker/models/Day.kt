package works.temper.designsystem.xml.datepicker.models

import java.time.OffsetDateTime

/** One day cell of a [Week]: the week widget styles it by selected and empty, and draws its dots. */
data class Day(
    val date: OffsetDateTime,
    val selected: Boolean = false,
    val isEmptyDay: Boolean = false,
    val bottomDotList: BottomDotsData? = null,
)
