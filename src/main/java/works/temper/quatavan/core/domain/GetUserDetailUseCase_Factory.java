/*
 * Creates GetUserDetailUseCase objects for Dagger from a UserRepository provider, which is
 * resolved only inside get().
 */
package works.temper.quatavan.core.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.user.UserRepository;

public final class GetUserDetailUseCase_Factory implements Factory<GetUserDetailUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserDetailUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserDetailUseCase get() {
    // Builds a new use case on every call. The repository instance it receives depends on the
    // provider.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserDetailUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetUserDetailUseCase_Factory(userRepositoryProvider);
  }

  public static GetUserDetailUseCase newInstance(UserRepository userRepository) {
    // Usable without a provider when the repository is already at hand.
    return new GetUserDetailUseCase(userRepository);
  }
}
