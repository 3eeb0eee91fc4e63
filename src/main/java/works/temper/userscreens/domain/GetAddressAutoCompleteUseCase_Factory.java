/*
 * Turns a provider of AddressAutoCompleteRepository into GetAddressAutoCompleteUseCase objects,
 * resolving it lazily: nothing is fetched when the factory is built, only when get() runs, and
 * each get() builds a new use case.
 */
package works.temper.userscreens.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.userscreens.data.AddressAutoCompleteRepository;

public final class GetAddressAutoCompleteUseCase_Factory implements Factory<GetAddressAutoCompleteUseCase> {
  private final Provider<AddressAutoCompleteRepository> addressAutoCompleteRepositoryProvider;

  public GetAddressAutoCompleteUseCase_Factory(
      Provider<AddressAutoCompleteRepository> addressAutoCompleteRepositoryProvider) {
    this.addressAutoCompleteRepositoryProvider = addressAutoCompleteRepositoryProvider;
  }

  @Override
  public GetAddressAutoCompleteUseCase get() {
    return newInstance(addressAutoCompleteRepositoryProvider.get());
  }

  public static GetAddressAutoCompleteUseCase_Factory create(
      Provider<AddressAutoCompleteRepository> addressAutoCompleteRepositoryProvider) {
    return new GetAddressAutoCompleteUseCase_Factory(addressAutoCompleteRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without a factory object or a
   * provider.
   */
  public static GetAddressAutoCompleteUseCase newInstance(
      AddressAutoCompleteRepository addressAutoCompleteRepository) {
    return new GetAddressAutoCompleteUseCase(addressAutoCompleteRepository);
  }
}
