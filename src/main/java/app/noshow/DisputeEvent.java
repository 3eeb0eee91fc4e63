/*
 * Empty marker interface for dispute events, with no required members.
 */
package app.noshow;

public interface DisputeEvent {
}
