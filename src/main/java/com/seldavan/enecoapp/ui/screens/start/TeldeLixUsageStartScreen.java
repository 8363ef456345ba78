/*
 * Acts as the composable body of the dynamic pricing usage destination. render parses an optional
 * usage overview type and period from the back stack entry's bundle. It remembers a callback that
 * sends the DYNAMIC_PRICING_USAGE screen event through ComposeLifecycleKt.OnResume. It then passes
 * the parsed values and the two caller-supplied actions to TeldeLixUsageScreen. Arguments are
 * parsed again on every composition; only the screen-event callback is remembered.
 */
package com.seldavan.enecoapp.ui.screens.start;

import androidx.compose.runtime.Composer;

import android.os.BaseBundle;

import com.seldavan.enecoapp.shared.analytics.SendEventUseCase;
import com.seldavan.enecoapp.shared.analytics.event.ScreenEventKt;
import com.seldavan.enecoapp.shared.common.util.Analytics;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period;
import com.seldavan.enecoapp.ui.lifecycle.ComposeLifecycleKt;
import com.seldavan.enecoapp.ui.navigation.NavigationArgsChecker;
import com.seldavan.enecoapp.ui.screens.dynamicpricing.TeldeLixUsageScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.navigation.NavBackStackEntry;

public final class TeldeLixUsageStartScreen implements Function4 {

    /**
     * The two actions are stored as given and forwarded unchanged to TeldeLixUsageScreen, so their
     * types must match what that screen expects.
     */
    public TeldeLixUsageStartScreen(SendEventUseCase sendEventUseCase, Function3 onUsageAction, Function1 onDetailAction) {
        this.sendEventUseCase = sendEventUseCase;
        this.onUsageAction = onUsageAction;
        this.onDetailAction = onDetailAction;
    }

    @Override
    public final Object invoke(Object composableScope, Object backStackEntry, Object composer, Object flags) {
        render((androidx.compose.animation.AnimatedContentScope) composableScope, (NavBackStackEntry) backStackEntry, (Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void render(androidx.compose.animation.AnimatedContentScope composableScope, NavBackStackEntry backStackEntry, Composer composer, int flags) {
        UsageOverviewType usageOverviewType;
        Period period;
        NavigationArgsChecker.checkNavigationArgs(composableScope, "$this$defaultStartComposable", backStackEntry, "backStackEntry");
        // Empty arguments are treated as absent.
        BaseBundle arguments = backStackEntry.getArguments();
        if (arguments != null) {
            String typeArgument = arguments.getString("teldeLixUsageOverviewType");
            if (typeArgument != null) {
                String typeName = typeArgument.length() <= 0 ? null : typeArgument;
                if (typeName != null) {
                    // A non-empty name must match a UsageOverviewType constant, or valueOf throws
                    // IllegalArgumentException instead of yielding null. Example: a missing key
                    // and an empty string both give a null type.
                    usageOverviewType = UsageOverviewType.valueOf(typeName);
                } else {
                    usageOverviewType = null;
                }
            } else {
                usageOverviewType = null;
            }
        } else {
            usageOverviewType = null;
        }
        BaseBundle arguments2 = backStackEntry.getArguments();
        if (arguments2 != null) {
            String periodArgument = arguments2.getString("teldeLixUsageSelectedPeriod");
            if (periodArgument == null) {
                period = null;
            } else {
                String periodName = periodArgument.length() <= 0 ? null : periodArgument;
                if (periodName != null) {
                    // The same rule applies to the period: only non-empty text reaches
                    // Period.valueOf, and unknown names throw.
                    period = Period.valueOf(periodName);
                } else {
                    period = null;
                }
            }
        } else {
            period = null;
        }
        // Remembered callback that reports the screen view whenever the screen resumes.
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(1098116799);
        // Only a new SendEventUseCase instance, or an empty slot on the first composition, causes
        // a new lambda to be stored.
        boolean changed = composerImpl.changed(this.sendEventUseCase);
        Object onResume = composerImpl.rememberedValue();
        if (changed || onResume == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            onResume = (Function0<Unit>) () -> trackScreenView(this.sendEventUseCase);
            composerImpl.updateRememberedValue(onResume);
        }
        composerImpl.endReplaceGroup();
        ComposeLifecycleKt.OnResume((Function0) onResume, composerImpl, 0);
        // Either parsed value may be null here, and TeldeLixUsageScreen receives it as null.
        TeldeLixUsageScreenKt.TeldeLixUsageScreen(usageOverviewType, period, this.onUsageAction, this.onDetailAction, null, composerImpl, 0, 16);
    }

    public static final Unit trackScreenView(SendEventUseCase sendEventUseCase) {
        sendEventUseCase.execute(ScreenEventKt.asScreenEvent(Analytics.Screen.DYNAMIC_PRICING_USAGE.getScreenName()));
        return Unit.INSTANCE;
    }
    
    /**
     * Fields are set once in the constructor and read on each composition.
     */
    public final Function1 onDetailAction;

    public final Function3 onUsageAction;

    public final SendEventUseCase sendEventUseCase;
}
