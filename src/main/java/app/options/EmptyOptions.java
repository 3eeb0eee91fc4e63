/*
 * Stateless ShiftListItem subtype, shared through the single INSTANCE singleton.
 */
package app.options;

import shiftlist.ShiftListItem;

public final class EmptyOptions extends ShiftListItem {
    public static final EmptyOptions INSTANCE = new EmptyOptions();
}
