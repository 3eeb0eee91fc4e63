/*
 * A one-argument callback that forwards a share link to the SelectSubstituteViewModel receiver as
 * a Share navigation event.
 */
package works.temper.shiftdetail.ui.substitution.selectSubstitute

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import app.substitution.Share

internal class SelectSubstituteShareLinkFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<String?, Any?> {
    override fun invoke(shareLink: String?) {
        // A null link emits nothing, so no Share event is produced without a link.
        if (shareLink != null) {
            (this.receiver as SelectSubstituteViewModel).navigation.tryEmit(Share(shareLink))
        }
    }
}
