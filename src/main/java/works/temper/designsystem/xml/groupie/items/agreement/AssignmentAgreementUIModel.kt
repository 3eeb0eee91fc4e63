/*
 * Gives an agreement row its title resource and tap payload.
 */
package works.temper.designsystem.xml.groupie.items.agreement

interface AssignmentAgreementUIModel {
    val agreementTitleRes: Int
    val templateData: String
}
