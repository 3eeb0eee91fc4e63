/*
 * Binds the item_date layout, whose root is itself a WeekWidget, so no child lookup is needed and
 * both the root and the weekWidget field refer to the same view.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import works.temper.designsystem.R;
import works.temper.designsystem.xml.datepicker.weekwidget.WeekWidget;

public final class ItemDateBinding implements ViewBinding {
  @NonNull
  private final WeekWidget rootView;

  @NonNull
  public final WeekWidget weekWidget;

  private ItemDateBinding(@NonNull WeekWidget rootView, @NonNull WeekWidget weekWidget) {
    this.rootView = rootView;
    this.weekWidget = weekWidget;
  }

  @Override
  @NonNull
  public WeekWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null succeeds, and would
    // yield a binding with null fields; the explicit throw keeps the @NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a WeekWidget.
    WeekWidget weekWidget = (WeekWidget) rootView;

    return new ItemDateBinding((WeekWidget) rootView, weekWidget);
  }
}
