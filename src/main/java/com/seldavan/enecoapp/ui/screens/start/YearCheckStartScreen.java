/*
 * Acts as the composable body of the year check destination. invoke casts the four destination
 * arguments and calls render. render remembers a callback that sends the YEAR_CHECK screen event
 * and registers it with ComposeLifecycleKt.OnResume. It then draws PaymentAdviceScreen with seven
 * caller-supplied actions. Apart from the use case, the class holds only those actions and passes
 * them through unchanged.
 */
package com.seldavan.enecoapp.ui.screens.start;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.analytics.SendEventUseCase;
import com.seldavan.enecoapp.shared.analytics.event.ScreenEventKt;
import com.seldavan.enecoapp.shared.common.util.Analytics;
import com.seldavan.enecoapp.ui.lifecycle.ComposeLifecycleKt;
import com.seldavan.enecoapp.ui.navigation.NavigationArgsChecker;
import com.seldavan.enecoapp.ui.screens.paymentadvice.PaymentAdviceScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.navigation.NavBackStackEntry;

public final class YearCheckStartScreen implements Function4 {

    /**
     * The actions are passed to PaymentAdviceScreen in constructor order, first through seventh.
     * The third and seventh take one argument; the rest take none.
     */
    public YearCheckStartScreen(SendEventUseCase sendEventUseCase, Function0 onFirstAction, Function0 onSecondAction, Function1 onThirdAction, Function0 onFourthAction, Function0 onFifthAction, Function0 onSixthAction, Function1 onSeventhAction) {
        this.sendEventUseCase = sendEventUseCase;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.onFifthAction = onFifthAction;
        this.onSixthAction = onSixthAction;
        this.onSeventhAction = onSeventhAction;
    }

    @Override
    public final Object invoke(Object composableScope, Object backStackEntry, Object composer, Object flags) {
        render((androidx.compose.animation.AnimatedContentScope) composableScope, (NavBackStackEntry) backStackEntry, (Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void render(androidx.compose.animation.AnimatedContentScope composableScope, NavBackStackEntry backStackEntry, Composer composer, int flags) {
        NavigationArgsChecker.checkNavigationArgs(composableScope, "$this$defaultStartComposable", backStackEntry, "it");
        // Remembered callback that reports the screen view whenever the screen resumes.
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(1098003828);
        // A new lambda is stored only on the first composition or when a different
        // SendEventUseCase instance arrives.
        boolean changed = composerImpl.changed(this.sendEventUseCase);
        Object onResume = composerImpl.rememberedValue();
        if (changed || onResume == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            onResume = (Function0<Unit>) () -> trackScreenView(this.sendEventUseCase);
            composerImpl.updateRememberedValue(onResume);
        }
        composerImpl.endReplaceGroup();
        ComposeLifecycleKt.OnResume((Function0) onResume, composerImpl, 0);
        // Unlike the screen-event callback, the seven actions are not remembered here. Each
        // composition passes the stored instances straight to PaymentAdviceScreen.
        PaymentAdviceScreenKt.PaymentAdviceScreen(false, null, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFourthAction, this.onFifthAction, this.onSixthAction, this.onSeventhAction, composerImpl, 6, 2);
    }

    public static final Unit trackScreenView(SendEventUseCase sendEventUseCase) {
        // The event name comes from Analytics.Screen.YEAR_CHECK even though the content drawn is
        // PaymentAdviceScreen.
        sendEventUseCase.execute(ScreenEventKt.asScreenEvent(Analytics.Screen.YEAR_CHECK.getScreenName()));
        return Unit.INSTANCE;
    }
    
    public final Function0 onFirstAction;

    public final Function0 onFourthAction;

    public final Function0 onSixthAction;

    public final Function0 onSecondAction;

    public final Function1 onSeventhAction;

    public final Function1 onThirdAction;

    public final SendEventUseCase sendEventUseCase;

    public final Function0 onFifthAction;
}
