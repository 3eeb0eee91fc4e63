/*
 * Binds the view_shift_detail_contact layout, a ConstraintLayout with two ImageViews and three
 * TextViews, to final fields. Either inflate overload builds the view and hands it to bind, or a
 * caller passes an existing view to bind directly. bind checks the five children in order and
 * throws on the first missing one, so no binding is returned with a null field.
 */
package works.temper.temperAndroid.databinding;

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

import works.temper.temperAndroid.R;

public final class ViewShiftDetailContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgPerson;

  /**
   * Assigned from the root view by a cast, not looked up among children, so it is the object
   * getRoot also returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textContactPersonTitle;

  @NonNull
  public final TextView txtContactNo;

  @NonNull
  public final TextView txtPersonName;

  private ViewShiftDetailContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCall, @NonNull ImageView imgPerson, @NonNull ConstraintLayout root,
      @NonNull TextView textContactPersonTitle, @NonNull TextView txtContactNo,
      @NonNull TextView txtPersonName) {
    this.rootView = rootView;
    this.imgCall = imgCall;
    this.imgPerson = imgPerson;
    this.root = root;
    this.textContactPersonTitle = textContactPersonTitle;
    this.txtContactNo = txtContactNo;
    this.txtPersonName = txtPersonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShiftDetailContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and no container's layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShiftDetailContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shift_detail_contact, parent, false);
    // Runs only when attachToParent is true, which requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShiftDetailContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so when a break jumps out it still holds the id of the
    // child that was not found.
    missingId: {
      id = R.id.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_person;
      ImageView imgPerson = ViewBindings.findChildViewById(rootView, id);
      if (imgPerson == null) {
        break missingId;
      }

      // Placed after the two image lookups, so a non-ConstraintLayout root throws
      // ClassCastException only if img_call and img_person exist.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.text_contact_person_title;
      TextView textContactPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textContactPersonTitle == null) {
        break missingId;
      }

      id = R.id.txt_contact_no;
      TextView txtContactNo = ViewBindings.findChildViewById(rootView, id);
      if (txtContactNo == null) {
        break missingId;
      }

      id = R.id.txt_person_name;
      TextView txtPersonName = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonName == null) {
        break missingId;
      }

      return new ViewShiftDetailContactBinding((ConstraintLayout) rootView, imgCall, imgPerson, root,
          textContactPersonTitle, txtContactNo, txtPersonName);
    }
    // Resolves the numeric id to its resource name so the exception names the missing layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
