/*
 * serializer() returns the companion serializer of LastDecisionSummary.
 */
package noshow;

import kotlinx.serialization.KSerializer;

public final class ShiftSerializers {
    public final KSerializer serializer() {
        return LastDecisionSummary.Companion.serializer();
    }
}
