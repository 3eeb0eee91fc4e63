/*
 * Maps TabKey ordinals to switch case numbers: EXPLORE 1, DASHBOARD 2, INBOX 3, PROFILE 4. Any
 * other key stays 0.
 */
package ui.home;

import works.temper.temperAndroid.ui.home.homeContainer.entities.TabKey;

public abstract class TabKeySwitchMap {
    public static final int[] $SwitchMap$works$temper$temperAndroid$ui$home$homeContainer$entities$TabKey;

    static {
        int[] mapping = new int[TabKey.values().length];
        try {
            mapping[TabKey.EXPLORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TabKey.DASHBOARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // INBOX takes 3 here but 4 in TabKeyAltSwitchMap, so the two tables are not
            // interchangeable.
            mapping[TabKey.INBOX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TabKey.PROFILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$works$temper$temperAndroid$ui$home$homeContainer$entities$TabKey = mapping;
    }
}
