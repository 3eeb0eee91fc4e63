/*
 * Immutable holder of one double amount, with value-based equality and hashing.
 */
package app.graphql;

public final class EstimatedNetEarnings {
    public final double amount;

    public EstimatedNetEarnings(double amount) {
        this.amount = amount;
    }

    public String toString() {
        return "Estimated_net_earnings(amount=" + this.amount + ")";
    }

    public int hashCode() {
        return Double.hashCode(this.amount);
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof EstimatedNetEarnings)) {
            return false;
        } else {
            EstimatedNetEarnings that = (EstimatedNetEarnings)other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This
            // matches Double.hashCode, so equal objects hash equally, which comparing with ==
            // would not guarantee.
            return Double.compare(this.amount, that.amount) == 0;
        }
    }
}
