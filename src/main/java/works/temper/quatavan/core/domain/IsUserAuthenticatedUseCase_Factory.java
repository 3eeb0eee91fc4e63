/*
 * Supplies IsUserAuthenticatedUseCase, which takes no dependencies, so the factory holds no
 * providers and create() hands out one shared factory.
 */
package works.temper.quatavan.core.domain;

import dagger.internal.Factory;

public final class IsUserAuthenticatedUseCase_Factory implements Factory<IsUserAuthenticatedUseCase> {
  @Override
  public IsUserAuthenticatedUseCase get() {
    // The factory is shared, but each get() still builds a new use case.
    return newInstance();
  }

  public static IsUserAuthenticatedUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsUserAuthenticatedUseCase newInstance() {
    return new IsUserAuthenticatedUseCase();
  }

  /**
   * The holder defers building the single factory until create() first uses it. JVM class
   * initialisation makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final IsUserAuthenticatedUseCase_Factory INSTANCE = new IsUserAuthenticatedUseCase_Factory();
  }
}
