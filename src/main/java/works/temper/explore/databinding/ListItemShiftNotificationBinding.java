/*
 * Binds the shift notification list item, a ConstraintLayout holding two MaterialTextViews.
 * inflate creates the view and passes it to bind. bind exposes the root under a second name, then
 * looks up the title and update views. A missing view stops binding with a NullPointerException
 * naming it; otherwise the private constructor receives all four references.
 */
package works.temper.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import works.temper.explore.R;

public final class ListItemShiftNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, reached without a lookup.
   */
  @NonNull
  public final ConstraintLayout ivClientImage;

  @NonNull
  public final MaterialTextView tvNotificationItemTitle;

  @NonNull
  public final MaterialTextView tvNotificationUpdate;

  /**
   * Private; bind invokes it only once both text views are found.
   */
  private ListItemShiftNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ivClientImage,
      @NonNull MaterialTextView tvNotificationItemTitle,
      @NonNull MaterialTextView tvNotificationUpdate) {
    this.rootView = rootView;
    this.ivClientImage = ivClientImage;
    this.tvNotificationItemTitle = tvNotificationItemTitle;
    this.tvNotificationUpdate = tvNotificationUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShiftNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the item root that bind expects; attaching in
    // inflate would return the parent.
    View root = inflater.inflate(R.layout.list_item_shift_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShiftNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a wrong root class fails with ClassCastException before either lookup.
      ConstraintLayout ivClientImage = (ConstraintLayout) rootView;

      id = R.id.tvNotificationItemTitle;
      // Returns null when no descendant carries this id, which sends control to the error path.
      MaterialTextView tvNotificationItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationItemTitle == null) {
        break missingId;
      }

      // Checked second, so it is reported only if the title was found.
      id = R.id.tvNotificationUpdate;
      MaterialTextView tvNotificationUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationUpdate == null) {
        break missingId;
      }

      return new ListItemShiftNotificationBinding((ConstraintLayout) rootView, ivClientImage,
          tvNotificationItemTitle, tvNotificationUpdate);
    }
    // Looks up the resource name of the failed id, for example one ending in
    // id/tvNotificationUpdate, to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
