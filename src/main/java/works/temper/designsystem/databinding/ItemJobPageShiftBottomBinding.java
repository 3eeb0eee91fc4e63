/*
 * Binds the item_job_page_shift_bottom layout, a ConstraintLayout root with an ImageView icon and
 * a MaterialTextView detail text. Either inflate overload builds the tree and passes its root to
 * bind. bind finds the icon and then the text by id, and throws a NullPointerException naming
 * whichever is missing first.
 */
package works.temper.designsystem.databinding;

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

import works.temper.designsystem.R;

public final class ItemJobPageShiftBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so any ImageView subclass under this id in the layout binds.
   */
  @NonNull
  public final ImageView ivBottomItemIcon;

  @NonNull
  public final MaterialTextView tvBottomItemDetail;

  private ItemJobPageShiftBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottomItemIcon, @NonNull MaterialTextView tvBottomItemDetail) {
    this.rootView = rootView;
    this.ivBottomItemIcon = ivBottomItemIcon;
    this.tvBottomItemDetail = tvBottomItemDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobPageShiftBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag, the root is returned detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobPageShiftBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_job_page_shift_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobPageShiftBottomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception can name the missing one.
    int id;
    // Breaking out skips the return and reaches the throw; if ivBottomItemIcon is present but
    // tvBottomItemDetail is not, id holds R.id.tvBottomItemDetail and the message ends with its
    // resource name.
    missingId: {
      id = R.id.ivBottomItemIcon;
      ImageView ivBottomItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomItemIcon == null) {
        break missingId;
      }

      id = R.id.tvBottomItemDetail;
      MaterialTextView tvBottomItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomItemDetail == null) {
        break missingId;
      }

      return new ItemJobPageShiftBottomBinding((ConstraintLayout) rootView, ivBottomItemIcon,
          tvBottomItemDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
