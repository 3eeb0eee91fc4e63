/*
 * Binds a selectable list row: a LinearLayout root containing an image and a text view. The root
 * is also exposed as llSelectableListContainers. Both inflate overloads hand the new view to bind.
 * bind casts the root, finds the two children in order, and throws with the missing id's name if
 * either is absent.
 */
package works.temper.designsystem.databinding;

import works.temper.designsystem.R;

public final class SelectableListItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llSelectableListContainers;

  @androidx.annotation.NonNull
  public final android.widget.ImageView selectableItem;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvSelectableItem;

  private SelectableListItemBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.LinearLayout llSelectableListContainers,
      @androidx.annotation.NonNull android.widget.ImageView selectableItem,
      @androidx.annotation.NonNull android.widget.TextView tvSelectableItem) {
    this.rootView = rootView;
    this.llSelectableListContainers = llSelectableListContainers;
    this.selectableItem = selectableItem;
    this.tvSelectableItem = tvSelectableItem;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SelectableListItemBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SelectableListItemBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. If attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    android.view.View root = inflater.inflate(R.layout.selectable_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SelectableListItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // The container field is the root itself, cast rather than looked up, so it equals getRoot.
      // Because the cast runs before any lookup, a root that is not a LinearLayout throws
      // ClassCastException even when both children exist.
      android.widget.LinearLayout llSelectableListContainers = (android.widget.LinearLayout) rootView;

      // selectableItem is checked before tvSelectableItem. If both are missing, the message names
      // selectableItem.
      id = R.id.selectableItem;
      android.widget.ImageView selectableItem = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (selectableItem == null) {
        break missingId;
      }

      id = R.id.tvSelectableItem;
      android.widget.TextView tvSelectableItem = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSelectableItem == null) {
        break missingId;
      }

      // Reached only when both children were found. The root is cast a second time here, to the
      // same type as above.
      return new SelectableListItemBinding((android.widget.LinearLayout) rootView,
          llSelectableListContainers, selectableItem, tvSelectableItem);
    }
    // id holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
