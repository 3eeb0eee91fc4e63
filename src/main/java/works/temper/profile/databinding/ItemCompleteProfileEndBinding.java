/*
 * Gives typed access to the two text views of the item_complete_profile_end layout under a
 * ConstraintLayout root. Creation goes through bind whether the view is inflated here or supplied
 * by the caller. bind either returns the holder or throws, naming the first absent text view.
 */
package works.temper.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.profile.R;

public final class ItemCompleteProfileEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtBoostEarningDesc;

  @NonNull
  public final TextView txtYourDone;

  /**
   * Called only by bind, with both text views already found non-null.
   */
  private ItemCompleteProfileEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtBoostEarningDesc, @NonNull TextView txtYourDone) {
    this.rootView = rootView;
    this.txtBoostEarningDesc = txtBoostEarningDesc;
    this.txtYourDone = txtYourDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompleteProfileEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompleteProfileEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind. The manual addView below needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_complete_profile_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompleteProfileEndBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookup order decides which ID a failure reports: txtBoostEarningDesc is checked before
    // txtYourDone.
    missingId: {
      id = R.id.txtBoostEarningDesc;
      TextView txtBoostEarningDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtBoostEarningDesc == null) {
        break missingId;
      }

      id = R.id.txtYourDone;
      TextView txtYourDone = ViewBindings.findChildViewById(rootView, id);
      if (txtYourDone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCompleteProfileEndBinding((ConstraintLayout) rootView, txtBoostEarningDesc,
          txtYourDone);
    }
    // Resolves the numeric id to its resource name, so the message shows a layout ID rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
