/*
 * Binds the item_planning_card_loading layout, whose root is a ShimmerFrameLayout, to typed fields
 * for a ConstraintLayout, a client image and client, date and status text views. Here
 * clPlanningCard is a child found by id inside the shimmer root, so it costs one extra lookup and
 * can itself be reported missing. inflate creates the tree. bind then does the five lookups in
 * field order and stops at the first view it cannot find.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import works.temper.designsystem.R;
import works.temper.designsystem.xml.textview.TemperMaterialTextView;

public final class ItemPlanningCardLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPlanningCard;

  @NonNull
  public final ShapeableImageView ivClient;

  @NonNull
  public final TemperMaterialTextView tvClient;

  @NonNull
  public final TemperMaterialTextView tvDate;

  @NonNull
  public final TemperMaterialTextView tvStatus;

  private ItemPlanningCardLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout clPlanningCard, @NonNull ShapeableImageView ivClient,
      @NonNull TemperMaterialTextView tvClient, @NonNull TemperMaterialTextView tvDate,
      @NonNull TemperMaterialTextView tvStatus) {
    this.rootView = rootView;
    this.clPlanningCard = clPlanningCard;
    this.ivClient = ivClient;
    this.tvClient = tvClient;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanningCardLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanningCardLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so layout params are resolved, but never lets the inflater attach;
    // attaching is left to the branch below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_planning_card_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanningCardLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in order, and the first null breaks here with id still set to that
    // view's id; for example, a missing tvDate leaves id at R.id.tvDate after clPlanningCard,
    // ivClient and tvClient were found.
    missingId: {
      id = R.id.clPlanningCard;
      ConstraintLayout clPlanningCard = ViewBindings.findChildViewById(rootView, id);
      if (clPlanningCard == null) {
        break missingId;
      }

      id = R.id.ivClient;
      ShapeableImageView ivClient = ViewBindings.findChildViewById(rootView, id);
      if (ivClient == null) {
        break missingId;
      }

      id = R.id.tvClient;
      TemperMaterialTextView tvClient = ViewBindings.findChildViewById(rootView, id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TemperMaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TemperMaterialTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast only once all children exist, so a missing child is reported before a
      // root of the wrong type.
      return new ItemPlanningCardLoadingBinding((ShimmerFrameLayout) rootView, clPlanningCard,
          ivClient, tvClient, tvDate, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
