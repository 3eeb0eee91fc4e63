/*
 * Stores the text, enabled flag, style, packed color and start and end padding of one
 * TextLabel.show call, and replays them when invoked with a composer. The color stays a long and
 * the paddings stay floats, forwarded as received in the same order.
 */
package account.screen;

import app.http.TextLabel;

import text.LabelStyle;

import compose.Composer;
import compose.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabelWrapper implements Function2 {

    public final String label;

    public final boolean isEnabled;

    public final LabelStyle textStyle;

    public final long color;

    public final float startPadding;

    public final float endPadding;

    public final int changedBits;

    public TextLabelWrapper(
            String label,
            boolean isEnabled,
            LabelStyle textStyle,
            long color,
            float startPadding,
            float endPadding,
            int changedBits) {
        this.label = label;
        this.isEnabled = isEnabled;
        this.textStyle = textStyle;
        this.color = color;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The second argument is cast and checked but never read; a null or non-Integer value
        // throws here.
        Composer composer = (Composer) object;
        ((Integer)object2).getClass();
        // Bit 0 is set before the flags go to updateChangedFlags; for example, 0 becomes 1.
        int bits = ComposeUtils.updateChangedFlags(changedBits | 1);
        TextLabel.show(
                label,
                isEnabled,
                textStyle,
                color,
                startPadding,
                endPadding,
                composer,
                bits);
        return Unit.INSTANCE;
    }
}
