/*
 * Supplies Dagger with navigator objects that take no dependencies. get() builds a new
 * JobDetailPageNavigatorImpl on every call, while create() returns one shared factory held in a
 * lazily loaded holder class.
 */
package works.temper.temperAndroid.navigation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JobDetailPageNavigatorImpl_Factory implements Factory<JobDetailPageNavigatorImpl> {
  @Override
  public JobDetailPageNavigatorImpl get() {
    return newInstance();
  }

  public static JobDetailPageNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobDetailPageNavigatorImpl newInstance() {
    return new JobDetailPageNavigatorImpl();
  }

  private static final class InstanceHolder {
    private static final JobDetailPageNavigatorImpl_Factory INSTANCE = new JobDetailPageNavigatorImpl_Factory();
  }
}
