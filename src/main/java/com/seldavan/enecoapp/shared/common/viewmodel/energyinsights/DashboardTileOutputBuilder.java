/*
 * Combines dashboard CMS content with the latest PowerNow reading into a tile output that holds
 * one card list. Each call to invoke creates a fresh builder, stores the two inputs in its fields
 * and runs invokeSuspend at once, which returns the output without suspending. The card's title,
 * subtitle and button label come from the view model's _content value. Only the unit text comes
 * from the content passed in, so the output reads from both sources.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyinsights;

import com.seldavan.enecoapp.shared.common.ui.design.token.ColorTokenKt;
import af.q_2;


import com.seldavan.enecoapp.shared.common.ui.design.component.CardListDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken;
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent;
import com.seldavan.enecoapp.shared.core.model.energyinsights.PowerNow;
import com.seldavan.enecoapp.shared.network.model.content.group.EnergyInsightsDashboardCmsContent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class DashboardTileOutputBuilder extends SuspendLambda implements Function3 {
    public EnergyInsightsDashboardCmsContent cmsContent;
    public PowerNow powerNow;
    public final EnergyInsightsDashboardTileViewModelImpl viewModel;

    public DashboardTileOutputBuilder(EnergyInsightsDashboardTileViewModelImpl viewModel, Continuation completion) {
        super(3, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object content, Object power, Object completion) {
        EnergyInsightsDashboardCmsContent cmsContent = (EnergyInsightsDashboardCmsContent) content;
        PowerNow powerNow = (PowerNow) power;
        // A new instance is made for each call, so the inputs of separate combinations stay apart;
        // the receiving instance carries only the view model.
        DashboardTileOutputBuilder builder = new DashboardTileOutputBuilder(viewModel, (Continuation) completion);
        builder.cmsContent = cmsContent;
        builder.powerNow = powerNow;
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        EnergyInsightsDashboardCmsContent cmsContent = this.cmsContent;
        Object power = powerNow.getPower();
        // A null power value is shown as "..." instead, so with denotation D the label reads "...
        // D".
        Object realtimeElectricity = power == null ? "..." : power;
        String realtimeDenotation = cmsContent.getRealtimeDenotation();
        // The single button item shows the value, a space and the denotation, so power 1.2 with
        // denotation D gives "1.2 D". Its event is VoidEvent.INSTANCE rather than an event of this
        // view model.
        return new EnergyInsightsDashboardTileViewModelOutput(new CardListDefinition(
                ((EnergyInsightsDashboardCmsContent) viewModel._content.getValue()).getTitle(),
                ((EnergyInsightsDashboardCmsContent) viewModel._content.getValue()).getSubtitle(),
                false,
                q_2.c0(new CardListDefinition.Item.Button<>(
                        ((EnergyInsightsDashboardCmsContent) viewModel._content.getValue()).getRealtimeElectricity(),
                        realtimeElectricity + " " + realtimeDenotation,
                        ColorTokenKt.getSharedColor(ColorToken.BACKGROUND_VAR25), null,
                        VoidEvent.INSTANCE, null, 40, null)),
                null, 20, null));
    }
}
