/*
 * Builds an IxsafenPresenter each time get is called. Each of the seven stored providers is asked
 * for one value, and those values go through the static provideIxsafenPresenter to the
 * SdkIxsafenProductionModule singleton, whose result is passed through d.b before being returned.
 * The class keeps no state beyond the providers set in its constructor. The static method lets
 * callers that already hold the seven objects build a presenter without any providers.
 */
package com.ixsafen.android.sdk.capture.common.di;

import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor;
import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager;
import com.ixsafen.android.sdk.capture.document.DocumentConfigurationManager;
import com.ixsafen.android.sdk.capture.internal.config.SDKConfigRepository;
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.android.sdk.capture.ui.IxsafenPresenter;
import com.ixsafen.android.sdk.capture.ui.camera.liveness.intro.LivenessIntroVideoRepository;
import com.ixsafen.android.sdk.capture.ui.nfc.NfcDataRepository;
import com.ixsafen.dagger.a.b;
import com.ixsafen.dagger.a.d;
import com.ixsafen.javax.inject.Provider;

/**
 * Supplies the IxsafenPresenter built by the SdkIxsafenProductionModule singleton from seven
 * collaborators. They cover analytics, runtime permissions, the liveness intro video, document
 * configuration, SDK configuration, NFC data and scheduling.
 */
public final class SdkIxsafenProductionModule_ProvideIxsafenPresenterFactory implements b<IxsafenPresenter> {
    /**
     * Each field holds the provider for one presenter argument; they are final and read only in
     * get, so the set of inputs is fixed at construction.
     */
    private final Provider<AnalyticsInteractor> analyticsInteractorProvider;
    private final Provider<RuntimePermissionsManager> runtimePermissionsManagerProvider;
    private final Provider<LivenessIntroVideoRepository> livenessIntroVideoRepositoryProvider;
    private final Provider<DocumentConfigurationManager> documentConfigurationManagerProvider;
    private final Provider<SDKConfigRepository> sdkConfigRepositoryProvider;
    private final Provider<NfcDataRepository> nfcDataRepositoryProvider;
    private final Provider<SchedulersProvider> schedulersProvider;

    public SdkIxsafenProductionModule_ProvideIxsafenPresenterFactory(Provider<AnalyticsInteractor> analyticsInteractorProvider, Provider<RuntimePermissionsManager> runtimePermissionsManagerProvider, Provider<LivenessIntroVideoRepository> livenessIntroVideoRepositoryProvider, Provider<DocumentConfigurationManager> documentConfigurationManagerProvider, Provider<SDKConfigRepository> sdkConfigRepositoryProvider, Provider<NfcDataRepository> nfcDataRepositoryProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.analyticsInteractorProvider = analyticsInteractorProvider;
        this.runtimePermissionsManagerProvider = runtimePermissionsManagerProvider;
        this.livenessIntroVideoRepositoryProvider = livenessIntroVideoRepositoryProvider;
        this.documentConfigurationManagerProvider = documentConfigurationManagerProvider;
        this.sdkConfigRepositoryProvider = sdkConfigRepositoryProvider;
        this.nfcDataRepositoryProvider = nfcDataRepositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Equivalent to calling the constructor; it adds no checks or caching of its own.
     */
    public static SdkIxsafenProductionModule_ProvideIxsafenPresenterFactory create(Provider<AnalyticsInteractor> analyticsInteractorProvider, Provider<RuntimePermissionsManager> runtimePermissionsManagerProvider, Provider<LivenessIntroVideoRepository> livenessIntroVideoRepositoryProvider, Provider<DocumentConfigurationManager> documentConfigurationManagerProvider, Provider<SDKConfigRepository> sdkConfigRepositoryProvider, Provider<NfcDataRepository> nfcDataRepositoryProvider, Provider<SchedulersProvider> schedulersProvider) {
        return new SdkIxsafenProductionModule_ProvideIxsafenPresenterFactory(analyticsInteractorProvider, runtimePermissionsManagerProvider, livenessIntroVideoRepositoryProvider, documentConfigurationManagerProvider, sdkConfigRepositoryProvider, nfcDataRepositoryProvider, schedulersProvider);
    }

    /**
     * Needs no factory instance, since the module is reached through its static INSTANCE; the
     * arguments are forwarded in the order they are declared.
     */
    public static IxsafenPresenter provideIxsafenPresenter(AnalyticsInteractor analyticsInteractor, RuntimePermissionsManager runtimePermissionsManager, LivenessIntroVideoRepository livenessIntroVideoRepository, DocumentConfigurationManager documentConfigurationManager, SDKConfigRepository sdkConfigRepository, NfcDataRepository nfcDataRepository, SchedulersProvider schedulersProvider) {
        return d.b(SdkIxsafenProductionModule.INSTANCE.provideIxsafenPresenter(analyticsInteractor, runtimePermissionsManager, livenessIntroVideoRepository, documentConfigurationManager, sdkConfigRepository, nfcDataRepository, schedulersProvider));
    }

    @Override
    public IxsafenPresenter get() {
        // Providers are called left to right in parameter order, from analytics to schedulers,
        // once each per get, so every presenter is built from freshly requested inputs; if one
        // provider throws, the later ones are not called and no presenter is built.
        return provideIxsafenPresenter(this.analyticsInteractorProvider.get(), this.runtimePermissionsManagerProvider.get(), this.livenessIntroVideoRepositoryProvider.get(), this.documentConfigurationManagerProvider.get(), this.sdkConfigRepositoryProvider.get(), this.nfcDataRepositoryProvider.get(), this.schedulersProvider.get());
    }
}
