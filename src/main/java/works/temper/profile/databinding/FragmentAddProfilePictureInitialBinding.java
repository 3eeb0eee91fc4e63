/*
 * Wraps the views of the initial add-profile-picture screen: a ConstraintLayout root holding two
 * MaterialButtons and two TextViews. Either inflate call builds the layout and passes its root to
 * bind, and bind can also be called directly on a tree inflated elsewhere. bind finds every
 * required child once, so callers read the public final fields afterwards instead of searching
 * again.
 */
package works.temper.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import works.temper.profile.R;

@SuppressWarnings("all")
public final class FragmentAddProfilePictureInitialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton chooseFromLibraryButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final MaterialButton takePhotoButton;

  private FragmentAddProfilePictureInitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton chooseFromLibraryButton, @NonNull TextView descriptionTextView,
      @NonNull TextView subtitleTextView, @NonNull MaterialButton takePhotoButton) {
    this.rootView = rootView;
    this.chooseFromLibraryButton = chooseFromLibraryButton;
    this.descriptionTextView = descriptionTextView;
    this.subtitleTextView = subtitleTextView;
    this.takePhotoButton = takePhotoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddProfilePictureInitialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddProfilePictureInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs; with true
    // it would return parent instead. The parent still supplies layout params, and it must be
    // non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.fragment_add_profile_picture_initial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddProfilePictureInitialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so breaking out leaves id pointing at the first
    // absent view and skips the later lookups.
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

      return new FragmentAddProfilePictureInitialBinding((ConstraintLayout) rootView,
          chooseFromLibraryButton, descriptionTextView, subtitleTextView, takePhotoButton);
    }
    // Only reached through a break; the numeric id is turned into its resource name so the
    // exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
