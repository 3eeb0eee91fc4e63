/*
 * Holds typed references to the two child views of the fragment_profile layout, an error-state
 * widget and an options list, under a FrameLayout root. The inflate overloads create the layout
 * and pass its root to bind. bind looks up both children in order and either returns the holder or
 * throws, naming the first ID it could not find.
 */
package works.temper.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.designsystem.xml.error.ErrorStateWidget;
import works.temper.profile.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorStateWidget profileErrorView;

  @NonNull
  public final RecyclerView rvProfileOptions;

  private FragmentProfileBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorStateWidget profileErrorView, @NonNull RecyclerView rvProfileOptions) {
    this.rootView = rootView;
    this.profileErrorView = profileErrorView;
    this.rvProfileOptions = rvProfileOptions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so bind gets the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // profileErrorView is looked up before rvProfileOptions, so if both are absent the message
    // names profileErrorView.
    missingId: {
      id = R.id.profileErrorView;
      ErrorStateWidget profileErrorView = ViewBindings.findChildViewById(rootView, id);
      if (profileErrorView == null) {
        break missingId;
      }

      id = R.id.rvProfileOptions;
      RecyclerView rvProfileOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileOptions == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a FrameLayout.
      return new FragmentProfileBinding((FrameLayout) rootView, profileErrorView, rvProfileOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
