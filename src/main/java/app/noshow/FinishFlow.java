/*
 * Navigation action that carries the result the no-show dispute flow finished with.
 */
package app.noshow;

import works.temper.quatavan.core.navigation.NoShowDisputeFlowResult;

public final class FinishFlow implements NavigationAction {
    public final NoShowDisputeFlowResult result;

    public FinishFlow(NoShowDisputeFlowResult result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FinishFlow)) return false;
        // Reference comparison is enough because the result is an enum constant, and two actions
        // holding null are equal.
        return result == ((FinishFlow) o).result;
    }

    @Override
    public final int hashCode() {
        // A null result hashes to 0.
        return result == null ? 0 : result.hashCode();
    }

    @Override
    public final String toString() {
        return "FinishFlow(result=" + result + ")";
    }
}
