/*
 * Four callback objects for the applicants screen, each a FunctionReferenceImpl that holds a
 * receiver together with the reference's name and signature. Invoking one casts the receiver to
 * SubstituteApplicantsViewModel and calls the matching member. A receiver of another type
 * therefore fails with ClassCastException at the first call, not at construction.
 */
package works.temper.shiftdetail.ui.substitution.substituteApplicants

import kotlin.jvm.internal.FunctionReferenceImpl

// The applicants screen's callbacks as references to SubstituteApplicantsViewModel's members; the
// receiver must be that view model.

internal class SubstituteApplicantsSwipeFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Int, Any?> {
    /**
     * The index goes to the view model unchanged; the card works it out.
     */
    override fun invoke(index: Int) = (receiver as SubstituteApplicantsViewModel).onSwipeProfile(index)
}

internal class SubstituteApplicantsCloseFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() = (receiver as SubstituteApplicantsViewModel).onCloseButtonClicked()
}

internal class SubstituteApplicantsAcceptFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Int, Any?> {
    override fun invoke(index: Int) = (receiver as SubstituteApplicantsViewModel).onAcceptSubstitute(index)
}

internal class SubstituteApplicantsErrorShownFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() = (receiver as SubstituteApplicantsViewModel).onErrorShowed()
}
