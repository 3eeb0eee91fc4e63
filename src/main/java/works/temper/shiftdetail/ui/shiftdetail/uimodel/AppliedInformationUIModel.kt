/*
 * Data holder that pairs an applied-at timestamp with an integer client response time.
 */
package works.temper.shiftdetail.ui.shiftdetail.uimodel

import java.time.OffsetDateTime
import works.temper.designsystem.xml.UIModel

data class AppliedInformationUIModel(
    val appliedDateTime: OffsetDateTime,
    val clientResponseTime: Int
) : UIModel()
