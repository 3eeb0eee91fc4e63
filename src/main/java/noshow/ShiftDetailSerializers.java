/*
 * serializer() returns the companion serializer of NoShowResponse.
 */
package noshow;

import kotlinx.serialization.KSerializer;

public final class ShiftDetailSerializers {
    public final KSerializer serializer() {
        return NoShowResponse.Companion.serializer();
    }
}
