/*
 * Typed view binding whose root is itself a WeekWidget and which also keeps a second WeekWidget
 * reference, pickerWeekWidget; getRoot returns the root.
 */
package ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import works.temper.designsystem.xml.datepicker.weekwidget.WeekWidget;

public final class WeekWidgetPairBinding implements ViewBinding {
    public final WeekWidget rootView;

    public final WeekWidget pickerWeekWidget;

    public WeekWidgetPairBinding(WeekWidget view, WeekWidget view2) {
        this.rootView = view;
        this.pickerWeekWidget = view2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
