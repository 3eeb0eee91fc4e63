/*
 * Hands out CreatePasswordViewModel objects, each made by its no-argument constructor through one
 * shared factory.
 */
package works.temper.userscreens.ui.createPassword;

import dagger.internal.Factory;

public final class CreatePasswordViewModel_Factory implements Factory<CreatePasswordViewModel> {
  @Override
  public CreatePasswordViewModel get() {
    return newInstance();
  }

  public static CreatePasswordViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreatePasswordViewModel newInstance() {
    return new CreatePasswordViewModel();
  }

  /**
   * This holder is loaded only when create() first reads INSTANCE, so the shared factory is built
   * lazily and just once, under JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final CreatePasswordViewModel_Factory INSTANCE = new CreatePasswordViewModel_Factory();
  }
}
