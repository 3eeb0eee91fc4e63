/*
 * Builds a BSNRepository from a TemperApi that is supplied through a Provider. The get method
 * resolves the provider and creates a new repository on each call. newInstance does the same from
 * a TemperApi already in hand.
 */
package works.temper.jobapplication.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.network.TemperApi;

public final class BSNRepository_Factory implements Factory<BSNRepository> {
  private final Provider<TemperApi> tempProvider;

  public BSNRepository_Factory(Provider<TemperApi> tempProvider) {
    this.tempProvider = tempProvider;
  }

  @Override
  public BSNRepository get() {
    // Nothing is cached here, so any sharing of the repository or API depends on how callers scope
    // it.
    return newInstance(tempProvider.get());
  }

  public static BSNRepository_Factory create(Provider<TemperApi> tempProvider) {
    return new BSNRepository_Factory(tempProvider);
  }

  public static BSNRepository newInstance(TemperApi temp) {
    return new BSNRepository(temp);
  }
}
