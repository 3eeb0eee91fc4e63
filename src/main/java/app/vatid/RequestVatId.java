/*
 * Value type extending ExperienceLevelDto that carries one isModal flag; two instances are equal
 * exactly when their flags match.
 */
package app.vatid;

public final class RequestVatId extends ExperienceLevelDto {
    public final boolean isModal;

    public RequestVatId(boolean isModal) {
        this.isModal = isModal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestVatId)) {
            return false;
        }
        RequestVatId other = (RequestVatId) obj;
        return this.isModal == other.isModal;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return this.isModal ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "RequestVatId(isModal=" + this.isModal + ")";
    }
}
