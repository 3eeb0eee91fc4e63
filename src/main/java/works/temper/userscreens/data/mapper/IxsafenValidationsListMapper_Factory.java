/*
 * Supplies IxsafenValidationsListMapper instances from a logger provider and a validation mapper
 * provider. get resolves the logger first, then the validation mapper, and passes both to
 * newInstance, which calls the list mapper constructor. create and the constructor only store the
 * two providers.
 */
package works.temper.userscreens.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.logging.TemperLogger;

/**
 * The list mapper gets its own IxsafenValidationMapper through a provider. Unless that provider is
 * scoped, this may be a different instance from the one given to IxsafenRepository.
 */
public final class IxsafenValidationsListMapper_Factory implements Factory<IxsafenValidationsListMapper> {
  private final Provider<TemperLogger> loggerProvider;

  private final Provider<IxsafenValidationMapper> ixsafenValidationMapperProvider;

  public IxsafenValidationsListMapper_Factory(Provider<TemperLogger> loggerProvider,
      Provider<IxsafenValidationMapper> ixsafenValidationMapperProvider) {
    this.loggerProvider = loggerProvider;
    this.ixsafenValidationMapperProvider = ixsafenValidationMapperProvider;
  }

  /**
   * Both providers are resolved on every call, so two list mappers from this factory share a
   * logger or validation mapper only if the provider returns the same instance each time. If the
   * logger provider throws, the validation mapper is never requested.
   */
  @Override
  public IxsafenValidationsListMapper get() {
    return newInstance(loggerProvider.get(), ixsafenValidationMapperProvider.get());
  }

  public static IxsafenValidationsListMapper_Factory create(Provider<TemperLogger> loggerProvider,
      Provider<IxsafenValidationMapper> ixsafenValidationMapperProvider) {
    return new IxsafenValidationsListMapper_Factory(loggerProvider, ixsafenValidationMapperProvider);
  }

  public static IxsafenValidationsListMapper newInstance(TemperLogger logger,
      IxsafenValidationMapper ixsafenValidationMapper) {
    return new IxsafenValidationsListMapper(logger, ixsafenValidationMapper);
  }
}
