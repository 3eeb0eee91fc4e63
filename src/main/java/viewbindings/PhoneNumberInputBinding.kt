package viewbindings

import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import works.temper.designsystem.xml.error.ErrorStateWidget
import works.temper.designsystem.xml.splash.SplashView

/** The host layout's views: the navigation host, the error and maintenance states and the splash. */
class PhoneNumberInputBinding(
    private val rootView: FrameLayout,
    val contentContainer: FragmentContainerView,
    val errorStateWidget: ErrorStateWidget,
    val maintenanceScreenView: ComposeView,
    val splashScreenView: SplashView,
    kind: Int,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
