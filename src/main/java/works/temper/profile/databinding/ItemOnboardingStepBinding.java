/*
 * Wraps the views of the item_onboarding_step layout in one object, so callers reach each child
 * through a typed final field instead of repeated lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds every required child by id, throws a named error if
 * one is absent, and only then calls the private constructor. After that the object holds fixed
 * references and no other state.
 */
package works.temper.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.profile.R;

public final class ItemOnboardingStepBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as the layout's ConstraintLayout root so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout cardContent;

  @NonNull
  public final ImageView imgCompleteProfileItemIcon;

  @NonNull
  public final ConstraintLayout layoutTaskCompleted;

  @NonNull
  public final ConstraintLayout layoutTaskNotCompleted;

  @NonNull
  public final TextView txtCompleteProfileItemDesc;

  @NonNull
  public final TextView txtCompleteProfileItemTitle;

  @NonNull
  public final TextView txtCompleteProfileItemTitleCompleted;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemOnboardingStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAction, @NonNull CardView card, @NonNull ConstraintLayout cardContent,
      @NonNull ImageView imgCompleteProfileItemIcon,
      @NonNull ConstraintLayout layoutTaskCompleted,
      @NonNull ConstraintLayout layoutTaskNotCompleted,
      @NonNull TextView txtCompleteProfileItemDesc,
      @NonNull TextView txtCompleteProfileItemTitle,
      @NonNull TextView txtCompleteProfileItemTitleCompleted) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.card = card;
    this.cardContent = cardContent;
    this.imgCompleteProfileItemIcon = imgCompleteProfileItemIcon;
    this.layoutTaskCompleted = layoutTaskCompleted;
    this.layoutTaskNotCompleted = layoutTaskNotCompleted;
    this.txtCompleteProfileItemDesc = txtCompleteProfileItemDesc;
    this.txtCompleteProfileItemTitle = txtCompleteProfileItemTitle;
    this.txtCompleteProfileItemTitleCompleted = txtCompleteProfileItemTitleCompleted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from XML are not turned into layout params;
    // use the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because inflate with attach set to true would return the
    // parent, not the item's root. The parent, when given, only supplies layout params. If
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_onboarding_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first child
    // not found and skips the later lookups. The order of these blocks therefore decides which
    // name the error reports when several are missing.
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardContent;
      ConstraintLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.imgCompleteProfileItemIcon;
      ImageView imgCompleteProfileItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCompleteProfileItemIcon == null) {
        break missingId;
      }

      id = R.id.layoutTaskCompleted;
      ConstraintLayout layoutTaskCompleted = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskCompleted == null) {
        break missingId;
      }

      id = R.id.layoutTaskNotCompleted;
      ConstraintLayout layoutTaskNotCompleted = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskNotCompleted == null) {
        break missingId;
      }

      id = R.id.txtCompleteProfileItemDesc;
      TextView txtCompleteProfileItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteProfileItemDesc == null) {
        break missingId;
      }

      id = R.id.txtCompleteProfileItemTitle;
      TextView txtCompleteProfileItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteProfileItemTitle == null) {
        break missingId;
      }

      id = R.id.txtCompleteProfileItemTitleCompleted;
      TextView txtCompleteProfileItemTitleCompleted = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteProfileItemTitleCompleted == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new ItemOnboardingStepBinding((ConstraintLayout) rootView, btnAction, card,
          cardContent, imgCompleteProfileItemIcon, layoutTaskCompleted, layoutTaskNotCompleted,
          txtCompleteProfileItemDesc, txtCompleteProfileItemTitle,
          txtCompleteProfileItemTitleCompleted);
    }
    // Reached only through a break. Example: if btnAction is found but card is not, id still holds
    // R.id.card, so the message ends with card's full resource name in package:id/card form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
