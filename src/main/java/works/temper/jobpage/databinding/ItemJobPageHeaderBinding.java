/*
 * Wraps the inflated job page header layout so callers reach its nine child views (a rating bar,
 * an expandable description, a separator and several text views) through typed final fields
 * instead of repeated lookups. Both inflate overloads lead into bind. bind resolves every child by
 * resource id, then either builds the binding or throws an exception naming the first id it could
 * not find. Once built, the binding holds fixed references and never looks the views up again, so
 * a replaced view tree needs a new inflate or bind.
 */
package works.temper.jobpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.xml.expandabletext.ExpandableTextView;
import works.temper.jobpage.R;

public final class ItemJobPageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dotSeparator;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialTextView tvCategory;

  @NonNull
  public final ExpandableTextView tvClientDescription;

  @NonNull
  public final MaterialTextView tvClientName;

  @NonNull
  public final MaterialTextView tvDistance;

  @NonNull
  public final MaterialTextView tvDistanceUnit;

  @NonNull
  public final MaterialTextView tvNoOfRatings;

  @NonNull
  public final MaterialTextView tvRating;

  /**
   * Only bind calls this private constructor, so every instance has all of its views already
   * resolved.
   */
  private ItemJobPageHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View dotSeparator,
      @NonNull RatingBar ratingBar, @NonNull MaterialTextView tvCategory,
      @NonNull ExpandableTextView tvClientDescription, @NonNull MaterialTextView tvClientName,
      @NonNull MaterialTextView tvDistance, @NonNull MaterialTextView tvDistanceUnit,
      @NonNull MaterialTextView tvNoOfRatings, @NonNull MaterialTextView tvRating) {
    this.rootView = rootView;
    this.dotSeparator = dotSeparator;
    this.ratingBar = ratingBar;
    this.tvCategory = tvCategory;
    this.tvClientDescription = tvClientDescription;
    this.tvClientName = tvClientName;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvNoOfRatings = tvNoOfRatings;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root get no container to build layout params
    // from; callers attach the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by addView below, so a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_job_page_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobPageHeaderBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if tvDistance is absent, the five earlier lookups succeed and the exception names
    // the resource for tvDistance.
    int id;
    missingId: {
      id = R.id.dotSeparator;
      // Lookups run in field order and stop at the first missing view, so only one absent id is
      // reported even if several are gone.
      View dotSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dotSeparator == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      MaterialTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvClientDescription;
      ExpandableTextView tvClientDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvClientDescription == null) {
        break missingId;
      }

      id = R.id.tvClientName;
      MaterialTextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      MaterialTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceUnit;
      MaterialTextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tvNoOfRatings;
      MaterialTextView tvNoOfRatings = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfRatings == null) {
        break missingId;
      }

      id = R.id.tvRating;
      MaterialTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      return new ItemJobPageHeaderBinding((ConstraintLayout) rootView, dotSeparator, ratingBar,
          tvCategory, tvClientDescription, tvClientName, tvDistance, tvDistanceUnit, tvNoOfRatings,
          tvRating);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
