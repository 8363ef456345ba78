/*
 * Packs the arguments of one of many composable calls into a single reusable Function2, so the
 * call can be made again later with a composer and an Integer flags value. A constructor stores up
 * to three object arguments plus two ints. In invoke, the variant number fixed at construction
 * decides which composable receives them, with which casts and in which argument order. No field
 * changes after construction, so one instance replays identical arguments on each invocation; only
 * the composer and flags vary per call.
 */
package com.seldavan.enecoapp.ui.components.card;

import com.seldavan.enecoapp.shared.common.ui.design.component.AddItemDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.AdvertisementDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.BadgeDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.CardListDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ConsentCardDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.HeroContentDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.HeroInvertedDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.MeterDisruptionDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.NbaBannerDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.NbtBannerDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.PlatformDatePickerDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.PresetActionCardDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ProductOrderCardDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ServiceBannerCardDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.StepListCardDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.SwitchCardDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.TextImageContent;
import com.seldavan.enecoapp.shared.common.ui.design.component.TimelineCardDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.TransitionBlockDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageCardDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.BaseWidgetDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.ErrorWidgetDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.ChangeContactPreferencesViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.info.TariffsInfoViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.energyinsights.EnergyInsightsDashboardTileViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.energyinsights.EnergyInsightsDetailViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding.TormeVikOnboardingViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump.AdvertisementViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.WidgetsViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoDashboardViewModel;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.components.addItem.AddItemComponentKt;
import com.seldavan.enecoapp.ui.components.advertisement.AdvertisementComponentKt;
import com.seldavan.enecoapp.ui.components.badge.BadgeComponentKt;
import com.seldavan.enecoapp.ui.components.content.HeroContentComponentKt;
import com.seldavan.enecoapp.ui.components.content.HeroInvertedComponentKt;
import com.seldavan.enecoapp.ui.components.content.TextImageContentComponentKt;
import com.seldavan.enecoapp.ui.components.dashboard.widget.ErrorWidgetComponentKt;
import com.seldavan.enecoapp.ui.components.dashboard.widget.WidgetComponentKt;
import com.seldavan.enecoapp.ui.components.dashboard.widget.WidgetGridKt;
import com.seldavan.enecoapp.ui.components.disruption.MeterDisruptionComponentKt;
import com.seldavan.enecoapp.ui.components.home.EnergyInsightsDashboardTileComponentKt;
import com.seldavan.enecoapp.ui.components.input.DatePickerComponentKt;
import com.seldavan.enecoapp.ui.screens.advertisement.AdvertisementKt;
import com.seldavan.enecoapp.ui.screens.afco.ChangeCustomerInfoKt;
import com.seldavan.enecoapp.ui.screens.afco.TariffInfoScreenKt;
import com.seldavan.enecoapp.ui.screens.energyinsights.EnergyInsightsDetailScreenKt;
import com.seldavan.enecoapp.ui.screens.tormevik.TormeVikOnboardingScreenKt;
import com.seldavan.enecoapp.ui.screens.lorvezo.LorveZoDashboardScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All six fields are final and set once by one of the three constructors, which differ only in
 * parameter order and in which position, if any, is declared as a Modifier.
 */
public final class CardContentLambda implements Function2 {
    /**
     * Forwarded unchanged as the first int argument after the three objects in every branch of
     * invoke; this class never reads or alters it.
     */
    public final int changed;
    /**
     * Forwarded unchanged right after changed in every branch; like changed, it is stored but
     * never inspected here.
     */
    public final int defaults;
    /**
     * Chooses the branch in invoke: values 0 through 28 each map to one composable, and any other
     * value, including negatives, falls through to the meter disruption branch.
     */
    public final int variant;
    /**
     * Usually the definition or view model the target renders; variant 0 expects a List and
     * variant 18 a String. It is cast only inside invoke, so a wrong type surfaces as a
     * ClassCastException at invocation rather than at construction.
     */
    public final Object primary;
    /**
     * Usually the Style that matches the primary definition; in the screen and grid variants it
     * holds a Function0, Function1 or Function2 callback instead, so its expected type depends
     * entirely on variant.
     */
    public final Object secondary;
    /**
     * For most variants this is the androidx.compose.ui.Modifier modifier. In screen variants it is a callback or the
     * ScaffoldStateManager.
     */
    public final Object tertiary;

    /**
     * General constructor with no Modifier-typed parameter, taking the slots in field order
     * primary, secondary, tertiary; it suits the variants whose tertiary is a callback or the
     * ScaffoldStateManager, and since nothing is checked here, any values are accepted until
     * invoke casts them.
     */
    public CardContentLambda(Object primary, Object secondary, Object tertiary, int changed, int defaults, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Casts composerObject to Composer and flagsObject to Integer, then calls the composable
     * selected by variant and returns its result as is. A flags argument that is not an Integer
     * throws ClassCastException before the target is entered.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        // The variant selects which composable is recomposed with the captured arguments
        switch (this.variant) {
            // The only branch whose primary is a List; argument order is list, style, modifier,
            // unlike the definition, modifier, style order of variants 1 to 12.
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                return CardListComponentKt.buttonItemLinesContent((List) this.primary, (CardListDefinition.Style) this.secondary, (androidx.compose.ui.Modifier) this.tertiary, this.changed, this.defaults, composer, ((Integer) flagsObject).intValue());
            // Variants 1 through 12 share one shape: primary is the definition, tertiary the
            // Modifier and secondary the Style, passed to the target in that order. Example: a
            // lambda built by the Modifier-second constructor as (definition, modifier, style, c,
            // d, 2) stores definition in primary, modifier in tertiary and style in secondary, and
            // invoke then calls renderNbaBanner(definition, modifier, style, c, d, composer,
            // flags).
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObject;
                return ConsentCardKt.consentCardContent((ConsentCardDefinition) this.primary, (androidx.compose.ui.Modifier) this.tertiary, (ConsentCardDefinition.Style) this.secondary, this.changed, this.defaults, composer2, ((Integer) flagsObject).intValue());
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerObject;
                return NbaBannerComponentKt.renderNbaBanner((NbaBannerDefinition) this.primary, (androidx.compose.ui.Modifier) this.tertiary, (NbaBannerDefinition.Style) this.secondary, this.changed, this.defaults, composer3, ((Integer) flagsObject).intValue());
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerObject;
                return NbtBannerComponentKt.renderNbtBanner((NbtBannerDefinition) this.primary, (androidx.compose.ui.Modifier) this.tertiary, (NbtBannerDefinition.Style) this.secondary, this.changed, this.defaults, composer4, ((Integer) flagsObject).intValue());
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composerObject;
                return PresetActionCardComponentKt.invokePresetActionCardComponent((PresetActionCardDefinition) this.primary, (androidx.compose.ui.Modifier) this.tertiary, (PresetActionCardDefinition.Style) this.secondary, this.changed, this.defaults, composer5, ((Integer) flagsObject).intValue());
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composerObject;
                return ProductOrderCardComponentKt.invokeProductOrderCardComponent((ProductOrderCardDefinition) this.primary, (androidx.compose.ui.Modifier) this.tertiary, (ProductOrderCardDefinition.Style) this.secondary, this.changed, this.defaults, composer6, ((Integer) flagsObject).intValue());
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) composerObject;
                return ServiceBannerCardComponentKt.invokeServiceBannerCardLambda((ServiceBannerCardDefinition) this.primary, (androidx.compose.ui.Modifier) this.tertiary, (ServiceBannerCardDefinition.Style) this.secondary, this.changed, this.defaults, composer7, ((Integer) flagsObject).intValue());
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) composerObject;
                return StepsListCardComponentKt.invokeStepsListCardLambda((StepListCardDefinition) this.primary, (androidx.compose.ui.Modifier) this.tertiary, (StepListCardDefinition.Style) this.secondary, this.changed, this.defaults, composer8, ((Integer) flagsObject).intValue());
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) composerObject;
                return SwitchCardComponentKt.invokeSwitchCardLambda((SwitchCardDefinition) this.primary, (androidx.compose.ui.Modifier) this.tertiary, (SwitchCardDefinition.Style) this.secondary, this.changed, this.defaults, composer9, ((Integer) flagsObject).intValue());
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) composerObject;
                return TimelineCardComponentKt.invokeTimelineCardComponent((TimelineCardDefinition) this.primary, (androidx.compose.ui.Modifier) this.tertiary, (TimelineCardDefinition.Style) this.secondary, this.changed, this.defaults, composer10, ((Integer) flagsObject).intValue());
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) composerObject;
                return TransitionBlockComponentKt.invokeTransitionBlockComponent((TransitionBlockDefinition) this.primary, (androidx.compose.ui.Modifier) this.tertiary, (TransitionBlockDefinition.Style) this.secondary, this.changed, this.defaults, composer11, ((Integer) flagsObject).intValue());
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) composerObject;
                return UsageCardComponentKt.invokeUsageCardComponent((UsageCardDefinition) this.primary, (androidx.compose.ui.Modifier) this.tertiary, (UsageCardDefinition.Style) this.secondary, this.changed, this.defaults, composer12, ((Integer) flagsObject).intValue());
            // Here primary is cast to the general WidgetDefinition while secondary is the
            // ErrorWidgetDefinition Style, so the two slots do not share one definition type.
            case 12:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) composerObject;
                return ErrorWidgetComponentKt.invokeErrorWidgetComponent((WidgetDefinition) this.primary, (androidx.compose.ui.Modifier) this.tertiary, (ErrorWidgetDefinition.Style) this.secondary, this.changed, this.defaults, composer13, ((Integer) flagsObject).intValue());
            // Argument order goes back to primary, secondary, tertiary, so the error Style is
            // passed before the Modifier, as in variant 0 rather than its neighbours.
            case 13:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) composerObject;
                return WidgetComponentKt.invokeWidgetErrorContent((BaseWidgetDefinition.Error) this.primary, (BaseWidgetDefinition.Error.Style) this.secondary, (androidx.compose.ui.Modifier) this.tertiary, this.changed, this.defaults, composer14, ((Integer) flagsObject).intValue());
            // Both callback slots hold Function2 values; neither secondary nor tertiary is a
            // Modifier, so the general constructor is the one that fits this variant.
            case 14:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) composerObject;
                return WidgetGridKt.invokeWidgetGrid((WidgetsViewModel) this.primary, (Function2) this.secondary, (Function2) this.tertiary, this.changed, this.defaults, composer15, ((Integer) flagsObject).intValue());
            // The Modifier is passed first and the view model second, with a Function0 from
            // secondary last; the Modifier-first constructor suits this variant.
            case 15:
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) composerObject;
                return EnergyInsightsDashboardTileComponentKt.invokeEnergyInsightsDashboardTileComponent((androidx.compose.ui.Modifier) this.tertiary, (EnergyInsightsDashboardTileViewModel) this.primary, (Function0) this.secondary, this.changed, this.defaults, composer16, ((Integer) flagsObject).intValue());
            // Also Modifier-first, with the date picker definition and its Style after it.
            case 16:
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) composerObject;
                return DatePickerComponentKt.invokeDatePickerComponent((androidx.compose.ui.Modifier) this.tertiary, (PlatformDatePickerDefinition) this.primary, (PlatformDatePickerDefinition.Style) this.secondary, this.changed, this.defaults, composer17, ((Integer) flagsObject).intValue());
            // Screen variants 17 to 21 pass the slots in field order and none of them takes a
            // Modifier; here secondary is a Function1 and tertiary a Function0.
            case 17:
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) composerObject;
                return ChangeCustomerInfoKt.renderChangeCustomerInfo((ChangeContactPreferencesViewModel) this.primary, (Function1) this.secondary, (Function0) this.tertiary, this.changed, this.defaults, composer18, ((Integer) flagsObject).intValue());
            // The only variant whose primary is a String; it is passed ahead of the tariffs view
            // model held in secondary.
            case 18:
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) composerObject;
                return TariffInfoScreenKt.rebuildTariffInfoScreen((String) this.primary, (TariffsInfoViewModel) this.secondary, (Function0) this.tertiary, this.changed, this.defaults, composer19, ((Integer) flagsObject).intValue());
            // Tertiary must be a ScaffoldStateManager, the only variant that reads that type.
            case 19:
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) composerObject;
                return EnergyInsightsDetailScreenKt.onScreenRecompose((EnergyInsightsDetailViewModel) this.primary, (Function0) this.secondary, (ScaffoldStateManager) this.tertiary, this.changed, this.defaults, composer20, ((Integer) flagsObject).intValue());
            // Secondary is a Function2 and tertiary a Function1 for this onboarding screen.
            case 20:
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) composerObject;
                return TormeVikOnboardingScreenKt.updateOnboardingScreen((TormeVikOnboardingViewModel) this.primary, (Function2) this.secondary, (Function1) this.tertiary, this.changed, this.defaults, composer21, ((Integer) flagsObject).intValue());
            // Both callback slots are Function0 here.
            case 21:
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) composerObject;
                return LorveZoDashboardScreenKt.invokeScreenLambda((LorveZoDashboardViewModel) this.primary, (Function0) this.secondary, (Function0) this.tertiary, this.changed, this.defaults, composer22, ((Integer) flagsObject).intValue());
            // Unlike variants 17 to 21, tertiary is a Modifier again and is passed second, with
            // the Function0 from secondary last among the objects.
            case 22:
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) composerObject;
                return AdvertisementKt.renderAdvertisement((AdvertisementViewModel) this.primary, (androidx.compose.ui.Modifier) this.tertiary, (Function0) this.secondary, this.changed, this.defaults, composer23, ((Integer) flagsObject).intValue());
            // Variants 23, 25, 26, 27 and 28 use the same definition, modifier, style order as
            // variants 1 to 12.
            case 23:
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) composerObject;
                return AddItemComponentKt.invokeAddItemComponent((AddItemDefinition) this.primary, (androidx.compose.ui.Modifier) this.tertiary, (AddItemDefinition.Style) this.secondary, this.changed, this.defaults, composer24, ((Integer) flagsObject).intValue());
            // Modifier-first order, like variants 15 and 16.
            case 24:
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) composerObject;
                return AdvertisementComponentKt.invokeAdvertisementComponent((androidx.compose.ui.Modifier) this.tertiary, (AdvertisementDefinition) this.primary, (AdvertisementDefinition.Style) this.secondary, this.changed, this.defaults, composer25, ((Integer) flagsObject).intValue());
            case 25:
                androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) composerObject;
                return BadgeComponentKt.rebuildBadgeComponent((BadgeDefinition) this.primary, (androidx.compose.ui.Modifier) this.tertiary, (BadgeDefinition.Style) this.secondary, this.changed, this.defaults, composer26, ((Integer) flagsObject).intValue());
            case 26:
                androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) composerObject;
                return HeroContentComponentKt.renderHeroContentComponent((HeroContentDefinition) this.primary, (androidx.compose.ui.Modifier) this.tertiary, (HeroContentDefinition.Style) this.secondary, this.changed, this.defaults, composer27, ((Integer) flagsObject).intValue());
            case 27:
                androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) composerObject;
                return HeroInvertedComponentKt.renderHeroInvertedComponent((HeroInvertedDefinition) this.primary, (androidx.compose.ui.Modifier) this.tertiary, (HeroInvertedDefinition.Style) this.secondary, this.changed, this.defaults, composer28, ((Integer) flagsObject).intValue());
            case 28:
                androidx.compose.runtime.Composer composer29 = (androidx.compose.runtime.Composer) composerObject;
                return TextImageContentComponentKt.renderTextImageContentComponent((TextImageContent) this.primary, (androidx.compose.ui.Modifier) this.tertiary, (TextImageContent.Style) this.secondary, this.changed, this.defaults, composer29, ((Integer) flagsObject).intValue());
            // Reached for any variant outside 0 to 28, so an out-of-range number is not rejected:
            // it is treated as a meter disruption, with the Modifier passed first, and slots
            // holding other types fail the casts with ClassCastException.
            default:
                androidx.compose.runtime.Composer composer30 = (androidx.compose.runtime.Composer) composerObject;
                return MeterDisruptionComponentKt.renderDefinition((androidx.compose.ui.Modifier) this.tertiary, (MeterDisruptionDefinition) this.primary, (MeterDisruptionDefinition.Style) this.secondary, this.changed, this.defaults, composer30, ((Integer) flagsObject).intValue());
        }
    }

    /**
     * Takes the Modifier second and stores it in tertiary, while its third argument goes to
     * secondary, so callers pass arguments in the same definition, modifier, style order that
     * variants 1 to 12 hand to their targets. Because the middle parameter is declared as
     * Modifier, overload resolution prefers this constructor when a Modifier-typed value sits in
     * that position.
     */
    public CardContentLambda(Object primary, androidx.compose.ui.Modifier modifier, Object secondary, int changed, int defaults, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.tertiary = modifier;
        this.secondary = secondary;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes the Modifier first, matching variants 15, 16, 24 and the default branch, whose targets
     * also receive it first; the Modifier still lands in tertiary and the next two arguments go to
     * primary and secondary.
     */
    public CardContentLambda(androidx.compose.ui.Modifier modifier, Object primary, Object secondary, int changed, int defaults, int variant) {
        this.variant = variant;
        this.tertiary = modifier;
        this.primary = primary;
        this.secondary = secondary;
        this.changed = changed;
        this.defaults = defaults;
    }
}
