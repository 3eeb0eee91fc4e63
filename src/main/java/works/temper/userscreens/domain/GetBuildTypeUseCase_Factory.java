/*
 * Dagger factory for the dependency-free GetBuildTypeUseCase: create() returns one factory held in
 * InstanceHolder, built once when that class is first loaded, while each get() makes a new use
 * case.
 */
package works.temper.userscreens.domain;

import dagger.internal.Factory;

public final class GetBuildTypeUseCase_Factory implements Factory<GetBuildTypeUseCase> {
  @Override
  public GetBuildTypeUseCase get() {
    return newInstance();
  }

  public static GetBuildTypeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetBuildTypeUseCase newInstance() {
    return new GetBuildTypeUseCase();
  }

  private static final class InstanceHolder {
    private static final GetBuildTypeUseCase_Factory INSTANCE = new GetBuildTypeUseCase_Factory();
  }
}
