/*
 * Binds the item_profile_complete_indicator layout, whose children include a
 * CircularProgressIndicator from Material Components. It uses the same path as the other bindings.
 * inflate builds the tree without attaching it and optionally adds it to the parent. bind then
 * resolves the five required children before building the object with fixed references.
 */
package works.temper.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import works.temper.profile.R;

public final class ItemProfileCompleteIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgProfileProgressAvatar;

  /**
   * The layout must declare this class for this id. findChildViewById returns its result through
   * an unchecked generic cast, so a different class makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final CircularProgressIndicator profileProgressIndicator;

  @NonNull
  public final TextView txtProfileCompleteDesc;

  @NonNull
  public final TextView txtProfileCompleteTitle;

  private ItemProfileCompleteIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLine, @NonNull ImageView imgProfileProgressAvatar,
      @NonNull CircularProgressIndicator profileProgressIndicator,
      @NonNull TextView txtProfileCompleteDesc, @NonNull TextView txtProfileCompleteTitle) {
    this.rootView = rootView;
    this.imgLine = imgLine;
    this.imgProfileProgressAvatar = imgProfileProgressAvatar;
    this.profileProgressIndicator = profileProgressIndicator;
    this.txtProfileCompleteDesc = txtProfileCompleteDesc;
    this.txtProfileCompleteTitle = txtProfileCompleteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileCompleteIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root is detached and its XML layout
    // params are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileCompleteIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_complete_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCompleteIndicatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. The first missing child breaks out with id still holding its id,
    // and the remaining lookups are not attempted.
    missingId: {
      id = R.id.imgLine;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.imgProfileProgressAvatar;
      ImageView imgProfileProgressAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileProgressAvatar == null) {
        break missingId;
      }

      id = R.id.profileProgressIndicator;
      CircularProgressIndicator profileProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressIndicator == null) {
        break missingId;
      }

      id = R.id.txtProfileCompleteDesc;
      TextView txtProfileCompleteDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileCompleteDesc == null) {
        break missingId;
      }

      id = R.id.txtProfileCompleteTitle;
      TextView txtProfileCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileCompleteTitle == null) {
        break missingId;
      }

      return new ItemProfileCompleteIndicatorBinding((ConstraintLayout) rootView, imgLine,
          imgProfileProgressAvatar, profileProgressIndicator, txtProfileCompleteDesc,
          txtProfileCompleteTitle);
    }
    // getResourceName turns the saved int id back into its package:id/name text, so the
    // NullPointerException message points at the exact layout entry to add or rename.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
