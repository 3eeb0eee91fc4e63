/*
 * Inflates the shift state layout, whose root is a CardView, and binds its inner ConstraintLayout,
 * two icons, and the title and description texts. inflate leads to bind, which resolves each child
 * by id in order and either returns the binding or throws with the resource name of the first
 * missing id. The root doubles as cardViewContainer, so getRoot and that field return the same
 * object.
 */
package works.temper.designsystem.databinding;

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

import works.temper.designsystem.R;

public final class ViewShiftStateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imageViewIndicator;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private ViewShiftStateBinding(@NonNull CardView rootView, @NonNull CardView cardViewContainer,
      @NonNull ConstraintLayout constraintLayoutContainer, @NonNull ImageView imageViewIcon,
      @NonNull ImageView imageViewIndicator, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cardViewContainer = cardViewContainer;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.imageViewIcon = imageViewIcon;
    this.imageViewIndicator = imageViewIndicator;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShiftStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, and leaves the returned root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShiftStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching stays under this method's control; when attachToParent is
    // true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.view_shift_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShiftStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The container needs no lookup because the root view is the card itself; a root that is not
      // a CardView throws ClassCastException before any child is searched.
      CardView cardViewContainer = (CardView) rootView;

      id = R.id.constraintLayoutContainer;
      ConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.imageViewIndicator;
      ImageView imageViewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIndicator == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ViewShiftStateBinding((CardView) rootView, cardViewContainer,
          constraintLayoutContainer, imageViewIcon, imageViewIndicator, textViewDescription,
          textViewTitle);
    }
    // Reached only through a break, so id is the first missing view in the order
    // constraintLayoutContainer, imageViewIcon, imageViewIndicator, textViewDescription,
    // textViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
