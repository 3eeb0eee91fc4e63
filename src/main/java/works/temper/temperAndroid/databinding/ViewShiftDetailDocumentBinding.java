/*
 * Exposes the view_shift_detail_document layout's ConstraintLayout root and its four children as
 * typed fields. inflate produces the view and delegates to bind, which finds each child by id and
 * throws if any is absent.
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

public final class ViewShiftDetailDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRow;

  @NonNull
  public final TextView txtDocument;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as plain View, so any view class under view_separator satisfies the lookup.
   */
  @NonNull
  public final View viewSeparator;

  private ViewShiftDetailDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgRow, @NonNull TextView txtDocument, @NonNull TextView txtTitle,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.imgRow = imgRow;
    this.txtDocument = txtDocument;
    this.txtTitle = txtTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShiftDetailDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShiftDetailDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; parent only informs layout params, and the view is attached
    // below so bind always gets the layout root.
    View root = inflater.inflate(R.layout.view_shift_detail_document, parent, false);
    // Throws if parent is null while attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShiftDetailDocumentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups share this block. Whichever fails first breaks out with its id still in id; for
    // example, txt_title is reported when txt_document exists but txt_title does not.
    missingId: {
      id = R.id.img_row;
      ImageView imgRow = ViewBindings.findChildViewById(rootView, id);
      if (imgRow == null) {
        break missingId;
      }

      id = R.id.txt_document;
      TextView txtDocument = ViewBindings.findChildViewById(rootView, id);
      if (txtDocument == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of another type throws
      // ClassCastException here rather than earlier.
      return new ViewShiftDetailDocumentBinding((ConstraintLayout) rootView, imgRow, txtDocument,
          txtTitle, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
