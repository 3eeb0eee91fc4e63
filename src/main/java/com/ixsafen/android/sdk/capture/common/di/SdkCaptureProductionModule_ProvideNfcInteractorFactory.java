/*
 * Produces an NfcInteractor on demand. get pulls an NfcAdapter and a PassportNfcReader from the
 * two stored providers and hands them to the static provideNfcInteractor. That method asks the
 * SdkCaptureProductionModule singleton to build the interactor and returns the result after
 * passing it through d.b.
 */
package com.ixsafen.android.sdk.capture.common.di;

import android.nfc.NfcAdapter;

import com.ixsafen.android.sdk.capture.internal.nfc.NfcInteractor;
import com.ixsafen.android.sdk.capture.internal.nfc.PassportNfcReader;
import com.ixsafen.dagger.a.b;
import com.ixsafen.dagger.a.d;
import com.ixsafen.javax.inject.Provider;

public final class SdkCaptureProductionModule_ProvideNfcInteractorFactory implements b<NfcInteractor> {
    private final Provider<NfcAdapter> nfcAdapterProvider;
    private final Provider<PassportNfcReader> passportReaderProvider;

    public SdkCaptureProductionModule_ProvideNfcInteractorFactory(Provider<NfcAdapter> nfcAdapterProvider, Provider<PassportNfcReader> passportReaderProvider) {
        this.nfcAdapterProvider = nfcAdapterProvider;
        this.passportReaderProvider = passportReaderProvider;
    }

    public static SdkCaptureProductionModule_ProvideNfcInteractorFactory create(Provider<NfcAdapter> nfcAdapterProvider, Provider<PassportNfcReader> passportReaderProvider) {
        return new SdkCaptureProductionModule_ProvideNfcInteractorFactory(nfcAdapterProvider, passportReaderProvider);
    }

    public static NfcInteractor provideNfcInteractor(NfcAdapter nfcAdapter, PassportNfcReader passportNfcReader) {
        return d.b(SdkCaptureProductionModule.INSTANCE.provideNfcInteractor(nfcAdapter, passportNfcReader));
    }

    @Override
    public NfcInteractor get() {
        // Both providers are queried on every get call, adapter first and then reader, so this
        // factory caches neither the inputs nor the interactor; any reuse depends on what the
        // providers return.
        return provideNfcInteractor(this.nfcAdapterProvider.get(), this.passportReaderProvider.get());
    }
}
