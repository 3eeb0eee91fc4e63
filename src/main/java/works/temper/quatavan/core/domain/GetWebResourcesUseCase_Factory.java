/*
 * Builds GetWebResourcesUseCase from a WebResourcesRepository and a ServerEnvironmentProvider
 * through Dagger's Factory interface. Both are held as providers and resolved only when get()
 * runs, which then forwards them to newInstance() in that order.
 */
package works.temper.quatavan.core.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.ServerEnvironmentProvider;
import works.temper.quatavan.core.data.webResources.WebResourcesRepository;

public final class GetWebResourcesUseCase_Factory implements Factory<GetWebResourcesUseCase> {
  private final Provider<WebResourcesRepository> webResourcesRepositoryProvider;

  /**
   * Holds a Provider of ServerEnvironmentProvider, so calling get() on it returns the
   * ServerEnvironmentProvider object itself.
   */
  private final Provider<ServerEnvironmentProvider> serverEnvironmentProvider;

  public GetWebResourcesUseCase_Factory(
      Provider<WebResourcesRepository> webResourcesRepositoryProvider,
      Provider<ServerEnvironmentProvider> serverEnvironmentProvider) {
    this.webResourcesRepositoryProvider = webResourcesRepositoryProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
  }

  @Override
  public GetWebResourcesUseCase get() {
    // Java's left-to-right argument evaluation resolves the repository before the environment
    // provider. Each call builds a new use case.
    return newInstance(webResourcesRepositoryProvider.get(), serverEnvironmentProvider.get());
  }

  public static GetWebResourcesUseCase_Factory create(
      Provider<WebResourcesRepository> webResourcesRepositoryProvider,
      Provider<ServerEnvironmentProvider> serverEnvironmentProvider) {
    // Static counterpart of the constructor. It reads neither provider.
    return new GetWebResourcesUseCase_Factory(webResourcesRepositoryProvider, serverEnvironmentProvider);
  }

  public static GetWebResourcesUseCase newInstance(
      WebResourcesRepository webResourcesRepository,
      ServerEnvironmentProvider serverEnvironmentProvider) {
    // Direct construction path. The argument order matches the use case constructor.
    return new GetWebResourcesUseCase(webResourcesRepository, serverEnvironmentProvider);
  }
}
