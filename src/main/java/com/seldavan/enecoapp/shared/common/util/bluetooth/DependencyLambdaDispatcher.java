/*
 * Packs many unrelated two-argument functions into one Function2 type: the variant fixed at
 * construction selects the static target that invoke forwards to, after casting both arguments to
 * that target's parameter types. The Scope and ParametersHolder variants have the shape of a Koin
 * definition; the rest adapt cache, account, breakdown and screen helpers.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth;

import com.seldavan.enecoapp.shared.common.domain.AccountData;
import com.seldavan.enecoapp.shared.common.domain.ModelData;
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheCollectionData;
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheData;
import com.seldavan.enecoapp.shared.common.domain.cache.CacheableItem;
import com.seldavan.enecoapp.shared.common.model.heatpump.HeatPumpCyriTiaModel;
import com.seldavan.enecoapp.shared.common.model.talmetec.OrderCyriTiaModelImpl;
import com.seldavan.enecoapp.shared.common.model.talmetec.TalmeTecCyriTiaModelImpl;
import com.seldavan.enecoapp.shared.common.model.talmetec.SolarCyriTiaModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModelImplKt;
import com.seldavan.enecoapp.shared.common.viewmodel.breakdown.EnergyBreakdownDetailsViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard.DynamicPricingDashboardViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.TeldaDorWeekScheduleViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.provider.BreakdownWidgetsProvider;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCarouselViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType;
import com.seldavan.enecoapp.shared.core.model.breakdown.BreakdownCategoryType;
import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmount;
import com.seldavan.enecoapp.shared.core.model.shared.ProductType;
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTecProposal;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;
import com.seldavan.enecoapp.ui.di.ViewModelModuleKt;
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;
import com.seldavan.enecoapp.ui.screens.dynamicpricing.DynamicPricingDashboardScreenKt;
import com.seldavan.enecoapp.ui.screens.info.BottomSheetInfoScreenKt;
import com.seldavan.enecoapp.ui.screens.info.InfoScreenKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Shared two-argument lambdas, one per variant.
 */
public final class DependencyLambdaDispatcher implements Function2 {
    /**
     * Final, so an instance forwards to one target for its whole life; a value outside 0 to 28 is
     * not rejected but reaches the default branch.
     */
    public final int variant;

    public DependencyLambdaDispatcher(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object last) {
        // Only the case values matter, not their order in the source. A non-null argument of the
        // wrong type throws ClassCastException at its cast, so each variant must be paired with
        // matching argument types.
        switch (this.variant) {
            // Variants 0 to 4 take a Scope and ParametersHolder and return what the matching
            // permissions provider builds.
            case 1:
                return PermissionsModuleKt.providePermissionRequester((Scope) first, (ParametersHolder) last);
            case 2:
                return PermissionsModuleKt.providePermissionStore((Scope) first, (ParametersHolder) last);
            case 3:
                return PermissionsModuleKt.providePermissionLauncher((Scope) first, (ParametersHolder) last);
            case 4:
                return PermissionsModuleKt.providePermissionsRepository((Scope) first, (ParametersHolder) last);
            case 0:
                return PermissionsModuleKt.providePermissionChecker((Scope) first, (ParametersHolder) last);

            case 16:
                // Variants 16, 17 and 26 to 28 pair a cache or no-data value with an account; 17
                // alone takes a blocked cache collection rather than a single entry.
                return HeatPumpCyriTiaModel.withHeatPumpSimulationAvailable((BlockedCacheData) first, (AccountData) last);
            case 17:
                return HeatPumpCyriTiaModel.withHeatPumpSimulation((BlockedCacheCollectionData) first, (AccountData) last);
            case 26:
                return SolarCyriTiaModelImpl.withTransitioningFlowData((BlockedCacheData) first, (AccountData) last);
            case 27:
                return SolarCyriTiaModelImpl.withStukjeZonOfferData((BlockedCacheData) first, (AccountData) last);
            case 28:
                return SolarCyriTiaModelImpl.withAdoptionClient((NoData) first, (AccountData) last);

            // BREAKDOWN
            case 7:
                // Variants 6 to 8 serve the breakdown details; 8 and 11 share the
                // BreakdownCategoryType and DecimalAmount pair, so mixing them up still casts
                // cleanly but calls a different target.
                return EnergyBreakdownDetailsViewModelImpl.percentageChange((DecimalAmount) first, (DecimalAmount) last);
            case 6:
                return EnergyBreakdownDetailsViewModelImpl.plainComparisonLabel((String) first, (Boolean) last);
            case 8:
                return EnergyBreakdownDetailsViewModelImpl.toSliceValue((BreakdownCategoryType) first, (DecimalAmount) last);

            case 21:
                return OrderCyriTiaModelImpl.resetOrderData((String) first, (AccountData) last);
            case 22:
                return OrderCyriTiaModelImpl.updateOrdersStatus((BlockedCacheData) first, (ModelData) last);

            case 20:
                // Variant 20, with 18 and 19 further down, builds view model module objects from a
                // Scope and ParametersHolder.
                return ViewModelModuleKt.provideStartNavigator((Scope) first, (ParametersHolder) last);
            case 12:
                // 12 and 13 both take a ProductType and a Boolean, and 14 and 15 both take a
                // UsageOverviewType and an info type, so within each pair a wrong number gives no
                // cast error, only a different result.
                return UsageCarouselViewModelImpl.teldeLixDayGraphCardEvent((ProductType) first, (Boolean) last);
            case 13:
                return DynamicPricingDashboardScreenKt.ignoreProductSelection((ProductType) first, (Boolean) last);
            case 14:
                return BottomSheetInfoScreenKt.ignoreProductInfo((UsageOverviewType) first, (ProductDetailViewModelOutput.Info.InfoType) last);
            case 15:
                return InfoScreenKt.ignoreUsageSelection((UsageOverviewType) first, (ProductDetailViewModelOutput.Info.InfoType) last);


            // TALMETEC

            case 23:
                // Variants 23 and 25 take the same proposal and account pair and differ only in
                // the target called.
                return TalmeTecCyriTiaModelImpl.keepAccountForProposal((TalmeTecProposal) first, (AccountData) last);
            case 24:
                return TalmeTecCyriTiaModelImpl.withTalmeTecItem((CacheableItem) first, (AccountData) last);
            case 25:
                return TalmeTecCyriTiaModelImpl.resetAccountForProposal((TalmeTecProposal) first, (AccountData) last);

            // AFCO
            case 5:
                // Both arguments are strings, so only their order tells the two values apart.
                return AfcoFlowViewModelImplKt.createProductOffer((String) first, (String) last);

            case 9:
                // last must be a boxed Integer; a Long with the same value throws
                // ClassCastException.
                return DynamicPricingDashboardViewModelImpl.createOpenOfficialReadingsEvent((String) first, (Integer) last);

            case 10:
                return TeldaDorWeekScheduleViewModelImpl.isSameConfiguration((CommonDataContainer) first, (CommonDataContainer) last);

            case 11:
                return BreakdownWidgetsProvider.createCategoryEntry((BreakdownCategoryType) first, (DecimalAmount) last);

            case 18:
                return ViewModelModuleKt.provideMandateDetailsViewModel((Scope) first, (ParametersHolder) last);
            case 19:
                return ViewModelModuleKt.provideMlaRemoteConfig((Scope) first, (ParametersHolder) last);
            default:
                // Any unlisted variant, such as 29 or -1, lands here as a Scope and
                // ParametersHolder pair, so other argument types fail at the cast.
                return MultiLabelPreviewParameterProvider.provideDefault((Scope) first, (ParametersHolder) last);

        }
    }
    
}
