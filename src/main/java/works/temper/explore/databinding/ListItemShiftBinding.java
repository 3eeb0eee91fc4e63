/*
 * Binds the shift list item, a ConstraintLayout root containing a nested ConstraintLayout, an
 * image view and five text views. inflate creates the view and passes it to bind. bind resolves
 * seven descendants by id in a fixed order and then reuses the root as viewShiftRootContainer. A
 * missing descendant stops binding with a NullPointerException naming the first absent id;
 * otherwise the private constructor receives all nine references.
 */
package works.temper.explore.databinding;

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

import works.temper.explore.R;

public final class ListItemShiftBinding implements ViewBinding {
  /**
   * The item's top-level view, shared with viewShiftRootContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant found by id, so it is a different object from the root even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivClientImage;

  @NonNull
  public final TextView tvHighChance;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvShiftHourlyRate;

  @NonNull
  public final TextView tvShiftHours;

  /**
   * The same object as the root, offered as a second public handle because getRoot is the only
   * other access to it.
   */
  @NonNull
  public final ConstraintLayout viewShiftRootContainer;

  /**
   * Private; bind calls it only after all seven lookups returned non-null views.
   */
  private ListItemShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivClientImage,
      @NonNull TextView tvHighChance, @NonNull TextView tvJobTitle, @NonNull TextView tvJobType,
      @NonNull TextView tvShiftHourlyRate, @NonNull TextView tvShiftHours,
      @NonNull ConstraintLayout viewShiftRootContainer) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivClientImage = ivClientImage;
    this.tvHighChance = tvHighChance;
    this.tvJobTitle = tvJobTitle;
    this.tvJobType = tvJobType;
    this.tvShiftHourlyRate = tvShiftHourlyRate;
    this.tvShiftHours = tvShiftHours;
    this.viewShiftRootContainer = viewShiftRootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the inflater returns the item root. Attaching here would return
    // the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.list_item_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShiftBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so a break leaves the id that failed.
    int id;
    // For example, if both tvJobType and tvShiftHours are absent, only tvJobType is reported
    // because it is checked first.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivClientImage;
      // Declared as ImageView, so a view of another class with this id throws ClassCastException
      // instead of being reported missing.
      ImageView ivClientImage = ViewBindings.findChildViewById(rootView, id);
      if (ivClientImage == null) {
        break missingId;
      }

      id = R.id.tvHighChance;
      TextView tvHighChance = ViewBindings.findChildViewById(rootView, id);
      if (tvHighChance == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tvJobType;
      TextView tvJobType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobType == null) {
        break missingId;
      }

      id = R.id.tvShiftHourlyRate;
      TextView tvShiftHourlyRate = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftHourlyRate == null) {
        break missingId;
      }

      id = R.id.tvShiftHours;
      TextView tvShiftHours = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftHours == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById looks only below the
      // root; this cast also fails with ClassCastException on a non-ConstraintLayout root.
      ConstraintLayout viewShiftRootContainer = (ConstraintLayout) rootView;

      return new ListItemShiftBinding((ConstraintLayout) rootView, constraintLayout, ivClientImage,
          tvHighChance, tvJobTitle, tvJobType, tvShiftHourlyRate, tvShiftHours,
          viewShiftRootContainer);
    }
    // The resource name, for example one ending in id/tvJobTitle, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
