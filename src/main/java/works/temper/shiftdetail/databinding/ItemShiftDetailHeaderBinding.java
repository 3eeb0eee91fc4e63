/*
 * Binds the shift detail header layout to typed view fields. Either inflate overload loads the
 * layout and passes its root to bind, which finds each required child by id and hands them all to
 * the private constructor, so a binding only exists once every lookup has succeeded. The root is
 * exposed twice: privately through getRoot and publicly as root. Both hold the same
 * ConstraintLayout instance.
 */
package works.temper.shiftdetail.databinding;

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

import works.temper.shiftdetail.R;

/**
 * A view binding that wraps the layout of item_shift_detail_header.xml.
 */
public final class ItemShiftDetailHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same object to the public root field as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView tvJobTitle;

  @NonNull
  public final MaterialTextView tvLocation;

  @NonNull
  public final MaterialTextView tvLocationPrefix;

  @NonNull
  public final MaterialTextView tvShiftDateTime;

  private ItemShiftDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ConstraintLayout root,
      @NonNull MaterialTextView tvJobTitle, @NonNull MaterialTextView tvLocation,
      @NonNull MaterialTextView tvLocationPrefix, @NonNull MaterialTextView tvShiftDateTime) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.root = root;
    this.tvJobTitle = tvJobTitle;
    this.tvLocation = tvLocation;
    this.tvLocationPrefix = tvLocationPrefix;
    this.tvShiftDateTime = tvShiftDateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiftDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is attached nowhere and gets no layout params generated by
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiftDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true; the root is added
    // with addView below instead, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shift_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched in a fixed order, ivArrow first and tvShiftDateTime last, and the search
   * stops at the first null. If tvLocation and tvShiftDateTime were both absent, the message would
   * name tvLocation.
   */
  @NonNull
  public static ItemShiftDetailHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, so the exception can name it.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, but only after
      // ivArrow has been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvJobTitle;
      MaterialTextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      MaterialTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationPrefix;
      MaterialTextView tvLocationPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPrefix == null) {
        break missingId;
      }

      id = R.id.tvShiftDateTime;
      MaterialTextView tvShiftDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftDateTime == null) {
        break missingId;
      }

      return new ItemShiftDetailHeaderBinding((ConstraintLayout) rootView, ivArrow, root,
          tvJobTitle, tvLocation, tvLocationPrefix, tvShiftDateTime);
    }
    // getResourceName turns the int id into its package:type/name string, which becomes the text
    // of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
