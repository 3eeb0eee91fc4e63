/*
 * Abstract class that declares no members and only implements ShiftDetailsEffect.
 */
package app.shiftdetail.events;

public abstract class HiltComponentBase implements ShiftDetailsEffect {
}
