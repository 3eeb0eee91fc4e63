/*
 * Binds the item_experience layout: a ConstraintLayout root that is also exposed as containerView,
 * two guidelines, a detail image and three text views. bind casts the root first, then looks up
 * the six children in order, and builds the holder only when all of them are present. The first
 * absent child is named in a NullPointerException. rootView and containerView are the same object,
 * so changes through either field affect one view.
 */
package works.temper.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import works.temper.profile.R;

public final class ItemExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind assigns it from the root cast rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout containerView;

  /**
   * The guidelines are required like the other children, so a layout without them fails binding
   * even if no code touches these fields.
   */
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView imgDetail;

  @NonNull
  public final MaterialTextView tvCompany;

  @NonNull
  public final MaterialTextView tvRoles;

  @NonNull
  public final MaterialTextView tvTimePeriod;

  /**
   * Receives the root twice, once as rootView and once as containerView.
   */
  private ItemExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull Guideline glLeft,
      @NonNull Guideline glRight, @NonNull ImageView imgDetail, @NonNull MaterialTextView tvCompany,
      @NonNull MaterialTextView tvRoles, @NonNull MaterialTextView tvTimePeriod) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.imgDetail = imgDetail;
    this.tvCompany = tvCompany;
    this.tvRoles = tvRoles;
    this.tvTimePeriod = tvTimePeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below so bind gets the item root. That path needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast happens before any lookup, so a root of the wrong type raises ClassCastException
   * before any missing-view check runs.
   */
  @NonNull
  public static ItemExperienceBinding bind(@NonNull View rootView) {
    // The root view doubles as the container view.
    ConstraintLayout containerView = (ConstraintLayout) rootView;

    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The six lookups run from glLeft through tvTimePeriod. For example, if only tvRoles is
    // absent, the four before it succeed and the message names tvRoles.
    missingId: {
      id = R.id.glLeft;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.glRight;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.imgDetail;
      ImageView imgDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgDetail == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      MaterialTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvRoles;
      MaterialTextView tvRoles = ViewBindings.findChildViewById(rootView, id);
      if (tvRoles == null) {
        break missingId;
      }

      id = R.id.tvTimePeriod;
      MaterialTextView tvTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePeriod == null) {
        break missingId;
      }

      // This cast repeats the one already done for containerView, so a wrong root type has failed
      // before reaching here.
      return new ItemExperienceBinding((ConstraintLayout) rootView, containerView, glLeft, glRight,
          imgDetail, tvCompany, tvRoles, tvTimePeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
