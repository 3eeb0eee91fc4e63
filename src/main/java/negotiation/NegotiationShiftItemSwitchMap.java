/*
 * Maps each NegotiationShiftItem.Negotiation ordinal to a case number, INCREASE to 1 and DECREASE
 * to 2, and leaves other slots at 0. Each slot is set in its own try, so a constant missing at run
 * time leaves only its own slot 0.
 */
package negotiation;

import works.temper.designsystem.xml.negotiation.NegotiationShiftItem;

public abstract class NegotiationShiftItemSwitchMap {
    public static final int[] $SwitchMap$works$temper$designsystem$xml$negotiation$NegotiationShiftItem$Negotiation;

    static {
        int[] ordinals = new int[NegotiationShiftItem.Negotiation.values().length];
        try {
            ordinals[NegotiationShiftItem.Negotiation.INCREASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NegotiationShiftItem.Negotiation.DECREASE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$works$temper$designsystem$xml$negotiation$NegotiationShiftItem$Negotiation = ordinals;
    }
}
