/*
 * Member-less ShiftDetailsState subtype, shared through one INSTANCE.
 */
package app.shift.ui;

public final class ShiftDetailsStateEmpty extends ShiftDetailsState {
    public static final ShiftDetailsStateEmpty INSTANCE = new ShiftDetailsStateEmpty();
}
