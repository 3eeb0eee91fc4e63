// Stand-in for an internal class of the Intercom SDK (io.intercom.android.sdk.overlay) that the
// code's merged dispatchers name: the in-app overlay. With no messenger it shows nothing.
package io.intercom.android.sdk.overlay

import android.view.ViewGroup
import io.intercom.android.sdk.identity.AppConfig
import io.intercom.android.sdk.models.OverlayState
import io.intercom.android.sdk.store.Store

class OverlayPresenter {
    companion object {
        @JvmStatic
        fun b(presenter: OverlayPresenter, appConfig: AppConfig) {}

        @JvmStatic
        fun c(presenter: OverlayPresenter, store: Store, state: OverlayState) {}

        @JvmStatic
        fun e(presenter: OverlayPresenter, root: ViewGroup, index: Int?) {}
    }
}
