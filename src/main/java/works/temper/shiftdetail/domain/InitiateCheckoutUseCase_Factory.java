/*
 * Supplies InitiateCheckoutUseCase to Dagger, pairing it with an InitiateCheckoutRepository that
 * the stored provider yields each time get runs.
 */
package works.temper.shiftdetail.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.checkout.InitiateCheckoutRepository;

public final class InitiateCheckoutUseCase_Factory implements Factory<InitiateCheckoutUseCase> {
  private final Provider<InitiateCheckoutRepository> repositoryProvider;

  public InitiateCheckoutUseCase_Factory(
      Provider<InitiateCheckoutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InitiateCheckoutUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor; it only wraps the given provider and
   * resolves nothing yet.
   */
  public static InitiateCheckoutUseCase_Factory create(
      Provider<InitiateCheckoutRepository> repositoryProvider) {
    return new InitiateCheckoutUseCase_Factory(repositoryProvider);
  }

  public static InitiateCheckoutUseCase newInstance(InitiateCheckoutRepository repository) {
    return new InitiateCheckoutUseCase(repository);
  }
}
