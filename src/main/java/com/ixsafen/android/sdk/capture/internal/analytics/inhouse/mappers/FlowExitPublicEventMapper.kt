/*
 * Turns an internal analytics event into a public ACTION event, carrying over only its step
 * property when present.
 */
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.mappers

import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEvent
import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEventType
import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsPropertyKey
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsEvent

internal class FlowExitPublicEventMapper : PublicAnalyticsEventMapper {
    override fun map(event: AnalyticsEvent): IxsafenAnalyticsEvent {
        // A missing step gives null through the nullable cast; a non-String value throws
        // ClassCastException.
        val step = event.properties["step"] as String?
        val properties = mutableMapOf<IxsafenAnalyticsPropertyKey, String>()
        if (step != null) {
            properties.put(
                IxsafenAnalyticsPropertyKey.STEP,
                step
            )
        }
        // Every event maps to ACTION; properties stay empty without a step.
        return IxsafenAnalyticsEvent(IxsafenAnalyticsEventType.ACTION, properties)
    }
}
