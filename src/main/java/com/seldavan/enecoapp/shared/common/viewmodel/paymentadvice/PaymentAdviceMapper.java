/*
 * Maps a single argument to a view-model value, with the mapping chosen by kind from 29 numbered
 * cases and a default. The cases cover payment advice text and buttons, invoice menu items, button
 * and onboarding state, toast results, amount formatting, usage carousel events, product checks,
 * HTTP client setup and wrapping a value in a list. Each case casts the argument to the type its
 * target expects. A caller must therefore pair kind with a matching value, or the call throws
 * ClassCastException.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice;

import collections.CollectionsKt;

import com.seldavan.enecoapp.shared.common.ui.design.component.factory.MenuListItemFactory;
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.NewSelfServiceViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.TormeVikButtonViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding.TormeVikOnboardingViewModelEvent;
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorSettingsViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.ThermostatControlViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.BaseTeldaDorWeekScheduleContentViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoContractProductViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.usage.UsageViewModelKt;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardHelper;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCarouselViewModel;
import com.seldavan.enecoapp.shared.core.model.afco.AfcoProduct;
import com.seldavan.enecoapp.shared.core.model.afco.ContractExtension;
import com.seldavan.enecoapp.shared.core.model.experimentation.FeatureNetworkModel;
import com.seldavan.enecoapp.shared.core.model.shared.ProductType;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary;
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.OAuth2ClientAPI;

import httpclient.HttpClientSettings;
import unnamed.DecimalAmountFormatter2;

import kotlin.jvm.functions.Function1;

// one class serves several lambdas; kind selects which one runs
public final class PaymentAdviceMapper implements Function1 {
    /**
     * Final and with no other state, so one instance always performs the same mapping and can be
     * shared.
     */
    public final int kind;

    public PaymentAdviceMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Cases 0 to 8 all take an AdvancePaymentAdvice and differ only in which piece of advice
        // text or button they produce.
        return switch (kind) {
            case 0 -> PaymentAdviceViewModelImpl.noAdviceDisclaimerTitle(
                    (AdvancePaymentAdvice) value);
            case 1 -> PaymentAdviceViewModelImpl.noAdviceDisclaimerBody(
                    (AdvancePaymentAdvice) value);
            case 2 -> PaymentAdviceViewModelImpl.adjustButton(
                    (AdvancePaymentAdvice) value);
            case 3 -> PaymentAdviceViewModelImpl.adviceDetailsButton(
                    (AdvancePaymentAdvice) value);
            case 4 -> PaymentAdviceViewModelImpl.adviceDisclaimerTitle(
                    (AdvancePaymentAdvice) value);
            case 5 -> PaymentAdviceViewModelImpl.adviceDisclaimerBody(
                    (AdvancePaymentAdvice) value);
            case 6 -> PaymentAdviceViewModelImpl.buildUpEntryLink(
                    (AdvancePaymentAdvice) value);
            case 7 -> PaymentAdviceViewModelImpl.adviceDisclaimerText(
                    (AdvancePaymentAdvice) value);
            case 8 -> PaymentAdviceViewModelImpl.adviceChatButton(
                    (AdvancePaymentAdvice) value);
            case 9 -> {
                VelmeTor f = (VelmeTor) value;
                // The OpenInvoices event is fixed, so only the argument varies the created menu
                // item.
                yield MenuListItemFactory.INSTANCE.createInvoices(
                        NewSelfServiceViewModel.Event.OpenInvoices.INSTANCE,
                        f
                );
            }
            case 10 -> TormeVikButtonViewModelImpl.extractUiState(
                    (TormeVikStateService.State) value);
            case 11 -> {
                // The int cast unboxes the argument, so a null argument throws
                // NullPointerException before the event is built.
                int pageposition = (int) value;
                yield new TormeVikOnboardingViewModelEvent.OnPageSelected(pageposition);
            }
            case 12 ->
                    TeldaDorSettingsViewModelImpl.toToastResult((ToastViewModel) value);
            case 13 ->
                    ThermostatControlViewModelImpl.toastResult((ToastViewModel) value);
            // Cases 14 and 15 run the same formatter, so either kind gives the same text for the
            // same amount.
            case 14 ->
                    DecimalAmountFormatter2.format((DecimalAmount) value);
            case 15 ->
                    DecimalAmountFormatter2.format((DecimalAmount) value);
            case 16 -> {
                // The argument stays a boxed Integer, so unlike cases 11 and 22, a null reaches
                // selectedItemEvent without being unboxed here.
                Integer itemIndex = (Integer) value;
                yield BaseTeldaDorWeekScheduleContentViewModelImpl.selectedItemEvent(
                        itemIndex);
            }
            case 17 ->
                    BaseTeldaDorWeekScheduleContentViewModelImpl.toToastResult(
                            (ToastViewModel) value);
            case 18 ->
                    LorveZoContractProductViewModelImpl.formatProductType(
                            (ProductType) value);
            case 19 ->
                    UsageViewModelKt.absAmount((CurrencyAmount) value);
            case 20 ->
                    UsageViewModelKt.identityAmount((CurrencyAmount) value);
            case 21 ->
                    UsageCardHelper.isRedeliveryOrProducedProduct(
                            (MonthSummary.LatestUsage.Product) value);
            case 22 -> {
                // The argument is unboxed to int, so a null throws NullPointerException.
                int index = (int) value;
                yield new UsageCarouselViewModel.Event.SetSelectedIndex(index);
            }
            case 23 -> {
                ProductTypeEnum productType = (ProductTypeEnum) value;
                yield new UsageCarouselViewModel.Event.SelectEnergyType(productType);
            }
            // Cases 24 to 27 each apply a different ContractExtension check to the same
            // AfcoProduct type.
            case 24 ->
                    ContractExtension.includeAnyProduct((AfcoProduct) value);
            case 25 ->
                    ContractExtension.isCashBackProduct((AfcoProduct) value);
            case 26 ->
                    ContractExtension.includeEveryProduct((AfcoProduct) value);
            case 27 ->
                    ContractExtension.includeAllProducts((AfcoProduct) value);
            // Passes the settings object to configureHttpClient and returns whatever that method
            // gives back.
            case 28 ->
                    OAuth2ClientAPI.configureHttpClient((HttpClientSettings) value);
            // Any kind outside 0 to 28 lands here and wraps the argument in a one-element list.
            // The cast requires a FeatureNetworkModel.
            default -> CollectionsKt.listOf(
                    (FeatureNetworkModel) value);
        };
    }
}
