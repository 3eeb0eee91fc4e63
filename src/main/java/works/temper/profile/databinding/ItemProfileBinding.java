/*
 * Binds the item_profile layout. The inflate overloads build the view tree and pass its root to
 * bind, which checks for the required children by id and then fills the final fields through the
 * private constructor. Unlike the other fields, rlMain is the root itself rather than a looked-up
 * child.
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

import works.temper.profile.R;

public final class ItemProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgProfileOption;

  @NonNull
  public final ConstraintLayout rlMain;

  @NonNull
  public final TextView tvProfileOptionTitle;

  private ItemProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull View divider, @NonNull ImageView imgProfileOption,
      @NonNull ConstraintLayout rlMain, @NonNull TextView tvProfileOptionTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.divider = divider;
    this.imgProfileOption = imgProfileOption;
    this.rlMain = rlMain;
    this.tvProfileOptionTitle = tvProfileOptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overloads, parent only supplies layout params here. Attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id set to the first child not found, checked in the order btnBack, divider,
    // img_profile_option, tv_profile_option_title.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_profile_option;
      ImageView imgProfileOption = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileOption == null) {
        break missingId;
      }

      // rlMain needs no lookup and can never be missing, because it is the root view itself, the
      // same object getRoot returns. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout rlMain = (ConstraintLayout) rootView;

      id = R.id.tv_profile_option_title;
      TextView tvProfileOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileOptionTitle == null) {
        break missingId;
      }

      return new ItemProfileBinding((ConstraintLayout) rootView, btnBack, divider,
          imgProfileOption, rlMain, tvProfileOptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
