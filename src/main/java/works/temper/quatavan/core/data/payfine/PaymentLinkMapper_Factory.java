/*
 * Produces PaymentLinkMapper instances: get() reads a TemperLogger from the stored provider and
 * forwards it to newInstance, which invokes the mapper's constructor.
 */
package works.temper.quatavan.core.data.payfine;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.logging.TemperLogger;

public final class PaymentLinkMapper_Factory implements Factory<PaymentLinkMapper> {
  private final Provider<TemperLogger> loggerProvider;

  public PaymentLinkMapper_Factory(Provider<TemperLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PaymentLinkMapper get() {
    return newInstance(loggerProvider.get());
  }

  public static PaymentLinkMapper_Factory create(Provider<TemperLogger> loggerProvider) {
    return new PaymentLinkMapper_Factory(loggerProvider);
  }

  /**
   * Takes an already built logger, so callers can construct a mapper without any provider.
   */
  public static PaymentLinkMapper newInstance(TemperLogger logger) {
    return new PaymentLinkMapper(logger);
  }
}
