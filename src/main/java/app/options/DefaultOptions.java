/*
 * Stateless ShiftListItem subtype, shared through the single INSTANCE singleton.
 */
package app.options;

import shiftlist.ShiftListItem;

public final class DefaultOptions extends ShiftListItem {
    public static final DefaultOptions INSTANCE = new DefaultOptions();
}
