/*
 * Produces the tariffs info screen output from a data container holding a contract extension and
 * the CMS content. Each invoke builds a fresh instance, fills its two fields and runs
 * invokeSuspend, which returns at once without suspending. Product combinations for the view
 * model's offerType become a tariffs table built by buildTariffsList; a container still loading
 * shows fixed placeholder rows, and otherwise an error output with the view model's error
 * properties is returned.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.info;

import com.seldavan.enecoapp.shared.common.ui.design.token.ColorTokenKt;
import collections.ListFactory;

import app.analytics.AnalyticsSwitchFunction;


import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken;
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable;
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel;
import com.seldavan.enecoapp.shared.core.model.afco.ContractExtension;
import com.seldavan.enecoapp.shared.core.model.afco.OfferProduct;
import com.seldavan.enecoapp.shared.network.model.content.group.AfcoCmsContent;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

public final class TariffsInfoOutputFunction extends SuspendLambda implements Function3 {
    /**
     * Assigned by invoke on the new instance; read once in invokeSuspend for its data and loading
     * state.
     */
    public CommonDataContainer dataContainer;
    public AfcoCmsContent cmsContent;
    public final TariffsInfoViewModelImpl viewModel;

    public TariffsInfoOutputFunction(TariffsInfoViewModelImpl tariffsInfoViewModelImpl, Continuation continuation) {
        super(3, continuation);
        this.viewModel = tariffsInfoViewModelImpl;
    }

    /**
     * Creating a new lambda per call keeps the fields of this template instance untouched between
     * combinations.
     */
    @Override
    public final Object invoke(Object commonDataContainer, Object afcoCmsContent, Object continuation) {
        TariffsInfoOutputFunction tariffsInfoOutputFunction = new TariffsInfoOutputFunction(this.viewModel, (Continuation) continuation);
        tariffsInfoOutputFunction.dataContainer = (CommonDataContainer) commonDataContainer;
        tariffsInfoOutputFunction.cmsContent = (AfcoCmsContent) afcoCmsContent;
        return tariffsInfoOutputFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List<OfferProduct> combination;
        TariffsInfoViewModel.Output output;
        // Throws only when the resumed value is a failure; invoke passes Unit, so this normally
        // passes through.
        ResultKt.throwOnFailure(obj);
        CommonDataContainer commonDataContainer = this.dataContainer;
        AfcoCmsContent afcoCmsContent = this.cmsContent;
        // Used by every branch, this bar shows the CMS tariffs title and sends Close when
        // dismissed.
        NavigationBarDefinition<AfcoFlowViewModel.Event> navigationBar = new NavigationBarDefinition<>(afcoCmsContent.getInfoTariffsTitle(), null, false, null, true, null, AfcoFlowViewModel.Event.Close.INSTANCE, 46, null);
        // Stale data counts, so tariffs already fetched remain on screen during a reload.
        ContractExtension extension = (ContractExtension) commonDataContainer.getActualOrStaleData();
        if (extension != null) {
            // The product combination is selected for the view model's offerType, with an
            // AnalyticsSwitchFunction passed as the second argument.
            combination = extension.getProductCombination(this.viewModel.offerType, new AnalyticsSwitchFunction(17));
        } else {
            combination = null;
        }
        // A null combination, from missing data or from getProductCombination returning null,
        // falls through to the loading check.
        if (combination != null) {
            // Real data is wrapped as loaded content, and the footer is CMS markdown in the
            // primary text colour, which the loading branch repeats so the layout matches.
            output = new TariffsInfoViewModel.Output.Default(navigationBar, Loadable.Companion.data(this.viewModel.buildTariffsList(combination)), new MarkdownTextDefinition(afcoCmsContent.getInfoTariffsFooter(), ColorTokenKt.getSharedColor(ColorToken.TEXT_PRIMARY), null, null, 12, null));
        } else if (commonDataContainer.isLoading()) {
            // placeholder rows shown while the tariffs are loading
            output = new TariffsInfoViewModel.Output.Default(navigationBar, Loadable.Companion.loading(new UsageTableDefinition(ListFactory.listOf(new UsageTableDefinition.Row.Default[]{new UsageTableDefinition.Row.Default(null, null, "Stroom", "/kwh", "0.123455", null, null, null, false, null, null, 2017, null), new UsageTableDefinition.Row.Default(null, null, "Stroom", "/kwh", "0.123455", null, null, null, false, null, null, 2017, null)}), "", null, null, null, null, null, 124, null)), new MarkdownTextDefinition(afcoCmsContent.getInfoTariffsFooter(), ColorTokenKt.getSharedColor(ColorToken.TEXT_PRIMARY), null, null, 12, null));
        } else {
            // Reached when no combination exists and the container is not loading, as after a
            // failed fetch.
            output = new TariffsInfoViewModel.Output.Error(navigationBar, this.viewModel.errorProperties(afcoCmsContent));
        }
        return output;
    }
}
