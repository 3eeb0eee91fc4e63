/*
 * Binds view_home_bottom_navigation, a LinearLayout root holding one required inner LinearLayout
 * exposed as menuLinearLayout. inflate builds the tree and delegates to bind, which checks that
 * single id and constructs the binding.
 */
package works.temper.temperAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.temperAndroid.R;

public final class ViewHomeBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id under rootView; it is a separate view, unlike the bindings whose extra field
   * is the root itself.
   */
  @NonNull
  public final LinearLayout menuLinearLayout;

  private ViewHomeBottomNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuLinearLayout) {
    this.rootView = rootView;
    this.menuLinearLayout = menuLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout's own top view, which bind casts; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_home_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBottomNavigationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.menuLinearLayout;
      LinearLayout menuLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLinearLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, even though
      // menuLinearLayout was found.
      return new ViewHomeBottomNavigationBinding((LinearLayout) rootView, menuLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
