/*
 * Supplies one of thirty values on demand, selected by an int id fixed at construction, behind
 * Kotlin's Function0 so the selection can be stored and run later. Ids 0 to 27 return serializers
 * for enum-like types from the model and legacy domain packages. Id 28 and the default branch
 * instead return the results of GetUsageFlowUseCaseImpl.localTimeZone() and
 * AnalyticsCompositionKt.getLocalAnalyticsHandler(). invoke does no caching and no range check, so
 * each call re-runs the chosen factory, and unknown ids fall through to the default.
 */
package com.seldavan.enecoapp.shared.core.model.shared;

import com.seldavan.enecoapp.shared.core.model.tormevik.ContractTypeNetworkModel;
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeTypeNetworkModel;
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeStateNotificationTypeNetworkModel;
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceTypeNetworkModel;
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikPowerDirectionNetworkModel;
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSavingsRewardsGranularity;
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikStateTypeNetworkModel;
import com.seldavan.enecoapp.shared.core.model.lorvezo.LorveZoOrderStatusStateNetworkModel;
import com.seldavan.enecoapp.shared.core.model.usage.UsageAggregationNetworkModel;
import com.seldavan.enecoapp.shared.core.model.usage.UsageIntervalNetworkModel;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortMaintenanceDetails;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInfo;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.energyradar.EnergyRadarForecast;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.HeatPumpOffer;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.FixedPriceComponent;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.VariablePriceComponent;
import com.seldavan.enecoapp.shared.repository.experimentation.GrowthbookAttribute;
import com.seldavan.enecoapp.shared.usecase.energyinsights.GetUsageFlowUseCaseImpl;
import com.seldavan.enecoapp.ui.AnalyticsCompositionKt;

import kotlin.jvm.functions.Function0;

public final class SharedEnumSupplier implements Function0<Object> {

    /**
     * Chooses the branch in invoke and is never validated; for example, 30 or -1 behave like the
     * default.
     */
    public final int id;

    public SharedEnumSupplier(int i) {
        this.id = i;
    }

    /**
     * Returns Object, so the caller must know which id it used and cast accordingly. Id 28 and the
     * default come from calls other than serializer factories.
     */
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return LabelTypeNetworkModel.createSerializer();
            case 1:
                return ProductCategoryNetworkModel.createSerializer();
            case 2:
                return ProductTypeNetworkModel.createSerializer();
            case 3:
                return UsagesByPeriodNetworkModel.createSerializer();
            // Ids 4, 18 and 19 go through createAnnotatedSerializer and id 17 through
            // createEnumSerializer; every other id from 0 to 27 uses createSerializer.
            case 4:
                return ContractTypeNetworkModel.createAnnotatedSerializer();
            case 5:
                return TormeVikChargeModeTypeNetworkModel.createSerializer();
            case 6:
                return TormeVikChargeStateNotificationTypeNetworkModel.createSerializer();
            case 7:
                return TormeVikDeviceTypeNetworkModel.createSerializer();
            case 8:
                return TormeVikPowerDirectionNetworkModel.createSerializer();
            case 9:
                return TormeVikSavingsRewardsGranularity.createSerializer();
            case 10:
                return TormeVikStateTypeNetworkModel.createSerializer();
            case 11:
                return LorveZoOrderStatusStateNetworkModel.createSerializer();
            case 12:
                return UsageAggregationNetworkModel.createSerializer();
            case 13:
                return UsageIntervalNetworkModel.createSerializer();
            // Ids 14 to 26 reach types nested inside legacy domain classes by their qualified
            // nested names.
            case 14:
                return BoilerComfortMaintenanceDetails.ProductType.createSerializer();
            case 15:
                return BoilerComfortMaintenanceDetails.ServiceProductType.createSerializer();
            case 16:
                return BoilerComfortMaintenanceDetails.Status.createSerializer();
            case 17:
                return BoilerComfortOfferInfo.ProductConfiguration.PriceComponent.Key.createEnumSerializer();
            case 18:
                return EnergyRadarForecast.WeatherForecast.Forecast.WeatherType.createAnnotatedSerializer();
            case 19:
                return EnergyRadarForecast.WeatherForecast.Location.createAnnotatedSerializer();
            case 20:
                return HeatPumpOffer.Fact.FactValueFormat.createSerializer();
            case 21:
                return HeatPumpOffer.Fact.Identifier.createSerializer();
            case 22:
                return HeatPumpOffer.Fact.Status.createSerializer();
            case 23:
                return ProductNameEnum.createSerializer();
            case 24:
                return FixedPriceComponent.Interval.createSerializer();
            case 25:
                return FixedPriceComponent.Type.createSerializer();
            case 26:
                return VariablePriceComponent.Type.createSerializer();
            case 27:
                return GrowthbookAttribute.createSerializer();
            // Id 28 builds no serializer; it returns whatever localTimeZone() gives at the moment
            // invoke runs, not when the supplier was created.
            case 28:
                return GetUsageFlowUseCaseImpl.localTimeZone();
            // Catch-all for 29 and every id outside 0 to 28, returning the current result of
            // getLocalAnalyticsHandler() instead of failing.
            default:
                return AnalyticsCompositionKt.getLocalAnalyticsHandler();
        }
    }
}
