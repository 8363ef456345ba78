/*
 * Wraps a call to one UI component or screen function in a reusable object, which a caller builds
 * once and later runs with a Composer and an Integer. The stored integer selector decides which of
 * thirty functions runs. The two stored objects and two stored ints are handed to that function.
 * invoke unboxes the Integer, casts the stored objects to the types the chosen function expects,
 * and returns that function's result as an Object. All state is final and set only in a
 * constructor, so every call on one instance goes to the same function with the same stored
 * arguments. The selector and the types of the stored objects must agree, or the casts in invoke
 * throw.
 */
package app.ui.callbacks;

import runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.FlowProgressIndicatorDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.NumberCircleGroupDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.PlatformDatePickerDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.PresetButtonGroupDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ShimmerDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.card.ContentCardDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.card.SelectionCardDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.BannerDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.BaseWidgetDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.BreakdownWidgetDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.ProductUsageDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ContactListItemDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ContentCardListItemDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ContractPeriodListItemDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.CostBreakdownListItemDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.CostListItemDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.IconListItemDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.SelectionCardListItemDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.UsageInfoBlockDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable;
import com.seldavan.enecoapp.shared.common.viewmodel.home.HomeScreenViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.pricecap.PriceCapUsageAndInfoViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.account.AccountSelectorViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingIntroOutput;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingSleepingTimeViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump.SolarHeatpumpViewModel;
import com.seldavan.enecoapp.ui.bridge.ActivityBridge;
import com.seldavan.enecoapp.ui.components.button.PresetButtonGroupComponentKt;
import com.seldavan.enecoapp.ui.components.card.ContentCardComponentKt;
import com.seldavan.enecoapp.ui.components.card.SelectionCardComponentKt;
import com.seldavan.enecoapp.ui.components.dashboard.widget.BannerWidgetComponentKt;
import com.seldavan.enecoapp.ui.components.dashboard.widget.BreakdownTileContentKt;
import com.seldavan.enecoapp.ui.components.dashboard.widget.ProductUsageTileContentKt;
import com.seldavan.enecoapp.ui.components.dashboard.widget.WidgetComponentKt;
import com.seldavan.enecoapp.ui.components.home.HomeScreenTitleComponentKt;
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageComponentKt;
import com.seldavan.enecoapp.ui.components.input.DatePickerComponentKt;
import com.seldavan.enecoapp.ui.components.layout.PaddedLayoutKt;
import com.seldavan.enecoapp.ui.components.list.ContactListItemComponentKt;
import com.seldavan.enecoapp.ui.components.list.ContentCardListItemComponentKt;
import com.seldavan.enecoapp.ui.components.list.ContractPeriodListItemComponentKt;
import com.seldavan.enecoapp.ui.components.list.CostBreakdownListItemComponentKt;
import com.seldavan.enecoapp.ui.components.list.CostListItemComponentKt;
import com.seldavan.enecoapp.ui.components.list.IconListItemComponentKt;
import com.seldavan.enecoapp.ui.components.list.SelectionCardListItemComponentKt;
import com.seldavan.enecoapp.ui.components.navigation.flow.FlowProgressIndicatorComponentKt;
import com.seldavan.enecoapp.ui.components.shimmer.BaseShimmerComponentKt;
import com.seldavan.enecoapp.ui.components.table.UsageTableComponentKt;
import com.seldavan.enecoapp.ui.components.text.MarkdownTextComponentKt;
import com.seldavan.enecoapp.ui.components.tile.NumberCircleGroupComponentKt;
import com.seldavan.enecoapp.ui.components.toast.ToastComponentKt;
import com.seldavan.enecoapp.ui.components.toast.ToastProperties;
import com.seldavan.enecoapp.ui.components.usage.UsageInfoBlockComponentKt;
import com.seldavan.enecoapp.ui.screens.pricecap.PriceCapUsageAndInfoScreenKt;
import com.seldavan.enecoapp.ui.screens.selfservice.account.AccountSelectorScreenKt;
import com.seldavan.enecoapp.ui.screens.teldador.onboarding.intro.TeldaDorOnboardingIntroScreenKt;
import com.seldavan.enecoapp.ui.screens.teldador.onboarding.sleepingtime.TeldaDorOnboardingSleepingTimeScreenKt;
import com.seldavan.enecoapp.ui.screens.solarsimulation.SolarPanelsHeatPumpProductDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import ui.Modifier2;

// Shared callback: selector picks which component function is called with the stored arguments.
public final class ComponentLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 through 28 each map to one named function, and every other
     * value, including negatives and anything above 28, falls to the date picker branch. The
     * shimmer constructor fixes it at 15; the general constructor takes it from its last argument.
     */
    public final int selector;
    /**
     * First object handed to the target function. Its required type depends on selector: usually a
     * definition or view model output, but a Modifier2 for the padded layout (3), the
     * sleeping-time input (12) and the date picker default. It is held as Object so one class can
     * serve every branch.
     */
    public final Object first;
    /**
     * Int forwarded unchanged to the target. In every branch except 15 it directly follows the two
     * objects; in 15 it sits between them. This class never reads it for its own logic.
     */
    public final int changed;
    /**
     * Second object handed to the target. It is mostly a Style or Modifier2, but a Function0 for
     * the account selector (1), a Function3 for the padded layout (3), a Function5 for the shimmer
     * (15) and an ActivityBridge for the home title (28).
     */
    public final Object second;
    /**
     * Int forwarded unchanged to the target, always as the argument placed just before the
     * Composer.
     */
    public final int defaults;

    /**
     * Builds the shimmer variant with selector fixed to 15. Its parameter order (style, int,
     * function, int) matches the argument order of shimmerAnimatorContent, unlike the general
     * constructor. The first int is stored in changed and the second in defaults.
     */
    public ComponentLambda(ShimmerDefinition.Style style, int i, Function5 function5, int i2) {
        this.selector = 15;
        this.first = style;
        this.changed = i;
        this.second = function5;
        this.defaults = i2;
    }

    /**
     * Every branch casts the first parameter to Composer and unboxes the second, then passes both
     * as the last two arguments of the target function. A null second parameter throws
     * NullPointerException on unboxing, and a non-Integer one throws ClassCastException, before
     * any target runs. A stored object whose type does not fit the selector throws
     * ClassCastException at its cast.
     */
    @Override
    public final Object invoke(Object composer, Object obj) {
        // Worked example: an instance built as new ComponentLambda(item, style, 3, 0, 8) reaches
        // case 8 and calls costListItem(item, style, 3, 0, composer, n), where n is the unboxed
        // second parameter of invoke.
        switch (this.selector) {
            case 0:
                Composer composer2 = (Composer) composer;
                int intValue0 = ((Integer) obj).intValue();
                // Both stored objects here belong to PriceCapUsageAndInfoViewModel: its Output
                // first, then its Style.
                return PriceCapUsageAndInfoScreenKt.priceCapUsageAndInfoContent((PriceCapUsageAndInfoViewModel.Output) this.first, (PriceCapUsageAndInfoViewModel.Style) this.second, this.changed, this.defaults, composer2, intValue0);
            case 1:
                Composer composer3 = (Composer) composer;
                int intValue1 = ((Integer) obj).intValue();
                // The second object here is a Function0 rather than a style, passed straight to
                // the account selector content without being called.
                return AccountSelectorScreenKt.accountSelectorContent((AccountSelectorViewModel) this.first, (Function0) this.second, this.changed, this.defaults, composer3, intValue1);
            case 2:
                Composer composer4 = (Composer) composer;
                int intValue2 = ((Integer) obj).intValue();
                return InlineMessageComponentKt.updateInlineMessageLoadingComponent((InlineMessageDefinition.Style) this.first, (Modifier2) this.second, this.changed, this.defaults, composer4, intValue2);
            case 3:
                Composer composer5 = (Composer) composer;
                int intValue3 = ((Integer) obj).intValue();
                // The order is reversed compared with branches such as 5 or 10. The padded layout
                // takes the Modifier2 first and a Function3 second, so callers must place the
                // modifier in the first slot.
                return PaddedLayoutKt.paddedLayout((Modifier2) this.first, (Function3) this.second, this.changed, this.defaults, composer5, intValue3);
            case 4:
                Composer composer6 = (Composer) composer;
                int intValue4 = ((Integer) obj).intValue();
                return ContactListItemComponentKt.recomposeContactListItem((ContactListItemDefinition) this.first, (ContactListItemDefinition.Style) this.second, this.changed, this.defaults, composer6, intValue4);
            case 5:
                Composer composer7 = (Composer) composer;
                int intValue5 = ((Integer) obj).intValue();
                return ContentCardListItemComponentKt.recomposeContentCardListItem((ContentCardListItemDefinition) this.first, (Modifier2) this.second, this.changed, this.defaults, composer7, intValue5);
            case 6:
                Composer composer8 = (Composer) composer;
                int intValue6 = ((Integer) obj).intValue();
                return ContractPeriodListItemComponentKt.recomposeContractPeriodListItem((ContractPeriodListItemDefinition) this.first, (ContractPeriodListItemDefinition.Style) this.second, this.changed, this.defaults, composer8, intValue6);
            case 7:
                Composer composer9 = (Composer) composer;
                int intValue7 = ((Integer) obj).intValue();
                return CostBreakdownListItemComponentKt.recomposeCostBreakdownListItem((CostBreakdownListItemDefinition) this.first, (CostBreakdownListItemDefinition.Style) this.second, this.changed, this.defaults, composer9, intValue7);
            case 8:
                Composer composer10 = (Composer) composer;
                int intValue8 = ((Integer) obj).intValue();
                return CostListItemComponentKt.costListItem((CostListItemDefinition) this.first, (CostListItemDefinition.Style) this.second, this.changed, this.defaults, composer10, intValue8);
            case 9:
                Composer composer11 = (Composer) composer;
                int intValue9 = ((Integer) obj).intValue();
                return IconListItemComponentKt.iconListItem((IconListItemDefinition) this.first, (IconListItemDefinition.Style) this.second, this.changed, this.defaults, composer11, intValue9);
            case 10:
                Composer composer12 = (Composer) composer;
                int intValue10 = ((Integer) obj).intValue();
                return SelectionCardListItemComponentKt.selectionCardListItemContent((SelectionCardListItemDefinition) this.first, (Modifier2) this.second, this.changed, this.defaults, composer12, intValue10);
            case 11:
                Composer composer13 = (Composer) composer;
                int intValue11 = ((Integer) obj).intValue();
                return TeldaDorOnboardingIntroScreenKt.teldaDorOnboardingIntroContent((TeldadorOnboardingIntroOutput) this.first, (Modifier2) this.second, this.changed, this.defaults, composer13, intValue11);
            case 12:
                Composer composer14 = (Composer) composer;
                int intValue12 = ((Integer) obj).intValue();
                // As in case 3, the Modifier2 comes first and the input section second, so
                // swapping them at construction throws ClassCastException at invoke time.
                return TeldaDorOnboardingSleepingTimeScreenKt.timeSectionInput((Modifier2) this.first, (TeldadorOnboardingSleepingTimeViewModel.Output.TimeSection.Input) this.second, this.changed, this.defaults, composer14, intValue12);
            case 13:
                Composer composer15 = (Composer) composer;
                int intValue13 = ((Integer) obj).intValue();
                return FlowProgressIndicatorComponentKt.renderFlowIndicator((FlowProgressIndicatorDefinition) this.first, (FlowProgressIndicatorDefinition.Style) this.second, this.changed, this.defaults, composer15, intValue13);
            case 14:
                Composer composer16 = (Composer) composer;
                int intValue14 = ((Integer) obj).intValue();
                // The first object is cast only to the raw Loadable type. Any Loadable passes
                // here, whatever it holds; nothing in this class checks its contents.
                return SolarPanelsHeatPumpProductDetailScreenKt.productDetailContent((Loadable) this.first, (SolarHeatpumpViewModel.Style) this.second, this.changed, this.defaults, composer16, intValue14);
            case 15:
                Composer composer17 = (Composer) composer;
                int intValue15 = ((Integer) obj).intValue();
                // This is the one branch where changed is passed between the two objects, matching
                // the Style, int, Function5 order of shimmerAnimatorContent. Reaching it through
                // the general constructor with selector 15 still works, as long as first is a
                // ShimmerDefinition.Style and second is a Function5.
                return BaseShimmerComponentKt.shimmerAnimatorContent((ShimmerDefinition.Style) this.first, this.changed, (Function5) this.second, this.defaults, composer17, intValue15);
            case 16:
                Composer composer18 = (Composer) composer;
                int intValue16 = ((Integer) obj).intValue();
                // The second object is an IconButtonDefinition.Style, not a UsageTableDefinition
                // style, so the row type and the style come from two different definitions.
                return UsageTableComponentKt.invokeCashbackRow((UsageTableDefinition.Row.Cashback) this.first, (IconButtonDefinition.Style) this.second, this.changed, this.defaults, composer18, intValue16);
            case 17:
                Composer composer19 = (Composer) composer;
                int intValue17 = ((Integer) obj).intValue();
                return MarkdownTextComponentKt.renderMarkdownTextComponent((MarkdownTextDefinition) this.first, (Modifier2) this.second, this.changed, this.defaults, composer19, intValue17);
            case 18:
                Composer composer20 = (Composer) composer;
                int intValue18 = ((Integer) obj).intValue();
                return NumberCircleGroupComponentKt.NumberCircleGroupComponentBlock((NumberCircleGroupDefinition) this.first, (NumberCircleGroupDefinition.Style) this.second, this.changed, this.defaults, composer20, intValue18);
            case 19:
                Composer composer21 = (Composer) composer;
                int intValue19 = ((Integer) obj).intValue();
                // The first object is ToastProperties rather than a definition class. The toast
                // still follows the common order of properties first and Modifier2 second.
                return ToastComponentKt.renderToast((ToastProperties) this.first, (Modifier2) this.second, this.changed, this.defaults, composer21, intValue19);
            case 20:
                Composer composer22 = (Composer) composer;
                int intValue20 = ((Integer) obj).intValue();
                return UsageInfoBlockComponentKt.restartUsageInfoBlockComponent((UsageInfoBlockDefinition) this.first, (UsageInfoBlockDefinition.Style) this.second, this.changed, this.defaults, composer22, intValue20);
            case 21:
                Composer composer23 = (Composer) composer;
                int intValue21 = ((Integer) obj).intValue();
                return PresetButtonGroupComponentKt.innerPresetButtonGroupRecomposeBlock((PresetButtonGroupDefinition.ViewModel.Output) this.first, (PresetButtonGroupDefinition.Style) this.second, this.changed, this.defaults, composer23, intValue21);
            case 22:
                Composer composer24 = (Composer) composer;
                int intValue22 = ((Integer) obj).intValue();
                return ContentCardComponentKt.renderContentCard((ContentCardDefinition) this.first, (ContentCardDefinition.Style) this.second, this.changed, this.defaults, composer24, intValue22);
            case 23:
                Composer composer25 = (Composer) composer;
                int intValue23 = ((Integer) obj).intValue();
                return SelectionCardComponentKt.invokeSelectionCardLambda((SelectionCardDefinition) this.first, (SelectionCardDefinition.Style) this.second, this.changed, this.defaults, composer25, intValue23);
            case 24:
                Composer composer26 = (Composer) composer;
                int intValue24 = ((Integer) obj).intValue();
                return BannerWidgetComponentKt.renderContent((BannerDefinition) this.first, (BannerDefinition.Style) this.second, this.changed, this.defaults, composer26, intValue24);
            case 25:
                Composer composer27 = (Composer) composer;
                int intValue25 = ((Integer) obj).intValue();
                // Cases 25 and 26 call methods with the same name, invokeContent, on two different
                // classes. The class qualifier alone decides which tile renders, so it must stay
                // exact when editing either line.
                return BreakdownTileContentKt.invokeContent((BreakdownWidgetDefinition) this.first, (BreakdownWidgetDefinition.Style) this.second, this.changed, this.defaults, composer27, intValue25);
            case 26:
                Composer composer28 = (Composer) composer;
                int intValue26 = ((Integer) obj).intValue();
                return ProductUsageTileContentKt.invokeContent((ProductUsageDefinition) this.first, (ProductUsageDefinition.Style) this.second, this.changed, this.defaults, composer28, intValue26);
            case 27:
                Composer composer29 = (Composer) composer;
                int intValue27 = ((Integer) obj).intValue();
                // The first object is the nested Loading.Style of BaseWidgetDefinition, not a full
                // widget definition, paired with a Modifier2.
                return WidgetComponentKt.invokeWidgetLoadingContent((BaseWidgetDefinition.Loading.Style) this.first, (Modifier2) this.second, this.changed, this.defaults, composer29, intValue27);
            case 28:
                Composer composer30 = (Composer) composer;
                int intValue28 = ((Integer) obj).intValue();
                // The only branch that passes an ActivityBridge; the home title receives it
                // together with the HomeScreenViewModel.
                return HomeScreenTitleComponentKt.invokeHomeScreenTitleComponent((HomeScreenViewModel) this.first, (ActivityBridge) this.second, this.changed, this.defaults, composer30, intValue28);
            // The date picker has no numbered case, so any selector outside 0 to 28, such as 29 or
            // -1, lands here. Such an instance needs a Modifier2 first and a
            // PlatformDatePickerDefinition.Style second, or the casts throw.
            default:
                Composer composer31 = (Composer) composer;
                int intValueDefault = ((Integer) obj).intValue();
                return DatePickerComponentKt.renderDatePicker((Modifier2) this.first, (PlatformDatePickerDefinition.Style) this.second, this.changed, this.defaults, composer31, intValueDefault);
        }
    }

    /**
     * General constructor for every branch. Its parameters put the two objects first, then
     * changed, then defaults, with the selector last. For example, new
     * ComponentLambda(markdownDef, modifier, 1, 2, 17) stores changed 1 and defaults 2, and later
     * calls renderMarkdownTextComponent(markdownDef, modifier, 1, 2, composer, n).
     */
    public ComponentLambda(Object obj, Object obj2, int i, int i2, int i3) {
        // The selector is stored without a range check. An out-of-range value is accepted here and
        // only takes effect in invoke, where it routes to the date picker default.
        this.selector = i3;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
        this.defaults = i2;
    }
}
