/*
 * Supplies a DeeplinkRouter through a Dagger Factory by delegating to DeeplinkModule.INSTANCE. The
 * factory holds no state, so one shared instance serves every caller, and that instance is created
 * on the first create() call.
 */
package works.temper.quatavan.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import works.temper.quatavan.core.deeplink.DeeplinkRouter;

public final class DeeplinkModule_ProvideDeeplinkRouterFactory implements Factory<DeeplinkRouter> {
  @Override
  public DeeplinkRouter get() {
    // Each call goes back to the module; nothing is cached here.
    return provideDeeplinkRouter();
  }

  public static DeeplinkModule_ProvideDeeplinkRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeeplinkRouter provideDeeplinkRouter() {
    return Preconditions.checkNotNullFromProvides(DeeplinkModule.INSTANCE.provideDeeplinkRouter());
  }

  private static final class InstanceHolder {
    private static final DeeplinkModule_ProvideDeeplinkRouterFactory INSTANCE = new DeeplinkModule_ProvideDeeplinkRouterFactory();
  }
}
