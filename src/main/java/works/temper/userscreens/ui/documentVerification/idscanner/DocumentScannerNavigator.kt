package works.temper.userscreens.ui.documentVerification.idscanner

import android.content.Context
import androidx.fragment.app.Fragment
import works.temper.quatavan.core.di.ModuleNavigator
import works.temper.userscreens.ui.documentVerification.core.MRZType

/** Opens the in-app ID check's screens (the app's DocumentScannerNavigatorImpl places them in the host). */
interface DocumentScannerNavigator : ModuleNavigator {
    fun openDocumentScanner(context: Context, fragment: Fragment)

    fun openDocumentCapture(context: Context, mrzType: MRZType)

    fun openIDUploadSuccess(context: Context, mrzType: MRZType)
}
