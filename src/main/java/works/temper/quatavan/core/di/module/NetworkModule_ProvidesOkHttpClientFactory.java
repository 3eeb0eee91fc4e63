/*
 * Builds the OkHttpClient for a Dagger graph from eight interceptor dependencies. The factory
 * keeps one Provider per interceptor. get() resolves all eight and hands them to the static
 * providesOkHttpClient, which forwards them to NetworkModule.INSTANCE and rejects a null result.
 * Callers that already hold the interceptors can call providesOkHttpClient directly and skip the
 * providers. Because the factory stores providers rather than instances, the interceptors are
 * looked up when get() runs, not when the factory is built.
 */
package works.temper.quatavan.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import works.temper.quatavan.core.network.interceptors.AnalyticsHeaderInterceptor;
import works.temper.quatavan.core.network.interceptors.AuthHeaderInterceptor;
import works.temper.quatavan.core.network.interceptors.CacheInterceptor;
import works.temper.quatavan.core.network.interceptors.ErrorResponseHandleInterceptor;
import works.temper.quatavan.core.network.interceptors.LanguageHeaderInterceptor;
import works.temper.quatavan.core.network.interceptors.NetworkConnectionInterceptor;
import works.temper.quatavan.core.network.interceptors.UserAgentInterceptor;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The providers are kept unresolved, so building the factory does not force any interceptor to
   * be created.
   */
  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  private final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  private final Provider<AnalyticsHeaderInterceptor> analyticsHeaderInterceptorProvider;

  private final Provider<LanguageHeaderInterceptor> languageHeaderInterceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<CacheInterceptor> cacheInterceptorProvider;

  private final Provider<ErrorResponseHandleInterceptor> errorResponseHandleInterceptorProvider;

  /**
   * Unlike the other seven, this provider is typed only as the general okhttp3 Interceptor, so any
   * Interceptor implementation bound for it is accepted.
   */
  private final Provider<Interceptor> flipperNetworkInterceptProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider,
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<AnalyticsHeaderInterceptor> analyticsHeaderInterceptorProvider,
      Provider<LanguageHeaderInterceptor> languageHeaderInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<ErrorResponseHandleInterceptor> errorResponseHandleInterceptorProvider,
      Provider<Interceptor> flipperNetworkInterceptProvider) {
    // The constructor only stores the providers. None is called here and none is checked for null,
    // so a null provider fails later, in get().
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.analyticsHeaderInterceptorProvider = analyticsHeaderInterceptorProvider;
    this.languageHeaderInterceptorProvider = languageHeaderInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    this.errorResponseHandleInterceptorProvider = errorResponseHandleInterceptorProvider;
    this.flipperNetworkInterceptProvider = flipperNetworkInterceptProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call resolves all eight providers again, left to right in argument order, and builds a
    // client through the module. This class caches nothing, so repeated calls mean repeated module
    // calls.
    return providesOkHttpClient(networkConnectionInterceptorProvider.get(), authHeaderInterceptorProvider.get(), analyticsHeaderInterceptorProvider.get(), languageHeaderInterceptorProvider.get(), userAgentInterceptorProvider.get(), cacheInterceptorProvider.get(), errorResponseHandleInterceptorProvider.get(), flipperNetworkInterceptProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider,
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<AnalyticsHeaderInterceptor> analyticsHeaderInterceptorProvider,
      Provider<LanguageHeaderInterceptor> languageHeaderInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<ErrorResponseHandleInterceptor> errorResponseHandleInterceptorProvider,
      Provider<Interceptor> flipperNetworkInterceptProvider) {
    // Does the same as the constructor and returns a new factory on every call, unlike the
    // holder-based singleton factories that take no providers.
    return new NetworkModule_ProvidesOkHttpClientFactory(networkConnectionInterceptorProvider, authHeaderInterceptorProvider, analyticsHeaderInterceptorProvider, languageHeaderInterceptorProvider, userAgentInterceptorProvider, cacheInterceptorProvider, errorResponseHandleInterceptorProvider, flipperNetworkInterceptProvider);
  }

  /**
   * This static entry point needs no factory instance and takes the interceptors already resolved.
   */
  public static OkHttpClient providesOkHttpClient(
      NetworkConnectionInterceptor networkConnectionInterceptor,
      AuthHeaderInterceptor authHeaderInterceptor,
      AnalyticsHeaderInterceptor analyticsHeaderInterceptor,
      LanguageHeaderInterceptor languageHeaderInterceptor,
      UserAgentInterceptor userAgentInterceptor, CacheInterceptor cacheInterceptor,
      ErrorResponseHandleInterceptor errorResponseHandleInterceptor,
      Interceptor flipperNetworkIntercept) {
    // Arguments pass through in the positional order the module method declares. A null return
    // makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesOkHttpClient(networkConnectionInterceptor, authHeaderInterceptor, analyticsHeaderInterceptor, languageHeaderInterceptor, userAgentInterceptor, cacheInterceptor, errorResponseHandleInterceptor, flipperNetworkIntercept));
  }
}
