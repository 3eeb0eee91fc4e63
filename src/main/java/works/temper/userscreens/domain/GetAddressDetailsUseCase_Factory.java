/*
 * Dagger factory for GetAddressDetailsUseCase that depends on the same
 * AddressAutoCompleteRepository type as the autocomplete factory; get() pulls a repository from
 * the provider and hands it to newInstance, giving a new use case per call.
 */
package works.temper.userscreens.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.userscreens.data.AddressAutoCompleteRepository;

public final class GetAddressDetailsUseCase_Factory implements Factory<GetAddressDetailsUseCase> {
  private final Provider<AddressAutoCompleteRepository> addressAutoCompleteRepositoryProvider;

  public GetAddressDetailsUseCase_Factory(
      Provider<AddressAutoCompleteRepository> addressAutoCompleteRepositoryProvider) {
    this.addressAutoCompleteRepositoryProvider = addressAutoCompleteRepositoryProvider;
  }

  @Override
  public GetAddressDetailsUseCase get() {
    // Whether this use case and the autocomplete one share a repository depends only on how the
    // provider is bound, not on this factory.
    return newInstance(addressAutoCompleteRepositoryProvider.get());
  }

  public static GetAddressDetailsUseCase_Factory create(
      Provider<AddressAutoCompleteRepository> addressAutoCompleteRepositoryProvider) {
    return new GetAddressDetailsUseCase_Factory(addressAutoCompleteRepositoryProvider);
  }

  public static GetAddressDetailsUseCase newInstance(
      AddressAutoCompleteRepository addressAutoCompleteRepository) {
    return new GetAddressDetailsUseCase(addressAutoCompleteRepository);
  }
}
