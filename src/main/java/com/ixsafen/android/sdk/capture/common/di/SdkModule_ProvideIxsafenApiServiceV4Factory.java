/*
 * Produces an IxsafenApiService through SdkModule.provideIxsafenApiServiceV4. get reads one value
 * from each of four providers, and the static provideIxsafenApiServiceV4 forwards them with the
 * stored module and passes the result through d.b.
 */
package com.ixsafen.android.sdk.capture.common.di;

import com.ixsafen.android.sdk.capture.analytics.IdentityInteractor;
import com.ixsafen.android.sdk.capture.network.IxsafenApiService;
import com.ixsafen.android.sdk.capture.token.IxsafenTokenProvider;
import com.ixsafen.android.sdk.capture.token.TokenExpirationHandler;
import com.ixsafen.api.client.IxsafenAPI;
import com.ixsafen.dagger.a.b;
import com.ixsafen.dagger.a.d;
import com.ixsafen.javax.inject.Provider;

/**
 * Supplies the IxsafenApiService built by SdkModule.provideIxsafenApiServiceV4. It takes the same
 * inputs and returns the same type as the non-V4 factory, so only the module method it calls tells
 * the two apart.
 */
public final class SdkModule_ProvideIxsafenApiServiceV4Factory implements b<IxsafenApiService> {
    /**
     * Held directly rather than behind a provider, so every service this factory returns comes
     * from the same SdkModule object.
     */
    private final SdkModule module;
    private final Provider<IxsafenAPI> ixsafenApiProvider;
    private final Provider<IdentityInteractor> identityInteractorProvider;
    private final Provider<IxsafenTokenProvider> tokenProvider;
    private final Provider<TokenExpirationHandler> expirationHandlerProvider;

    /**
     * Parameter order puts the token provider before the identity interactor, opposite to the
     * field declarations; create and the static method keep that same order.
     */
    public SdkModule_ProvideIxsafenApiServiceV4Factory(SdkModule module, Provider<IxsafenAPI> ixsafenApiProvider, Provider<IxsafenTokenProvider> tokenProvider, Provider<IdentityInteractor> identityInteractorProvider, Provider<TokenExpirationHandler> expirationHandlerProvider) {
        this.module = module;
        this.ixsafenApiProvider = ixsafenApiProvider;
        this.tokenProvider = tokenProvider;
        this.identityInteractorProvider = identityInteractorProvider;
        this.expirationHandlerProvider = expirationHandlerProvider;
    }

    public static SdkModule_ProvideIxsafenApiServiceV4Factory create(SdkModule module, Provider<IxsafenAPI> ixsafenApiProvider, Provider<IxsafenTokenProvider> tokenProvider, Provider<IdentityInteractor> identityInteractorProvider, Provider<TokenExpirationHandler> expirationHandlerProvider) {
        return new SdkModule_ProvideIxsafenApiServiceV4Factory(module, ixsafenApiProvider, tokenProvider, identityInteractorProvider, expirationHandlerProvider);
    }

    /**
     * Callers that already hold a module and the four inputs can use this without building a
     * factory; the module is dereferenced here, so a null module fails at this call.
     */
    public static IxsafenApiService provideIxsafenApiServiceV4(SdkModule module, IxsafenAPI ixsafenApi, IxsafenTokenProvider tokenProvider, IdentityInteractor identityInteractor, TokenExpirationHandler expirationHandler) {
        return d.b(module.provideIxsafenApiServiceV4(ixsafenApi, tokenProvider, identityInteractor, expirationHandler));
    }

    @Override
    public IxsafenApiService get() {
        // Each get requests all four inputs again, so whether services share them across calls
        // depends on the providers.
        return provideIxsafenApiServiceV4(this.module, this.ixsafenApiProvider.get(), this.tokenProvider.get(), this.identityInteractorProvider.get(), this.expirationHandlerProvider.get());
    }
}
