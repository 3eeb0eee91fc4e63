/*
 * Creates GetAddressUseCase objects for Dagger, fetching the AddressRepository from its provider
 * only inside get().
 */
package works.temper.quatavan.core.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.address.AddressRepository;

public final class GetAddressUseCase_Factory implements Factory<GetAddressUseCase> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  public GetAddressUseCase_Factory(Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public GetAddressUseCase get() {
    // Builds a new use case on every call. Whether the repository is shared between those use
    // cases depends on the provider passed in.
    return newInstance(addressRepositoryProvider.get());
  }

  public static GetAddressUseCase_Factory create(
      Provider<AddressRepository> addressRepositoryProvider) {
    return new GetAddressUseCase_Factory(addressRepositoryProvider);
  }

  public static GetAddressUseCase newInstance(AddressRepository addressRepository) {
    // Usable without any provider when the repository is already at hand.
    return new GetAddressUseCase(addressRepository);
  }
}
