/*
 * Gives typed access to the eighteen views of the fragment_add_bio_examples layout, whose root is
 * a LinearLayout: images, three ConstraintLayout example blocks and text views. The inflate
 * overloads inflate the layout and hand the result to bind. bind resolves every child by id and
 * returns a binding only when all of them exist; the first absent id is turned into a resource
 * name and thrown as a NullPointerException. Instances are immutable, and getRoot returns the view
 * a caller displays.
 */
package works.temper.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.profile.R;

public final class FragmentAddBioExamplesBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgExampleOne;

  @NonNull
  public final ImageView imgExampleThreeAvatar;

  @NonNull
  public final ImageView imgExampleTwoAvatar;

  @NonNull
  public final ImageView imgOk;

  @NonNull
  public final ImageView imgWrong;

  /**
   * Typed as ConstraintLayout; findChildViewById returns whatever type the assignment asks for, so
   * a view with this id of another class fails with ClassCastException in bind rather than
   * returning null.
   */
  @NonNull
  public final ConstraintLayout layoutExample1;

  @NonNull
  public final ConstraintLayout layoutExample2;

  @NonNull
  public final ConstraintLayout layoutExample3;

  @NonNull
  public final TextView txtDontsDescription;

  @NonNull
  public final TextView txtDosDescription;

  @NonNull
  public final TextView txtExampleOneDescription;

  @NonNull
  public final TextView txtExampleOneName;

  @NonNull
  public final TextView txtExampleThreeDescription;

  @NonNull
  public final TextView txtExampleThreeName;

  @NonNull
  public final TextView txtExampleTwoDescription;

  @NonNull
  public final TextView txtExampleTwoName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this constructor, passing views it has already checked for null, which keeps
   * every public field non-null for the life of the binding.
   */
  private FragmentAddBioExamplesBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView imgExampleOne, @NonNull ImageView imgExampleThreeAvatar,
      @NonNull ImageView imgExampleTwoAvatar, @NonNull ImageView imgOk, @NonNull ImageView imgWrong,
      @NonNull ConstraintLayout layoutExample1, @NonNull ConstraintLayout layoutExample2,
      @NonNull ConstraintLayout layoutExample3, @NonNull TextView txtDontsDescription,
      @NonNull TextView txtDosDescription, @NonNull TextView txtExampleOneDescription,
      @NonNull TextView txtExampleOneName, @NonNull TextView txtExampleThreeDescription,
      @NonNull TextView txtExampleThreeName, @NonNull TextView txtExampleTwoDescription,
      @NonNull TextView txtExampleTwoName, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgExampleOne = imgExampleOne;
    this.imgExampleThreeAvatar = imgExampleThreeAvatar;
    this.imgExampleTwoAvatar = imgExampleTwoAvatar;
    this.imgOk = imgOk;
    this.imgWrong = imgWrong;
    this.layoutExample1 = layoutExample1;
    this.layoutExample2 = layoutExample2;
    this.layoutExample3 = layoutExample3;
    this.txtDontsDescription = txtDontsDescription;
    this.txtDosDescription = txtDosDescription;
    this.txtExampleOneDescription = txtExampleOneDescription;
    this.txtExampleOneName = txtExampleOneName;
    this.txtExampleThreeDescription = txtExampleThreeDescription;
    this.txtExampleThreeName = txtExampleThreeName;
    this.txtExampleTwoDescription = txtExampleTwoDescription;
    this.txtExampleTwoName = txtExampleTwoName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBioExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from XML are dropped; prefer the three-argument
    // overload when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBioExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the root is inflated detached. Passing parent still lets
    // the inflater build matching layout params, and the addView below does the attaching, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_bio_examples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root either way, so a layout missing any required id fails here
    // before a binding reaches the caller.
    return bind(root);
  }

  @NonNull
  public static FragmentAddBioExamplesBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // The eighteen lookups follow field declaration order, which is alphabetical by id name, and
    // id is assigned before each one so a break leaves it on the failing view. If imgOk and
    // txtTitle were both absent, the first four lookups succeed, the fifth returns null, and only
    // imgOk is reported; txtTitle is never checked.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgExampleOne;
      ImageView imgExampleOne = ViewBindings.findChildViewById(rootView, id);
      if (imgExampleOne == null) {
        break missingId;
      }

      id = R.id.imgExampleThreeAvatar;
      ImageView imgExampleThreeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgExampleThreeAvatar == null) {
        break missingId;
      }

      id = R.id.imgExampleTwoAvatar;
      ImageView imgExampleTwoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgExampleTwoAvatar == null) {
        break missingId;
      }

      id = R.id.imgOk;
      ImageView imgOk = ViewBindings.findChildViewById(rootView, id);
      if (imgOk == null) {
        break missingId;
      }

      id = R.id.imgWrong;
      ImageView imgWrong = ViewBindings.findChildViewById(rootView, id);
      if (imgWrong == null) {
        break missingId;
      }

      id = R.id.layoutExample1;
      ConstraintLayout layoutExample1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutExample1 == null) {
        break missingId;
      }

      id = R.id.layoutExample2;
      ConstraintLayout layoutExample2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutExample2 == null) {
        break missingId;
      }

      id = R.id.layoutExample3;
      ConstraintLayout layoutExample3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutExample3 == null) {
        break missingId;
      }

      id = R.id.txtDontsDescription;
      TextView txtDontsDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDontsDescription == null) {
        break missingId;
      }

      id = R.id.txtDosDescription;
      TextView txtDosDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDosDescription == null) {
        break missingId;
      }

      id = R.id.txtExampleOneDescription;
      TextView txtExampleOneDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtExampleOneDescription == null) {
        break missingId;
      }

      id = R.id.txtExampleOneName;
      TextView txtExampleOneName = ViewBindings.findChildViewById(rootView, id);
      if (txtExampleOneName == null) {
        break missingId;
      }

      id = R.id.txtExampleThreeDescription;
      TextView txtExampleThreeDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtExampleThreeDescription == null) {
        break missingId;
      }

      id = R.id.txtExampleThreeName;
      TextView txtExampleThreeName = ViewBindings.findChildViewById(rootView, id);
      if (txtExampleThreeName == null) {
        break missingId;
      }

      id = R.id.txtExampleTwoDescription;
      TextView txtExampleTwoDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtExampleTwoDescription == null) {
        break missingId;
      }

      id = R.id.txtExampleTwoName;
      TextView txtExampleTwoName = ViewBindings.findChildViewById(rootView, id);
      if (txtExampleTwoName == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; another root type throws
      // ClassCastException here, after all eighteen lookups have passed.
      return new FragmentAddBioExamplesBinding((LinearLayout) rootView, btnClose, imgExampleOne,
          imgExampleThreeAvatar, imgExampleTwoAvatar, imgOk, imgWrong, layoutExample1,
          layoutExample2, layoutExample3, txtDontsDescription, txtDosDescription,
          txtExampleOneDescription, txtExampleOneName, txtExampleThreeDescription,
          txtExampleThreeName, txtExampleTwoDescription, txtExampleTwoName, txtTitle);
    }
    // Reached only by a break from the block above; getResourceName gives a name of the form
    // package:id/imgOk, which reads more clearly in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
