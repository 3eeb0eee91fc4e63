/*
 * Builds SendNotificationTokenUseCase from a notification token preferences repository and a
 * notification token repository, through Dagger's Factory interface. The constructor and create()
 * store both providers without reading them. get() resolves both at call time and forwards them,
 * preferences first, to newInstance(). Callers holding both objects can use newInstance()
 * directly.
 */
package works.temper.quatavan.core.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.pushToken.NotificationTokenRepository;
import works.temper.quatavan.core.domain.preferences.NotificationTokenPreferencesRepository;

public final class SendNotificationTokenUseCase_Factory implements Factory<SendNotificationTokenUseCase> {
  /**
   * Supplies the preferences-side repository. It is kept separate from the plain token repository
   * below, and the two have distinct types.
   */
  private final Provider<NotificationTokenPreferencesRepository> notificationTokenPreferencesRepositoryProvider;

  private final Provider<NotificationTokenRepository> notificationTokenRepositoryProvider;

  public SendNotificationTokenUseCase_Factory(
      Provider<NotificationTokenPreferencesRepository> notificationTokenPreferencesRepositoryProvider,
      Provider<NotificationTokenRepository> notificationTokenRepositoryProvider) {
    this.notificationTokenPreferencesRepositoryProvider = notificationTokenPreferencesRepositoryProvider;
    this.notificationTokenRepositoryProvider = notificationTokenRepositoryProvider;
  }

  @Override
  public SendNotificationTokenUseCase get() {
    // Left-to-right evaluation resolves the preferences repository before the token repository. A
    // new use case is returned on each call.
    return newInstance(notificationTokenPreferencesRepositoryProvider.get(), notificationTokenRepositoryProvider.get());
  }

  public static SendNotificationTokenUseCase_Factory create(
      Provider<NotificationTokenPreferencesRepository> notificationTokenPreferencesRepositoryProvider,
      Provider<NotificationTokenRepository> notificationTokenRepositoryProvider) {
    // Same effect as the constructor. Neither provider is touched until get().
    return new SendNotificationTokenUseCase_Factory(notificationTokenPreferencesRepositoryProvider, notificationTokenRepositoryProvider);
  }

  public static SendNotificationTokenUseCase newInstance(
      NotificationTokenPreferencesRepository notificationTokenPreferencesRepository,
      NotificationTokenRepository notificationTokenRepository) {
    // The argument order must match the use case constructor: preferences repository first, then
    // token repository.
    return new SendNotificationTokenUseCase(notificationTokenPreferencesRepository, notificationTokenRepository);
  }
}
