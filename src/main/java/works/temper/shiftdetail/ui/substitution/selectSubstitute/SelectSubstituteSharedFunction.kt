package works.temper.shiftdetail.ui.substitution.selectSubstitute

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class SelectSubstituteSharedFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    /**
     * Reloads the shared view model using the id from its own arguments. The receiver must be a
     * SelectSubstituteViewModel.
     */
    override fun invoke() {
        (this.receiver as SelectSubstituteViewModel).sharedViewModel.load(
            (this.receiver as SelectSubstituteViewModel).sharedViewModel.arguments.id)
    }
}
