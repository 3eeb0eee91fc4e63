/*
 * Two Function1 implementations on Kotlin's FunctionReferenceImpl, each bound to a
 * ShiftDetailViewModel receiver. Each one forwards its single String argument to one view model
 * method and returns Unit.INSTANCE, so it can be passed wherever Kotlin expects a (String) ->
 * Unit.
 */
package works.temper.shiftdetail.ui.shiftdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The substitution action's buttons as ShiftDetailSubstitutionActionContent builds them: references
 * to the view model's showSubstitutionApplicationsList and cancelSubstitutionRequestButtonClicked.
 */
final class ShiftDetailFragment$handleSubstitutionActionUI$1$1$1$1 extends FunctionReferenceImpl implements Function1 {
    ShiftDetailFragment$handleSubstitutionActionUI$1$1$1$1(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        // FunctionReferenceImpl keeps the receiver, owner, name and signature; invoke casts the
        // receiver, which must therefore be a ShiftDetailViewModel.
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object matchId) {
        ((ShiftDetailViewModel) this.receiver).showSubstitutionApplicationsList((String) matchId);
        return Unit.INSTANCE;
    }
}

final class ShiftDetailFragment$handleSubstitutionActionUI$1$1$2$1 extends FunctionReferenceImpl implements Function1 {
    ShiftDetailFragment$handleSubstitutionActionUI$1$1$2$1(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object matchId) {
        ((ShiftDetailViewModel) this.receiver).cancelSubstitutionRequestButtonClicked((String) matchId);
        return Unit.INSTANCE;
    }
}
