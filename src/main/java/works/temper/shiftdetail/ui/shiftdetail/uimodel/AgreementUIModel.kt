/*
 * Data class that supplies an agreement's title resource id and template data through the shared
 * assignment-agreement interface.
 */
package works.temper.shiftdetail.ui.shiftdetail.uimodel

import works.temper.designsystem.xml.UIModel
import works.temper.designsystem.xml.groupie.items.agreement.AssignmentAgreementUIModel

data class AgreementUIModel(
    override val agreementTitleRes: Int,
    override val templateData: String
) : UIModel(), AssignmentAgreementUIModel
