/*
 * One lambda class serves two composables, and the constructor that runs sets kind. Kind 0
 * re-invokes ListPreview with three strings, a flag and a Function2. Kind 1 re-invokes
 * ReviewContent with a flag, a SearchTimelineNode, an ActionButtonType and two Function1
 * callbacks. The fields are loosely typed so they can hold both shapes, and they are cast back at
 * each call.
 */
package app.ui;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import previews.ListPreviewsKt;
import text.SearchTimelineNode;
import dispute.review.ActionButtonType;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import works.temper.noshow.ui.review.composables.ReviewContentKt;

public final class SectionLambda implements Function2 {
    public final int kind;
    /**
     * This holds a String in kind 0 and a SearchTimelineNode in kind 1, which must therefore be a
     * CharSequence for the assignment to compile.
     */
    public final CharSequence label;
    public final boolean enabled;
    /**
     * Hint and value hold Strings in kind 0. In kind 1, hint holds an ActionButtonType and value
     * holds a Function1.
     */
    public final Object hint;
    public final Object value;
    public final Function onValueChange;
    /**
     * The changed word is captured once and has its low bit set on every invoke.
     */
    public final int changed;

    public SectionLambda(String label, boolean enabled, String hint, String value, Function2 onValueChange, int changed) {
        this.kind = 0;
        this.label = label;
        this.enabled = enabled;
        this.hint = hint;
        this.value = value;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    public SectionLambda(boolean enabled, SearchTimelineNode label, ActionButtonType hint, Function1 value, Function1 onValueChange, int changed) {
        this.kind = 1;
        this.enabled = enabled;
        this.label = label;
        this.hint = hint;
        this.value = value;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // ORing 1 sets the lowest bit before adjustment, so for example 4 becomes 5. The
                // flags argument itself is only unboxed.
                int changedFlags = ComposeUtils.adjustChangedFlags(changed | 1);
                ListPreviewsKt.ListPreview((String) this.label, this.enabled, (String) this.hint, (String) this.value, (Function2) onValueChange, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int changedFlags2 = ComposeUtils.adjustChangedFlags(this.changed | 1);
                // These casts always match, because kind and the stored types come from the same
                // constructor.
                ReviewContentKt.ReviewContent(this.enabled, (SearchTimelineNode) this.label, (ActionButtonType) this.hint, (Function1) this.value, (Function1) onValueChange, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
