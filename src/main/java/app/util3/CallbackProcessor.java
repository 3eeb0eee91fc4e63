/*
 * Processor that hands the provider to a callback and returns the index unchanged. The name
 * argument is ignored.
 */
package app.util3;

import kotlin.jvm.functions.Function1;

public final class CallbackProcessor implements Processor {
    public final Function1 callback;

    public CallbackProcessor(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object process(ValueProvider provider, String name, int index) {
        this.callback.invoke(provider);
        // The callback's result is discarded; index 3 always yields Integer 3.
        return index;
    }
}
