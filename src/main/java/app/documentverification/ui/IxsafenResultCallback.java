/*
 * Performs one result hand-off when invoked with no arguments. It forwards the captured
 * IxsafenSandboxResult to onResult, stores the captured code in one MutableState, then sets the
 * other MutableState to false.
 */
package app.documentverification.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import works.temper.userscreens.ui.documentVerification.ixsafen.IxsafenSandboxResult;

public final class IxsafenResultCallback implements Function0 {
    public final MutableState $dialogVisible$delegate;
    public final Function1 $onResult;
    public final int $resultCode;
    public final MutableState $resultState$delegate;
    public final IxsafenSandboxResult $result;

    public IxsafenResultCallback(Function1 onResult, IxsafenSandboxResult result, int resultCode, MutableState resultState, MutableState dialogVisible) {
        this.$onResult = onResult;
        this.$result = result;
        this.$resultCode = resultCode;
        this.$resultState$delegate = resultState;
        this.$dialogVisible$delegate = dialogVisible;
    }

    @Override
    public final Object invoke() {
        // onResult runs before either state write, so anything it reads from those states still
        // holds the values from before this call.
        this.$onResult.invoke(this.$result);
        // The int is boxed to Integer because MutableState holds objects.
        Integer code = this.$resultCode;
        this.$resultState$delegate.setValue(code);
        this.$dialogVisible$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
