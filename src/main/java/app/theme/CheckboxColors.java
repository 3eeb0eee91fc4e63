/*
 * Value holder for three packed color longs (background, border and icon), with equality, hashing
 * and text form built field by field.
 */
package app.theme;

import app.util.helpers.SharedHelpers;

import kotlin.ULong;

import n1.x_2;

import strings.ToStringHelper;

/// Contains colors for the checkbox component
public final class CheckboxColors {

    public CheckboxColors(long background, long border, long icon) {
        this.background = background;
        this.border = border;
        this.icon = icon;
    }

    /**
     * Identity returns true first; any non-CheckboxColors, null included, is unequal; then the
     * fields are compared in order with x_2.c, stopping at the first mismatch.
     */
    @Override
    public final boolean equals(Object entry) {
        if (this == entry) {
            return true;
        }
        if (!(entry instanceof CheckboxColors)) {
            return false;
        }
        CheckboxColors checkboxColors = (CheckboxColors) entry;
        return x_2.c(this.background, checkboxColors.background) && x_2.c(this.border, checkboxColors.border) && x_2.c(this.icon, checkboxColors.icon);
    }

    /**
     * Starts from background's ULong hash times 31, folds in border through
     * SharedHelpers.hashUlong with 31, then adds icon's ULong hash last.
     */
    @Override
    public final int hashCode() {
        int hashCodeForCheckbox = x_2.k;
        return ULong.a(this.icon) + SharedHelpers.hashUlong(ULong.a(this.background) * 31, 31, this.border);
    }

    /**
     * Produces CheckboxColors(background=…, border=…, icon=…), with each long formatted by x_2.i.
     */
    @Override
    public final String toString() {
        String stringForBackground = x_2.i(this.background);
        String stringForBorder = x_2.i(this.border);
        String stringForIcon = x_2.i(this.icon);
        StringBuilder builder = SharedHelpers.newBuilderFromStrings("CheckboxColors(background=", stringForBackground, ", border=", stringForBorder, ", icon=");
        return ToStringHelper.appendClose(builder, stringForIcon, ")");
    }

    /// The background color of the checkbox
    public final long background;
    /// The border color of the checkbox
    public final long border;
    /// The icon color of the checkbox
    public final long icon;
}
