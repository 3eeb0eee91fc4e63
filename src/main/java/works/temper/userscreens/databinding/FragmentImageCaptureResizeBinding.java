/*
 * Wraps the views of fragment_image_capture_resize under a RelativeLayout root: a TextView, a
 * CropLayout from the cropme library, a MaterialButton, an upload LoadingButton and a toolbar.
 * Both inflate overloads end in bind, which finds each child in order and then calls the private
 * constructor. The first absent child raises a NullPointerException with its resource name.
 */
package works.temper.userscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.takusemba.cropme.CropLayout;

import works.temper.designsystem.xml.button.LoadingButton;
import works.temper.userscreens.R;

public final class FragmentImageCaptureResizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adjustImageText;

  @NonNull
  public final MaterialButton btnChooseAnotherPhoto;

  @NonNull
  public final LoadingButton btnUploadPhoto;

  /**
   * Typed as the library's CropLayout, so the layout must use that class or a subclass under
   * userImage, or bind throws ClassCastException.
   */
  @NonNull
  public final CropLayout userImage;

  @NonNull
  public final Toolbar viewToolbar;

  private FragmentImageCaptureResizeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adjustImageText, @NonNull MaterialButton btnChooseAnotherPhoto,
      @NonNull LoadingButton btnUploadPhoto, @NonNull CropLayout userImage,
      @NonNull Toolbar viewToolbar) {
    this.rootView = rootView;
    this.adjustImageText = adjustImageText;
    this.btnChooseAnotherPhoto = btnChooseAnotherPhoto;
    this.btnUploadPhoto = btnUploadPhoto;
    this.userImage = userImage;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageCaptureResizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the inflater turns none of the root's XML layout_ attributes
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageCaptureResizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_capture_resize, parent, false);
    if (attachToParent) {
      // Only for attachToParent true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageCaptureResizeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.adjustImageText;
      TextView adjustImageText = ViewBindings.findChildViewById(rootView, id);
      if (adjustImageText == null) {
        break missingId;
      }

      id = R.id.btnChooseAnotherPhoto;
      MaterialButton btnChooseAnotherPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseAnotherPhoto == null) {
        break missingId;
      }

      id = R.id.btnUploadPhoto;
      // Checked after btnChooseAnotherPhoto, so if both buttons are missing, the error names
      // btnChooseAnotherPhoto.
      LoadingButton btnUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPhoto == null) {
        break missingId;
      }

      id = R.id.userImage;
      CropLayout userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      Toolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // All five children were found. The root is cast last, so a root of another class fails with
      // ClassCastException instead of the missing-view error.
      return new FragmentImageCaptureResizeBinding((RelativeLayout) rootView, adjustImageText,
          btnChooseAnotherPhoto, btnUploadPhoto, userImage, viewToolbar);
    }
    // getResourceName turns the int id left by the break back into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
