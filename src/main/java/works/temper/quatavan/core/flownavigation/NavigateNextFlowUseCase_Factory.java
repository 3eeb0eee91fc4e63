/*
 * Supplies NavigateNextFlowUseCase, which needs no dependencies, so one shared stateless factory
 * serves all callers while get still builds a new use case each time.
 */
package works.temper.quatavan.core.flownavigation;

import dagger.internal.Factory;

public final class NavigateNextFlowUseCase_Factory implements Factory<NavigateNextFlowUseCase> {
  @Override
  public NavigateNextFlowUseCase get() {
    return newInstance();
  }

  public static NavigateNextFlowUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigateNextFlowUseCase newInstance() {
    return new NavigateNextFlowUseCase();
  }

  private static final class InstanceHolder {
    private static final NavigateNextFlowUseCase_Factory INSTANCE = new NavigateNextFlowUseCase_Factory();
  }
}
