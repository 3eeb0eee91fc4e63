/*
 * Profile UI state holding only a loading flag, which alone drives its text form, hash and
 * equality.
 */
package app.profile.ui;

public final class FinanceState implements ProfileUiState {
    public final boolean isLoading;

    public FinanceState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final String toString() {
        return "Finance(isLoading=" + this.isLoading + ")";
    }

    @Override
    public final int hashCode() {
        // Same values as Boolean.hashCode: 1231 while loading and 1237 otherwise.
        int result;
        if(this.isLoading) {
            result = 1231;
        } else {
            result = 1237;
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is always equal. Otherwise only another FinanceState with the same
        // flag counts as equal.
        if (this != other) {
            if(!(other instanceof FinanceState)) {
                return false;
            }
            if(this.isLoading != ((FinanceState) other).isLoading) {
                return false;
            }
            return true;
        }
        return true;
    }
}
