/*
 * Binds view_home_bottom_navigation_item, a ConstraintLayout with two ImageViews and a TextView.
 * The inflate overloads build a fresh tree and forward its root to bind, which resolves the three
 * ids in order and builds the binding. Each call yields a separate tree and binding, so one is
 * needed per item shown.
 */
package works.temper.temperAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.temperAndroid.R;

public final class ViewHomeBottomNavigationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView eventImageView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabTextView;

  private ViewHomeBottomNavigationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView eventImageView, @NonNull ImageView tabIcon,
      @NonNull TextView tabTextView) {
    this.rootView = rootView;
    this.eventImageView = eventImageView;
    this.tabIcon = tabIcon;
    this.tabTextView = tabTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take that parent's layout parameters without being
    // attached; addView below does the attaching when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_bottom_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBottomNavigationItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      // The order is eventImageView, tabIcon, tabTextView, so with eventImageView and tabTextView
      // both absent, the message names eventImageView.
      id = R.id.eventImageView;
      ImageView eventImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventImageView == null) {
        break missingId;
      }

      id = R.id.tabIcon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tabTextView;
      TextView tabTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabTextView == null) {
        break missingId;
      }

      // The root cast comes last, so missing children are reported before a wrong root type raises
      // ClassCastException.
      return new ViewHomeBottomNavigationItemBinding((ConstraintLayout) rootView, eventImageView,
          tabIcon, tabTextView);
    }
    // id here is whichever lookup last returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
