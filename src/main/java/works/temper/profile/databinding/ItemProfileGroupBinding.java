/*
 * Binds the item_profile_group layout, which holds a RecyclerView and a TextView. bind looks both
 * up by id and throws a NullPointerException naming the first one missing. The inflate overloads
 * pass their newly inflated root into bind.
 */
package works.temper.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.profile.R;

public final class ItemProfileGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is stored; this class sets no adapter or layout manager, so the caller must
   * supply both.
   */
  @NonNull
  public final RecyclerView rvMenuItems;

  @NonNull
  public final TextView tvAccountAndPreferences;

  private ItemProfileGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMenuItems, @NonNull TextView tvAccountAndPreferences) {
    this.rootView = rootView;
    this.rvMenuItems = rvMenuItems;
    this.tvAccountAndPreferences = tvAccountAndPreferences;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching is done separately below. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_profile_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if rvMenuItems is found and tvAccountAndPreferences is not, the break leaves id
    // equal to R.id.tvAccountAndPreferences, and the error names that entry.
    missingId: {
      id = R.id.rvMenuItems;
      RecyclerView rvMenuItems = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuItems == null) {
        break missingId;
      }

      id = R.id.tvAccountAndPreferences;
      TextView tvAccountAndPreferences = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAndPreferences == null) {
        break missingId;
      }

      return new ItemProfileGroupBinding((ConstraintLayout) rootView, rvMenuItems,
          tvAccountAndPreferences);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
