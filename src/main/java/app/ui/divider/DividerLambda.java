/*
 * Captures the arguments of a Divider call so it can be replayed with a given Composer. invoke
 * runs DividerComposables.Divider with the stored modifier, end padding and flags, then returns
 * Unit.
 */
package app.ui.divider;

import app.textfield.DividerComposables;

import app.compose.ComposeUtils;
import androidx.compose.runtime.Composer;

import util.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerLambda implements Function2 {
    public final Modifier modifier;
    public final float endPadding;
    public final int changedFlags;

    public DividerLambda(Modifier modifier, float endPadding, int changedFlags) {
        this.modifier = modifier;
        this.endPadding = endPadding;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is ORed into the captured flags before ComposeUtils.updateFlags processes them.
        int a = ComposeUtils.updateFlags(changedFlags | 1);
        DividerComposables.Divider(modifier, endPadding, composer, a);
        return Unit.INSTANCE;
    }
}
