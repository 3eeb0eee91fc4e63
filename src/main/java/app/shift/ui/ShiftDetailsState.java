/*
 * Abstract base without members for the shift details state singletons.
 */
package app.shift.ui;

public abstract class ShiftDetailsState {}
