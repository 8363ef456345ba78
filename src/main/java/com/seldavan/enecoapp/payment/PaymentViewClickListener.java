/*
 * One click-listener class dispatches to nineteen static handlers across payment, registration,
 * self-service, form and library views. Each instance holds an int selector and two untyped
 * objects, target and argument. onClick casts both objects to the types that the selector's
 * handler expects and forwards them together with the clicked view. Because the fields are
 * declared as Object, nothing checks at construction that target and argument match the selector;
 * only the casts at click time enforce the pairing.
 */
package com.seldavan.enecoapp.payment;

import android.content.Context;
import android.view.View;

import com.seldavan.enecoapp.boilercomfort.questions.BoilerComfortQuestionAnswerView;
import com.seldavan.enecoapp.breakdown.content.BreakdownCategoryContentActivity;
import com.seldavan.enecoapp.common.form.fields.datetime.DateFormField;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.databinding.ActivityPaymentStatusBinding;
import com.seldavan.enecoapp.databinding.ActivityRegisterZipcodeBinding;
import com.seldavan.enecoapp.databinding.ActivitySettingsnewBinding;
import com.seldavan.enecoapp.meterreadings.reminders.AdhocReadingReminderView;
import com.seldavan.enecoapp.meterreadings.reminders.ReadingsReminderViewModel;
import com.seldavan.enecoapp.payment.status.PaymentStatusActivity;
import com.seldavan.enecoapp.register.RegisterZipcodeActivity;
import com.seldavan.enecoapp.selfservice.advancepayment.AdvancePaymentUpdateErrorPopupWindow;
import com.seldavan.enecoapp.selfservice.energyreport.overview.EnergyReportItem;
import com.seldavan.enecoapp.selfservice.energyreport.overview.EnergyReportOverviewItemView;
import com.seldavan.enecoapp.selfservice.financialpreferences.FinancialPreferencesErrorPopupWindow;
import com.seldavan.enecoapp.selfservice.invoices.talmetec.view.PaymentPeriodView;
import com.seldavan.enecoapp.selfservice.invoices.talmetec.view.TermItem;
import com.seldavan.enecoapp.selfservice.invoices.view.InvoiceItem;
import com.seldavan.enecoapp.selfservice.invoices.view.InvoiceItemView;
import com.seldavan.enecoapp.selfservice.paymentadvice.confirmation.NewAdvancePaymentConfirmationActivity;
import com.seldavan.enecoapp.selfservice.products.details.ProductDetailsCostsInfoView;
import com.seldavan.enecoapp.selfservice.settings.SettingsActivity;
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput;
import com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionPageCommonViewModel;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount;
import com.google.android.material.snackbar.Snackbar;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.OnBalloonClickListener;
import com.skydoves.balloon.OnBalloonOverlayClickListener;

// Shared click listener; selector picks which handler receives target and argument.
public final class PaymentViewClickListener implements View.OnClickListener {
    /**
     * Chooses the handler. Values 0 to 17 map to explicit cases, and every other value runs the
     * invoice-item handler.
     */
    public final int selector;
    /**
     * The handler's first parameter, whose type depends on the selector. For example, it is an
     * activity for 0, 5 and 14, a generated binding for 1, 2 and 8, and a Context for 4 and 16.
     */
    public final Object target;
    /**
     * The handler's second parameter, cast the same way as target. For example, it is a String for
     * 1, a CurrencyAmount for 5, and a Context for 15.
     */
    public final Object argument;

    public PaymentViewClickListener(int selector, Object target, Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // A target or argument of the wrong type throws ClassCastException when the view is
        // clicked, not when the listener is built. The call site that constructs the listener must
        // therefore pair the objects with the selector correctly. A null target or argument passes
        // the cast unchanged and reaches the handler as null.
        switch (selector) {
            case 0:
                // Selector 0 hands the pay button's LoaderButtonView to the bottom-sheet activity
                // along with the view.
                PaymentBottomSheetActivity.onPayButtonClicked((PaymentBottomSheetActivity) target, (LoaderButtonView) argument, view);
                return;
            case 1:
                PaymentStatusActivity.onInvoicesClicked((ActivityPaymentStatusBinding) target, (String) argument, view);
                return;
            case 2:
                RegisterZipcodeActivity.onNextClicked((ActivityRegisterZipcodeBinding) target, (RegisterZipcodeActivity) argument, view);
                return;
            case 3:
                EnergyReportOverviewItemView.openReportDetail((EnergyReportOverviewItemView) target, (EnergyReportItem) argument, view);
                return;
            case 4:
                // Cases 4 and 16 share the same shape, with the Context first and the popup window
                // second. Swapping the two objects at construction makes the casts fail.
                FinancialPreferencesErrorPopupWindow.onCustomerServiceClicked((Context) target, (FinancialPreferencesErrorPopupWindow) argument, view);
                return;
            case 5:
                NewAdvancePaymentConfirmationActivity.onAcceptClick((NewAdvancePaymentConfirmationActivity) target, (CurrencyAmount) argument, view);
                return;
            case 6:
                ProductDetailsCostsInfoView.onVariableCostsInfoClicked((ProductDetailsCostsInfoView) target, (ProductDetailViewModelOutput.VariableCosts) argument, view);
                return;
            case 7:
                ProductDetailsCostsInfoView.onFixedCostsInfoClicked((ProductDetailsCostsInfoView) target, (ProductDetailViewModelOutput.FixedCosts) argument, view);
                return;
            case 8:
                SettingsActivity.openDeleteAccountWebsite((ActivitySettingsnewBinding) target, (SettingsActivity) argument, view);
                return;
            case 9:
                // Cases 9 to 11 forward to static methods on the Snackbar and Balloon library
                // classes. Snackbar takes its own instance first and the listener second, while
                // both Balloon cases take the listener first and the Balloon second.
                Snackbar.a((Snackbar) target, (View.OnClickListener) argument, view);
                return;
            case 10:
                Balloon.e((OnBalloonClickListener) target, (Balloon) argument, view);
                return;
            case 11:
                Balloon.c((OnBalloonOverlayClickListener) target, (Balloon) argument, view);
                return;
            case 12:
                BoilerComfortQuestionAnswerView.onAnswerClicked((BoilerComfortQuestionAnswerView) target, (QuestionPageCommonViewModel.Output.Answer) argument, view);
                return;
            case 13:
                // In this case the view model is the target and the view is the argument. This is
                // the reverse of the view cases 3, 6, 7, 12 and 17, where the view comes first.
                AdhocReadingReminderView.onReminderClicked((ReadingsReminderViewModel) target, (AdhocReadingReminderView) argument, view);
                return;
            case 14:
                BreakdownCategoryContentActivity.onSavingTipsClicked((BreakdownCategoryContentActivity) target, (BreakdownCategoryType) argument, view);
                return;
            case 15:
                DateFormField.onTextFieldClicked((DateFormField) target, (Context) argument, view);
                return;
            case 16:
                AdvancePaymentUpdateErrorPopupWindow.onCustomerServiceClick((Context) target, (AdvancePaymentUpdateErrorPopupWindow) argument, view);
                return;
            case 17:
                PaymentPeriodView.onItemClick((PaymentPeriodView) target, (TermItem) argument, view);
                return;
            default:
                // Any selector above 17 or below 0 lands here.
                InvoiceItemView.notifyInvoiceClicked((InvoiceItemView) target, (InvoiceItem) argument, view);
                return;
        }
    }
}
