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
     * ClassCastException. Fragments are placed over its nav_host, each on the back stack, so that
     * closing the flow's screens brings the host's graph back.
     */
    override fun openDocumentScanner(context: Context, fragment: Fragment) {
        (context as AppCompatActivity).supportFragmentManager
            .navigateAnimated(
                R.id.nav_host, fragment, true
            )
    }

    override fun openDocumentCapture(context: Context, mrzType: MRZType) {
        (context as AppCompatActivity).supportFragmentManager
            .navigateAnimated(
                R.id.nav_host,
                DocumentCaptureRootFragment.create(mrzType),
                true
            )
    }

    override fun openIDUploadSuccess(context: Context, mrzType: MRZType) {
        (context as AppCompatActivity).supportFragmentManager
            .navigateAnimated(
                R.id.nav_host,
                IDUploadSuccessFragment.create(mrzType),
                true
            )
    }
}
