/*
 * Creates WelcomePresenter objects from a mix of injected and caller-supplied arguments. The
 * analytics interactor and remote config come from providers held since construction, while
 * WelcomeScreenOptions is passed to get() on each call. No factory interface is implemented, so
 * callers invoke get(options) directly.
 */
package com.ixsafen.android.sdk.capture.ui;

import com.ixsafen.android.sdk.capture.IxsafenRemoteConfig;
import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor;
import com.ixsafen.android.sdk.capture.ui.options.WelcomeScreenOptions;
import com.ixsafen.javax.inject.Provider;

public final class WelcomePresenter_Factory {
    private final Provider<AnalyticsInteractor> analyticsInteractorProvider;
    private final Provider<IxsafenRemoteConfig> ixsafenRemoteConfigProvider;

    public WelcomePresenter_Factory(Provider<AnalyticsInteractor> provider, Provider<IxsafenRemoteConfig> provider2) {
        this.analyticsInteractorProvider = provider;
        this.ixsafenRemoteConfigProvider = provider2;
    }

    public static WelcomePresenter_Factory create(Provider<AnalyticsInteractor> provider, Provider<IxsafenRemoteConfig> provider2) {
        return new WelcomePresenter_Factory(provider, provider2);
    }

    public static WelcomePresenter newInstance(AnalyticsInteractor analyticsInteractor, IxsafenRemoteConfig ixsafenRemoteConfig, WelcomeScreenOptions welcomeScreenOptions) {
        return new WelcomePresenter(analyticsInteractor, ixsafenRemoteConfig, welcomeScreenOptions);
    }

    /**
     * Each call reads both providers again; the options argument is forwarded exactly as given,
     * without any check here.
     */
    public WelcomePresenter get(WelcomeScreenOptions welcomeScreenOptions) {
        return newInstance(this.analyticsInteractorProvider.get(), this.ixsafenRemoteConfigProvider.get(), welcomeScreenOptions);
    }
}
