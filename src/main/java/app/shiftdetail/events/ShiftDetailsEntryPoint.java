/*
 * Empty interface; HiltFragmentBase casts component() to it for kind 0.
 */
package app.shiftdetail.events;

public interface ShiftDetailsEntryPoint {
}
