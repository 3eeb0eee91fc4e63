/*
 * Supplies an Android Context from the stored SdkModule. get calls the static provideSdkContext,
 * which asks the module for its context and passes it through d.b.
 */
package com.ixsafen.android.sdk.capture.common.di;

import android.content.Context;

import com.ixsafen.dagger.a.b;
import com.ixsafen.dagger.a.d;

public final class SdkModule_ProvideSdkContextFactory implements b<Context> {
    private final SdkModule module;

    public SdkModule_ProvideSdkContextFactory(SdkModule module) {
        this.module = module;
    }

    public static SdkModule_ProvideSdkContextFactory create(SdkModule module) {
        return new SdkModule_ProvideSdkContextFactory(module);
    }

    /**
     * No providers are involved, so the result depends only on the module passed in.
     */
    public static Context provideSdkContext(SdkModule module) {
        return d.b(module.provideSdkContext());
    }

    @Override
    public Context get() {
        return provideSdkContext(this.module);
    }
}
