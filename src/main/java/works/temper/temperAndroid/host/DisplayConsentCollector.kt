package works.temper.temperAndroid.host

import com.usercentrics.sdk.UsercentricsBanner
import kotlinx.coroutines.flow.FlowCollector

/** Shows the consent banner; the answer goes to [ConsentBannerCallback]. */
class DisplayConsentCollector(private val activity: HostActivity, private val kind: Int) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        UsercentricsBanner(activity).showFirstLayer(ConsentBannerCallback(activity))
    }
}
