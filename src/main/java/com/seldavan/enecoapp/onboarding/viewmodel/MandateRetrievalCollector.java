/*
 * Collects mandate lists from a flow during onboarding and decides where onboarding goes next. For
 * each emitted CommonDataContainer it checks the account selected in the app model. If that
 * account has non-dynamic-pricing products, it searches the actual-or-stale mandate list for the
 * first INSIGHTS and the first ISMA mandate. If both are found, it marks the UI as successful and
 * hands both mandates to the view model. If either is missing, it logs, navigates to notifications
 * and shows a server error. Accounts without such products go straight to notifications.
 */
package com.seldavan.enecoapp.onboarding.viewmodel;

import continuations.Continuation;
import flow.FlowCollector;
import logging.AppLogger;

import com.seldavan.enecoapp.common.viewmodelsupport.UIState;
import com.seldavan.enecoapp.shared.common.domain.ModelData;
import com.seldavan.enecoapp.shared.common.domain.profile.ProfileAccountExtensionsKt;
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate;
import com.seldavan.enecoapp.shared.networkcore.api.client.FailureKind;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class MandateRetrievalCollector implements FlowCollector {
    public final OnboardingViewModel viewModel;
    @Override  // flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        Mandate ismaMandate;
        Object item;
        Mandate insightsMandate;
        // Starts as true so that only the case where both mandates are found clears it.
        boolean retrievalFailed = true;
        CommonDataContainer container = (CommonDataContainer)value;
        ModelData data = (ModelData)this.viewModel.appModel.getModelData().getData();
        // Missing model data or a missing selected account is handled like an account without
        // non-dynamic products, so the mandate lookup is skipped.
        ProfileAccount selectedAccount = data == null ? null : data.getSelectedAccount();
        if(selectedAccount != null && ProfileAccountExtensionsKt.getHasNonDynamicPricingProducts(selectedAccount)) {
            List actualOrStaleData = (List)container.getActualOrStaleData();
            // A null list, like an empty one, leaves both mandates null and leads to the failure
            // path.
            if(actualOrStaleData == null) {
                insightsMandate = null;
            }
            else {
                Iterator insightsIterator = ((Iterable)actualOrStaleData).iterator();
                // Linear search for the first INSIGHTS mandate. When the list runs out, item is
                // set to null, so a list with no INSIGHTS entry gives null.
                while(true) {
                    if(insightsIterator.hasNext()) {
                        item = insightsIterator.next();
                        if(((Mandate)item).getMandateType() != Mandate.MandateType.INSIGHTS) {
                            continue;
                        }
                    }
                    else {
                        item = null;
                    }
                    break;
                }
                insightsMandate = (Mandate)item;
            }
            if(actualOrStaleData == null) {
                ismaMandate = null;
            }
            else {
                Iterator ismaIterator = ((Iterable)actualOrStaleData).iterator();
                while(true) {
                    if(ismaIterator.hasNext()) {
                        item = ismaIterator.next();
                        if(((Mandate)item).getMandateType() != Mandate.MandateType.ISMA) {
                            continue;
                        }
                    }
                    else {
                        item = null;
                    }
                    break;
                }
                ismaMandate = (Mandate)item;
            }
            // Worked cases: if INSIGHTS is missing, the result is failure. If INSIGHTS is present
            // but ISMA is missing, the starting true is kept, which is also failure. Only when
            // both are present is the flag set to false.
            if((insightsMandate == null ? true : false)) {
                retrievalFailed = true;
            }
            else if(ismaMandate != null) {
                retrievalFailed = false;
            }
            if(retrievalFailed) {
                AppLogger.tree.d("Onboarding: retrieve mandate failure, to Notifications");
                // Navigation is set before the error state, and the error always uses
                // FailureKind.SERVER, whatever caused the lookup to fail.
                this.viewModel.getNavigationState().setValue(new NavigationState.Notifications(this.viewModel.appModel, this.viewModel));
                this.viewModel.getUiState().setValue(new UIState.Error(null, FailureKind.SERVER, 1, null));
                return Unit.INSTANCE;
            }
            this.viewModel.getUiState().setValue(new UIState.Success(null, 1, null));
            // Both mandates are non-null at this point.
            this.viewModel.toMandateOrNotificationsIfAlreadyAcceptedOrRejected(insightsMandate, ismaMandate);
            return Unit.INSTANCE;
        }
        // This path sets no UI state, only navigation.
        this.viewModel.getNavigationState().setValue(new NavigationState.Notifications(this.viewModel.appModel, this.viewModel));
        return Unit.INSTANCE;
    }

    public MandateRetrievalCollector(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
