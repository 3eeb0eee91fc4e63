/*
 * Builds four button color sets for one of two design variants and hands them out through getters.
 * The constructor takes its first branch for variant 1 and its default branch for any other value,
 * and each branch assigns the four final set fields once. The getters test the stored variant
 * against 0. For any non-zero variant, the tertiary and quaternary getters return each other's
 * field.
 */
package app.theme;

import n1.Y_2;
import n1.x_2;

/// Holds the button color sets of one design variant
public final class ColorScheme {
    /**
     * Returns primaryColors for every variant.
     */
    public final AppButtonColors getPrimaryColors() {
        switch (this.variant) {
            case 0:
                return this.primaryColors;
            default:
                return this.primaryColors;
        }
    }

    /**
     * Returns secondaryColors for every variant.
     */
    public final AppButtonColors getSecondaryColors() {
        switch (this.variant) {
            case 0:
                return this.secondaryColors;
            default:
                return this.secondaryColors;
        }
    }

    /**
     * Variant 0 returns tertiaryColors; any other variant gets quaternaryColors, which for variant
     * 1 is the transparent, purple and lavender set.
     */
    public final AppButtonColors getTertiaryColors() {
        switch (this.variant) {
            case 0:
                return this.tertiaryColors;
            default:
                return this.quaternaryColors;
        }
    }

    /**
     * Mirror of getTertiaryColors: a non-zero variant gets tertiaryColors, which for variant 1 is
     * the same object as secondaryColors, the red and white set.
     */
    public final AppButtonColors getQuaternaryColors() {
        switch (this.variant) {
            case 0:
                return this.quaternaryColors;
            default:
                return this.tertiaryColors;
        }
    }

    /// Variant 1 builds the colors of the first design, any other value those of the second
    public ColorScheme(int variant) {
        this.variant = variant;
        // Only 1 selects the first branch; 0, negative or larger values all fall to default.
        // Because the getters test for 0, variant 2, for example, builds the default sets but
        // reads them through the swapped tertiary and quaternary mapping.
        switch (variant) {
            case 1: {
                long white = Y_2.d(4294967295L);
                long ink = Y_2.d(4279173143L);
                long mintLight = Y_2.d(4293328882L);
                long mint = Y_2.d(4289462230L);
                long green = Y_2.d(4278255494L);
                Y_2.d(4279684230L);
                Y_2.d(4279717958L);
                Y_2.d(4294572543L);
                Y_2.d(4293322495L);
                long lavender = Y_2.d(4291939583L);
                Y_2.d(4290950143L);
                Y_2.d(4287390194L);
                long purple = Y_2.d(4285079261L);
                Y_2.d(4283962813L);
                Y_2.d(4281730178L);
                Y_2.d(4280877158L);
                Y_2.d(4294703615L);
                Y_2.d(4294440445L);
                Y_2.d(4293848052L);
                Y_2.d(4292795880L);
                Y_2.d(4291151058L);
                Y_2.d(4290558147L);
                Y_2.d(4288781484L);
                Y_2.d(4286609804L);
                Y_2.d(4283583835L);
                Y_2.d(4280360488L);
                Y_2.d(4294309365L);
                Y_2.d(4293783021L);
                Y_2.d(4284045657L);
                long lightPink = Y_2.d(4294691792L);
                long pink = Y_2.d(4294619577L);
                long red = Y_2.d(4293858349L);
                Y_2.d(4288809756L);
                Y_2.d(4294897391L);
                Y_2.d(4294960326L);
                Y_2.d(4294936320L);
                Y_2.d(4289354240L);
                Y_2.d(4294962935L);
                Y_2.d(4294579605L);
                Y_2.d(4290738432L);
                Y_2.d(4294963674L);
                long transparent = Y_2.c(16777215);
                Y_2.d(4278255494L);
                Y_2.d(4280323182L);
                Y_2.d(4278232407L);
                Y_2.d(4278255494L);
                Y_2.d(4279383603L);
                // In this branch, the fourth argument of each set is x_2.b of its second color
                // with 0.3F: ink here, white and purple in the next two.
                this.primaryColors = AppButtonColors.of(green, ink, mintLight, x_2.b(ink, 0.3F), null, null, mint);
                // The chained assignment stores one object in both fields, so in variant 1
                // secondaryColors and tertiaryColors are identical.
                this.tertiaryColors = this.secondaryColors = AppButtonColors.of(red, white, lightPink, x_2.b(white, 0.3F), null, null, pink);
                this.quaternaryColors = AppButtonColors.of(transparent, purple, transparent, x_2.b(purple, 0.3F), null, null, lavender);
                AppButtonColors.of(transparent, ink, transparent, x_2.b(ink, 0.3F), new x_2(ink), new x_2(x_2.b(ink, 0.3F)), white);
                androidx.compose.foundation.shape.RoundedCornerShape ignored = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
                // Without this return, control would fall through into default and assign the
                // final fields a second time.
                return;
            }
            default: {
                long transparent = Y_2.c(16777215);
                long white = Y_2.d(4294967295L);
                long ink = Y_2.d(4279173143L);
                long offWhite = Y_2.d(4294703615L);
                Y_2.d(4294440445L);
                Y_2.d(4293848052L);
                Y_2.d(4292795880L);
                Y_2.d(4291151058L);
                Y_2.d(4290558147L);
                Y_2.d(4288781484L);
                long grey = Y_2.d(4286609804L);
                Y_2.d(4283583835L);
                Y_2.d(4280360488L);
                Y_2.d(4292671976L);
                Y_2.d(4290245327L);
                long lightGreen = Y_2.d(4287818678L);
                Y_2.d(4285457822L);
                Y_2.d(4283031173L);
                long green = Y_2.d(4280604524L);
                long darkGreen = Y_2.d(4278692692L);
                Y_2.d(4279991635L);
                Y_2.d(4279717958L);
                Y_2.d(4279383603L);
                Y_2.d(4294572543L);
                Y_2.d(4293322495L);
                Y_2.d(4291939583L);
                Y_2.d(4290950143L);
                Y_2.d(4287390194L);
                Y_2.d(4285079261L);
                Y_2.d(4283962813L);
                Y_2.d(4281730178L);
                Y_2.d(4280877158L);
                Y_2.d(4291622655L);
                Y_2.d(4278243838L);
                Y_2.d(4278215030L);
                Y_2.d(4294691792L);
                long pink = Y_2.d(4294619577L);
                long red = Y_2.d(4293858349L);
                Y_2.d(4288809756L);
                Y_2.d(4287039768L);
                Y_2.d(4294960326L);
                Y_2.d(4294936320L);
                Y_2.d(4289354240L);
                // Primary and secondary share offWhite as third and grey as fourth color, and
                // leave the fifth and sixth arguments null.
                this.primaryColors = AppButtonColors.of(green, ink, offWhite, grey, null, null, lightGreen);
                this.secondaryColors = AppButtonColors.of(red, white, offWhite, grey, null, null, pink);
                // Tertiary and quaternary start transparent and also pass their second color and
                // grey, each wrapped in new x_2, as the fifth and sixth arguments.
                this.tertiaryColors = AppButtonColors.of(transparent, darkGreen, transparent, grey, new x_2(darkGreen), new x_2(grey), lightGreen);
                this.quaternaryColors = AppButtonColors.of(transparent, red, transparent, grey, new x_2(red), new x_2(grey), pink);
                AppButtonColors.of(transparent, darkGreen, transparent, grey, null, null, lightGreen);
                AppButtonColors.of(transparent, red, transparent, grey, null, null, pink);
                androidx.compose.foundation.shape.RoundedCornerShape ignored = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
                return;
            }
        }
    }

    /**
     * Stored as given and read by all four getters to choose which field to return.
     */
    public final int variant;
    public final AppButtonColors primaryColors;
    public final AppButtonColors secondaryColors;
    public final AppButtonColors tertiaryColors;
    public final AppButtonColors quaternaryColors;
}
