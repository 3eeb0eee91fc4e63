/*
 * Binds the loading placeholder for the shift detail header. The root is a ShimmerFrameLayout,
 * which getRoot returns with that type, and the three children are held as plain Views, so no text
 * methods are offered on them. Both inflate overloads end in bind, which needs all three ids under
 * the root and throws a NullPointerException naming the first one it cannot find.
 */
package works.temper.shiftdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import works.temper.shiftdetail.R;

/**
 * A view binding that wraps the layout of item_shift_detail_header_loading.xml.
 */
public final class ItemShiftDetailHeaderLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Uses the same R.id.tvJobTitle constant as the header binding's text view, but here any View
   * type satisfies the lookup.
   */
  @NonNull
  public final View tvJobTitle;

  @NonNull
  public final View tvLocationPrefix;

  @NonNull
  public final View tvShiftDateTime;

  private ItemShiftDetailHeaderLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View tvJobTitle, @NonNull View tvLocationPrefix, @NonNull View tvShiftDateTime) {
    this.rootView = rootView;
    this.tvJobTitle = tvJobTitle;
    this.tvLocationPrefix = tvLocationPrefix;
    this.tvShiftDateTime = tvShiftDateTime;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiftDetailHeaderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiftDetailHeaderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent only triggers the addView call below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_shift_detail_header_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShiftDetailHeaderLoadingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, so the exception can name it.
    int id;
    missingId: {
      // Lookup order is tvJobTitle, tvLocationPrefix, tvShiftDateTime. If the first two are both
      // absent, only tvJobTitle is reported.
      id = R.id.tvJobTitle;
      View tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tvLocationPrefix;
      View tvLocationPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPrefix == null) {
        break missingId;
      }

      id = R.id.tvShiftDateTime;
      View tvShiftDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftDateTime == null) {
        break missingId;
      }

      // The cast happens only after all three children are found, so a root of the wrong type
      // surfaces here as ClassCastException.
      return new ItemShiftDetailHeaderLoadingBinding((ShimmerFrameLayout) rootView, tvJobTitle,
          tvLocationPrefix, tvShiftDateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
