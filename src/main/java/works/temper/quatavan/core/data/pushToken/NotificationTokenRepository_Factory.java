/*
 * Creates NotificationTokenRepository objects for Dagger from a TemperApi and a TemperLogger. The
 * constructor and create() only store the two providers. Each get() asks both providers and passes
 * the results to newInstance, which calls the repository constructor.
 */
package works.temper.quatavan.core.data.pushToken;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.logging.TemperLogger;
import works.temper.quatavan.core.network.TemperApi;

public final class NotificationTokenRepository_Factory implements Factory<NotificationTokenRepository> {
  private final Provider<TemperApi> temperApiProvider;

  private final Provider<TemperLogger> loggerProvider;

  public NotificationTokenRepository_Factory(Provider<TemperApi> temperApiProvider,
      Provider<TemperLogger> loggerProvider) {
    this.temperApiProvider = temperApiProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NotificationTokenRepository get() {
    // The API provider is queried before the logger provider because Java evaluates arguments left
    // to right.
    return newInstance(temperApiProvider.get(), loggerProvider.get());
  }

  public static NotificationTokenRepository_Factory create(
      Provider<TemperApi> temperApiProvider, Provider<TemperLogger> loggerProvider) {
    return new NotificationTokenRepository_Factory(temperApiProvider, loggerProvider);
  }

  public static NotificationTokenRepository newInstance(TemperApi temperApi,
      TemperLogger logger) {
    return new NotificationTokenRepository(temperApi, logger);
  }
}
