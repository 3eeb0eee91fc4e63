/*
 * Supplies OnboardingRepository objects by resolving a TemperApi from its provider at each get()
 * call and passing it to the constructor through newInstance.
 */
package works.temper.quatavan.core.domain.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.network.TemperApi;

public final class OnboardingRepository_Factory implements Factory<OnboardingRepository> {
  private final Provider<TemperApi> temperApiProvider;

  public OnboardingRepository_Factory(Provider<TemperApi> temperApiProvider) {
    this.temperApiProvider = temperApiProvider;
  }

  @Override
  public OnboardingRepository get() {
    // A new repository is built on every call, and this class keeps no instance of its own.
    return newInstance(temperApiProvider.get());
  }

  public static OnboardingRepository_Factory create(Provider<TemperApi> temperApiProvider) {
    return new OnboardingRepository_Factory(temperApiProvider);
  }

  public static OnboardingRepository newInstance(TemperApi temperApi) {
    return new OnboardingRepository(temperApi);
  }
}
