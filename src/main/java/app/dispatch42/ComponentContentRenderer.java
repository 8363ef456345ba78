/*
 * Binds one content value and a flags integer to a selector and exposes them as a two-argument
 * callback taking a composer and a changed-bits integer. On each invoke, the selector picks which
 * static rendering function receives the content. The content is cast to that branch's expected
 * type, and every branch then passes the stored flags, the composer and the unboxed changed value
 * after it, in the same order. The instance never changes, so the same content goes to the same
 * function on every call. The caller must pair each selector with a content object of the matching
 * type.
 */
package app.dispatch42;

import Ig.b_2;

import Y.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.ChatButtonDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ProductOrderCardDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.SliderDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.TimelineListDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.StepsListItemDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.style.Border;
import com.seldavan.enecoapp.shared.common.util.AttributedText;
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage.TeldeLixUsageViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.energyinsights.EnergyInsightsDetailViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarRatingTileViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.home.HomeScreenViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoSection;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edit.TeldadorEditTemperaturePresetsViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot.TeldaDorEditTimeSlotViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingSleepingTimeViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingTemperaturePresetsOutput;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.TeldaDorWeekScheduleContentViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoDashboardViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoFinishedViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel;
import com.seldavan.enecoapp.ui.components.button.ChatButtonComponentKt;
import com.seldavan.enecoapp.ui.components.card.ProductOrderCardComponentKt;
import com.seldavan.enecoapp.ui.components.card.TimelineCardListComponentKt;
import com.seldavan.enecoapp.ui.components.dashboard.widget.EnergyRadarTileContentKt;
import com.seldavan.enecoapp.ui.components.dashboard.widget.TeldaDorWidgetComponentKt;
import com.seldavan.enecoapp.ui.components.home.HomeScreenTitleComponentKt;
import com.seldavan.enecoapp.ui.components.list.StepListItemComponentKt;
import com.seldavan.enecoapp.ui.components.schedule.WeekScheduleComponentKt;
import com.seldavan.enecoapp.ui.components.shimmer.ShimmerComponentKt;
import com.seldavan.enecoapp.ui.components.slider.SliderComponentKt;
import com.seldavan.enecoapp.ui.components.table.UsageTableComponentKt;
import com.seldavan.enecoapp.ui.extensions.BorderStyleExtensionsKt;
import com.seldavan.enecoapp.ui.screens.dynamicpricing.TeldeLixUsageScreenKt;
import com.seldavan.enecoapp.ui.screens.energyinsights.EnergyInsightsDetailScreenKt;
import com.seldavan.enecoapp.ui.screens.info.InfoScreenKt;
import com.seldavan.enecoapp.ui.screens.teldador.edit.TeldaDorEditTemperaturePresetsScreenKt;
import com.seldavan.enecoapp.ui.screens.teldador.holiday.TeldadorHolidayModeScreenKt;
import com.seldavan.enecoapp.ui.screens.teldador.onboarding.sleepingtime.TeldaDorOnboardingSleepingTimeScreenKt;
import com.seldavan.enecoapp.ui.screens.teldador.onboarding.temperaturepresets.TeldaDorOnboardingTemperaturePresetsScreenKt;
import com.seldavan.enecoapp.ui.screens.teldador.schedule.TeldaDorWeekScheduleContentKt;
import com.seldavan.enecoapp.ui.screens.teldador.timeslot.TeldaDorTimeSlotScreenContentKt;
import com.seldavan.enecoapp.ui.screens.lorvezo.LorveZoDashboardScreenKt;
import com.seldavan.enecoapp.ui.screens.lorvezo.LorveZoFinishedScreenKt;
import com.seldavan.enecoapp.ui.screens.usage.timeline.components.UsageCardComponentKt;
import com.seldavan.enecoapp.ui.screens.usage.timeline.components.UsageDisclaimerComponentKt;
import com.seldavan.enecoapp.ui.shape.PointerShape;
import com.seldavan.enecoapp.ui.shape.PointerShapeKt;

import kotlin.jvm.functions.Function2;

import l0.q_2;

public final class ComponentContentRenderer implements Function2 {
    /**
     * Values 0 to 28 select explicit branches; every other value reaches the default disclaimer
     * renderer.
     */
    public final int kind;
    /**
     * Held as Object so one class can carry many unrelated content types. Its runtime type must
     * match the cast in the branch that kind selects, or invoke throws ClassCastException.
     */
    public final Object content;
    /**
     * Fixed at construction and forwarded as the second argument of every rendering call. It is
     * separate from the changed value that each invoke receives.
     */
    public final int changedFlags;

    /**
     * Arguments arrive as content, flags, selector; kind is passed last but declared first.
     */
    public ComponentContentRenderer(Object content, int changedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        // The composer and changed arguments are converted once, before the switch. A wrong type
        // therefore fails before any branch runs, and every branch reuses these locals.
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) changedObject).intValue();
        switch (kind) {
            case 0:
                // Example: kind 0 with a Presets content calls presetsContent(content,
                // changedFlags, composer, changed). Content of any other class fails the cast
                // here.
                return TeldaDorEditTemperaturePresetsScreenKt.presetsContent((TeldadorEditTemperaturePresetsViewModel.Content.Presets) this.content, this.changedFlags, composer, intValue);
            case 1:
                return TeldadorHolidayModeScreenKt.invokeLoadingState((ExpandableCardDefinition) this.content, this.changedFlags, composer, intValue);
            case 2:
                return StepListItemComponentKt.loadingStateContent((StepsListItemDefinition.Style) this.content, this.changedFlags, composer, intValue);
            case 3:
                return TeldaDorOnboardingSleepingTimeScreenKt.inputTimePeriodContent((TeldadorOnboardingSleepingTimeViewModel.Output.TimeSection) this.content, this.changedFlags, composer, intValue);
            case 4:
                return TeldaDorOnboardingTemperaturePresetsScreenKt.invokeTemperaturePresetsScreen((TeldadorOnboardingTemperaturePresetsOutput) this.content, this.changedFlags, composer, intValue);
            case 5:
                return TeldaDorWeekScheduleContentKt.invokeWeekScheduleContent((TeldaDorWeekScheduleContentViewModel.Output) this.content, this.changedFlags, composer, intValue);
            case 6:
                // Selectors 6 and 7 both target TeldaDorTimeSlotScreenContentKt but expect
                // different shapes: 6 takes the edit-timeslot state and 7 takes the whole output.
                // The selector, not the target class, decides which cast applies.
                return TeldaDorTimeSlotScreenContentKt.rerunEditTimeSlotContent((TeldaDorEditTimeSlotViewModel.Output.State.EditTimeslot) this.content, this.changedFlags, composer, intValue);
            case 7:
                return TeldaDorTimeSlotScreenContentKt.rerunScreenContent((TeldaDorEditTimeSlotViewModel.Output) this.content, this.changedFlags, composer, intValue);
            case 8:
                return WeekScheduleComponentKt.invokeWeekScheduleComponent((b_2) this.content, this.changedFlags, composer, intValue);
            case 9:
                return ShimmerComponentKt.shimmerComponentUpdate((q_2) this.content, this.changedFlags, composer, intValue);
            case 10:
                return SliderComponentKt.usageTablePreviewContent((SliderDefinition) this.content, this.changedFlags, composer, intValue);
            case 11:
                // Selectors 11, 12 and 13 share UsageTableComponentKt. Selectors 11 and 13 take a
                // single row type, header or markdown respectively, while 12 takes the whole table
                // definition.
                return UsageTableComponentKt.invokeHeaderRow((UsageTableDefinition.Row.Header) this.content, this.changedFlags, composer, intValue);
            case 12:
                return UsageTableComponentKt.invokeUsageTablePreview((UsageTableDefinition) this.content, this.changedFlags, composer, intValue);
            case 13:
                return UsageTableComponentKt.invokeMarkdownRow((UsageTableDefinition.Row.Markdown) this.content, this.changedFlags, composer, intValue);
            case 14:
                // The content here is a direction value rather than a full definition, so the
                // instance captures only that value alongside the flags.
                return PointerShapeKt.shapePreviewContent((PointerShape.Direction) this.content, this.changedFlags, composer, intValue);
            case 15:
                return ChatButtonComponentKt.renderChatButton((ChatButtonDefinition) this.content, this.changedFlags, composer, intValue);
            case 16:
                return ProductOrderCardComponentKt.invokeLoading((ProductOrderCardDefinition.Style) this.content, this.changedFlags, composer, intValue);
            case 17:
                return TimelineCardListComponentKt.invokeTimelineCardListComponent((TimelineListDefinition) this.content, this.changedFlags, composer, intValue);
            case 18:
                return EnergyRadarTileContentKt.invokeEnergyRadarTileContent((EnergyRadarRatingTileViewModel.Output) this.content, this.changedFlags, composer, intValue);
            case 19:
                return TeldaDorWidgetComponentKt.invokeTeldaDorWidgetComponent((WidgetDefinition) this.content, this.changedFlags, composer, intValue);
            case 20:
                // Only the content part of the home screen output is expected here, not the output
                // object as a whole.
                return HomeScreenTitleComponentKt.invokeContent((HomeScreenViewModel.Output.Content) this.content, this.changedFlags, composer, intValue);
            case 21:
                return BorderStyleExtensionsKt.renderBorderStyle((Border.Style) this.content, this.changedFlags, composer, intValue);
            case 22:
                return TeldeLixUsageScreenKt.buildOverviewContent((TeldeLixUsageViewModel.Output.OverviewOutput) this.content, this.changedFlags, composer, intValue);
            case 23:
                return EnergyInsightsDetailScreenKt.onContentPreviewRecompose((EnergyInsightsDetailViewModel.Output) this.content, this.changedFlags, composer, intValue);
            case 24:
                // Selectors 24 and 25 both target InfoScreenKt: 24 renders a single section and 25
                // renders the full screen output.
                return InfoScreenKt.invokeSection((InfoSection) this.content, this.changedFlags, composer, intValue);
            case 25:
                return InfoScreenKt.invokeInfoScreenContent((InfoScreenViewModel.Output) this.content, this.changedFlags, composer, intValue);
            case 26:
                // Selectors 26 and 27 call same-named functions on two different screen classes,
                // so the class, not the method name, tells the branches apart.
                return LorveZoDashboardScreenKt.invokeContentLambda((LorveZoDashboardViewModel.Output.Default) this.content, this.changedFlags, composer, intValue);
            case 27:
                return LorveZoFinishedScreenKt.invokeContentLambda((LorveZoFinishedViewModel.Output) this.content, this.changedFlags, composer, intValue);
            case 28:
                // Expects a single item nested inside an overview section, not the whole overview
                // output.
                return UsageCardComponentKt.invokeUsageCardComponent((UsageOverviewViewModel.Output.Overview.Section.Item) this.content, this.changedFlags, composer, intValue);
            default:
                // Serves selector 29 and any value outside 0 to 28, and expects AttributedText. An
                // unmatched selector paired with other content therefore fails with
                // ClassCastException here rather than being ignored.
                return UsageDisclaimerComponentKt.invokeUsageDisclaimerComponent((AttributedText) this.content, this.changedFlags, composer, intValue);
        }
    }
}
