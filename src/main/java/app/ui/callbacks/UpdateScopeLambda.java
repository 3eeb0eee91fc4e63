/*
 * Two-argument function that holds every argument for one InfoItem render call and replays them
 * when invoked. The first invocation argument is cast to ComposerHost and becomes the composer;
 * the second is ignored. The stored changed mask gets bit 0 set and is passed through
 * updateChangedFlags before the render, while changedFlags is passed on unchanged.
 */
package app.ui.callbacks;

import app.http.InfoItem;

import app.theme.ContainerColors;

import runtime.ComposeUtils;
import runtime.ComposerHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import text.TextSpec;

public final class UpdateScopeLambda implements Function2 {
    public final TextSpec state;
    public final int titleRes;
    public final String label;
    public final ContainerColors colors;
    public final String description;
    public final boolean expanded;
    public final Function0 onClick;
    public final int changed;
    public final int changedFlags;

    /**
     * Parameters map one to one onto the fields and reach render in the same order.
     */
    public UpdateScopeLambda(TextSpec textStyle, int markdownFlags, String text,
                             ContainerColors containerColors, String text2, boolean expanded,
                             Function0 function0, int changed, int changedFlags) {
        this.state = textStyle;
        this.titleRes = markdownFlags;
        this.label = text;
        this.colors = containerColors;
        this.description = text2;
        this.expanded = expanded;
        this.onClick = function0;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object object, Object object2) {
        // Throws ClassCastException when the first argument is not a ComposerHost.
        ComposerHost composer = (ComposerHost) object;
        // A stored changed value of 6 becomes 7 here before updateChangedFlags converts it.
        int a = ComposeUtils.updateChangedFlags(this.changed | 1);
        InfoItem.render(state, titleRes, label, colors, description, expanded, onClick, composer, a, changedFlags);
        return Unit.INSTANCE;
    }
}
