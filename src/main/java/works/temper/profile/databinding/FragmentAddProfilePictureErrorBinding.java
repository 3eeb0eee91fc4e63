/*
 * Gives typed access to the nine required views of the fragment_add_profile_picture_error layout,
 * whose root is a ConstraintLayout: two buttons, several text views, a separator and two
 * LinearLayouts. The inflate overloads inflate the layout and pass the root to bind. bind resolves
 * each child by id in a fixed order and builds the binding only if none is missing; otherwise it
 * throws a NullPointerException carrying the resource name of the first absent id.
 */
package works.temper.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import works.temper.profile.R;

public final class FragmentAddProfilePictureErrorBinding implements ViewBinding {
  /**
   * getRoot returns this with the ConstraintLayout type, so callers can use constraint-specific
   * APIs without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton chooseFromLibraryButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView photoErrorTextView;

  /**
   * photoLinearLayout and resolutionLinearLayout must really be LinearLayouts; findChildViewById's
   * result is cast to the local's type, so a different class with the same id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout photoLinearLayout;

  @NonNull
  public final TextView resolutionErrorTextView;

  @NonNull
  public final LinearLayout resolutionLinearLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final MaterialButton takePhotoButton;

  /**
   * Called only from bind with views already checked for null, which is what the NonNull
   * annotations on the fields rely on.
   */
  private FragmentAddProfilePictureErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton chooseFromLibraryButton, @NonNull TextView descriptionTextView,
      @NonNull TextView photoErrorTextView, @NonNull LinearLayout photoLinearLayout,
      @NonNull TextView resolutionErrorTextView, @NonNull LinearLayout resolutionLinearLayout,
      @NonNull View separatorView, @NonNull TextView subtitleTextView,
      @NonNull MaterialButton takePhotoButton) {
    this.rootView = rootView;
    this.chooseFromLibraryButton = chooseFromLibraryButton;
    this.descriptionTextView = descriptionTextView;
    this.photoErrorTextView = photoErrorTextView;
    this.photoLinearLayout = photoLinearLayout;
    this.resolutionErrorTextView = resolutionErrorTextView;
    this.resolutionLinearLayout = resolutionLinearLayout;
    this.separatorView = separatorView;
    this.subtitleTextView = subtitleTextView;
    this.takePhotoButton = takePhotoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddProfilePictureErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddProfilePictureErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached by hand below; parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_profile_picture_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddProfilePictureErrorBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Each lookup sets id first, so a break carries the failing id out. With only takePhotoButton
    // absent, the first eight lookups succeed and the ninth breaks with id equal to
    // R.id.takePhotoButton.
    missingId: {
      id = R.id.chooseFromLibraryButton;
      MaterialButton chooseFromLibraryButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseFromLibraryButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.photoErrorTextView;
      TextView photoErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (photoErrorTextView == null) {
        break missingId;
      }

      id = R.id.photoLinearLayout;
      LinearLayout photoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLinearLayout == null) {
        break missingId;
      }

      id = R.id.resolutionErrorTextView;
      TextView resolutionErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (resolutionErrorTextView == null) {
        break missingId;
      }

      id = R.id.resolutionLinearLayout;
      LinearLayout resolutionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (resolutionLinearLayout == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.takePhotoButton;
      MaterialButton takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown here.
      return new FragmentAddProfilePictureErrorBinding((ConstraintLayout) rootView,
          chooseFromLibraryButton, descriptionTextView, photoErrorTextView, photoLinearLayout,
          resolutionErrorTextView, resolutionLinearLayout, separatorView, subtitleTextView,
          takePhotoButton);
    }
    // Only a break reaches this line; the message names the view, for example
    // package:id/takePhotoButton, rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
