/*
 * Maps TabKey ordinals to switch case numbers: EXPLORE 1, DASHBOARD 2, PROFILE 3, INBOX 4. Any
 * other key stays 0.
 */
package ui.home;

import works.temper.temperAndroid.ui.home.homeContainer.entities.TabKey;

public abstract class TabKeyAltSwitchMap {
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
            // TabKeySwitchMap numbers PROFILE and INBOX the other way round, so each switch must
            // use the table it was written against.
            mapping[TabKey.PROFILE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TabKey.INBOX.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$works$temper$temperAndroid$ui$home$homeContainer$entities$TabKey = mapping;
    }
}
