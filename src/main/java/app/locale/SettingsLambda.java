/*
 * Wraps one single-argument callback and an int as a two-argument function over a Composer and an
 * Integer. invoke routes the callback to OptionPicker for variant 0, CallbackComponent for 1,
 * TextFieldContent for 2 and DisputeContent for anything else. The flags passed on come from the
 * stored int with bit 0 set, and every case returns Unit.
 */
package app.locale;

import kotlin.jvm.functions.Function1;

public final class SettingsLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Feeds the flags argument; it comes from the constructor's first parameter, not its second.
     */
    public final int EndofLeasingLambda;
    public final int variant;
    public final Function1 shortcutScreenLambda;

    /**
     * Argument order is (flags, variant, callback), so new SettingsLambda(0, 2, cb) gives
     * TextFieldContent with cb and a flags input of 1.
     */
    public SettingsLambda(int i, int i2, Function1 function1) {
        this.variant = i2;
        this.shortcutScreenLambda = function1;
        this.EndofLeasingLambda = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                compose.Composer composer = (compose.Composer) obj;
                ((Integer) obj2).intValue();
                Function1 function1 = this.shortcutScreenLambda;
                int y = compose.ComposeUtils.updateChangedFlags(this.EndofLeasingLambda | 1);
                app.profile.screens.OptionPickerComposables.OptionPicker(function1, composer, y);
                return kotlin.Unit.INSTANCE;
            case 1:
                compose.Composer composer2 = (compose.Composer) obj;
                ((Integer) obj2).intValue();
                Function1 function12 = this.shortcutScreenLambda;
                int y2 = compose.ComposeUtils.updateChangedFlags(this.EndofLeasingLambda | 1);
                app.http.ComponentUtils.CallbackComponent(function12, composer2, y2);
                return kotlin.Unit.INSTANCE;
            case 2:
                compose.Composer composer3 = (compose.Composer) obj;
                ((Integer) obj2).intValue();
                Function1 function13 = this.shortcutScreenLambda;
                int y3 = compose.ComposeUtils.updateChangedFlags(this.EndofLeasingLambda | 1);
                app.textfield.TextFieldComposables.TextFieldContent(function13, composer3, y3);
                return kotlin.Unit.INSTANCE;
            // Variant 3 and every other value outside 0 to 2 end up here.
            default:
                compose.Composer composer4 = (compose.Composer) obj;
                ((Integer) obj2).intValue();
                Function1 function14 = this.shortcutScreenLambda;
                int y4 = compose.ComposeUtils.updateChangedFlags(this.EndofLeasingLambda | 1);
                app.textfield.DisputeSerializer.DisputeContent(function14, composer4, y4);
                return kotlin.Unit.INSTANCE;
        }
    }
}
