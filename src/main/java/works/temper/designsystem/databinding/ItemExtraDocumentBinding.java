/*
 * Binds the item_extra_document layout, a ConstraintLayout root holding a MaterialTextView for a
 * document title. inflate builds the tree and passes its root to bind, which checks for the title
 * by id and throws a NullPointerException naming it if it is absent. The extraDocumentContainer
 * field is the root itself, so it and getRoot return the same object.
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

public final class ItemExtraDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout extraDocumentContainer;

  @NonNull
  public final MaterialTextView tvDocumentTitle;

  private ItemExtraDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout extraDocumentContainer,
      @NonNull MaterialTextView tvDocumentTitle) {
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
  public static ItemExtraDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtraDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_extra_document, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraDocumentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception can name the missing one.
    int id;
    missingId: {
      // Taken by cast rather than by lookup because findChildViewById searches only the root's
      // children and their descendants, so it cannot return the root view.
      ConstraintLayout extraDocumentContainer = (ConstraintLayout) rootView;

      id = R.id.tvDocumentTitle;
      MaterialTextView tvDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTitle == null) {
        break missingId;
      }

      return new ItemExtraDocumentBinding((ConstraintLayout) rootView, extraDocumentContainer,
          tvDocumentTitle);
    }
    // Only tvDocumentTitle can lead here, since it is the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
