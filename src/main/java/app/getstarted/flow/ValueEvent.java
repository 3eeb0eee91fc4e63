/*
 * Get-started event that carries a single string value.
 */
package app.getstarted.flow;

public final class ValueEvent extends GetStartedEvent {

    public final String value;

    public ValueEvent(String value) {
        this.value = value;
    }
}
