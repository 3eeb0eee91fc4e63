/*
 * Returns the ShiftSerializer singleton for kotlinx.serialization callers.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;

public final class ShiftSerializers {
    public final KSerializer serializer() {
        return ShiftSerializer.INSTANCE;
    }
}
