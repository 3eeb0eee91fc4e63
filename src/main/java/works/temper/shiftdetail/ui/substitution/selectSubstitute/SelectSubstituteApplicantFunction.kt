/*
 * Adapts a one-argument function reference into a callback that passes a chosen
 * SubstitutionApplication on to the SelectSubstituteViewModel held as the reference's receiver.
 * invoke delegates to onApplicantSelected.
 */
package works.temper.shiftdetail.ui.substitution.selectSubstitute

import substitution.SubstitutionApplication
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SelectSubstituteApplicantFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<SubstitutionApplication, Any?> {
    override fun invoke(applicant: SubstitutionApplication) {
        onApplicantSelected(applicant)
    }

    /**
     * The receiver is cast without a check, so a receiver of any other type throws
     * ClassCastException.
     */
    fun onApplicantSelected(applicant: SubstitutionApplication) {
        (this.receiver as SelectSubstituteViewModel).onApplicantSelected(applicant)
    }
}
