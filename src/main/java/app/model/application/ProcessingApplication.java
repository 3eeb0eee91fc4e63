/*
 * An application state that carries a count of pending applications, with equality, hashing and
 * text all based on that count alone.
 */
package app.model.application;

public final class ProcessingApplication extends ApplicationState {

    public final int pendingApplicationsCount;

    public ProcessingApplication(int pendingApplicationsCount) {
        this.pendingApplicationsCount = pendingApplicationsCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProcessingApplication)) {
            return false;
        }

        return this.pendingApplicationsCount == ((ProcessingApplication) o).pendingApplicationsCount;
    }

    public String toString() {
        // Produces text such as ProcessingApplication(pendingApplicationsCount=3).
        StringBuilder sb = new StringBuilder("ProcessingApplication(pendingApplicationsCount=");
        sb.append(this.pendingApplicationsCount);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // The count is its own hash, so a count of 3 hashes to 3, and equal counts always hash
        // equally.
        return this.pendingApplicationsCount;
    }
}
