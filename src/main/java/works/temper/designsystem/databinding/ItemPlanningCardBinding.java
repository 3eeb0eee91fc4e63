/*
 * Holds typed references to the views of the item_planning_card layout, whose root is a
 * ConstraintLayout. inflate builds the view tree from that layout and hands it to bind, and bind
 * finds the client image and the client, date and status text views under the root. bind then
 * stores them and the root in one object with final fields. The root is exposed twice, through
 * getRoot and as clPlanningCard. Callers either inflate a fresh card or bind a view that is
 * already inflated, and bind throws if any of the four child ids is absent.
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

import com.google.android.material.imageview.ShapeableImageView;

import works.temper.designsystem.R;
import works.temper.designsystem.xml.textview.TemperMaterialTextView;

public final class ItemPlanningCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ItemPlanningCardBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanningCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanningCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here
    // and any attaching is done below; attachToParent true requires a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_planning_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanningCardBinding bind(@NonNull View rootView) {
    // The root layout itself is the planning card container.
    ConstraintLayout clPlanningCard = (ConstraintLayout) rootView;
    // id always holds the last id tried, so after a break it names the view that could not be
    // found.
    int id;
    // A lookup that returns null breaks out of this block, skips the constructor and falls through
    // to the exception; for example, if tvClient is missing, id equals R.id.tvClient when the
    // break happens.
    missingId: {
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

      return new ItemPlanningCardBinding((ConstraintLayout) rootView, clPlanningCard, ivClient,
          tvClient, tvDate, tvStatus);
    }
    // The numeric id is turned into its resource name only on this failure path, to make the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
