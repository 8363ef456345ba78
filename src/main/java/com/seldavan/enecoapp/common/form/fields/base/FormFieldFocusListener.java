/*
 * Serves as one OnFocusChangeListener for five kinds of target, stored as an untyped Object. Kind
 * 0 forwards to EditTextFormField and kind 1 to DateSelector with an array of EditText. Kinds 2
 * and 3 act on text field helpers directly, and any other kind forwards to DecimalFormField. The
 * target is cast per kind, so the object given to the constructor must match the kind.
 */
package com.seldavan.enecoapp.common.form.fields.base;

import android.view.View;
import android.widget.EditText;

import com.seldavan.enecoapp.common.form.fields.DecimalFormField;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.textfield.c_2;
import com.google.android.material.textfield.i_2;

public final class FormFieldFocusListener implements View.OnFocusChangeListener {
    // Selects which focus handler this instance forwards to.
    public final int kind;
    public final Object target;

    public FormFieldFocusListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                EditTextFormField.onFocusChange((EditTextFormField) this.target, view, hasFocus);
                return;
            case 1:
                DateSelector.c((EditText[]) this.target, view, hasFocus);
                return;
            case 2:
                c_2 delegate = (c_2) this.target;
                // Neither the view nor hasFocus is used here; the value passed to t comes from the
                // target itself.
                delegate.t(delegate.u());
                return;
            case 3:
                i_2 focusDelegate = (i_2) this.target;
                // The focus flag is stored on the target before q is called.
                focusDelegate.l = hasFocus;
                focusDelegate.q();
                // Only losing focus also calls t with false and clears m; gaining focus stops
                // after q.
                if (!hasFocus) {
                    focusDelegate.t(false);
                    focusDelegate.m = false;
                    return;
                }
                return;
            default:
                // Kind 4 and any larger value cast the target to DecimalFormField.
                DecimalFormField.onFocusChanged((DecimalFormField) this.target, view, hasFocus);
                return;
        }
    }
}
