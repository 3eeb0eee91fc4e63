/*
 * Get-started event that carries a message string.
 */
package app.getstarted.flow;

public final class MessageEvent extends GetStartedEvent {

    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
