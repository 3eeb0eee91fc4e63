/*
 * Immutable pair of flags telling whether shift actions and upcoming shifts have finished loading.
 * Two states are equal exactly when both flags match, and the hash follows the same fields.
 */
package app.shift.model2;

public final class ElteRenLoadingState {
    public final boolean shiftActionsLoaded;
    public final boolean upComingShiftsLoaded;

    public ElteRenLoadingState(boolean shiftActionsLoaded, boolean upComingShiftsLoaded) {
        this.shiftActionsLoaded = shiftActionsLoaded;
        this.upComingShiftsLoaded = upComingShiftsLoaded;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ElteRenLoadingState)) {
            return false;
        }

        ElteRenLoadingState that = (ElteRenLoadingState) o;

        if (this.shiftActionsLoaded != that.shiftActionsLoaded) {
            return false;
        }

        if (this.upComingShiftsLoaded != that.upComingShiftsLoaded) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int _hash = 0;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. With both flags
        // true the hash is 31*1231 + 1231 = 39392, and with both false it is 31*1237 + 1237 =
        // 39584.
        _hash = _hash * 31 + (this.shiftActionsLoaded ? 1231 : 1237);
        _hash = _hash * 31 + (this.upComingShiftsLoaded ? 1231 : 1237);
        return _hash;
    }

    @Override
    public final String toString() {
        return "ElteRenLoadingState(shiftActionsLoaded=" + this.shiftActionsLoaded
                + ", upComingShiftsLoaded=" + this.upComingShiftsLoaded
                + ")";
    }
}
