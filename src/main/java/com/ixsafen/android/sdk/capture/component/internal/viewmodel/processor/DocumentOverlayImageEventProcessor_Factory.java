/*
 * Builds DocumentOverlayImageEventProcessor instances from the two providers it holds since
 * construction. get() asks each provider for a value on every call and passes both to newInstance,
 * so whether processors share a descriptor or schedulers object depends only on what those
 * providers return.
 */
package com.ixsafen.android.sdk.capture.component.internal.viewmodel.processor;

import com.ixsafen.android.sdk.capture.component.internal.viewmodel.model.DocumentCaptureDescriptor;
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.dagger.a.b;
import com.ixsafen.javax.inject.Provider;

public final class DocumentOverlayImageEventProcessor_Factory implements b<DocumentOverlayImageEventProcessor> {
    private final Provider<DocumentCaptureDescriptor> documentCaptureDescriptorProvider;
    private final Provider<SchedulersProvider> schedulersProvider;

    public DocumentOverlayImageEventProcessor_Factory(Provider<DocumentCaptureDescriptor> provider, Provider<SchedulersProvider> provider2) {
        this.documentCaptureDescriptorProvider = provider;
        this.schedulersProvider = provider2;
    }

    public static DocumentOverlayImageEventProcessor_Factory create(Provider<DocumentCaptureDescriptor> provider, Provider<SchedulersProvider> provider2) {
        return new DocumentOverlayImageEventProcessor_Factory(provider, provider2);
    }

    /**
     * Static, so a caller that already holds both values can build a processor without creating a
     * factory or providers.
     */
    public static DocumentOverlayImageEventProcessor newInstance(DocumentCaptureDescriptor descriptor, SchedulersProvider schedulersProvider) {
        return new DocumentOverlayImageEventProcessor(descriptor, schedulersProvider);
    }

    @Override
    public DocumentOverlayImageEventProcessor get() {
        // The descriptor provider is read before the schedulers provider, matching the
        // constructor's argument order.
        return newInstance(this.documentCaptureDescriptorProvider.get(), this.schedulersProvider.get());
    }
}
