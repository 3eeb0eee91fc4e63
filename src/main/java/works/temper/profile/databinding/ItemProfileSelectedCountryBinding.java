/*
 * Binds the item_profile_selected_country layout, an ImageView and a TextView under a
 * ConstraintLayout root. inflate creates the tree, bind checks both children by id, and the
 * private constructor stores them.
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

public final class ItemProfileSelectedCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelectedCountryFlag;

  @NonNull
  public final TextView txtSelectedCountry;

  private ItemProfileSelectedCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSelectedCountryFlag, @NonNull TextView txtSelectedCountry) {
    this.rootView = rootView;
    this.imgSelectedCountryFlag = imgSelectedCountryFlag;
    this.txtSelectedCountry = txtSelectedCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSelectedCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSelectedCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and a non-null parent is used only for layout params.
    // Attaching happens in the addView call, so bind always gets the item's own root; with attach
    // set to true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.item_profile_selected_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSelectedCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The flag is looked up before the text, so if both are missing the error names
    // imgSelectedCountryFlag only.
    missingId: {
      id = R.id.imgSelectedCountryFlag;
      ImageView imgSelectedCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedCountryFlag == null) {
        break missingId;
      }

      id = R.id.txtSelectedCountry;
      TextView txtSelectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedCountry == null) {
        break missingId;
      }

      return new ItemProfileSelectedCountryBinding((ConstraintLayout) rootView,
          imgSelectedCountryFlag, txtSelectedCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
