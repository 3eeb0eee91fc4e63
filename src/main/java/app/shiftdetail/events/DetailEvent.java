/*
 * Interface with no members; JobPageClickedEvent implements it.
 */
package app.shiftdetail.events;

public interface DetailEvent {
}
