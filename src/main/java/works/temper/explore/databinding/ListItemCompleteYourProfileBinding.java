/*
 * Binds the profile-completion list item layout, whose root is a LinearLayout, to typed references
 * for a button, a circular progress indicator and a Space. inflate builds the view and hands it to
 * bind. bind resolves the three children in a fixed order and builds the object only when all
 * three are present; otherwise it throws, naming the first missing id.
 */
package works.temper.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import works.temper.explore.R;

public final class ListItemCompleteYourProfileBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to LinearLayout, so any other root class
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton completeButton;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final Space topDividerSpace;

  /**
   * Reached only from bind, after every child has been checked against null.
   */
  private ListItemCompleteYourProfileBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton completeButton,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull Space topDividerSpace) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.progressIndicator = progressIndicator;
    this.topDividerSpace = topDividerSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCompleteYourProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view: with no parent, no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCompleteYourProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true, so the returned view is the item root
    // itself, which bind needs, and not the parent.
    View root = inflater.inflate(R.layout.list_item_complete_your_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCompleteYourProfileBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that came back null.
    int id;
    // The order of the lookups below decides which id is reported when more than one view is
    // absent.
    missingId: {
      id = R.id.completeButton;
      MaterialButton completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.topDividerSpace;
      Space topDividerSpace = ViewBindings.findChildViewById(rootView, id);
      if (topDividerSpace == null) {
        break missingId;
      }

      return new ListItemCompleteYourProfileBinding((LinearLayout) rootView, completeButton,
          progressIndicator, topDividerSpace);
    }
    // Converts the failing id to its resource name, for example one ending in id/topDividerSpace,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
