/*
 * Routes an activity result back into an AddOrEditCertificateFragment, with kind choosing how the
 * untyped result is read. Kind 0 reads a Boolean capture outcome and forwards fragment.photoUri to
 * the view model. Kind 1 reads a Boolean permission grant, makes a temp image Uri and launches
 * imageLauncher with it. Any other kind reads a nullable Uri and forwards it.
 */
package app.compose

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import works.temper.quatavan.core.ext.getTempImageUri
import works.temper.profile.ui.certificates.addOrEditCertificate.AddOrEditCertificateFragment

class CertificateResultCallback(
    private val fragment: AddOrEditCertificateFragment,
    private val kind: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val success = result as Boolean
                if (success) {
                    fragment.photoUri?.let {
                        fragment.viewModel.onFileSelected(
                            path = it.toString()
                        )
                    }
                }
            }
            1 -> {
                val granted = result as Boolean
                if (granted) {
                    // Kind 0 reads fragment.photoUri, so the new Uri is stored on the fragment
                    // rather than only passed to the launcher.
                    fragment.photoUri = fragment.requireContext().getTempImageUri(null)
                    fragment.imageLauncher.launch(fragment.photoUri!!)
                }
            }
            else -> {
                // A null Uri forwards nothing.
                val uri = result as Uri?
                if (uri != null) {
                    fragment.viewModel.onFileSelected(
                        path = uri.toString()
                    )
                }
            }
        }
    }
}
