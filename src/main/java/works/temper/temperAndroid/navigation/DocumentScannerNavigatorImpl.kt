package works.temper.temperAndroid.navigation

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import androidx.fragment.app.Fragment
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.temperAndroid.R
import works.temper.userscreens.ui.documentVerification.core.MRZType
import works.temper.userscreens.ui.documentVerification.idapproval.IDUploadSuccessFragment
import works.temper.userscreens.ui.documentVerification.idcapture.DocumentCaptureRootFragment
import works.temper.userscreens.ui.documentVerification.idscanner.DocumentScannerNavigator

class DocumentScannerNavigatorImpl: DocumentScannerNavigator {
    /**
     * Every method casts the context to AppCompatActivity, so any other context throws
     * ClassCastException. Fragments are placed in its contentContainer.
     */
    override fun openDocumentScanner(context: Context, fragment: Fragment) {
        (context as AppCompatActivity).supportFragmentManager
            .navigateAnimated(
                R.id.nav_host, fragment, true
            )
    }

    /**
     * This passes false as the last navigateAnimated argument, as openIDUploadSuccess does, while
     * openDocumentScanner passes true.
     */
    override fun openDocumentCapture(context: Context, mrzType: MRZType) {
        (context as AppCompatActivity).supportFragmentManager
            .navigateAnimated(
                R.id.nav_host,
                DocumentCaptureRootFragment.create(mrzType),
                false
            )
    }

    override fun openIDUploadSuccess(context: Context, mrzType: MRZType) {
        (context as AppCompatActivity).supportFragmentManager
            .navigateAnimated(
                R.id.nav_host,
                IDUploadSuccessFragment.create(mrzType),
                false
            )
    }
}
