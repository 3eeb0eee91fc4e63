/*
 * Returns the ShiftBriefOverviewComponentViewModel.Factory from the view-model module's companion,
 * through one shared factory instance.
 */
package works.temper.noshow.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewComponentViewModel;

public final class NoShowViewModelModule_Companion_BindViewModelFactoryFactory implements Factory<ShiftBriefOverviewComponentViewModel.Factory> {
  @Override
  public ShiftBriefOverviewComponentViewModel.Factory get() {
    return bindViewModelFactory();
  }

  public static NoShowViewModelModule_Companion_BindViewModelFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShiftBriefOverviewComponentViewModel.Factory bindViewModelFactory() {
    return Preconditions.checkNotNullFromProvides(NoShowViewModelModule.Companion.bindViewModelFactory());
  }

  /**
   * The holder class is initialized only when create() first touches it, and JVM class
   * initialization guarantees that INSTANCE is built once, even across threads.
   */
  private static final class InstanceHolder {
    private static final NoShowViewModelModule_Companion_BindViewModelFactoryFactory INSTANCE = new NoShowViewModelModule_Companion_BindViewModelFactoryFactory();
  }
}
