/*
 * Gives the KSerializer for OnboardingSectionKeyEntity by reading the value of its
 * cachedSerializerDelegate() and casting it.
 */
package works.temper.quatavan.core.data.onboarding;

import kotlinx.serialization.KSerializer;

public final class OnboardingSectionEntityCompanion {
    public final KSerializer serializer() {
        return (KSerializer) OnboardingSectionEntity.OnboardingSectionKeyEntity.cachedSerializerDelegate().getValue();
    }
}
