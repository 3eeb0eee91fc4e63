/*
 * Immutable pairing of a provider id with a resolved consent decision. Equality and hashing use
 * both fields, so two decisions match only when both the id and the consent agree.
 */
package ads.consent;

import util.Helpers;

public final class AdTechProviderDecision {

    public final int providerId;

    public final boolean consent;

    public AdTechProviderDecision(int providerId, boolean consent) {
        this.providerId = providerId;
        this.consent = consent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdTechProviderDecision)) return false;
        AdTechProviderDecision that = (AdTechProviderDecision) other;
        if (this.providerId != that.providerId) return false;
        return this.consent == that.consent;
    }

    @Override
    public int hashCode() {
        int result = providerId;
        // This uses the same constants as Boolean.hashCode. For example, id 5 with consent true
        // hashes to 31*5+1231 = 1386.
        result = 31 * result + (consent ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AdTechProviderDecision(id=");
        sb.append(providerId);
        sb.append(", consent=");
        return Helpers.appendBooleanWithChar(sb, consent, ')');
    }

}
