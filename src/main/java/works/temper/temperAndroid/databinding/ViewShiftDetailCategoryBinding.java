/*
 * Exposes the root and four children of the view_shift_detail_category layout as typed fields.
 * Callers inflate through either inflate overload or pass an existing view to bind. bind resolves
 * each required child and only then calls the private constructor, so the fields are fixed once
 * built.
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

public final class ViewShiftDetailCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, not a child: bind assigns it from a cast of rootView, so it and
   * getRoot refer to one object.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtDotPrice;

  @NonNull
  public final TextView txtEarnings;

  private ViewShiftDetailCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull ImageView ivChevron,
      @NonNull TextView txtCategory, @NonNull TextView txtDotPrice, @NonNull TextView txtEarnings) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivChevron = ivChevron;
    this.txtCategory = txtCategory;
    this.txtDotPrice = txtDotPrice;
    this.txtEarnings = txtEarnings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShiftDetailCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so no container's
    // layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShiftDetailCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater uses parent only for layout params, and the
    // view is added separately so bind gets the root itself.
    View root = inflater.inflate(R.layout.view_shift_detail_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShiftDetailCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a ConstraintLayout fails with
      // ClassCastException even if every child exists.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      id = R.id.ivChevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_dot_price;
      TextView txtDotPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDotPrice == null) {
        break missingId;
      }

      id = R.id.txt_earnings;
      TextView txtEarnings = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnings == null) {
        break missingId;
      }

      return new ViewShiftDetailCategoryBinding((ConstraintLayout) rootView, cardView, ivChevron,
          txtCategory, txtDotPrice, txtEarnings);
    }
    // Reached only by a break, with id set to the first absent child in the order ivChevron,
    // txt_category, txt_dot_price, txt_earnings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
