/*
 * Holds a time-range row: two edit fields for the from and until times, plus two text-input
 * layouts, all under a ConstraintLayout root. The inflate methods inflate the row and delegate to
 * bind. bind finds the four children by id, stops at the first one missing, and only then builds
 * the binding. Callers reach the fields directly, and the binding keeps no other state.
 */
package works.temper.designsystem.databinding;

import works.temper.designsystem.R;

public final class ListItemShiftTimeBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText etFromTime;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText etUntilTime;

    @androidx.annotation.NonNull
    public final works.temper.designsystem.xml.textinput.TemperTextInputLayout tiFromTime;

    @androidx.annotation.NonNull
    public final works.temper.designsystem.xml.textinput.TemperTextInputLayout tiUntilTime;

    private ListItemShiftTimeBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText etFromTime, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText etUntilTime, @androidx.annotation.NonNull works.temper.designsystem.xml.textinput.TemperTextInputLayout tiFromTime, @androidx.annotation.NonNull works.temper.designsystem.xml.textinput.TemperTextInputLayout tiUntilTime) {
        this.rootView = rootView;
        this.etFromTime = etFromTime;
        this.etUntilTime = etUntilTime;
        this.tiFromTime = tiFromTime;
        this.tiUntilTime = tiUntilTime;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ListItemShiftTimeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ListItemShiftTimeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Attachment is decided by the flag, not by inflate. A true flag with a null parent throws
        // NullPointerException from addView.
        android.view.View root = inflater.inflate(R.layout.list_item_shift_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ListItemShiftTimeBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        // Edit fields are looked up before input layouts. If etUntilTime and tiFromTime are both
        // missing, etUntilTime is reported, because the block exits at the first null.
        missingId: {
            id = R.id.etFromTime;
            // The lookup result is cast to the declared variable type on assignment. An id that
            // points at a view of another class throws ClassCastException, not the missing-view
            // error.
            com.google.android.material.textfield.TextInputEditText etFromTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (etFromTime == null) {
                break missingId;
            }
            id = R.id.etUntilTime;
            com.google.android.material.textfield.TextInputEditText etUntilTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (etUntilTime == null) {
                break missingId;
            }
            id = R.id.tiFromTime;
            works.temper.designsystem.xml.textinput.TemperTextInputLayout tiFromTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tiFromTime == null) {
                break missingId;
            }
            id = R.id.tiUntilTime;
            works.temper.designsystem.xml.textinput.TemperTextInputLayout tiUntilTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tiUntilTime == null) {
                break missingId;
            }

            // All four lookups returned non-null, so only the root cast to ConstraintLayout can
            // still fail here.
            return new ListItemShiftTimeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    etFromTime, etUntilTime, tiFromTime, tiUntilTime);
        }
        // id still holds the value whose lookup returned null, so the message names exactly that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
