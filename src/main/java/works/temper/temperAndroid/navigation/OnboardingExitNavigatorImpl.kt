package works.temper.temperAndroid.navigation

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import works.temper.temperAndroid.R
import works.temper.userscreens.ui.exitdialog.OnboardingExitNavigator

class OnboardingExitNavigatorImpl : OnboardingExitNavigator {
    /**
     * Leaves sign-up for the get-started screen: the onboarding steps stacked over the host are
     * dropped, and the host's graph starts again at get started. The context must be the host.
     */
    override fun exitOnboarding(context: Context) {
        val activity = context as AppCompatActivity
        activity.supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        activity.findNavController(R.id.nav_host).navigate(
            R.id.fragment_get_started, null,
            navOptions { popUpTo(R.id.nav_graph_main) { inclusive = true } },
        )
    }
}
