/*
 * Exposes the shared ShiftsApplicationSerializer instance as the kotlinx serializer for this type.
 */
package app.model.application;

import kotlinx.serialization.KSerializer;

public final class ApplicationCompanion {
    public final KSerializer serializer() {
        return ShiftsApplicationSerializer.INSTANCE;
    }
}
