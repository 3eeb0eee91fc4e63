/*
 * Immutable screen state holding loading, error highlight, email validation and the chosen
 * country, with value equality, hashing, a text form and a bitmask copy helper.
 */
package app.getstarted.flow;

import works.temper.core.country.SupportedCountry;

public final class GetStartedState {

    public final boolean emailValidated;
    public final boolean highlightError;
    public final boolean isLoading;
    public final SupportedCountry selectedCountry;

    public GetStartedState(boolean isLoading, boolean highlightError, boolean emailValidated, SupportedCountry selectedCountry) {
        this.isLoading = isLoading;
        this.highlightError = highlightError;
        this.emailValidated = emailValidated;
        this.selectedCountry = selectedCountry;
    }

    /**
     * Each set bit in i keeps the field from state instead of the argument: 1 isLoading, 2
     * highlightError, 4 emailValidated, 8 selectedCountry. For example, i = 6 keeps highlightError
     * and emailValidated from state and takes the other two from the arguments, while i = 15 gives
     * a copy equal to state.
     */
    public static GetStartedState copy$default(GetStartedState state, boolean isLoading, boolean highlightError, boolean emailValidated, SupportedCountry selectedCountry, int i) {
        if ((i & 1) != 0) {
            isLoading = state.isLoading;
        }
        if ((i & 2) != 0) {
            highlightError = state.highlightError;
        }
        if ((i & 4) != 0) {
            emailValidated = state.emailValidated;
        }
        if ((i & 8) != 0) {
            selectedCountry = state.selectedCountry;
        }
        return new GetStartedState(isLoading, highlightError, emailValidated, selectedCountry);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetStartedState)) {
            return false;
        }
        GetStartedState that = (GetStartedState) other;
        if (this.isLoading != that.isLoading) {
            return false;
        }
        if (this.highlightError != that.highlightError) {
            return false;
        }
        if (this.emailValidated != that.emailValidated) {
            return false;
        }
        // The country is compared by identity with ==, and two null countries count as equal.
        return this.selectedCountry == that.selectedCountry;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the hash codes Java gives true and false, folded with the factor 31.
        // With all flags false and a null country, the result is ((1237*31+1237)*31+1237)*31 =
        // 38078571.
        int ret = (((isLoading ? 1231 : 1237) * 31) + (highlightError ? 1231 : 1237)) * 31;
        ret += (emailValidated ? 1231 : 1237);
        ret *= 31;
        SupportedCountry country = selectedCountry;
        // A null country adds 0, so states that are equal with null countries hash alike.
        return ret + (country == null ? 0 : country.hashCode());
    }

    @Override
    public final String toString() {
        return "GetStartedState(isLoading=" + isLoading + ", highlightError=" + highlightError + ", emailValidated=" + emailValidated + ", selectedCountry=" + selectedCountry + ")";
    }
}
