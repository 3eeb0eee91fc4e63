/*
 * Stateless singleton event. Any two instances are equal by type, hashCode is one fixed constant
 * that agrees with that equality, and toString returns "OnViewJobPageClicked".
 */
package app.shiftdetail.events;

public final class JobPageClickedEvent implements DetailEvent {
    public static final JobPageClickedEvent INSTANCE = new JobPageClickedEvent();

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof JobPageClickedEvent;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 391666854;
    }

    @Override
    public final String toString() {
        return "OnViewJobPageClicked";
    }
}
