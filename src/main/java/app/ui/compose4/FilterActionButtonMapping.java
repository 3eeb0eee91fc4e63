/*
 * Maps each FilterActionButtonType ordinal to a small switch label: SELECT_ALL to 1, DESELECT_ALL
 * to 2, and any other constant to 0.
 */
package app.ui.compose4;

import works.temper.filters.ui.categories.FilterActionButtonType;

public abstract class FilterActionButtonMapping {

    public static final int[] $SwitchMap$works$temper$filters$ui$categories$FilterActionButtonType;

    static {
        int[] mapping = new int[FilterActionButtonType.values().length];
        // Each assignment has its own try, so an absent enum constant leaves its slot at 0 instead
        // of failing class initialisation.
        try {
            mapping[FilterActionButtonType.SELECT_ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FilterActionButtonType.DESELECT_ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$works$temper$filters$ui$categories$FilterActionButtonType = mapping;
    }
}
