/*
 * Supplies FeedbackRepository instances; the only input is a TemperApi, which get() pulls from the
 * stored provider before delegating construction to newInstance().
 */
package works.temper.quatavan.core.data.checkout.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.network.TemperApi;

public final class FeedbackRepository_Factory implements Factory<FeedbackRepository> {
  private final Provider<TemperApi> temperApiProvider;

  public FeedbackRepository_Factory(Provider<TemperApi> temperApiProvider) {
    this.temperApiProvider = temperApiProvider;
  }

  @Override
  public FeedbackRepository get() {
    return newInstance(temperApiProvider.get());
  }

  public static FeedbackRepository_Factory create(Provider<TemperApi> temperApiProvider) {
    return new FeedbackRepository_Factory(temperApiProvider);
  }

  /**
   * Builds a repository from an already resolved TemperApi, and get() reaches the constructor only
   * through this method.
   */
  public static FeedbackRepository newInstance(TemperApi temperApi) {
    return new FeedbackRepository(temperApi);
  }
}
