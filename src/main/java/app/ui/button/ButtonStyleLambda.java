/*
 * Re-invokable closure that repeats one call to the styled secondary button with its captured
 * arguments and the composer it is given. On each invoke, the first flag word gets its lowest bit
 * set and is updated, and the second passes through unchanged.
 */
package app.ui.button;

import app.http.SecondaryActionButton;

import app.ui.material.ButtonElevation;

import util.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import app.ui.runtime.ComposeUtils;

import app.ui.layout.PaddingValues;

import works.temper.designsystem.compose.buttons.ButtonType;

public final class ButtonStyleLambda implements Function2 {

    public final Modifier modifier;
    public final String text;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean secondary;
    public final ButtonElevation shape;
    public final PaddingValues textStyle;
    public final ButtonType buttonType;
    public final Function3 icon;
    public final int changedFlags;
    public final int changedFlags2;

    public ButtonStyleLambda(Modifier modifier, String text, Function0 onClick, boolean enabled, boolean secondary, ButtonElevation shape, PaddingValues textStyle, ButtonType buttonType, Function3 icon, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.secondary = secondary;
        this.shape = shape;
        this.textStyle = textStyle;
        this.buttonType = buttonType;
        this.icon = icon;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p2 must be a non-null Integer for the following cast to succeed, but its value is never
        // read.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // For example, changedFlags 0 becomes 1 before the update. The bit is OR-ed in on every
        // invoke, so repeated calls see the same input.
        int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        Function3 elementAt7 = this.icon;
        int elementAt8 = this.changedFlags2;

        // Arguments keep constructor order, with the composer inserted after icon and before the
        // two flag words.
        SecondaryActionButton.buttonStyled(this.modifier, this.text, this.onClick, this.enabled, this.secondary,
                this.shape, this.textStyle, this.buttonType, elementAt7, composer, updatedFlags, elementAt8);
        return Unit.INSTANCE;
    }

}
