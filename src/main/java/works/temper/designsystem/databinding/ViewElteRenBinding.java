/*
 * Inflates the shift overview layout and holds typed references to its barrier, three icons and
 * four text fields, all found by id under a ConstraintLayout root. Both inflate overloads end in
 * bind. bind looks up each child in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. The constructor only stores what bind found, and the fields are
 * final, so a binding keeps pointing at the same views for its whole life.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.designsystem.R;

public final class ViewElteRenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierIcon;

  @NonNull
  public final ImageView imageViewEmail;

  @NonNull
  public final ImageView imageViewLocation;

  @NonNull
  public final ImageView imageViewPhone;

  @NonNull
  public final TextView textViewClientName;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewHourlyAmount;

  @NonNull
  public final TextView textViewJobCategory;

  private ViewElteRenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierIcon, @NonNull ImageView imageViewEmail,
      @NonNull ImageView imageViewLocation, @NonNull ImageView imageViewPhone,
      @NonNull TextView textViewClientName, @NonNull TextView textViewDate,
      @NonNull TextView textViewHourlyAmount, @NonNull TextView textViewJobCategory) {
    this.rootView = rootView;
    this.barrierIcon = barrierIcon;
    this.imageViewEmail = imageViewEmail;
    this.imageViewLocation = imageViewLocation;
    this.imageViewPhone = imageViewPhone;
    this.textViewClientName = textViewClientName;
    this.textViewDate = textViewDate;
    this.textViewHourlyAmount = textViewHourlyAmount;
    this.textViewJobCategory = textViewJobCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElteRenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated on its own and the caller must
    // add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewElteRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built for it, and attaching is
    // done by hand below; with attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.view_shift_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElteRenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each successful lookup falls through to the return at the end of this block, and any break
    // skips it to the error path below, so that code runs only when a view is missing.
    missingId: {
      id = R.id.barrierIcon;
      Barrier barrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (barrierIcon == null) {
        break missingId;
      }

      id = R.id.imageViewEmail;
      ImageView imageViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmail == null) {
        break missingId;
      }

      id = R.id.imageViewLocation;
      ImageView imageViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLocation == null) {
        break missingId;
      }

      id = R.id.imageViewPhone;
      ImageView imageViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhone == null) {
        break missingId;
      }

      id = R.id.textViewClientName;
      TextView textViewClientName = ViewBindings.findChildViewById(rootView, id);
      if (textViewClientName == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewHourlyAmount;
      TextView textViewHourlyAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewHourlyAmount == null) {
        break missingId;
      }

      id = R.id.textViewJobCategory;
      TextView textViewJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobCategory == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new ViewElteRenBinding((ConstraintLayout) rootView, barrierIcon, imageViewEmail,
          imageViewLocation, imageViewPhone, textViewClientName, textViewDate, textViewHourlyAmount,
          textViewJobCategory);
    }
    // id still holds the last id tried, so when several views are missing the message names only
    // the first in lookup order: if imageViewEmail and textViewDate were both absent, only
    // imageViewEmail is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
