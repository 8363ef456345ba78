/*
 * Collects data containers from a flow and turns each one into an onboarding event on the view
 * model. A Success container yields a StartOnboarding event carrying the link token, and a Failure
 * container yields LinkTokenRetrievalFailed. Any other kind of container emits nothing.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding;

import kotlinx.coroutines.flow.FlowCollector;

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikLinkResponse;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

// Starts onboarding with the retrieved link token, or reports that retrieving it failed.
public final class LinkTokenCollector implements FlowCollector {
    public final TormeVikOnboardingViewModelImpl viewModel;

    public LinkTokenCollector(TormeVikOnboardingViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object commonDataContainer, Continuation continuation) {
        commonDataContainer = (CommonDataContainer) commonDataContainer;
        if (commonDataContainer instanceof CommonDataContainer.Success) {
            // Assumes Success data is a TormeVikLinkResponse, and throws ClassCastException
            // otherwise.
            String linkToken = ((TormeVikLinkResponse)(((CommonDataContainer.Success)
                        commonDataContainer).getData())).getLinkToken();
            // A null link token is replaced by an empty string, so StartOnboarding always receives
            // a non-null value.
            viewModel.
                emitEvent(new TormeVikOnboardingViewModelEvent.StartOnboarding(
                        linkToken == null ? "" : linkToken));
        } else if (commonDataContainer instanceof CommonDataContainer.Failure) {
            viewModel.
                emitEvent(TormeVikOnboardingViewModelEvent.LinkTokenRetrievalFailed.INSTANCE);
        }
        // emitEvent is called without a continuation, and emit returns Unit straight away, so
        // collecting never suspends in this method.
        return Unit.INSTANCE;
    }
}
