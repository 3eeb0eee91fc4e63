/*
 * Binds the item_assignment_agreement layout and exposes its ConstraintLayout root twice, as
 * rootView and as extraDocumentContainer, plus one MaterialTextView. inflate creates the tree and
 * calls bind. bind casts the root first, then looks up the title view and throws a
 * NullPointerException naming tvDocumentTitle when it is absent.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.R;

public final class ItemAssignmentAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the root cast, not from a search, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout extraDocumentContainer;

  @NonNull
  public final MaterialTextView tvDocumentTitle;

  private ItemAssignmentAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout extraDocumentContainer, @NonNull MaterialTextView tvDocumentTitle) {
    this.rootView = rootView;
    this.extraDocumentContainer = extraDocumentContainer;
    this.tvDocumentTitle = tvDocumentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssignmentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssignmentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assignment_agreement, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssignmentAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before the lookup, so a wrong root type throws ClassCastException even if
      // tvDocumentTitle is also missing.
      ConstraintLayout extraDocumentContainer = (ConstraintLayout) rootView;

      id = R.id.tvDocumentTitle;
      MaterialTextView tvDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTitle == null) {
        break missingId;
      }

      return new ItemAssignmentAgreementBinding((ConstraintLayout) rootView,
          extraDocumentContainer, tvDocumentTitle);
    }
    // Reached only through the break above, with id set to tvDocumentTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
