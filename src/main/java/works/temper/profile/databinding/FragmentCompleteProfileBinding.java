/*
 * Binds the complete-profile screen: a LinearLayout root with two MaterialButtons, a hint TextView
 * and a RecyclerView. The inflate overloads build R.layout.fragment_complete_profile and delegate
 * to bind, which finds the four children in alphabetical order of their names and builds the
 * binding through the private constructor. No adapters or listeners are set here; the binding only
 * exposes the views.
 */
package works.temper.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import works.temper.profile.R;

@SuppressWarnings("all")
public final class FragmentCompleteProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final TextView completeYourProfileHintTextView;

  /**
   * Only the RecyclerView itself is bound; its adapter is not set here and must come from whoever
   * uses the binding.
   */
  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final MaterialButton openIntercomButton;

  private FragmentCompleteProfileBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton backButton, @NonNull TextView completeYourProfileHintTextView,
      @NonNull RecyclerView itemsRecyclerView, @NonNull MaterialButton openIntercomButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.completeYourProfileHintTextView = completeYourProfileHintTextView;
    this.itemsRecyclerView = itemsRecyclerView;
    this.openIntercomButton = openIntercomButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which is what bind expects;
    // passing true would hand bind the parent instead.
    View root = inflater.inflate(R.layout.fragment_complete_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break anywhere in this block jumps past the return to the error path, with id holding the
    // lookup that failed; for example an absent itemsRecyclerView stops the search before
    // openIntercomButton is tried.
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.completeYourProfileHintTextView;
      TextView completeYourProfileHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (completeYourProfileHintTextView == null) {
        break missingId;
      }

      id = R.id.itemsRecyclerView;
      RecyclerView itemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.openIntercomButton;
      MaterialButton openIntercomButton = ViewBindings.findChildViewById(rootView, id);
      if (openIntercomButton == null) {
        break missingId;
      }

      return new FragmentCompleteProfileBinding((LinearLayout) rootView, backButton,
          completeYourProfileHintTextView, itemsRecyclerView, openIntercomButton);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
