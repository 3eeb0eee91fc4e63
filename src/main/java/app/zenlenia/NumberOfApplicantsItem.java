/*
 * UI message carrying applicant and spot counts; the superclass gets two fixed ids, and the spots
 * resource id is always the same constant.
 */
package app.zenlenia;

import app.ui.UiMessage;

public final class NumberOfApplicantsItem extends UiMessage {
    public final int numberOfApplicants;
    public final int numberOfSpots;
    public final int numberOfSpotsResId;

    public NumberOfApplicantsItem(int numberOfApplicants, int numberOfSpots) {
        super(2131886094, 2131099661);
        this.numberOfSpotsResId = 2131886096;
        this.numberOfApplicants = numberOfApplicants;
        this.numberOfSpots = numberOfSpots;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a NumberOfApplicantsItem, null included, is unequal.
        if (!(obj instanceof NumberOfApplicantsItem)) {
            return false;
        }
        NumberOfApplicantsItem numberOfApplicantsItem = (NumberOfApplicantsItem) obj;
        // Only fields declared here are compared, and the spots resource id never varies, so in
        // practice equality rests on the two counts.
        return this.numberOfSpotsResId == numberOfApplicantsItem.numberOfSpotsResId && this.numberOfApplicants == numberOfApplicantsItem.numberOfApplicants && this.numberOfSpots == numberOfApplicantsItem.numberOfSpots;
    }

    public int hashCode() {
        // Uses the 31-multiplier pattern: for resource id R, 3 applicants and 5 spots the result
        // is (R*31+3)*31+5, with int overflow wrapping silently.
        return (((this.numberOfSpotsResId * 31) + this.numberOfApplicants) * 31) + this.numberOfSpots;
    }

    public String toString() {
        // The label omits the Item suffix of the class name.
        return "NumberOfApplicants(numberOfSpotsResId=" + this.numberOfSpotsResId + ", numberOfApplicants=" + this.numberOfApplicants + ", numberOfSpots=" + this.numberOfSpots + ")";
    }
}
