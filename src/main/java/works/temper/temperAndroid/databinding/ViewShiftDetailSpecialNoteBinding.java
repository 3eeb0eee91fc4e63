/*
 * Binds the shift-detail special-note layout to typed fields for two guidelines, a title, a
 * description, an indicator line and the ConstraintLayout root. inflate inflates
 * R.layout.view_shift_detail_special_note and passes the root to bind. bind looks up the children
 * by ID in order and throws on the first one missing. The root is cast instead of looked up, and
 * it is exposed both through getRoot and through the public root field.
 */
package works.temper.temperAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.temperAndroid.R;

public final class ViewShiftDetailSpecialNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glLeftMain;

  @NonNull
  public final Guideline glRightMain;

  /**
   * The same ConstraintLayout as rootView, so root and getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewLineIndication;

  private ViewShiftDetailSpecialNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glLeftMain, @NonNull Guideline glRightMain,
      @NonNull ConstraintLayout root, @NonNull TextView txtDescription, @NonNull TextView txtTitle,
      @NonNull View viewLineIndication) {
    this.rootView = rootView;
    this.glLeftMain = glLeftMain;
    this.glRightMain = glRightMain;
    this.root = root;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.viewLineIndication = viewLineIndication;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShiftDetailSpecialNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShiftDetailSpecialNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A true attachToParent with a null parent throws
    // NullPointerException at addView below.
    View root = inflater.inflate(R.layout.view_shift_detail_special_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShiftDetailSpecialNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each lookup either succeeds and falls through to the next, or breaks out with id set to its
    // own ID. The return at the end of the block is therefore the only way out without an
    // exception.
    missingId: {
      id = R.id.glLeftMain;
      Guideline glLeftMain = ViewBindings.findChildViewById(rootView, id);
      if (glLeftMain == null) {
        break missingId;
      }

      id = R.id.glRightMain;
      Guideline glRightMain = ViewBindings.findChildViewById(rootView, id);
      if (glRightMain == null) {
        break missingId;
      }

      // The cast sits after the two guideline lookups. If both guidelines are present but the root
      // is not a ConstraintLayout, ClassCastException is thrown and the text lookups never run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_line_indication;
      View viewLineIndication = ViewBindings.findChildViewById(rootView, id);
      if (viewLineIndication == null) {
        break missingId;
      }

      // rootView is cast again for the private field, giving the same object already held in root.
      return new ViewShiftDetailSpecialNoteBinding((ConstraintLayout) rootView, glLeftMain,
          glRightMain, root, txtDescription, txtTitle, viewLineIndication);
    }
    // Resolves the failing numeric ID to its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
