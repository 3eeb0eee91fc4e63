/*
 * Re-invokable closure that repeats one call to the typed action button with its captured
 * arguments and the composer it is handed. Only the first flag word is adjusted before the call.
 */
package app.ui.button;

import app.http.ActionButton;

import util.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import app.ui.runtime.ComposeUtils;

import works.temper.designsystem.compose.buttons.ButtonType;

public final class ButtonTypeLambda implements Function2 {

    public final Modifier modifier;
    public final String text;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean loading;
    public final ButtonType buttonType;
    public final Function3 content;
    public final int changedFlags;
    public final int changedFlags2;

    public ButtonTypeLambda(Modifier modifier, String text, Function0 onClick, boolean enabled, boolean loading, ButtonType buttonType, Function3 content, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.loading = loading;
        this.buttonType = buttonType;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // A null or non-Integer p2 makes the following cast fail. Its value is otherwise unused.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // For example, changedFlags 2 becomes 3 before updateChangedFlags is applied.
        // changedFlags2 is passed as captured.
        int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        Modifier elementAt0 = this.modifier;
        String elementAt1 = this.text;
        Function0 elementAt2 = this.onClick;
        boolean elementAt3 = this.enabled;
        boolean elementAt4 = this.loading;
        ButtonType elementAt5 = this.buttonType;
        Function3 elementAt6 = this.content;
        int elementAt7 = this.changedFlags2;

        // The composer sits between content and the two flag words, matching the callee's
        // parameter order.
        ActionButton.buttonWithType(elementAt0, elementAt1, elementAt2, elementAt3, elementAt4, elementAt5,
                elementAt6, composer, updatedFlags, elementAt7);
        return Unit.INSTANCE;
    }

}
