/*
 * Profile UI state holding an invitation count, which alone drives its text form, hash and
 * equality.
 */
package app.profile.ui;

public final class ZenleniaState implements ProfileUiState {
    public final int numberOfInvitations;

    public ZenleniaState(int numberOfInvitations) {
        this.numberOfInvitations = numberOfInvitations;
    }

    @Override
    public final String toString() {
        // Builds text such as Zenlenia(numberOfInvitations=3) for a count of 3.
        StringBuilder result = new StringBuilder();
        result.append("Zenlenia").append("(").append("numberOfInvitations=");
        return result.append(this.numberOfInvitations).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // The count itself is the hash, so 3 hashes to 3, equal states always hash alike, and
        // negative counts give negative hashes.
        return this.numberOfInvitations;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if(!(other instanceof ZenleniaState)) {
                return false;
            }
            if(this.numberOfInvitations != ((ZenleniaState) other).numberOfInvitations) {
                return false;
            }
            return true;
        }
        return true;
    }
}
