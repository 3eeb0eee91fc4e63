/*
 * Stores every argument of a ContentComposables.Content call together with three int flag words.
 * invoke replays that call with the Composer it is given and returns Unit.
 */
package app.ui.payment;

import app.textfield.ContentComposables;

import text.AppTypography;

import androidx.compose.runtime.Composer;

import app.compose.ComposeUtils;

import util.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.style.ColorScheme;
import app.style.TextStyle;

import app.options.ContentOptions;

public final class ComposeContentLambda implements Function2 {
    /**
     * First changed-flags word; invoke ORs bit 1 into it before passing it on.
     */
    public final int changedFlags;
    /**
     * Second changed-flags word, passed through updateFlags without setting bit 1.
     */
    public final int changedFlagsExtra;
    public final AppTypography colors;
    public final long contentPadding;
    /**
     * Passed to Content unchanged, without going through updateFlags.
     */
    public final int defaultFlags;
    public final long endPadding;
    public final ColorScheme colorScheme;
    public final Integer maxLines;
    public final Modifier modifier;
    public final ContentOptions options;
    public final long startPadding;
    public final String testTag;
    public final TextStyle textStyle;
    public final String title;
    public final long spacing;

    public ComposeContentLambda(Modifier modifier, String title, AppTypography colors, Integer maxLines, ColorScheme colorScheme, long startPadding, long endPadding, String testTag, long contentPadding, long spacing, ContentOptions options, TextStyle textStyle, int changedFlags, int changedFlagsExtra, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.colors = colors;
        this.maxLines = maxLines;
        this.colorScheme = colorScheme;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.testTag = testTag;
        this.contentPadding = contentPadding;
        this.spacing = spacing;
        this.options = options;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first word gets bit 1. For example, a stored 4 becomes 5 before updateFlags.
        int changed = ComposeUtils.updateFlags(this.changedFlags | 1);
        int changed2 = ComposeUtils.updateFlags(this.changedFlagsExtra);
        TextStyle textStyle = this.textStyle;
        int i = this.defaultFlags;
        // Arguments follow the constructor's order. startPadding/endPadding and
        // contentPadding/spacing are adjacent longs, so swapping either pair would still compile
        // but misplace the values.
        ContentComposables.Content(modifier, title, colors, maxLines, colorScheme, startPadding, endPadding, testTag, contentPadding, spacing, options, textStyle, composer, changed, changed2, i);
        return Unit.INSTANCE;
    }
}
