/*
 * Binds the fragment_filter_location layout, exposing three child views: an ImageView, a
 * FrameLayout and a TextView. inflate expands the layout and delegates to bind, which looks up
 * each child by ID and throws NullPointerException naming the first absent one. A returned binding
 * therefore always has all three fields set.
 */
package works.temper.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.filters.R;

public final class FragmentFilterLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * The binding only stores this container; it adds nothing to it.
   */
  @NonNull
  public final FrameLayout mapboxContainer;

  @NonNull
  public final TextView tvFilterLocationTitle;

  private FragmentFilterLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull FrameLayout mapboxContainer,
      @NonNull TextView tvFilterLocationTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.mapboxContainer = mapboxContainer;
    this.tvFilterLocationTitle = tvFilterLocationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so the returned view is the layout root, then added to parent
    // below if requested.
    View root = inflater.inflate(R.layout.fragment_filter_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // IDs such as btnBack are also used by other layouts here, but each lookup searches only below
    // rootView, so the IDs do not clash.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.mapboxContainer;
      FrameLayout mapboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapboxContainer == null) {
        break missingId;
      }

      id = R.id.tvFilterLocationTitle;
      TextView tvFilterLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterLocationTitle == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout.
      return new FragmentFilterLocationBinding((ConstraintLayout) rootView, btnBack, mapboxContainer,
          tvFilterLocationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
