/*
 * Acts as the composable body of the usage navigation destination. render first remembers a
 * callback that sends the USAGE screen event and registers it with ComposeLifecycleKt.OnResume. It
 * then reads four optional arguments from the back stack entry: overview type, date, interval and
 * a month-overview flag. These go to the ActivityBridge usage container. Every string argument
 * treats a missing bundle, missing key or empty text as null.
 */
package com.seldavan.enecoapp.ui.screens.start;

import androidx.compose.runtime.Composer;

import android.os.BaseBundle;

import com.seldavan.enecoapp.shared.analytics.SendEventUseCase;
import com.seldavan.enecoapp.shared.analytics.event.ScreenEventKt;
import com.seldavan.enecoapp.shared.common.util.Analytics;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageDateTime;
import com.seldavan.enecoapp.ui.bridge.ActivityBridge;
import com.seldavan.enecoapp.ui.lifecycle.ComposeLifecycleKt;
import com.seldavan.enecoapp.ui.navigation.NavigationArgsChecker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import androidx.navigation.NavBackStackEntry;

public final class UsageStartScreen implements Function4 {

    public UsageStartScreen(SendEventUseCase sendEventUseCase, ActivityBridge activityBridge) {
        this.sendEventUseCase = sendEventUseCase;
        this.activityBridge = activityBridge;
    }

    @Override
    public final Object invoke(Object composableScope, Object backStackEntry, Object composer, Object flags) {
        render((androidx.compose.animation.AnimatedContentScope) composableScope, (NavBackStackEntry) backStackEntry, (Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void render(androidx.compose.animation.AnimatedContentScope composableScope, NavBackStackEntry backStackEntry, Composer composer, int flags) {
        UsageOverviewType usageOverviewType;
        UsageDateTime usageDateTime;
        Interval interval;
        boolean showMonthOverview;
        NavigationArgsChecker.checkNavigationArgs(composableScope, "$this$defaultStartComposable", backStackEntry, "backStackEntry");
        // Remembered callback that reports the screen view whenever the screen resumes.
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(1097940143);
        // The lambda is recreated only when the SendEventUseCase instance changes or on the first
        // composition; other recompositions reuse the stored one.
        boolean changed = composerImpl.changed(this.sendEventUseCase);
        Object onResume = composerImpl.rememberedValue();
        if (changed || onResume == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            onResume = (Function0<Unit>) () -> trackScreenView(this.sendEventUseCase);
            composerImpl.updateRememberedValue(onResume);
        }
        composerImpl.endReplaceGroup();
        ComposeLifecycleKt.OnResume((Function0) onResume, composerImpl, 0);
        // Empty arguments are treated as absent.
        BaseBundle arguments = backStackEntry.getArguments();
        if (arguments != null) {
            String typeArgument = arguments.getString("usageOverviewType");
            if (typeArgument != null) {
                String typeName = typeArgument.length() <= 0 ? null : typeArgument;
                if (typeName != null) {
                    // Non-empty text must match a UsageOverviewType constant, or valueOf throws
                    // rather than giving null.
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
            String dateArgument = arguments2.getString("usageDateOfUsage");
            if (dateArgument != null) {
                String dateText = dateArgument.length() <= 0 ? null : dateArgument;
                if (dateText != null) {
                    // The text is parsed with kotlinx-datetime's ISO LocalDateTime format (date,
                    // 'T', time) and then converted through UsageDateTime.Companion.from. Text in
                    // any other form throws instead of giving null.
                    usageDateTime = UsageDateTime.Companion.from(kotlinx.datetime.LocalDateTime.Companion.parse(dateText, kotlinx.datetime.LocalDateTime.Formats.INSTANCE.getISO()));
                } else {
                    usageDateTime = null;
                }
            } else {
                usageDateTime = null;
            }
        } else {
            usageDateTime = null;
        }
        BaseBundle arguments3 = backStackEntry.getArguments();
        if (arguments3 != null) {
            String intervalArgument = arguments3.getString("usageInterval");
            if (intervalArgument != null) {
                String intervalName = intervalArgument.length() <= 0 ? null : intervalArgument;
                if (intervalName != null) {
                    // Only non-empty text reaches Interval.valueOf, and an unknown name throws
                    // IllegalArgumentException.
                    interval = Interval.valueOf(intervalName);
                } else {
                    interval = null;
                }
            } else {
                interval = null;
            }
        } else {
            interval = null;
        }
        BaseBundle arguments4 = backStackEntry.getArguments();
        if (arguments4 != null) {
            // The explicit default of false matches the value used when there is no bundle, so
            // absent and false read the same.
            showMonthOverview = arguments4.getBoolean("usageShowMonthOverview", false);
        } else {
            showMonthOverview = false;
        }
        // All four values are passed even when null, and the bridge receives them in the order
        // they were parsed.
        this.activityBridge.UsageContainerFragmentComposable(usageOverviewType, usageDateTime, interval, showMonthOverview, composerImpl, 0);
    }

    public static final Unit trackScreenView(SendEventUseCase sendEventUseCase) {
        sendEventUseCase.execute(ScreenEventKt.asScreenEvent(Analytics.Screen.USAGE.getScreenName()));
        return Unit.INSTANCE;
    }
    
    public final ActivityBridge activityBridge;

    public final SendEventUseCase sendEventUseCase;
}
