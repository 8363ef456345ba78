/*
 * Puts thirty single-argument mappings behind one Function1, and the selector fixed at
 * construction decides which one each invoke applies. The argument is cast to the type that
 * mapping expects, so an argument of another type fails with ClassCastException. Any selector
 * outside 0 to 28 reaches the String-based default. Results come back as Object, and Java boxes
 * any primitive result.
 */
package app.ui2;

import tormevik.TormeVikDashboardTileViewKt;

import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum;
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinitionPreview;
import com.seldavan.enecoapp.shared.common.ui.design.component.FlowProgressIndicatorPreview;
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinitionKt;
import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinitionPreview;
import com.seldavan.enecoapp.shared.common.ui.design.component.TimelineCardDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.TimelineCardDefinitionPreview;
import com.seldavan.enecoapp.shared.common.ui.design.component.TimelineListDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.TimelineListDefinitionPreview;
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinitionPreview;
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.HorizontalChartDefinitionPreview;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ApplianceTypeEnum;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.Appliances;
import com.seldavan.enecoapp.ui.components.disruption.MeterDisruptionComponentKt;

import kotlin.jvm.functions.Function1;

import unnamed.DecimalAmountFormatter2;

public final class MappingFunction implements Function1 {
    /**
     * Fixed for the life of the instance: 0 to 28 each pick their own case, and every other value
     * picks the default.
     */
    public final int selector;

    public MappingFunction(int selector) {
        this.selector = selector;
    }

    // selector picks which mapping is applied to the argument
    @Override
    public final Object invoke(Object object) {
        switch (selector) {
            case 0:
                // Selectors 0, 1, 5, 6, 7, 28 and the default each call a static helper on a
                // preview class.
                return BottomNavigationDefinitionPreview.toVoidEvent((BottomNavigationDefinition.Item) object);
            case 1:
                return FlowProgressIndicatorPreview.createVoidEvent((String) object);
            case 2:
                return MarkdownTextDefinitionKt.wrapMarkdownMatch((TormeVikDashboardTileViewKt) object);
            case 3:
                return ((StepperDefinition.Input.Companion) null).formatTime((Time) object);
            case 4:
                // Selectors 4 and 5 both take a DecimalAmount but pass it to two different
                // formatters.
                return DecimalAmountFormatter2.format((DecimalAmount) object);
            case 5:
                return StepperDefinitionPreview.formatDecimal((DecimalAmount) object);
            case 6:
                return TimelineCardDefinitionPreview.toVoidEvent((TimelineCardDefinition.Action) object);
            case 7:
                return TimelineListDefinitionPreview.voidEvent((TimelineListDefinition.Action) object);
            case 8:
                // Selectors 8 to 25 each apply one ApplianceTypeEnum method to an Appliances
                // value. Callers choose a test only by its number, so this numbering must stay in
                // step with every place that builds an instance.
                return ApplianceTypeEnum.alwaysFalse((Appliances) object);
            case 9:
                return ApplianceTypeEnum.isDishWasher((Appliances) object);
            case 10:
                return ApplianceTypeEnum.isElectricBoiler((Appliances) object);
            case 11:
                return ApplianceTypeEnum.isElectricCooker((Appliances) object);
            case 12:
                return ApplianceTypeEnum.isElectricHeating((Appliances) object);
            case 13:
                return ApplianceTypeEnum.isElectricOven((Appliances) object);
            case 14:
                return ApplianceTypeEnum.isElectricVehicle((Appliances) object);
            case 15:
                return ApplianceTypeEnum.isHeatpumpDryer((Appliances) object);
            case 16:
                return ApplianceTypeEnum.isMicrowaveOven((Appliances) object);
            case 17:
                return ApplianceTypeEnum.isAquarium((Appliances) object);
            case 18:
                return ApplianceTypeEnum.isQuooker((Appliances) object);
            case 19:
                return ApplianceTypeEnum.isWashingMachine((Appliances) object);
            case 20:
                return ApplianceTypeEnum.isGasBoilerHeating((Appliances) object);
            case 21:
                return ApplianceTypeEnum.isGasBoilerHotWater((Appliances) object);
            case 22:
                return ApplianceTypeEnum.isGasCooker((Appliances) object);
            case 23:
                return ApplianceTypeEnum.hasFridgeOrFreezer((Appliances) object);
            case 24:
                return ApplianceTypeEnum.hasFridgeAndFreezer((Appliances) object);
            case 25:
                return ApplianceTypeEnum.isCondenserDryer((Appliances) object);
            case 26:
                // Selectors 26 and 27 both take a CustomerCareEnum and pass it to two separate
                // helpers on MeterDisruptionComponentKt.
                return MeterDisruptionComponentKt.ignoreCustomerCareEvent((CustomerCareEnum) object);
            case 27:
                return MeterDisruptionComponentKt.ignoreCustomerCareSelection((CustomerCareEnum) object);
            case 28:
                // The argument must be an Integer here; a null passes the cast and is handed on
                // unchanged.
                return BaseHorizontalChartDefinitionPreview.discardSelectedIndex((Integer) object);
            default:
                // The default casts to String, so any selector below 0 or above 28 expects a
                // String argument.
                return HorizontalChartDefinitionPreview.discardSelectedItemAlt((String) object);
        }
    }
}
