/*
 * Binds the add-to-calendar item layout: a FrameLayout root holding another FrameLayout and a
 * TextView. inflate builds R.layout.item_add_to_calendar and delegates to bind. bind checks both
 * children and reports the first missing id.
 */
package works.temper.shiftdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.shiftdetail.R;

public final class ItemAddToCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout actionButton;

  @NonNull
  public final TextView actionButtonTv;

  private ItemAddToCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout actionButton, @NonNull TextView actionButtonTv) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionButtonTv = actionButtonTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddToCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddToCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root keeps the parent's layout params. Attaching is done by
    // hand, and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_add_to_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddToCalendarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view for the message
    // below.
    missingId: {
      id = R.id.actionButton;
      FrameLayout actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionButtonTv;
      TextView actionButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a FrameLayout.
      return new ItemAddToCalendarBinding((FrameLayout) rootView, actionButton, actionButtonTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
