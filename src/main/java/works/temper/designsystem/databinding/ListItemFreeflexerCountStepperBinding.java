/*
 * Inflates list_item_freeflexer_count_stepper, or wraps a given root, into a holder for two image
 * views and a count text view on a ConstraintLayout. Both inflate overloads delegate to bind. bind
 * finds ibDecreaseCount, then ibIncreaseCount, then tvFreeflexerCount. On the first null result it
 * throws with that view's resource name, so no holder is built with a missing child.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.designsystem.R;
import works.temper.designsystem.xml.textview.TemperMaterialTextView;

public final class ListItemFreeflexerCountStepperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so code that uses this field gets ImageView methods only, without any
   * cast.
   */
  @NonNull
  public final ImageView ibDecreaseCount;

  @NonNull
  public final ImageView ibIncreaseCount;

  @NonNull
  public final TemperMaterialTextView tvFreeflexerCount;

  private ListItemFreeflexerCountStepperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ibDecreaseCount, @NonNull ImageView ibIncreaseCount,
      @NonNull TemperMaterialTextView tvFreeflexerCount) {
    this.rootView = rootView;
    this.ibDecreaseCount = ibDecreaseCount;
    this.ibIncreaseCount = ibIncreaseCount;
    this.tvFreeflexerCount = tvFreeflexerCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFreeflexerCountStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFreeflexerCountStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so root is the inflated layout itself and not
    // parent.
    View root = inflater.inflate(R.layout.list_item_freeflexer_count_stepper, parent, false);
    // attachToParent true with a null parent throws a NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFreeflexerCountStepperBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Unlike files whose container field is the root, every field here comes from a lookup, so
      // each one can report its own id.
      id = R.id.ibDecreaseCount;
      ImageView ibDecreaseCount = ViewBindings.findChildViewById(rootView, id);
      if (ibDecreaseCount == null) {
        break missingId;
      }

      id = R.id.ibIncreaseCount;
      ImageView ibIncreaseCount = ViewBindings.findChildViewById(rootView, id);
      if (ibIncreaseCount == null) {
        break missingId;
      }

      // The count view is checked last. If it is the only one missing, the error names
      // tvFreeflexerCount after both image views have been found.
      id = R.id.tvFreeflexerCount;
      TemperMaterialTextView tvFreeflexerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeflexerCount == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException at this point.
      return new ListItemFreeflexerCountStepperBinding((ConstraintLayout) rootView, ibDecreaseCount,
          ibIncreaseCount, tvFreeflexerCount);
    }
    // id still holds the lookup that returned null, and it is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
