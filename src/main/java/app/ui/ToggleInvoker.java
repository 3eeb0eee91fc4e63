/*
 * A zero-argument action that calls onToggle with a fixed value and the negation of the captured
 * checked flag.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleInvoker implements Function0 {
    public final int index;
    public final Function2 onToggle;
    public final String value;
    public final boolean checked;

    public ToggleInvoker(Function2 onToggle, String value, boolean checked, int index) {
        this.index = index;
        this.onToggle = onToggle;
        this.value = value;
        this.checked = checked;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Boolean toggled;
        // Both branches do the same thing, so index does not change the result.
        switch (this.index) {
            case 0:
                // Checked is captured at construction, so every call sends the same value: with
                // checked true, each invoke passes false.
                toggled = Boolean.valueOf(!this.checked);
                onToggle.invoke(value, toggled);
                return Unit.INSTANCE;
            default:
                toggled = Boolean.valueOf(!this.checked);
                onToggle.invoke(value, toggled);
                return Unit.INSTANCE;
        }
    }
}
