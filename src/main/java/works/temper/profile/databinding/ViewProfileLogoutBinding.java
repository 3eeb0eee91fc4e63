/*
 * Binds the logout layout, whose only required child is the log-out text view. Inflation adds the
 * root to a parent only on request and then hands it to bind, which throws a NullPointerException
 * naming the ID when that view is absent.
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

import works.temper.profile.R;

public final class ViewProfileLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtLogOut;

  private ViewProfileLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtLogOut) {
    this.rootView = rootView;
    this.txtLogOut = txtLogOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout itself; the parent, if given,
    // only shapes its layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_profile_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileLogoutBinding bind(@NonNull View rootView) {
    int id = R.id.txtLogOut;
    // With a single required view, one null check replaces the labelled block used for several
    // lookups.
    TextView txtLogOut = ViewBindings.findChildViewById(rootView, id);
    if (txtLogOut == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout's root element is a ConstraintLayout.
    return new ViewProfileLogoutBinding((ConstraintLayout) rootView, txtLogOut);
  }
}
