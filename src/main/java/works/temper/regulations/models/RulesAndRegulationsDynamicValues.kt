/*
 * Parcelable values handed to the rules screen. Both variants carry the client payment term, and
 * the shift variant also carries assignment agreement content.
 */
package works.temper.regulations.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class RulesAndRegulationsDynamicValues(open val clientPaymentTerm: Int) : Parcelable {
    @Parcelize
    class ShiftRulesAndRegulationsValues(
        override val clientPaymentTerm: Int,
        val assignmentAgreementContent: String
    ) : RulesAndRegulationsDynamicValues(clientPaymentTerm)

    @Parcelize
    class JobRulesAndRegulationsValues(
        override val clientPaymentTerm: Int
    ) : RulesAndRegulationsDynamicValues(clientPaymentTerm)

}
