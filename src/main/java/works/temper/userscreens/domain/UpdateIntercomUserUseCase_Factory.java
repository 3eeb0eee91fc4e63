/*
 * Dagger factory for a dependency-free UpdateIntercomUserUseCase: create() hands out one shared
 * factory from a holder class that is initialized once on first use, while get() builds a new use
 * case each time.
 */
package works.temper.userscreens.domain;

import dagger.internal.Factory;

public final class UpdateIntercomUserUseCase_Factory implements Factory<UpdateIntercomUserUseCase> {
  @Override
  public UpdateIntercomUserUseCase get() {
    return newInstance();
  }

  public static UpdateIntercomUserUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateIntercomUserUseCase newInstance() {
    return new UpdateIntercomUserUseCase();
  }

  private static final class InstanceHolder {
    private static final UpdateIntercomUserUseCase_Factory INSTANCE = new UpdateIntercomUserUseCase_Factory();
  }
}
