/*
 * A Dagger factory that calls LoggerModule.provideLogger on every get, with no caching, to supply
 * the TemperLogger.
 */
package works.temper.quatavan.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import works.temper.quatavan.core.logging.TemperLogger;

public final class LoggerModule_ProvideLoggerFactory implements Factory<TemperLogger> {
  private final LoggerModule module;

  public LoggerModule_ProvideLoggerFactory(LoggerModule module) {
    this.module = module;
  }

  @Override
  public TemperLogger get() {
    return provideLogger(module);
  }

  public static LoggerModule_ProvideLoggerFactory create(LoggerModule module) {
    return new LoggerModule_ProvideLoggerFactory(module);
  }

  public static TemperLogger provideLogger(LoggerModule instance) {
    // checkNotNullFromProvides throws NullPointerException if provideLogger returns null, because
    // the binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideLogger());
  }
}
