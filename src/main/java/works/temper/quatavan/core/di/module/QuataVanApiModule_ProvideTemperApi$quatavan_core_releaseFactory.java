/*
 * Supplies TemperApi through a Dagger Factory that takes one Retrofit provider. get() resolves the
 * Retrofit and passes it to the module's provideTemperApi$quatavan_core_release, and a null result
 * raises a NullPointerException.
 */
package works.temper.quatavan.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import works.temper.quatavan.core.network.TemperApi;

public final class QuataVanApiModule_ProvideTemperApi$quatavan_core_releaseFactory implements Factory<TemperApi> {
  private final Provider<Retrofit> retrofitProvider;

  public QuataVanApiModule_ProvideTemperApi$quatavan_core_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TemperApi get() {
    // Retrofit is resolved on every call, so each get() goes through the module again instead of
    // reusing an earlier TemperApi.
    return provideTemperApi$quatavan_core_release(retrofitProvider.get());
  }

  public static QuataVanApiModule_ProvideTemperApi$quatavan_core_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new QuataVanApiModule_ProvideTemperApi$quatavan_core_releaseFactory(retrofitProvider);
  }

  public static TemperApi provideTemperApi$quatavan_core_release(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(QuataVanApiModule.INSTANCE.provideTemperApi$quatavan_core_release(retrofit));
  }
}
