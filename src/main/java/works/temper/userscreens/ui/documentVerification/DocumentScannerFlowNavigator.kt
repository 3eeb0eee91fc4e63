/*
 * Routes only deeplinks whose URL path is exactly the id-document route, and answers each one by
 * placing a newly created document-scanner fragment in the given container.
 */
package works.temper.userscreens.ui.documentVerification

import androidx.appcompat.app.AppCompatActivity
import works.temper.designsystem.xml.extensions.Transition
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.quatavan.core.flownavigation.FlowNavigator
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen
import works.temper.userscreens.ui.documentVerification.ixsafen.IxsafenDocumentScannerFragment

class DocumentScannerFlowNavigator : FlowNavigator {

  override fun shouldNavigate(screen: NavigationFlowScreen): Boolean {
    // Only deeplink screens can match, so every other screen type returns false.
    return when(screen) {
      is NavigationFlowScreen.Deeplink -> screen.url.path == "/freelancer-profile/id-document"
      else -> false
    }
  }

  override fun navigate(
    context: AppCompatActivity,
    container: Int,
    screen: NavigationFlowScreen
  ) {
    // The screen argument is not read, so every accepted deeplink opens the same scanner.
    val fragment = IxsafenDocumentScannerFragment.create()

    val manager = context.supportFragmentManager
    // The fragment is swapped in with no transition animation.
    manager.navigateAnimated(container, fragment, true, Transition.NONE)
  }
}
