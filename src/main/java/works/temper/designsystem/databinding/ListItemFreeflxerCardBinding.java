/*
 * Wraps the views of the list_item_freeflxer_card layout so callers reach each child through a
 * typed final field instead of looking it up themselves. Both inflate overloads build the view
 * tree and hand it to bind, which resolves all eight children by ID and constructs the binding.
 * bind can also be called directly on a tree inflated elsewhere. Once built, the binding only
 * holds references and does no further lookups.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import works.temper.designsystem.R;
import works.temper.designsystem.xml.textview.TemperMaterialTextView;

public final class ListItemFreeflxerCardBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it, so the layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox cbSelectApplicant;

  @NonNull
  public final ImageView ivZenleNia;

  @NonNull
  public final ImageView ivFreeflexer;

  @NonNull
  public final TemperMaterialTextView tvExperience;

  @NonNull
  public final TemperMaterialTextView tvName;

  @NonNull
  public final TemperMaterialTextView tvNegotiation;

  @NonNull
  public final TemperMaterialTextView tvRating;

  @NonNull
  public final TemperMaterialTextView tvRatingCount;

  private ListItemFreeflxerCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox cbSelectApplicant, @NonNull ImageView ivZenleNia,
      @NonNull ImageView ivFreeflexer, @NonNull TemperMaterialTextView tvExperience,
      @NonNull TemperMaterialTextView tvName, @NonNull TemperMaterialTextView tvNegotiation,
      @NonNull TemperMaterialTextView tvRating, @NonNull TemperMaterialTextView tvRatingCount) {
    this.rootView = rootView;
    this.cbSelectApplicant = cbSelectApplicant;
    this.ivZenleNia = ivZenleNia;
    this.ivFreeflexer = ivFreeflexer;
    this.tvExperience = tvExperience;
    this.tvName = tvName;
    this.tvNegotiation = tvNegotiation;
    this.tvRating = tvRating;
    this.tvRatingCount = tvRatingCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFreeflxerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFreeflxerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while the parent is still used to create
    // layout params; attaching by hand below means bind always receives the item's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.list_item_freeflxer_card, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFreeflxerCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before looking it up, so breaking out of this labeled block
    // leaves id at the first child that was not found; children are checked in field order and the
    // first miss skips the rest.
    missingId: {
      id = R.id.cbSelectApplicant;
      MaterialCheckBox cbSelectApplicant = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectApplicant == null) {
        break missingId;
      }

      id = R.id.ivZenleNia;
      ImageView ivZenleNia = ViewBindings.findChildViewById(rootView, id);
      if (ivZenleNia == null) {
        break missingId;
      }

      id = R.id.ivFreeflexer;
      ImageView ivFreeflexer = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeflexer == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      TemperMaterialTextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvName;
      TemperMaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNegotiation;
      TemperMaterialTextView tvNegotiation = ViewBindings.findChildViewById(rootView, id);
      if (tvNegotiation == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TemperMaterialTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRatingCount;
      TemperMaterialTextView tvRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingCount == null) {
        break missingId;
      }

      return new ListItemFreeflxerCardBinding((ConstraintLayout) rootView, cbSelectApplicant,
          ivZenleNia, ivFreeflexer, tvExperience, tvName, tvNegotiation, tvRating, tvRatingCount);
    }
    // Turns the numeric ID into its resource name so the exception names the missing view; for
    // example, a layout lacking tvRating fails here after the six earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
