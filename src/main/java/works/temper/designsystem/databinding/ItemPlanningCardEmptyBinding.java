/*
 * Wraps the item_planning_card_empty layout, whose root is a CardView that is also exposed as
 * cardViewContainer, together with an inner ConstraintLayout and a description text view. inflate
 * creates the tree and delegates to bind. bind finds the two children by id and throws with the
 * resource name of the first one it cannot find.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.R;

public final class ItemPlanningCardEmptyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final MaterialTextView textViewDescription;

  private ItemPlanningCardEmptyBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewContainer,
      @NonNull ConstraintLayout constraintLayoutContainer,
      @NonNull MaterialTextView textViewDescription) {
    this.rootView = rootView;
    this.cardViewContainer = cardViewContainer;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanningCardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanningCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView call below, never inside the inflater, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_planning_card_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanningCardEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The ConstraintLayout is checked before the text view, so if both are missing the error names
    // constraintLayoutContainer.
    missingId: {
      id = R.id.constraintLayoutContainer;
      ConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root that is not a CardView is
      // reported as a ClassCastException, not as a missing id.
      CardView cardView = (CardView) rootView;

      return new ItemPlanningCardEmptyBinding((CardView) rootView, cardView,
          constraintLayoutContainer, textViewDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
