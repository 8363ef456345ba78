/*
 * Lets three different views share one OnClickListener type. Each click passes the stored
 * Function0 and the clicked view to a static helper chosen by kind, in EditTextFormField,
 * ErrorView or BoilerComfortQuestionPageView, and that helper decides how the action runs.
 */
package com.seldavan.enecoapp.common.form.fields.base;

import android.view.View;

import com.seldavan.enecoapp.boilercomfort.questions.BoilerComfortQuestionPageView;
import com.seldavan.enecoapp.common.views.ErrorView;

import kotlin.jvm.functions.Function0;

public final class FormFieldClickListener implements View.OnClickListener {
    // Selects which click handler this instance forwards to.
    public final int kind;
    public final Function0 action;

    public FormFieldClickListener(int kind, Function0 function0) {
        this.kind = kind;
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EditTextFormField.invokeLinkClick(this.action, view);
                return;
            case 1:
                ErrorView.invokeRetryClick(this.action, view);
                return;
            // Any kind other than 0 or 1 goes to the question page helper.
            default:
                BoilerComfortQuestionPageView.invokeClickAction(this.action, view);
                return;
        }
    }
}
