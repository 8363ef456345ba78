/*
 * Combines a data container holding a MonthSummary, the current HomeState and a HomePresentation
 * into the home screen's Output. Each invoke copies its three arguments into a new instance that
 * shares the same HomeScreenViewModelImpl, then runs invokeSuspend at once; that method never
 * suspends. The result is Loading while no summary exists and the container is loading. It is
 * Content when a summary without disruption exists. It is Empty otherwise, which includes a
 * summary that flags a disruption. For Content, the home states mapped to 1, 2 or 3 give a
 * tappable card, and any other state gives styled title text only.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.home;

import com.seldavan.enecoapp.shared.common.MultiLabelAppKt;
import com.seldavan.enecoapp.shared.common.domain.HomeState;
import com.seldavan.enecoapp.shared.common.ui.design.component.ActionLinkCardDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken;
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken;
import com.seldavan.enecoapp.shared.common.util.AttributedText;
import com.seldavan.enecoapp.shared.common.util.AttributedTextKt;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class HomeStateOutputLambda extends SuspendLambda implements Function4 {

    public HomeStateOutputLambda(Continuation completion, HomeScreenViewModelImpl viewModel) {
        super(4, completion);
        this.viewModel = viewModel;
    }

    /**
     * These three fields are set per call. invoke creates a new instance each time, so no call
     * sees values from an earlier one.
     */
    public CommonDataContainer containerData;
    public HomeState homeState;
    public HomePresentation presentation;
    /**
     * Shared by every instance created through invoke. It supplies determineImage for the card.
     */
    public final HomeScreenViewModelImpl viewModel;

    @Override
    public final Object invoke(Object containerData, Object homeState, Object presentation, Object completion) {
        HomeStateOutputLambda lambda = new HomeStateOutputLambda((Continuation) completion, this.viewModel);
        lambda.containerData = (CommonDataContainer) containerData;
        lambda.homeState = (HomeState) homeState;
        lambda.presentation = (HomePresentation) presentation;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object any) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(any);
        CommonDataContainer containerData = this.containerData;
        HomeState homeState = this.homeState;
        HomePresentation presentation = this.presentation;
        // Actual or stale data both count, so a cached summary can still produce content while a
        // refresh runs.
        MonthSummary monthSummary = (MonthSummary) containerData.getActualOrStaleData();
        HomeScreenViewModel.Output output;
        // For example, no summary with isLoading true gives Loading. No summary with isLoading
        // false falls through to Empty.
        if (monthSummary == null && containerData.isLoading()) {
            output = HomeScreenViewModel.Output.Loading.INSTANCE;
        } else if (monthSummary != null && !monthSummary.getHasDisruption()) {
            int stateIndex;
            // A null HomeState becomes -1 and takes the default text branch. A non-null state is
            // translated by its ordinal through $EnumSwitchMapping$0.
            if (homeState == null) {
                stateIndex = -1;
            } else {
                stateIndex = HomeScreenViewModelImpl$_homeStateOutput$1$WhenMappings.$EnumSwitchMapping$0[homeState.ordinal()];
            }
            switch (stateIndex) {
                case 1:
                case 2:
                case 3:
                    // presentation is dereferenced without a null check in both branches, so it
                    // must be non-null whenever a summary without disruption is present.
                    String title = presentation.getTitle();
                    ImageDefinition image = this.viewModel.determineImage(homeState);
                    // The app configuration picks the event. With a year check tab the card opens
                    // the year check; otherwise it opens the payment advice. Both events carry the
                    // home state.
                    HomeScreenViewModel.Event event = MultiLabelAppKt.getAppConfiguration().getHasYearCheckTab()
                            ? new HomeScreenViewModel.Event.OpenYearcheck(homeState)
                            : new HomeScreenViewModel.Event.OpenPaymentAdvice(homeState);
                    ActionLinkCardDefinition card = new ActionLinkCardDefinition<>(null, image, null, title, event, 5,
                            null);
                    output = new HomeScreenViewModel.Output.Content(card, null, 2, null);
                    break;
                default:
                    AttributedText.Text text = AttributedTextKt.attributed(presentation.getTitle(), FontToken.HEADING_XS,
                            ColorToken.TEXT_PRIMARY);
                    // Text-only content: the title is styled as HEADING_XS in TEXT_PRIMARY and no
                    // card is attached.
                    output = new HomeScreenViewModel.Output.Content(null, text, 1, null);
            }
        } else {
            output = HomeScreenViewModel.Output.Empty.INSTANCE;
        }

        return output;
    }
}
