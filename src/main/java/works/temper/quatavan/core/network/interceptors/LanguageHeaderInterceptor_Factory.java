/*
 * Supplies LanguageHeaderInterceptor, whose constructor takes no arguments; create always returns
 * the same lazily created factory held in InstanceHolder, and get returns a new interceptor on
 * each call.
 */
package works.temper.quatavan.core.network.interceptors;

import dagger.internal.Factory;

public final class LanguageHeaderInterceptor_Factory implements Factory<LanguageHeaderInterceptor> {
  @Override
  public LanguageHeaderInterceptor get() {
    return newInstance();
  }

  public static LanguageHeaderInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageHeaderInterceptor newInstance() {
    return new LanguageHeaderInterceptor();
  }

  private static final class InstanceHolder {
    private static final LanguageHeaderInterceptor_Factory INSTANCE = new LanguageHeaderInterceptor_Factory();
  }
}
