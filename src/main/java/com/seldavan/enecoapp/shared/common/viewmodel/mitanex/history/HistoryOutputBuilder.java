/*
 * Builds the history screen output from the history state, a summary container and a moments
 * container, acting as a four-argument suspend function. invoke stores the three inputs on a fresh
 * instance and runs invokeSuspend without suspending. invokeSuspend reads the summary and the
 * moments, falling back to x_2.a when there are no moments. It builds a localized "last updated"
 * text from the summary total's end date, and passes everything to companion.historyOutput.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex.history;

import Xg.B_2;
import Xg.F_2;
import Xg.u_2;

import af.J_2;
import af.x_2;

import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;
import com.seldavan.enecoapp.shared.common.util.DateFormatter;
import com.seldavan.enecoapp.shared.common.util.DateFormattingKt;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexSummary;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.jvm.functions.Function4;

public final class HistoryOutputBuilder extends SuspendLambda implements Function4 {
    public MitaNexHistoryViewModelImpl.State state;
    /**
     * Per-call inputs, set by invoke before invokeSuspend runs.
     */
    public CommonDataContainer summaryContainer;
    public CommonDataContainer momentsContainer;

    public HistoryOutputBuilder(int arity, Continuation $completion) {
        super(arity, $completion);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        MitaNexHistoryViewModelImpl.State state = (MitaNexHistoryViewModelImpl.State) o;
        CommonDataContainer mitaNexSummary = (CommonDataContainer) o1;
        CommonDataContainer commonDataContainer = (CommonDataContainer) o2;
        Continuation continuation = (Continuation) o3;
        HistoryOutputBuilder historyOutputBuilder = new HistoryOutputBuilder(4, continuation);
        historyOutputBuilder.state = state;
        historyOutputBuilder.summaryContainer = mitaNexSummary;
        historyOutputBuilder.momentsContainer = commonDataContainer;
        return historyOutputBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MitaNexHistoryViewModelImpl.State state = this.state;
        CommonDataContainer summaryContainer = this.summaryContainer;
        CommonDataContainer momentsContainer = this.momentsContainer;
        MitaNexHistoryViewModelImpl.Companion companion = MitaNexHistoryViewModelImpl.Companion;
        // May be null and is passed to historyOutput as is.
        MitaNexSummary mitaNexSummary = (MitaNexSummary) summaryContainer.getActualOrStaleData();
        List moments = (List) momentsContainer.getActualOrStaleData();
        // Null moments are replaced by x_2.a before the call.
        List list = moments == null ? x_2.a : moments;
        // Read from the same container a second time; this read only feeds the date text.
        MitaNexSummary latestSummary = (MitaNexSummary) summaryContainer.getActualOrStaleData();
        // Stays a single space when the summary, total or end date is missing, or when formatting
        // or localization yields null.
        String lastUpdated = " ";
        if (latestSummary != null) {
            MitaNexSummary.Total total = latestSummary.getTotal();
            if (total != null) {
                u_2 endDate = total.getEndDate();
                if (endDate != null) {
                    // end date in the system's default time zone
                    B_2 localEndDate = J_2.Z(endDate, F_2.a());
                    // Formats localEndDate.b() with the day-month-short-year pattern.
                    String $receiver$iv = DateFormattingKt.formatDate(DateFormatter.Companion.getDayMonthShortYear(), localEndDate.b());
                    if ($receiver$iv != null) {
                        // Inserts the formatted date into the history localization's last-updated
                        // text.
                        String text = MultiLocalizationKt.lastUpdated(Localization.Companion.getMitaNex().getHistory(), $receiver$iv);
                        if (text != null) {
                            lastUpdated = text;
                        }
                    }
                }
            }
        }
        // The fourth argument is always null from this builder.
        return companion.historyOutput(mitaNexSummary, list, state, null, lastUpdated);
    }
}
