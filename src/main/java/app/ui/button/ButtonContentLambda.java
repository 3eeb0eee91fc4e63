/*
 * Re-invokable closure that repeats one call to the button-content function with the arguments it
 * captured, plus the composer it is handed. Each invoke adjusts two of the three stored flag words
 * and passes everything through in constructor order. It returns Unit, so it is used only for its
 * effect on the composer.
 */
package app.ui.button;

import app.http.TextRangeUtils;

import app.ui.border.BorderStroke;
import app.ui.material.ButtonColors;
import app.ui.material.ButtonElevation;

import util.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import app.ui.runtime.ComposeUtils;

import app.ui.layout.PaddingValues;

public final class ButtonContentLambda implements Function2 {

    public final ButtonColors modifier;
    public final long startOffset;
    public final long endOffset;
    public final Modifier brush;
    public final String label;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean loading;
    public final ButtonElevation shape;
    public final BorderStroke border;
    public final PaddingValues textStyle;
    public final Function3 content;
    public final int flags;
    public final int changedFlags;
    public final int changedFlags2;

    public ButtonContentLambda(ButtonColors modifier, long startOffset, long endOffset, Modifier brush, String label, Function0 onClick, boolean enabled, boolean loading, ButtonElevation shape, BorderStroke border, PaddingValues textStyle, Function3 content, int flags, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.brush = brush;
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.loading = loading;
        this.shape = shape;
        this.border = border;
        this.textStyle = textStyle;
        this.content = content;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a non-null Integer. The cast and getClass call that follow
        // fail otherwise, even though the integer's value is never used.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Sets the lowest bit of flags before updating it. The second word is updated without that
        // bit. For example, flags 4 becomes 5 before the update.
        int updatedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        int updatedFlags2 = ComposeUtils.updateChangedFlags(this.changedFlags);
        ButtonColors elementAt0 = this.modifier;
        Function3 elementAt11 = this.content;
        // The third flag word is passed on unchanged.
        int elementAt12 = this.changedFlags2;
        // The composer goes in right after content, and the three flag words follow it.
        TextRangeUtils.buttonContent(elementAt0, startOffset,
                this.endOffset, this.brush, this.label, this.onClick,
                this.enabled, this.loading, this.shape, this.border,
                this.textStyle, elementAt11, composer, updatedFlags, updatedFlags2, elementAt12);
        return Unit.INSTANCE;
    }

}
