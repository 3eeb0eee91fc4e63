/*
 * serializer() returns the companion serializer of NoShowResponseDetails.
 */
package noshow;

import kotlinx.serialization.KSerializer;

public final class ShiftLegacySerializers {
    public final KSerializer serializer() {
        return NoShowResponseDetails.Companion.serializer();
    }
}
