/*
 * Supplies GetCityNameByCoordinatesUseCase to Dagger; with no dependencies to hold, one shared
 * factory serves all callers, yet each get call builds a new use case.
 */
package works.temper.filters.domain;

import dagger.internal.Factory;

public final class GetCityNameByCoordinatesUseCase_Factory implements Factory<GetCityNameByCoordinatesUseCase> {
  @Override
  public GetCityNameByCoordinatesUseCase get() {
    return newInstance();
  }

  public static GetCityNameByCoordinatesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCityNameByCoordinatesUseCase newInstance() {
    return new GetCityNameByCoordinatesUseCase();
  }

  /**
   * Holder class defers creating the shared factory until create first runs, relying on JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final GetCityNameByCoordinatesUseCase_Factory INSTANCE = new GetCityNameByCoordinatesUseCase_Factory();
  }
}
