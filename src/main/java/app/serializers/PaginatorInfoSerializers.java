/*
 * Returns the PaginatorInfoSerializer singleton for kotlinx.serialization callers.
 */
package app.serializers;

import kotlinx.serialization.KSerializer;

public final class PaginatorInfoSerializers {
    public final KSerializer serializer() {
        return PaginatorInfoSerializer.INSTANCE;
    }
}
