/*
 * Supplies a TimestampProvider, a type from the liveness camera package, from the stored
 * SdkModule. get delegates to the static provideTimestampProvider, which asks the module for one
 * and passes it through d.b.
 */
package com.ixsafen.android.sdk.capture.common.di;

import com.ixsafen.android.sdk.capture.ui.camera.liveness.TimestampProvider;
import com.ixsafen.dagger.a.b;
import com.ixsafen.dagger.a.d;

public final class SdkModule_ProvideTimestampProviderFactory implements b<TimestampProvider> {
    private final SdkModule module;

    public SdkModule_ProvideTimestampProviderFactory(SdkModule module) {
        this.module = module;
    }

    public static SdkModule_ProvideTimestampProviderFactory create(SdkModule module) {
        return new SdkModule_ProvideTimestampProviderFactory(module);
    }

    public static TimestampProvider provideTimestampProvider(SdkModule module) {
        return d.b(module.provideTimestampProvider());
    }

    @Override
    public TimestampProvider get() {
        // The factory adds no caching, so each get call asks the module again.
        return provideTimestampProvider(this.module);
    }
}
