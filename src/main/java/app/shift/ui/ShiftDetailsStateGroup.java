/*
 * Three distinct ShiftDetailsState singletons of one class. With no equals override, they differ
 * by identity only, so INSTANCE_A never equals INSTANCE_B.
 */
package app.shift.ui;

public final class ShiftDetailsStateGroup extends ShiftDetailsState {
    public static final ShiftDetailsStateGroup INSTANCE_A = new ShiftDetailsStateGroup();
    public static final ShiftDetailsStateGroup INSTANCE_B = new ShiftDetailsStateGroup();
    public static final ShiftDetailsStateGroup INSTANCE_C = new ShiftDetailsStateGroup();
}
