package payfinescreen

import android.os.Bundle
import androidx.navigation.NavArgs
import work.temper.navigation.params.PayFineParams

/** The pay-fine screen's arguments: the fine's match, client and date, under the main graph's params key. */
data class PayFineNavArgs(val payFineNavArgs: PayFineParams) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayFineNavArgs {
            bundle.classLoader = PayFineParams::class.java.classLoader
            @Suppress("DEPRECATION")
            val params = bundle.getParcelable<PayFineParams>("params")
                ?: throw IllegalArgumentException("Required argument \"params\" is missing")
            return PayFineNavArgs(params)
        }
    }
}
