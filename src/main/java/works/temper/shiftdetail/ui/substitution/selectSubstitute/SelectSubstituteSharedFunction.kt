package works.temper.shiftdetail.ui.substitution.selectSubstitute

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SelectSubstituteSharedFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * Reloads the shared view model for the match it was opened with. The receiver must be a
     * SelectSubstituteViewModel.
     */
    override fun invoke() {
        (this.receiver as SelectSubstituteViewModel).sharedViewModel.loadSubstitutionApplications(
            (this.receiver as SelectSubstituteViewModel).sharedViewModel.state.value.originalMatchId)
    }
}
