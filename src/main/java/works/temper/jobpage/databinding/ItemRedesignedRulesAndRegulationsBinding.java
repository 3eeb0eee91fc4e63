/*
 * Binds a section whose LinearLayout root holds a subtitle text view and a nested LinearLayout,
 * optionsContainer. inflate produces the tree and bind resolves both children by id. If a child is
 * missing, bind fails with a NullPointerException that carries the resource name of the first
 * missing id.
 */
package works.temper.jobpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import works.temper.jobpage.R;

public final class ItemRedesignedRulesAndRegulationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout separate from the root; bind finds it by its own id and does not reuse
   * rootView.
   */
  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final MaterialTextView subtitleText;

  private ItemRedesignedRulesAndRegulationsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout optionsContainer, @NonNull MaterialTextView subtitleText) {
    this.rootView = rootView;
    this.optionsContainer = optionsContainer;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedesignedRulesAndRegulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedesignedRulesAndRegulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it by addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_redesigned_rules_and_regulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedesignedRulesAndRegulationsBinding bind(@NonNull View rootView) {
    int id;
    // optionsContainer is checked before subtitleText, so when both are missing only
    // optionsContainer appears in the message.
    missingId: {
      id = R.id.optionsContainer;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown here.
      return new ItemRedesignedRulesAndRegulationsBinding((LinearLayout) rootView,
          optionsContainer, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
