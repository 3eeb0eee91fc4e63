/*
 * Builds InvalidResponseLogger around a TemperLogger obtained from its provider; get fetches the
 * logger on every call and returns a new InvalidResponseLogger, while newInstance takes a logger
 * directly for callers that already have one.
 */
package works.temper.quatavan.core.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.logging.TemperLogger;

public final class InvalidResponseLogger_Factory implements Factory<InvalidResponseLogger> {
  private final Provider<TemperLogger> temperLoggerProvider;

  public InvalidResponseLogger_Factory(Provider<TemperLogger> temperLoggerProvider) {
    this.temperLoggerProvider = temperLoggerProvider;
  }

  @Override
  public InvalidResponseLogger get() {
    return newInstance(temperLoggerProvider.get());
  }

  public static InvalidResponseLogger_Factory create(
      Provider<TemperLogger> temperLoggerProvider) {
    return new InvalidResponseLogger_Factory(temperLoggerProvider);
  }

  public static InvalidResponseLogger newInstance(TemperLogger temperLogger) {
    return new InvalidResponseLogger(temperLogger);
  }
}
