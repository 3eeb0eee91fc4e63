/*
 * Hands out the serializer cached on AddressPrecision by reading the holder's value and casting it
 * to a raw KSerializer.
 */
package address.model;

import kotlinx.serialization.KSerializer;

import works.temper.quatavan.core.data.address.AddressPrecision;

public final class AddressPrecisionSerializer {
    public final KSerializer serializer() {
        return (KSerializer) AddressPrecision.cachedSerializer().getValue();
    }
}
