/*
 * ShiftListItem subtype with no fields, recognised purely by its runtime type.
 */
package planning;

import shiftlist.ShiftListItem;

public final class PlanningCardLoadingUIModel extends ShiftListItem {
}
