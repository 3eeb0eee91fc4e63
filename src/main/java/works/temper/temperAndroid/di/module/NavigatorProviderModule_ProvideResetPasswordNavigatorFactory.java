/*
 * Returns the ModuleNavigator produced by the module's provideResetPasswordNavigator. The
 * stateless factory is reused through a holder-class singleton.
 */
package works.temper.temperAndroid.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import works.temper.quatavan.core.di.ModuleNavigator;

public final class NavigatorProviderModule_ProvideResetPasswordNavigatorFactory implements Factory<ModuleNavigator> {
  @Override
  public ModuleNavigator get() {
    // The factory stores nothing, so the module method runs on each get() call.
    return provideResetPasswordNavigator();
  }

  public static NavigatorProviderModule_ProvideResetPasswordNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModuleNavigator provideResetPasswordNavigator() {
    return Preconditions.checkNotNullFromProvides(NavigatorProviderModule.INSTANCE.provideResetPasswordNavigator());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when the holder class is first loaded by create().
     */
    private static final NavigatorProviderModule_ProvideResetPasswordNavigatorFactory INSTANCE = new NavigatorProviderModule_ProvideResetPasswordNavigatorFactory();
  }
}
