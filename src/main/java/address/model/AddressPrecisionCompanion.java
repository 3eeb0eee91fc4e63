/*
 * Returns the shared AddressAutoCompleteSerializer instance as a kotlinx KSerializer.
 */
package address.model;

import kotlinx.serialization.KSerializer;

public final class AddressPrecisionCompanion {
    public final KSerializer serializer() {
        return AddressAutoCompleteSerializer.INSTANCE;
    }
}
