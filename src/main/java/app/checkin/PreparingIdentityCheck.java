/*
 * Check-in state that carries one fixed int and returns it boxed through getIllustration. equals
 * compares only that field and hashCode returns it unchanged. Because every instance holds the
 * same constant, all instances are equal and share one hash. toString prints that value.
 */
package app.checkin;

public final class PreparingIdentityCheck implements IllustrationSource {

    /**
     * Same fixed number in every instance, and the same number RtwCheckInProgress holds.
     */
    public final int illustration = 2131231988;

    @Override
    public final Integer getIllustration() {
        return illustration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PreparingIdentityCheck)) {
            return false;
        }

        PreparingIdentityCheck that = (PreparingIdentityCheck) other;
        // Both sides always hold the same constant, so any two instances that pass the type check
        // compare equal.
        return illustration == that.illustration;
    }

    @Override
    public final int hashCode() {
        return illustration;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PreparingIdentityCheck(illustration=");
        return builder.append(illustration).append(")").toString();
    }
}
