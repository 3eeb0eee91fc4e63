/*
 * Fixed sizing values held as final floats. Every field is a constant except padding, which comes
 * from the constructor argument unless the mask asks for the default.
 */
package app.theme;

/// Contains ui sizing dimensions for the app
public final class Dimens {
    /**
     * Only bit 0x40000 of mask is read. Example: 268435455 has it set, so padding becomes 4
     * whatever is passed; 268173311 lacks it, so a passed 28 stays 28.
     */
    public Dimens(float listItemBackgroundRadius, int mask) {
        // bit 0x40000 of the mask replaces the given value with the default of 4
        if ((mask & 0x40000) != 0) {
            listItemBackgroundRadius = 4;
        }
        // These values are the same in every instance, and each field's number matches its name,
        // e.g. spacing16 is 16.
        this.spacing4 = 4;
        this.spacing8 = 8;
        this.spacing12 = 12;
        this.spacing16 = 16;
        this.spacing20 = 20;
        this.spacing24 = 24;
        this.spacing32 = 32;
        this.spacing40 = 40;
        this.spacing48 = 48;
        this.spacing56 = 56;
        this.spacing72 = 72;
        this.iconSize16 = 16;
        this.iconSize4 = 4;
        this.iconSize8 = 8;
        this.iconSize28 = 28;
        // Padding is the only field taking the argument; when the bit is clear, any float,
        // negative or NaN included, is stored unchanged.
        this.padding = listItemBackgroundRadius;
        this.buttonSize48 = 48;
        this.iconSize24 = 24;
        this.hairline2 = 2;
        this.stroke4 = 4;
        this.stroke8 = 8;
        this.stroke12 = 12;
        this.stroke16 = 16;
    }

    public final float spacing4;
    public final float spacing8;
    public final float spacing12;
    public final float spacing16;
    public final float spacing20;
    public final float spacing24;
    public final float spacing32;
    public final float spacing40;
    public final float spacing48;
    public final float spacing56;
    public final float spacing72;
    public final float iconSize16;
    public final float iconSize4;
    public final float iconSize8;
    public final float iconSize28;
    /// Set through the constructor, 4 by default
    public final float padding;
    public final float buttonSize48;
    public final float iconSize24;
    public final float hairline2;
    public final float stroke4;
    public final float stroke8;
    public final float stroke12;
    public final float stroke16;
}
