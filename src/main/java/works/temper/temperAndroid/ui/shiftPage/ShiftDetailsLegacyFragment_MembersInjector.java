/*
 * Fills the dependency fields of a ShiftDetailsLegacyFragment after the fragment has been created,
 * in the same way as the activity injector. Seven Provider objects are kept from construction,
 * resolved one by one in injectMembers, and written through static setters straight into the
 * fragment's fields. The providers stay fixed for the injector's life, but their values are
 * fetched again on every injection call. Calling injectMembers twice on one fragment therefore
 * replaces each field with whatever the providers return the second time.
 */
package works.temper.temperAndroid.ui.shiftPage;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository;
import works.temper.quatavan.core.domain.preferences.FoundationPreferencesRepository;
import works.temper.quatavan.core.navigation.NoShowNavigator;

/**
 * Holds nothing but the seven providers, so a single injector can serve every instance of this
 * fragment type.
 */
public final class ShiftDetailsLegacyFragment_MembersInjector implements MembersInjector<ShiftDetailsLegacyFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Unlike the other fields, this name has no extra Provider suffix, because the injected type is
   * itself RegionSettingsProvider. The field is a javax Provider wrapping that type, and its get()
   * yields the RegionSettingsProvider the fragment stores.
   */
  private final Provider<RegionSettingsProvider> regionSettingsProvider;

  private final Provider<FoundationPreferencesRepository> foundationPreferencesRepositoryProvider;

  private final Provider<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider;

  private final Provider<NoShowNavigator> noShowNavigatorProvider;

  /**
   * Stores the providers without calling them or checking for null. A null provider only shows up
   * as a NullPointerException when injectMembers runs.
   */
  public ShiftDetailsLegacyFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider,
      Provider<FoundationPreferencesRepository> foundationPreferencesRepositoryProvider,
      Provider<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider,
      Provider<NoShowNavigator> noShowNavigatorProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.regionSettingsProvider = regionSettingsProvider;
    this.foundationPreferencesRepositoryProvider = foundationPreferencesRepositoryProvider;
    this.authenticationPreferencesRepositoryProvider = authenticationPreferencesRepositoryProvider;
    this.noShowNavigatorProvider = noShowNavigatorProvider;
  }

  /**
   * Static factory that mirrors the constructor argument for argument and exposes only the
   * MembersInjector interface to callers.
   */
  public static MembersInjector<ShiftDetailsLegacyFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider,
      Provider<FoundationPreferencesRepository> foundationPreferencesRepositoryProvider,
      Provider<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider,
      Provider<NoShowNavigator> noShowNavigatorProvider) {
    return new ShiftDetailsLegacyFragment_MembersInjector(analyticsServiceProvider, viewModelFactoryProvider, sharedPreferencesProvider, regionSettingsProvider, foundationPreferencesRepositoryProvider, authenticationPreferencesRepositoryProvider, noShowNavigatorProvider);
  }

  /**
   * Follows the field order, analytics first and noShowNavigator last. A get() that throws stops
   * the sequence and leaves the later fields unassigned.
   */
  @Override
  public void injectMembers(ShiftDetailsLegacyFragment instance) {
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    // The value stored here is whatever RegionSettingsProvider instance the binding returns, not
    // the javax Provider wrapper that holds it.
    injectRegionSettingsProvider(instance, regionSettingsProvider.get());
    injectFoundationPreferencesRepository(instance, foundationPreferencesRepositoryProvider.get());
    injectAuthenticationPreferencesRepository(instance, authenticationPreferencesRepositoryProvider.get());
    injectNoShowNavigator(instance, noShowNavigatorProvider.get());
  }

  public static void injectAnalyticsService(ShiftDetailsLegacyFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectViewModelFactory(ShiftDetailsLegacyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * SharedPreferences is the Android framework type, so the binding that supplies it decides which
   * preferences file the fragment reads.
   */
  public static void injectSharedPreferences(ShiftDetailsLegacyFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectRegionSettingsProvider(ShiftDetailsLegacyFragment instance,
      RegionSettingsProvider regionSettingsProvider) {
    instance.regionSettingsProvider = regionSettingsProvider;
  }

  public static void injectFoundationPreferencesRepository(ShiftDetailsLegacyFragment instance,
      FoundationPreferencesRepository foundationPreferencesRepository) {
    instance.foundationPreferencesRepository = foundationPreferencesRepository;
  }

  public static void injectAuthenticationPreferencesRepository(ShiftDetailsLegacyFragment instance,
      AuthenticationPreferencesRepository authenticationPreferencesRepository) {
    instance.authenticationPreferencesRepository = authenticationPreferencesRepository;
  }

  /**
   * Like the other setters, this is a bare assignment that can be used on its own, for example to
   * give the fragment a specific NoShowNavigator without building an injector.
   */
  public static void injectNoShowNavigator(ShiftDetailsLegacyFragment instance,
      NoShowNavigator noShowNavigator) {
    instance.noShowNavigator = noShowNavigator;
  }
}
