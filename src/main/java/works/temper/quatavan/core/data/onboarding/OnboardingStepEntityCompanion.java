/*
 * Gives the KSerializer for OnboardingStepKeyEntity by reading the value of its
 * cachedSerializerDelegate() and casting it.
 */
package works.temper.quatavan.core.data.onboarding;

import kotlinx.serialization.KSerializer;

public final class OnboardingStepEntityCompanion {
    public final KSerializer serializer() {
        return (KSerializer) OnboardingStepEntity.OnboardingStepKeyEntity.cachedSerializerDelegate().getValue();
    }
}
