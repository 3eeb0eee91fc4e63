/*
 * Binds the upload step of adding a profile picture: a ConstraintLayout root with a
 * MaterialButton, a Space, a TextView, a LoadingButton, a CropLayout and an ImageView. Instances
 * come only from bind, which the inflate methods call after building
 * R.layout.fragment_add_profile_picture_upload, and the private constructor just stores the views
 * bind found. Each public field is final and set once.
 */
package works.temper.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.takusemba.cropme.CropLayout;

import works.temper.designsystem.xml.button.LoadingButton;
import works.temper.profile.R;

@SuppressWarnings("all")
public final class FragmentAddProfilePictureUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton chooseAnotherPhotoButton;

  /**
   * A Space draws nothing, but it has an id in the layout and bind requires it like any other
   * view.
   */
  @NonNull
  public final Space cropSpace;

  @NonNull
  public final TextView dragOrResizeTextView;

  @NonNull
  public final LoadingButton uploadPhotoButton;

  @NonNull
  public final CropLayout userImageCropLayout;

  @NonNull
  public final ImageView userImageView;

  private FragmentAddProfilePictureUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton chooseAnotherPhotoButton, @NonNull Space cropSpace,
      @NonNull TextView dragOrResizeTextView, @NonNull LoadingButton uploadPhotoButton,
      @NonNull CropLayout userImageCropLayout, @NonNull ImageView userImageView) {
    this.rootView = rootView;
    this.chooseAnotherPhotoButton = chooseAnotherPhotoButton;
    this.cropSpace = cropSpace;
    this.dragOrResizeTextView = dragOrResizeTextView;
    this.uploadPhotoButton = uploadPhotoButton;
    this.userImageCropLayout = userImageCropLayout;
    this.userImageView = userImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddProfilePictureUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root for the caller to add to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddProfilePictureUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the root itself, so bind receives the layout's root rather than the
    // parent; addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_profile_picture_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddProfilePictureUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are looked up in alphabetical order of their names; if both cropSpace and
    // userImageView are absent, the break happens at cropSpace and the later lookup never runs.
    missingId: {
      id = R.id.chooseAnotherPhotoButton;
      // findChildViewById infers the view type from this assignment, so an element of a different
      // class under this id fails with ClassCastException rather than returning null.
      MaterialButton chooseAnotherPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseAnotherPhotoButton == null) {
        break missingId;
      }

      id = R.id.cropSpace;
      Space cropSpace = ViewBindings.findChildViewById(rootView, id);
      if (cropSpace == null) {
        break missingId;
      }

      id = R.id.dragOrResizeTextView;
      TextView dragOrResizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dragOrResizeTextView == null) {
        break missingId;
      }

      id = R.id.uploadPhotoButton;
      LoadingButton uploadPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoButton == null) {
        break missingId;
      }

      id = R.id.userImageCropLayout;
      CropLayout userImageCropLayout = ViewBindings.findChildViewById(rootView, id);
      if (userImageCropLayout == null) {
        break missingId;
      }

      id = R.id.userImageView;
      ImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      return new FragmentAddProfilePictureUploadBinding((ConstraintLayout) rootView,
          chooseAnotherPhotoButton, cropSpace, dragOrResizeTextView, uploadPhotoButton,
          userImageCropLayout, userImageView);
    }
    // id still holds the id of the view that failed, so the message names exactly that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
