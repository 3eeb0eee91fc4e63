/*
 * Turns a provider of UserPreferencesRepository into SaveUserIdUseCase objects, resolving the
 * provider on each get() and building a new use case through newInstance. The factory holds only
 * the provider, so it can be created before any repository exists.
 */
package works.temper.userscreens.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository;

/**
 * Dagger factory for SaveUserIdUseCase, depending on UserPreferencesRepository from
 * quatavan.core.domain.
 */
public final class SaveUserIdUseCase_Factory implements Factory<SaveUserIdUseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SaveUserIdUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SaveUserIdUseCase get() {
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static SaveUserIdUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SaveUserIdUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Static, letting callers with a repository in hand build the use case without a factory.
   */
  public static SaveUserIdUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new SaveUserIdUseCase(userPreferencesRepository);
  }
}
