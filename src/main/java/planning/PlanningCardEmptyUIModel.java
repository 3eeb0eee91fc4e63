/*
 * A ShiftListItem carrying an id string and a text resource id, with value equality: two instances
 * are equal when their ids are equal and their textRes values match. hashCode is id.hashCode()*31
 * + textRes, so an id hashing to 2 with textRes 5 gives 67. A null id makes equals and hashCode
 * throw NullPointerException.
 */
package planning;

import shiftlist.ShiftListItem;

public final class PlanningCardEmptyUIModel extends ShiftListItem {
    public final String id;
    public final int textRes;

    public PlanningCardEmptyUIModel(String id, int textRes) {
        this.id = id;
        this.textRes = textRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanningCardEmptyUIModel)) {
            return false;
        }
        PlanningCardEmptyUIModel planningCardEmptyUIModel = (PlanningCardEmptyUIModel) obj;
        if (this.id.equals(planningCardEmptyUIModel.id)) {
            return this.textRes == planningCardEmptyUIModel.textRes;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.id.hashCode() * 31) + this.textRes;
    }

    @Override
    public final String toString() {
        return "PlanningCardEmptyUIModel(id=" + this.id + ", textRes=" + this.textRes + ')';
    }
}
