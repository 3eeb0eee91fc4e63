/*
 * Wraps the views of the fragment_education_page_item layout so callers get a FrameLayout root and
 * four typed children without doing their own lookups. Both inflate overloads end in bind, which
 * finds every child, casts the root and builds the only instance through the private constructor.
 * A missing child stops this with a NullPointerException that names its resource.
 */
package works.temper.userscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.userscreens.R;

public final class FragmentEducationPageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgIllustration;

  @NonNull
  public final TextView txtEducationItemDesc;

  @NonNull
  public final TextView txtEducationItemTitle;

  private FragmentEducationPageItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imgIllustration,
      @NonNull TextView txtEducationItemDesc, @NonNull TextView txtEducationItemTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imgIllustration = imgIllustration;
    this.txtEducationItemDesc = txtEducationItemDesc;
    this.txtEducationItemTitle = txtEducationItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducationPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducationPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent,
    // while the add itself is left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_education_page_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducationPageItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.container;
      // The generic result is cast to the assigned type, so a view with this id but of another
      // class throws ClassCastException here instead of giving null.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgIllustration;
      ImageView imgIllustration = ViewBindings.findChildViewById(rootView, id);
      if (imgIllustration == null) {
        break missingId;
      }

      id = R.id.txtEducationItemDesc;
      TextView txtEducationItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtEducationItemDesc == null) {
        break missingId;
      }

      id = R.id.txtEducationItemTitle;
      TextView txtEducationItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEducationItemTitle == null) {
        break missingId;
      }

      return new FragmentEducationPageItemBinding((FrameLayout) rootView, container, imgIllustration,
          txtEducationItemDesc, txtEducationItemTitle);
    }
    // id still holds the failed lookup. If imgIllustration and txtEducationItemTitle are both
    // absent, the block breaks at imgIllustration, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
