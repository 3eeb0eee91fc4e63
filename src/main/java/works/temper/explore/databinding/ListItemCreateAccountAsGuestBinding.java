/*
 * Binds the guest account prompt list item, a ConstraintLayout holding three text views and an
 * image view. inflate creates the view and passes it to bind. bind looks up four children by id
 * and reuses the root itself as a fifth reference. Construction happens only after all four
 * lookups succeed; the first null ends binding with a NullPointerException that names that id.
 */
package works.temper.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import works.temper.explore.R;

public final class ListItemCreateAccountAsGuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView callToAction;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MaterialTextView description;

  /**
   * Points at the same object as the root, not at a separate child view.
   */
  @NonNull
  public final ConstraintLayout ivClientImage;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private; bind is its only caller and passes the root twice, once as rootView and once as
   * ivClientImage.
   */
  private ListItemCreateAccountAsGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView callToAction, @NonNull ImageView close,
      @NonNull MaterialTextView description, @NonNull ConstraintLayout ivClientImage,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.callToAction = callToAction;
    this.close = close;
    this.description = description;
    this.ivClientImage = ivClientImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCreateAccountAsGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCreateAccountAsGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the returned view as the item root;
    // attaching in inflate would return the parent instead.
    View root = inflater.inflate(R.layout.list_item_create_account_as_guest, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCreateAccountAsGuestBinding bind(@NonNull View rootView) {
    // After a break this holds the id of the lookup that failed, since each lookup assigns it
    // first.
    int id;
    missingId: {
      id = R.id.callToAction;
      MaterialTextView callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, because findChildViewById searches only
      // descendants. No null check is needed, and a root of any other class throws
      // ClassCastException here.
      ConstraintLayout ivClientImage = (ConstraintLayout) rootView;

      // Looked up after the root cast, so a missing title is reported only when the three earlier
      // lookups succeeded.
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemCreateAccountAsGuestBinding((ConstraintLayout) rootView, callToAction,
          close, description, ivClientImage, title);
    }
    // Resolves the failing id to its resource name for the message, such as one ending in
    // id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
