/*
 * Value holder for three packed color longs, a background and two text colors, with equality,
 * hashing and text form defined field by field.
 */
package app.theme;

import app.util.helpers.SharedHelpers;

import kotlin.ULong;

import n1.x_2;

import strings.ToStringHelper;

/// Contains colors for the container
public final class ContainerColors {

    public ContainerColors(long background, long primaryTextColor, long secondaryTextColor) {
        this.background = background;
        this.primaryTextColor = primaryTextColor;
        this.secondaryTextColor = secondaryTextColor;
    }

    /**
     * Identity returns true first; null or any other type, SurfaceColors with the same longs
     * included, is unequal; then background, primary and secondary text are compared with x_2.c,
     * stopping at the first mismatch.
     */
    @Override
    public final boolean equals(Object entry) {
        if (this == entry) {
            return true;
        }
        if (!(entry instanceof ContainerColors)) {
            return false;
        }
        ContainerColors containerColors = (ContainerColors) entry;
        return x_2.c(this.background, containerColors.background) && x_2.c(this.primaryTextColor, containerColors.primaryTextColor) && x_2.c(this.secondaryTextColor, containerColors.secondaryTextColor);
    }

    /**
     * Takes background's ULong hash times 31, folds in primaryTextColor through
     * SharedHelpers.hashUlong with 31, then adds secondaryTextColor's ULong hash.
     */
    @Override
    public final int hashCode() {
        int hashCodeForContainer = x_2.k;
        return ULong.a(this.secondaryTextColor) + SharedHelpers.hashUlong(ULong.a(this.background) * 31, 31, this.primaryTextColor);
    }

    /**
     * Produces ContainerColors(background=…, primaryTextColor=…, secondaryTextColor=…), with each
     * long formatted by x_2.i.
     */
    @Override
    public final String toString() {
        String stringForBackground = x_2.i(this.background);
        String stringForPrimaryTextColor = x_2.i(this.primaryTextColor);
        String stringForSecondaryTextColor = x_2.i(this.secondaryTextColor);
        StringBuilder builder = SharedHelpers.newBuilderFromStrings("ContainerColors(background=", stringForBackground, ", primaryTextColor=", stringForPrimaryTextColor, ", secondaryTextColor=");
        return ToStringHelper.appendClose(builder, stringForSecondaryTextColor, ")");
    }

    /// The main background color
    public final long background;
    /// The primary text color
    public final long primaryTextColor;
    /// The secondary text color
    public final long secondaryTextColor;
}
