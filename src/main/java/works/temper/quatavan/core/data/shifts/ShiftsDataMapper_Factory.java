/*
 * Builds ShiftsDataMapper objects around a single ShiftDataMapper. get() obtains the inner mapper
 * from its provider, and newInstance() passes it to a new ShiftsDataMapper.
 * ExploreRepository_Factory takes ShiftsDataMapper through its own provider, which gives the
 * dependency chain ShiftDataMapper, then ShiftsDataMapper, then ExploreRepository.
 */
package works.temper.quatavan.core.data.shifts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShiftsDataMapper_Factory implements Factory<ShiftsDataMapper> {
  private final Provider<ShiftDataMapper> shiftDataMapperProvider;

  public ShiftsDataMapper_Factory(Provider<ShiftDataMapper> shiftDataMapperProvider) {
    this.shiftDataMapperProvider = shiftDataMapperProvider;
  }

  @Override
  public ShiftsDataMapper get() {
    return newInstance(shiftDataMapperProvider.get());
  }

  public static ShiftsDataMapper_Factory create(Provider<ShiftDataMapper> shiftDataMapperProvider) {
    return new ShiftsDataMapper_Factory(shiftDataMapperProvider);
  }

  public static ShiftsDataMapper newInstance(ShiftDataMapper shiftDataMapper) {
    return new ShiftsDataMapper(shiftDataMapper);
  }
}
