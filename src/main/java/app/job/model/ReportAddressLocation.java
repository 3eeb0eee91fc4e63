/*
 * Immutable latitude/longitude pair with value equality. equals and hashCode both work on the
 * exact bit patterns of the two doubles, so they agree with each other.
 */
package app.job.model;

public final class ReportAddressLocation {

    public final double latitude;
    public final double longitude;

    public ReportAddressLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object object) {
        // Double.compare, unlike ==, treats NaN as equal to NaN and treats 0.0 and -0.0 as
        // different, which matches the doubleToLongBits hashing below.
        if (this != object) {
            if (object instanceof ReportAddressLocation) {
                ReportAddressLocation address = (ReportAddressLocation) object;
                if (Double.compare(latitude, address.latitude) == 0) {
                    if (Double.compare(longitude, address.longitude) == 0) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long longBits = Double.doubleToLongBits(latitude);
        // Folds the 64-bit pattern into an int by XOR-ing its high and low halves. The result is
        // lonHash + 31 * latHash; for example, latHash 2 and lonHash 5 give 67.
        int latitudeHash = (int) (longBits ^ longBits >>> 32);
        long longBits2 = Double.doubleToLongBits(longitude);
        return ((int) (longBits2 ^ (longBits2 >>> 32))) + (latitudeHash * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReportAddressLocation(lat=");
        sb.append(latitude);
        sb.append(", lon=");
        sb.append(longitude);
        sb.append(")");
        return sb.toString();
    }
}
