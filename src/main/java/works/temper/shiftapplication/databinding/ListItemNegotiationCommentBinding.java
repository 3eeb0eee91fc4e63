/*
 * Binds a negotiation comment row: an editable comment field, two text views and the row's
 * ConstraintLayout root. inflate inflates the layout and then calls bind. bind fills every field
 * in order, stopping with an exception that names the first missing child. shiftItemContainer is
 * the root view itself, not a looked-up child.
 */
package works.temper.shiftapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import works.temper.shiftapplication.R;

public final class ListItemNegotiationCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ConstraintLayout shiftItemContainer;

  @NonNull
  public final MaterialTextView tvNegotiationHelperText;

  @NonNull
  public final MaterialTextView tvTellClient;

  private ListItemNegotiationCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etComment, @NonNull ConstraintLayout shiftItemContainer,
      @NonNull MaterialTextView tvNegotiationHelperText, @NonNull MaterialTextView tvTellClient) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.shiftItemContainer = shiftItemContainer;
    this.tvNegotiationHelperText = tvNegotiationHelperText;
    this.tvTellClient = tvTellClient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNegotiationCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNegotiationCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView call below, and the inflated root is returned
    // either way.
    View root = inflater.inflate(R.layout.list_item_negotiation_comment, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNegotiationCommentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The order below decides which missing id is reported first. etComment is checked before the
    // root cast, so a missing etComment is reported even when the root has the wrong type.
    missingId: {
      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      // The container is the same object as rootView and needs no lookup. If the root is not a
      // ConstraintLayout, this cast throws a ClassCastException instead of the missing-view
      // exception.
      ConstraintLayout shiftItemContainer = (ConstraintLayout) rootView;

      id = R.id.tvNegotiationHelperText;
      MaterialTextView tvNegotiationHelperText = ViewBindings.findChildViewById(rootView, id);
      if (tvNegotiationHelperText == null) {
        break missingId;
      }

      id = R.id.tvTellClient;
      MaterialTextView tvTellClient = ViewBindings.findChildViewById(rootView, id);
      if (tvTellClient == null) {
        break missingId;
      }

      // Every argument was checked or cast above, which upholds the non-null annotations on the
      // fields.
      return new ListItemNegotiationCommentBinding((ConstraintLayout) rootView, etComment,
          shiftItemContainer, tvNegotiationHelperText, tvTellClient);
    }
    // Only reached through a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
