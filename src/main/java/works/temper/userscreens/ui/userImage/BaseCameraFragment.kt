/*
 * Gives photo screens two entry points: choosePhoto opens the content picker for images, and
 * requestCameraPermission asks for the camera and, if granted, takes a preview bitmap. Subclasses
 * receive the result as a Uri through onImageFromGallerySelected or onPhotoCaptured. The launchers
 * are registered as fields during construction, as the activity-result API requires before the
 * fragment is created. onAttach injects the navigator from IdentityScreensGraph.
 */
package works.temper.userscreens.ui.userImage

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import java.io.File
import javax.inject.Inject
import works.temper.userscreens.di.IdentityScreensGraph
import works.temper.userscreens.ui.base.UserScreenBaseFragment
import works.temper.userscreens.ui.userImage.navigator.UserImageNavigator

/**
 * The photo screens' base: the worker picks an image from the library, or takes one with the
 * camera once it may use it; the screen gets it as a uri.
 */
abstract class BaseCameraFragment : UserScreenBaseFragment() {

    @Inject
    lateinit var navigator: UserImageNavigator

    abstract fun getToolbarView(): Toolbar

    internal override val toolbarView: Toolbar? get() = getToolbarView()

    /**
     * A null uri, as when the picker is cancelled, is ignored.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let(::onImageFromGallerySelected)
    }

    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        bitmap ?: return@registerForActivityResult
        // Writes the bitmap as a JPEG at quality 90 into a new temp file in the cache directory,
        // then passes its file Uri on.
        val file = File.createTempFile("capture", ".jpg", requireContext().cacheDir)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        onPhotoCaptured(Uri.fromFile(file))
    }

    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) takePicture.launch(null)
    }

    fun choosePhoto() = pickImage.launch("image/*")

    fun requestCameraPermission() = cameraPermission.launch(Manifest.permission.CAMERA)

    abstract fun onImageFromGallerySelected(uri: Uri)

    abstract fun onPhotoCaptured(uri: Uri)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        IdentityScreensGraph.get(context).inject(this)
    }

    private companion object {
        const val JPEG_QUALITY = 90
    }
}
