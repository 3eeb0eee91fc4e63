/*
 * Check-in state holding one constant int, returned boxed by getIllustration and also used
 * directly as its hash code. equals needs the same class and the same value, so every instance
 * equals every other.
 */
package app.checkin;

public final class RtwCheckInProgress implements IllustrationSource {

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

        // A PreparingIdentityCheck fails this test even though it carries the identical number,
        // which keeps the two states distinct.
        if (!(other instanceof RtwCheckInProgress)) {
            return false;
        }

        RtwCheckInProgress that = (RtwCheckInProgress) other;
        return illustration == that.illustration;
    }

    @Override
    public final int hashCode() {
        return illustration;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RtwCheckInProgress(illustration=");
        return builder.append(illustration).append(")").toString();
    }
}
