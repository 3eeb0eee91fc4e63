/*
 * Member-less ShiftApplicationState, shared through one INSTANCE.
 */
package shift.application;

public final class ShiftApplicationEmpty extends ShiftApplicationState {
    public static final ShiftApplicationEmpty INSTANCE = new ShiftApplicationEmpty();
}
