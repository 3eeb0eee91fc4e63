/*
 * Member-less interface that injectFragment casts the Hilt component to.
 */
package app.shift.ui;

public interface ShiftDetailsEntryPoint {}
