/*
 * Adapts a one-argument callback that receives a Boolean into a call of a two-argument callback
 * with a fixed key as its first argument.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanSetter implements Function1 {
    public final int index;
    public final Function2 onChange;
    public final String key;

    public BooleanSetter(Function2 onChange, String key, int index) {
        this.index = index;
        this.onChange = onChange;
        this.key = key;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        Function2 callback = this.onChange;
        String name = this.key;
        // Both branches make the same call, so index does not change the result.
        switch (this.index) {
            case 0:
                callback.invoke(name, value);
                return Unit.INSTANCE;
            default:
                callback.invoke(name, value);
                return Unit.INSTANCE;
        }
    }
}
