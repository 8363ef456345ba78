/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: each instance pairs
 * an untyped target with an index, and onClick casts the target to the type that index expects and
 * calls the matching handler. Most cases pass the clicked View on to a static handler on the
 * target's class; a few act directly, clearing a text field, toggling password masking or emitting
 * a signal. The index and target must be chosen together at construction, since a mismatched pair
 * fails with ClassCastException only when the click arrives.
 */
package com.seldavan.enecoapp.meterreadings.viewreadings;

import events.CommonDataCollector;
import events.CommonDataEmitter;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.seldavan.enecoapp.breakdown.content.CategoryContentKetelComfortView;
import com.seldavan.enecoapp.databinding.ActivityNotificationsBinding;
import com.seldavan.enecoapp.databinding.ActivityRegisterUsernameBinding;
import com.seldavan.enecoapp.more.customercare.CustomerCareOpenBottomSheetActivity;
import com.seldavan.enecoapp.more.developer.mock.MockSettingsActivity;
import com.seldavan.enecoapp.more.privacy.PrivacyActivity;
import com.seldavan.enecoapp.more.recoverpassword.RecoverPasswordPopupWindow;
import com.seldavan.enecoapp.noapp.NoAppActivity;
import com.seldavan.enecoapp.onboarding.OnboardingActivity;
import com.seldavan.enecoapp.onboarding.notifications.ShowNotificationsActivity;
import com.seldavan.enecoapp.payment.status.PaymentStatusActivity;
import com.seldavan.enecoapp.register.RegisterAccountAlreadyExistsActivity;
import com.seldavan.enecoapp.register.RegisterConfirmationActivity;
import com.seldavan.enecoapp.register.RegisterCustomerNumberActivity;
import com.seldavan.enecoapp.register.RegisterEmailPasswordActivity;
import com.seldavan.enecoapp.register.organisation.RegisterEmailActivity;
import com.seldavan.enecoapp.register.organisation.RegisterPasswordActivity;
import com.seldavan.enecoapp.selfservice.financialpreferences.FinancialPreferencesActivity;
import com.seldavan.enecoapp.selfservice.financialpreferences.FinancialPreferencesErrorPopupWindow;
import com.seldavan.enecoapp.selfservice.products.details.ProductDetailsActivity;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.sidesheet.f_2;
import com.google.android.material.textfield.i_2;
import com.google.android.material.textfield.u_2;
import com.urbanairship.android.layout.ui.ModalActivity;
import com.lorrovia.sdk.ubform.sdk.field.view.MoodView;
import com.lorrovia.sdk.ubform.sdk.page.view.PageView;

import kotlin.Unit;

public final class ViewReadingsClickRouter implements View.OnClickListener {
    public final int index;

    /**
     * target is stored as Object because its type depends on index; nothing checks the pair here,
     * so the caller must pass, for example, a ViewMeterReadingsActivity with 0 or a
     * PrivacyActivity with 3.
     */
    public ViewReadingsClickRouter(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indexes 0 through 28 have their own cases; any other value, negative or larger, reaches
        // the default and treats target as a CategoryContentKetelComfortView.
        switch (this.index) {
            case 0:
                ViewMeterReadingsActivity.onSubmitReadingsClick((ViewMeterReadingsActivity) this.target, view);
                return;
            case 1:
                CustomerCareOpenBottomSheetActivity.onCloseClick((CustomerCareOpenBottomSheetActivity) this.target, view);
                return;
            case 2:
                MockSettingsActivity.onSaveClick((MockSettingsActivity) this.target, view);
                return;
            case 3:
                PrivacyActivity.onLinkClick((PrivacyActivity) this.target, view);
                return;
            case 4:
                RecoverPasswordPopupWindow.onCloseClick((RecoverPasswordPopupWindow) this.target, view);
                return;
            case 5:
                NoAppActivity.onContinueClick((NoAppActivity) this.target, view);
                return;
            case 6:
                OnboardingActivity.onNextClick((OnboardingActivity) this.target, view);
                return;
            case 7:
                ShowNotificationsActivity.onEnableClick((ShowNotificationsActivity) this.target, view);
                return;
            case 8:
                // Unlike its neighbours, this case expects a view binding rather than an activity
                // as target, so the listener must be built with the ActivityNotificationsBinding
                // itself.
                ShowNotificationsActivity.onSkipClick((ActivityNotificationsBinding) this.target, view);
                return;
            case 9:
                PaymentStatusActivity.onCloseClick((PaymentStatusActivity) this.target, view);
                return;
            case 10:
                RegisterAccountAlreadyExistsActivity.onLoginClick((RegisterAccountAlreadyExistsActivity) this.target, view);
                return;
            case 11:
                RegisterConfirmationActivity.onContinueClick((RegisterConfirmationActivity) this.target, view);
                return;
            case 12:
                RegisterCustomerNumberActivity.onNextClick((RegisterCustomerNumberActivity) this.target, view);
                return;
            case 13:
                RegisterEmailPasswordActivity.onRegisterClick((RegisterEmailPasswordActivity) this.target, view);
                return;
            case 14:
                // Same pattern as index 8: this clear handler receives the layout binding, while
                // index 15 on the same activity class receives the activity.
                RegisterEmailActivity.onClearClick((ActivityRegisterUsernameBinding) this.target, view);
                return;
            case 15:
                RegisterEmailActivity.onNextClick((RegisterEmailActivity) this.target, view);
                return;
            case 16:
                RegisterPasswordActivity.onNextClick((RegisterPasswordActivity) this.target, view);
                return;
            case 17:
                FinancialPreferencesActivity.onSaveClick((FinancialPreferencesActivity) this.target, view);
                return;
            case 18:
                FinancialPreferencesErrorPopupWindow.onCloseClick((FinancialPreferencesErrorPopupWindow) this.target, view);
                return;
            case 19:
                ProductDetailsActivity.onActionClick((ProductDetailsActivity) this.target, view);
                return;
            case 20:
                MaterialDatePicker.g((MaterialDatePicker) this.target, view);
                return;
            case 21:
                // This handler receives only the target; the clicked View is dropped.
                f_2.d((f_2) this.target);
                return;
            case 22:
                // Clears the field held in clearDelegate.i in place through its Editable rather
                // than replacing the text, then calls q on the delegate.
                com.google.android.material.textfield.c_2 clearDelegate = (com.google.android.material.textfield.c_2) this.target;
                EditText editText = clearDelegate.i;
                // With no field attached the click does nothing, so q is not called either; a
                // field whose Editable is null still gets q called.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.q();
                    return;
                }
                return;
            // Only u is invoked on the target; the clicked View is not passed.
            case 23:
                ((i_2) this.target).u();
                return;
            case 24:
                // Toggles whether the text in passwordDelegate.f is masked: masked text is shown
                // in clear, and anything else, including a field with no transformation, becomes
                // masked.
                u_2 passwordDelegate = (u_2) this.target;
                TextView textView = passwordDelegate.f;
                if (textView != null) {
                    // The selection end is read before swapping the transformation and put back
                    // afterwards so the cursor ends where it was; for example, a cursor after the
                    // fourth character is restored to position 4.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordDelegate.f;
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordDelegate.f.setTransformationMethod(null);
                    }
                    // getSelectionEnd returns -1 when the text has no selection, and setSelection
                    // is skipped then.
                    if (selectionEnd >= 0) {
                        passwordDelegate.f.setSelection(selectionEnd);
                    }
                    // q is called after the field changes, in both directions of the toggle.
                    passwordDelegate.q();
                    return;
                }
                return;
            case 25:
                ModalActivity.g((ModalActivity) this.target, view);
                return;
            case 26:
                // The target is cast twice, so it must be both a CommonDataCollector and a
                // CommonDataEmitter; the click carries no data, so Unit.INSTANCE is emitted as the
                // signal.
                Unit unit = Unit.INSTANCE;
                ((CommonDataEmitter) ((CommonDataCollector) this.target)).emit(unit);
                return;
            case 27:
                MoodView.a((MoodView) this.target, view);
                return;
            case 28:
                PageView.b((PageView) this.target, view);
                return;
            default:
                CategoryContentKetelComfortView.onLinkClick((CategoryContentKetelComfortView) this.target, view);
                return;
        }
    }
}
