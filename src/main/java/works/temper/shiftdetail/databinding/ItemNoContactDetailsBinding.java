/*
 * Binds the no-contact-details item layout: a ConstraintLayout root with one required
 * MaterialTextView. inflate creates R.layout.item_no_contact_details and hands the root to bind.
 * bind either finds the text view or throws a NullPointerException naming the missing id.
 */
package works.temper.shiftdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import works.temper.shiftdetail.R;

public final class ItemNoContactDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvNoContactsMessage;

  private ItemNoContactDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvNoContactsMessage) {
    this.rootView = rootView;
    this.tvNoContactsMessage = tvNoContactsMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params. addView attaches the
    // root only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_no_contact_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoContactDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup happens here, so a break always means this id was missing.
      id = R.id.tvNoContactsMessage;
      MaterialTextView tvNoContactsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContactsMessage == null) {
        break missingId;
      }

      return new ItemNoContactDetailsBinding((ConstraintLayout) rootView, tvNoContactsMessage);
    }
    // getResourceName resolves the numeric id into its resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
