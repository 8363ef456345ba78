/*
 * Replays one of thirty target functions from a single stored object. The constructor captures
 * three untyped arguments, two int values and a selector. Later, invoke passes them to the
 * function the selector chooses, together with the composer and changed value it receives. Every
 * branch forwards changedOuter and changedInner unchanged and casts composer to m_2, so branches
 * differ only in how they read the three object slots. The fields are final, so repeated invoke
 * calls on one instance always reach the same target with the same captured arguments. Types are
 * checked only by casts inside invoke, so a mismatch between kind and the stored objects shows up
 * there, not at construction.
 */
package app.ui.lambda;

import Y.m_2;

import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ExplanationDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ExternalLinkDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageBackdropDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.IndicatorDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.InfoListItemDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.LogoDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.MandatePermissionDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.PriceInfoTableDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.TransitionIndicatorDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageCardListDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DongleWifiPasswordFlowStepDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DongleWifiSelectionFlowStepDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.MultipleChoiceFlowStepDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.CheckboxListItemDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.IconLeftWithTextDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.LinkListItemDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ProductListItemDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.RadioListItemDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ScheduleListItemDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.StepsListItemDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.TileListItemDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.token.CardToken;
import com.seldavan.enecoapp.shared.common.ui.design.token.ErrorToken;
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable;
import com.seldavan.enecoapp.shared.common.viewmodel.institutions.InstitutionsViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.holiday.TeldaDorHolidayModeViewModel;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.components.icontext.IconLeftWithTextComponentKt;
import com.seldavan.enecoapp.ui.components.image.ImageBackdropComponentKt;
import com.seldavan.enecoapp.ui.components.indicator.IndicatorComponentKt;
import com.seldavan.enecoapp.ui.components.indicator.TransitionIndicatorComponentKt;
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageComponentKt;
import com.seldavan.enecoapp.ui.components.layout.CardLayoutKt;
import com.seldavan.enecoapp.ui.components.layout.ComponentLayoutKt;
import com.seldavan.enecoapp.ui.components.layout.ExplanationLayoutKt;
import com.seldavan.enecoapp.ui.components.layout.flow.DongleWifiPasswordFlowStepLayoutKt;
import com.seldavan.enecoapp.ui.components.layout.flow.DongleWifiSelectionFlowStepLayoutKt;
import com.seldavan.enecoapp.ui.components.layout.flow.MultipleChoiceFlowStepLayoutKt;
import com.seldavan.enecoapp.ui.components.link.LinkComponentKt;
import com.seldavan.enecoapp.ui.components.list.CheckboxListItemComponentKt;
import com.seldavan.enecoapp.ui.components.list.InfoListItemComponentKt;
import com.seldavan.enecoapp.ui.components.list.LinkListItemComponentKt;
import com.seldavan.enecoapp.ui.components.list.ListComponentKt;
import com.seldavan.enecoapp.ui.components.list.MenuListItemComponentKt;
import com.seldavan.enecoapp.ui.components.list.PriceInfoTableComponentKt;
import com.seldavan.enecoapp.ui.components.list.ProductListItemComponentKt;
import com.seldavan.enecoapp.ui.components.list.RadioListItemComponentKt;
import com.seldavan.enecoapp.ui.components.list.ScheduleListItemComponentKt;
import com.seldavan.enecoapp.ui.components.list.StepListItemComponentKt;
import com.seldavan.enecoapp.ui.components.list.TileListItemComponentKt;
import com.seldavan.enecoapp.ui.components.list.UsageCardListComponentKt;
import com.seldavan.enecoapp.ui.components.loader.LoadableContentKt;
import com.seldavan.enecoapp.ui.components.logo.LogoComponentKt;
import com.seldavan.enecoapp.ui.components.mandate.MandatePermissionComponentKt;
import com.seldavan.enecoapp.ui.screens.settings.SettingsScreenKt;
import com.seldavan.enecoapp.ui.screens.teldador.holiday.TeldadorHolidayModeScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import l0.q_2;

// Shared restart lambda for composables: "kind" selects which composable is
// invoked again with the captured arguments and the two int flags.
public final class ComponentLambda implements Function2 {
    /**
     * Second captured argument. Most branches cast it to q_2 and pass it second. Branches 6 and 8
     * read it as a Style, 4 as a Function0, 12 as a ScaffoldStateManager and 27 as an ErrorToken.
     * Branches 7, 9, 10 and 11 pass it first.
     */
    public final Object secondary;
    /**
     * First captured argument, usually a component definition. Branches 4, 6, 12 and 27 cast it
     * instead to InstitutionsViewModel, CardToken, Function0 and Loadable respectively.
     */
    public final Object primary;
    /**
     * Third captured argument, usually the Style nested in the branch's definition type. It is a
     * Function3 in branches 6, 7 and 27, a Function1 in branches 4 and 8, and a
     * TeldaDorHolidayModeViewModel in branch 12.
     */
    public final Object style;
    /**
     * Passed as-is in the fourth position of every target call; nothing in this class reads or
     * changes it.
     */
    public final int changedOuter;
    /**
     * Passed as-is in the fifth position, right after changedOuter, so swapping the two at
     * construction would hand them to the target swapped.
     */
    public final int changedInner;
    // this identifies what type is being currently handled
    public final int kind;

    /**
     * Untyped constructor usable for every kind: descriptor lands in primary and modifier in
     * secondary. Callers must put each argument in the slot the chosen branch reads; for kind 6
     * the CardToken goes in descriptor and the CardDefinition.Style in modifier, even though the
     * parameter name suggests otherwise.
     */
    public ComponentLambda(Object descriptor,
                           Object modifier,
                           Object style,
                           int changedOuter,
                           int changedInner,
                           int kind) {
        // Only the switch in invoke reads kind; no check here limits it to 0 to 29, so
        // out-of-range values are accepted and resolved later by the default label.
        this.kind = kind;
        this.secondary = modifier;
        this.primary = descriptor;
        this.style = style;
        this.changedOuter = changedOuter;
        this.changedInner = changedInner;
    }

    /**
     * Being a Function2 lets the instance be passed around as a two-argument function. The result
     * is whatever the selected target returns, handed back as Object. The changed argument must be
     * an Integer because of the int cast in each branch; a null unboxes with a
     * NullPointerException and any other type gives a ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each case returns directly, so no case runs into another, except the default label,
        // which shares case 29's body.
        switch(kind) {
            // Kind 0 shows the common shape: primary as the definition, secondary as q_2, style as
            // that definition's Style, then the two stored ints, the composer and changed.
            case 0:
                return IconLeftWithTextComponentKt.invokeIconLeftWithTextComponent((IconLeftWithTextDefinition) primary,
                        (q_2) this.secondary,
                        (IconLeftWithTextDefinition.Style) style,
                        this.changedOuter,
                        this.changedInner,
                        (m_2) composer,
                        (int) changed);
            case 1:
                return ImageBackdropComponentKt.invokeImageBackdropComponent((ImageBackdropDefinition) primary,
                        (q_2) this.secondary,
                        (ImageBackdropDefinition.Style) style,
                        this.changedOuter, this.changedInner, (m_2) composer, (int) changed);
            // Kind 2 keeps the common shape although its target is named update rather than
            // invoke; only the cast types differ from kind 1.
            case 2:
                return IndicatorComponentKt.updateIndicatorComponent((IndicatorDefinition) primary,
                        (q_2) this.secondary,
                        (IndicatorDefinition.Style) style,
                        this.changedOuter, this.changedInner, (m_2) composer, (int) changed);
            case 3:
                return TransitionIndicatorComponentKt.invokeTransitionIndicatorComponent((TransitionIndicatorDefinition) primary,
                        (q_2) this.secondary,
                        (TransitionIndicatorDefinition.Style) style,
                        this.changedOuter, this.changedInner, (m_2) composer, (int) changed);
            // Kind 4 departs from the definition-based branches. Primary is an
            // InstitutionsViewModel, and the other two slots carry callbacks: a Function0 in
            // secondary and a Function1 in style.
            case 4:
                return SettingsScreenKt.settingsScreenUpdate((InstitutionsViewModel) primary,
                        (Function0) this.secondary,
                        (Function1) style,
                        this.changedOuter, this.changedInner, (m_2) composer, (int) changed);
            case 5:
                return InlineMessageComponentKt.updateInlineMessageComponent((InlineMessageDefinition) primary,
                        (q_2) this.secondary,
                        (InlineMessageDefinition.Style) style,
                        this.changedOuter, this.changedInner, (m_2) composer, (int) changed);
            // Kind 6 reads no q_2: primary becomes a CardToken, secondary a CardDefinition.Style,
            // and style a Function3 passed last.
            case 6:
                return CardLayoutKt.invokeCardContentLayout( (CardToken) primary,
                        (CardDefinition.Style) secondary,  (Function3) style,
                        this.changedOuter,
                        this.changedInner,
                        (m_2) composer,
                        (int) changed);
            // Kind 7 passes secondary before primary to match invokeComponentLayout's parameter
            // order. The second constructor's parameter types fit exactly this branch: q_2 for
            // secondary and ComponentDefinition for primary.
            case 7:
                return ComponentLayoutKt.invokeComponentLayout((q_2) secondary,  (ComponentDefinition) primary,
                        (Function3) style,
                        this.changedOuter,
                        this.changedInner,
                        (m_2) composer,
                        (int) changed);
            // Kind 8 follows kind 6's layout: secondary is read as a Style and style as a
            // function, here a Function1.
            case 8:
                return ExplanationLayoutKt.updateExplanationLayout((ExplanationDefinition) primary,
                        (ExplanationDefinition.Style) secondary,
                        (Function1) style,
                        this.changedOuter, this.changedInner, (m_2) composer, (int) changed);
            // Kinds 9, 10 and 11 share kind 7's modifier-first order, with the flow step
            // definition second and its Style third.
            case 9:
                return DongleWifiPasswordFlowStepLayoutKt.recomposeComponent((q_2) this.secondary,
                        (DongleWifiPasswordFlowStepDefinition) primary,
                        (DongleWifiPasswordFlowStepDefinition.Style) style,
                        this.changedOuter, this.changedInner, (m_2) composer, (int) changed);
            // Kinds 9 and 10 both call a target named recomposeComponent, but in different
            // classes. The class qualifier together with the definition cast decides which one
            // runs.
            case 10:
                return DongleWifiSelectionFlowStepLayoutKt.recomposeComponent((q_2) this.secondary,
                        (DongleWifiSelectionFlowStepDefinition) primary,
                        (DongleWifiSelectionFlowStepDefinition.Style) style,
                        this.changedOuter, this.changedInner, (m_2) composer, (int) changed);
            // Kind 11 keeps the same argument order as 9 and 10; only the target and the
            // MultipleChoiceFlowStepDefinition types change.
            case 11:
                return MultipleChoiceFlowStepLayoutKt.restartMultipleChoiceFlowStepComponent((q_2) secondary,
                        (MultipleChoiceFlowStepDefinition) primary,
                        (MultipleChoiceFlowStepDefinition.Style) style,
                        this.changedOuter,
                        this.changedInner,
                        (m_2) composer,
                        (int) changed);
            // Kind 12 carries no definition or Style. Primary is a Function0, secondary a
            // ScaffoldStateManager and style a TeldaDorHolidayModeViewModel.
            case 12:
                return TeldadorHolidayModeScreenKt.invokeHolidayModeScreen((Function0)primary,
                        (ScaffoldStateManager)secondary,
                        (TeldaDorHolidayModeViewModel) style,
                        this.changedOuter,
                        this.changedInner,
                        (m_2) composer,
                        (int) changed);
            // Kinds 13 and 14 call two functions of the same LinkComponentKt class. They differ
            // only in kind and in the definition type, LinkDefinition versus
            // ExternalLinkDefinition.
            case 13:
                return LinkComponentKt.linkComponentComposable((LinkDefinition) this.primary,
                (q_2) this.secondary,
                (LinkDefinition.Style) this.style,
                this.changedOuter,
                this.changedInner,
                (m_2) composer,
                (int) changed);
            case 14:
                return LinkComponentKt.externalLinkComponentComposable((ExternalLinkDefinition) this.primary,
                (q_2) this.secondary,
                (ExternalLinkDefinition.Style) this.style,
                this.changedOuter,
                this.changedInner,
                (m_2) composer,
                (int) changed);
            // Kinds 15 through 26 and 28 all use the common shape. Adding a similar component
            // means a new case with the same cast pattern and a kind value no other case uses.
            case 15:
                return CheckboxListItemComponentKt.recomposeCheckboxListItem((CheckboxListItemDefinition) this.primary,
                        (q_2) this.secondary,
                        (CheckboxListItemDefinition.Style) this.style,
                        this.changedOuter,
                        this.changedInner,
                        (m_2) composer,
                        (int) changed);
            case 16:
                return InfoListItemComponentKt.invokeInfoListItem((InfoListItemDefinition) primary,
                        (q_2) this.secondary,
                        (InfoListItemDefinition.Style) this.style,
                        this.changedOuter,
                        this.changedInner,
                        (m_2) composer,
                        (int) changed);
            case 17:
                return LinkListItemComponentKt.invokeLinkListItem((LinkListItemDefinition) primary,
                        (q_2) this.secondary,
                        (LinkListItemDefinition.Style) this.style,
                        this.changedOuter,
                        this.changedInner,
                        (m_2) composer,
                        (int) changed);
            // Kind 18 draws the whole list through ListComponentKt, separate from the per-item
            // branches around it; it still uses the common argument order.
            case 18:
                return ListComponentKt.invokeListComponent((ListDefinition) primary, (q_2) secondary, (ListDefinition.Style) style,
                        this.changedOuter,
                        this.changedInner, (m_2) composer, (int) changed);
            case 19:
                return MenuListItemComponentKt.invokeMenuListItemComponent((MenuListItemDefinition) primary,
                        (q_2) this.secondary,
                        (MenuListItemDefinition.Style) this.style,
                        this.changedOuter,
                        this.changedInner,
                        (m_2) composer,
                        (int) changed);
            case 20:
                return PriceInfoTableComponentKt.invokePriceInfoTableComponent((PriceInfoTableDefinition) primary,
                        (q_2) this.secondary,
                        (PriceInfoTableDefinition.Style) this.style,
                        this.changedOuter,
                        this.changedInner,
                        (m_2) composer,
                        (int) changed);
            case 21:
                return ProductListItemComponentKt.invokeProductListItemComponent((ProductListItemDefinition) primary,
                        (q_2) this.secondary,
                        (ProductListItemDefinition.Style) this.style,
                        this.changedOuter,
                        this.changedInner,
                        (m_2) composer,
                        (int) changed);
            case 22:
                return RadioListItemComponentKt.invokeRadioListItemComponent((RadioListItemDefinition) primary,
                        (q_2) this.secondary,
                        (RadioListItemDefinition.Style) this.style,
                        this.changedOuter,
                        this.changedInner,
                        (m_2) composer,
                        (int) changed);
            // Kinds 23 and 24 call content functions rather than invoke-named ones. The argument
            // order is the same as the other list item branches.
            case 23:
                return ScheduleListItemComponentKt.scheduleListItemContent((ScheduleListItemDefinition) primary,
                        (q_2) this.secondary,
                        (ScheduleListItemDefinition.Style) this.style,
                        this.changedOuter,
                        this.changedInner,
                        (m_2) composer,
                        (int) changed);
            case 24:
                return StepListItemComponentKt.stepListItemContent((StepsListItemDefinition) this.primary,
                        (q_2) this.secondary,
                        (StepsListItemDefinition.Style) this.style,
                        this.changedOuter,
                        this.changedInner,
                        (m_2) composer,
                        (int) changed);
            case 25:
                return TileListItemComponentKt.invokeTileListItemComponent((TileListItemDefinition) primary,
                        (q_2) this.secondary,
                        (TileListItemDefinition.Style) style,
                        this.changedOuter,
                        this.changedInner,
                        (m_2) composer,
                        (int) changed);
            case 26:
                return UsageCardListComponentKt.invokeUsageCardListComponent((UsageCardListDefinition) primary,
                (q_2) this.secondary,
                (UsageCardListDefinition.Style) this.style,
                this.changedOuter,
                this.changedInner,
                (m_2) composer,
                (int) changed);
            // Kind 27 involves no q_2. Primary is a Loadable, secondary an ErrorToken and style a
            // Function3, presumably the content shown once loaded; this class only passes it on.
            case 27:
                return LoadableContentKt.loadableContentWrapper( (Loadable) this.primary,
                        (ErrorToken) this.secondary,
                        (Function3) this.style,
                        this.changedOuter,
                        this.changedInner,
                        (m_2) composer,
                        (int) changed);
            case 28:
                return LogoComponentKt.updateLogoComponent((LogoDefinition) primary,
                        (q_2) this.secondary,
                        (LogoDefinition.Style) this.style,
                        this.changedOuter, this.changedInner, (m_2) composer, (int) changed);
            // Any kind outside 0 to 29 lands here and runs case 29's body. For example, kind 30 or
            // kind -1 would call updateMandatePermissionComponent, and the casts there throw a
            // ClassCastException unless primary is a MandatePermissionDefinition and style its
            // Style.
            default:
            case 29:
                return MandatePermissionComponentKt.updateMandatePermissionComponent((MandatePermissionDefinition) primary,
                (q_2) this.secondary,
                        (MandatePermissionDefinition.Style) this.style,
                        this.changedOuter, this.changedInner, (m_2) composer, (int) changed);
        }
    }

    /**
     * Typed constructor with the same field assignments as the untyped one, so an instance built
     * here behaves the same. Typing lets the compiler check the q_2 and ComponentDefinition
     * arguments that kind 7 reads, but kind is still unchecked and any value is stored.
     */
    public ComponentLambda(q_2 modifier,
                           ComponentDefinition definition,
                           Object style,
                           int changedOuter,
                           int changedInner,
                           int kind) {
        // Field order here does not matter: each final field is assigned exactly once and nothing
        // reads them until invoke.
        this.kind = kind;
        this.secondary = modifier;
        this.primary = definition;
        this.style = style;
        this.changedOuter = changedOuter;
        this.changedInner = changedInner;
    }
}
