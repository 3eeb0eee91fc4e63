/*
 * Supplies the I/O CoroutineDispatcher through a Dagger Factory. It calls DispatchersModule's
 * static method directly, so no module object is involved.
 */
package works.temper.quatavan.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchersModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static DispatchersModule_ProvideIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // result never reaches the caller.
    return Preconditions.checkNotNullFromProvides(DispatchersModule.provideIoDispatcher());
  }

  private static final class InstanceHolder {
    private static final DispatchersModule_ProvideIoDispatcherFactory INSTANCE = new DispatchersModule_ProvideIoDispatcherFactory();
  }
}
