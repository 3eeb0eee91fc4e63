/*
 * Fieldless ShiftListItem subtype; INSTANCE is a shared instance that callers can reuse.
 */
package planning;

import shiftlist.ShiftListItem;

public final class PlanningCardNoneUIModel extends ShiftListItem {
    public static final PlanningCardNoneUIModel INSTANCE = new PlanningCardNoneUIModel();
}
