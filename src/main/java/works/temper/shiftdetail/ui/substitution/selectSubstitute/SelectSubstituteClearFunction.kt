/*
 * A zero-argument callback that asks the SelectSubstituteViewModel receiver to clear the chosen
 * applicant by emitting ClearSelectedApplicant on its navigation flow.
 */
package works.temper.shiftdetail.ui.substitution.selectSubstitute

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import substitute.ClearSelectedApplicant

internal class SelectSubstituteClearFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * The receiver must be a SelectSubstituteViewModel, or the cast throws.
     */
    override fun invoke() {
        (receiver as SelectSubstituteViewModel).navigation.tryEmit(ClearSelectedApplicant)
    }
}
