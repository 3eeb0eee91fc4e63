/*
 * Holds typed references to the eight child views of the fragment_right_to_work_thank_you layout,
 * whose root must be a ConstraintLayout. inflate creates the tree and hands its root to bind, and
 * bind can also be called on an existing tree. bind checks all eight ids before the private
 * constructor runs, so every public field of a finished instance is set.
 */
package works.temper.userscreens.databinding;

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

import works.temper.designsystem.xml.button.LoadingButton;
import works.temper.userscreens.R;

public final class FragmentTellaDorThankYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnExploreTemper;

  /**
   * Typed only as View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtBeingVerified;

  @NonNull
  public final TextView txtBeingVerifiedTitle;

  @NonNull
  public final TextView txtStartExploring;

  @NonNull
  public final TextView txtThankYou;

  @NonNull
  public final TextView txtYouWillBeNotified;

  /**
   * Called only by bind, after every lookup returned a view.
   */
  private FragmentTellaDorThankYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnExploreTemper, @NonNull View divider,
      @NonNull ImageView imageView, @NonNull TextView txtBeingVerified,
      @NonNull TextView txtBeingVerifiedTitle, @NonNull TextView txtStartExploring,
      @NonNull TextView txtThankYou, @NonNull TextView txtYouWillBeNotified) {
    this.rootView = rootView;
    this.btnExploreTemper = btnExploreTemper;
    this.divider = divider;
    this.imageView = imageView;
    this.txtBeingVerified = txtBeingVerified;
    this.txtBeingVerifiedTitle = txtBeingVerifiedTitle;
    this.txtStartExploring = txtStartExploring;
    this.txtThankYou = txtThankYou;
    this.txtYouWillBeNotified = txtYouWillBeNotified;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no LayoutParams
   * from a container.
   */
  @NonNull
  public static FragmentTellaDorThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTellaDorThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from parent's LayoutParams without
    // adding it; the boolean below decides whether it is added.
    View root = inflater.inflate(R.layout.fragment_right_to_work_thank_you, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTellaDorThankYouBinding bind(@NonNull View rootView) {
    // Holds the id under test. Because ids are set one by one in the order below, a break leaves
    // it pointing at the first view that was not found.
    int id;
    missingId: {
      id = R.id.btnExploreTemper;
      LoadingButton btnExploreTemper = ViewBindings.findChildViewById(rootView, id);
      if (btnExploreTemper == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txtBeingVerified;
      TextView txtBeingVerified = ViewBindings.findChildViewById(rootView, id);
      if (txtBeingVerified == null) {
        break missingId;
      }

      id = R.id.txtBeingVerifiedTitle;
      TextView txtBeingVerifiedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBeingVerifiedTitle == null) {
        break missingId;
      }

      id = R.id.txtStartExploring;
      TextView txtStartExploring = ViewBindings.findChildViewById(rootView, id);
      if (txtStartExploring == null) {
        break missingId;
      }

      id = R.id.txtThankYou;
      TextView txtThankYou = ViewBindings.findChildViewById(rootView, id);
      if (txtThankYou == null) {
        break missingId;
      }

      id = R.id.txtYouWillBeNotified;
      TextView txtYouWillBeNotified = ViewBindings.findChildViewById(rootView, id);
      if (txtYouWillBeNotified == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view passed in is not a ConstraintLayout,
      // even if every child was found.
      return new FragmentTellaDorThankYouBinding((ConstraintLayout) rootView, btnExploreTemper,
          divider, imageView, txtBeingVerified, txtBeingVerifiedTitle, txtStartExploring, txtThankYou,
          txtYouWillBeNotified);
    }
    // Reached only through a break: the id is turned into its resource name and reported in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
