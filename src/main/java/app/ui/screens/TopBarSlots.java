/*
 * Draws one piece of the top bar as a Compose Function2 called with a Composer and a change mask,
 * using an int fixed at construction to pick the branch. Three shared instances cover the three
 * pieces, and TopBarComposables wraps them for reuse. Every branch first applies the same skip
 * check. It then reads theme values from composition locals: the title uses title3Medium
 * typography and the scheme's text color, and both icons use the scheme's icon tint.
 */
package app.ui.screens;

import app.http.DrawableResources;
import app.http.StringResources;

import theme.AppTypography;
import theme.BorderKt;

import text.CoreContent;

import androidx.compose.runtime.Composer;
import runtime.ComposerLocalKey;

import colors.ColorScheme;

import graphics.ResolvedColor;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable top bar slots, selected by {@link #slot}: 0 renders the title text,
 * 1 the clear-text icon and any other value the back button icon.
 */
public final class TopBarSlots implements Function2 {
    /**
     * These singletons let callers reuse one immutable instance per slot instead of allocating new
     * ones.
     */
    public static final TopBarSlots titleSlot = new TopBarSlots(0);
    public static final TopBarSlots clearIconSlot = new TopBarSlots(1);
    public static final TopBarSlots backIconSlot = new TopBarSlots(2);
    public final int slot;

    public TopBarSlots(int slot) {
        this.slot = slot;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Any slot other than 0 or 1, including negative values, falls through to the back-icon
        // branch.
        switch (slot) {
            case 0: {
                Composer composer = (Composer) obj;
                // The group skips only when the mask's low two bits equal 2 and the composer is
                // skipping. For example, a mask of 2 skips, but 3 recomposes.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl runtimeComposer = (ComposerImpl) composer;
                    if (runtimeComposer.getSkipping()) {
                        runtimeComposer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The title text comes from a string resource. Its style combines title3Medium
                // from LocalAppTypography with the text color from the ColorScheme provided under
                // LocalAppShapes.
                String add = StringResources.stringResource(composer, 2132019504);
                ComposerLocalKey typographyKey = BorderKt.LocalAppTypography;
                ComposerImpl currentComposer = (ComposerImpl) composer;
                // Only the string and the built style are meaningful here; the other Text
                // arguments are passed as null, zero or false.
                TextKt.Text(add, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        CoreContent.textStyle(((AppTypography) currentComposer.consume(typographyKey)).title3Medium,
                                ((ColorScheme) currentComposer.consume(BorderKt.LocalAppShapes)).textColor(), 0L, null,
                                null, null, 0L, null, 0, 0L, 16777214),
                        composer, 0, 0, 65534);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl runtimeComposer = (ComposerImpl) composer;
                    if (runtimeComposer.getSkipping()) {
                        runtimeComposer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The clear icon's content description is "clear text", which accessibility
                // services read out. Its tint comes from the same ColorScheme local used for the
                // title color.
                ResolvedColor icon = DrawableResources.drawable(2131231780, composer, 0);
                ComposerLocalKey colorsKey = BorderKt.LocalAppShapes;
                IconKt.Icon(icon, "clear text", null,
                        ((ColorScheme) ((ComposerImpl) composer).consume(colorsKey)).iconTint(),
                        composer, 48, 4);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl runtimeComposer = (ComposerImpl) composer;
                    if (runtimeComposer.getSkipping()) {
                        runtimeComposer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // This branch matches the clear-icon branch except for the drawable resource and
                // the "back button" description.
                ResolvedColor icon = DrawableResources.drawable(2131231725, composer, 0);
                ComposerLocalKey colorsKey = BorderKt.LocalAppShapes;
                IconKt.Icon(icon, "back button", null,
                        ((ColorScheme) ((ComposerImpl) composer).consume(colorsKey)).iconTint(),
                        composer, 48, 4);
                return Unit.INSTANCE;
            }
        }
    }
}
