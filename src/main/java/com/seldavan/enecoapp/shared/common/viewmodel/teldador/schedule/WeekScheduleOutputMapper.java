/*
 * Combines a TeldaDorConfiguration and a ScheduleSelectionState into a week schedule Output with
 * an optional styled heading. invoke, the Function3 entry point, creates a fresh mapper for each
 * call and passes the continuation as the third argument. It stores the two inputs in L$0 and L$1
 * and runs invokeSuspend at once, which never suspends and returns the Output directly. $title and
 * this$0 are fixed per mapper and copied into every fresh instance.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule;

import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken;
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken;
import com.seldavan.enecoapp.shared.common.util.AttributedText;
import com.seldavan.enecoapp.shared.common.util.AttributedTextKt;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class WeekScheduleOutputMapper extends SuspendLambda implements Function3 {
    public TeldaDorConfiguration L$0;
    public ScheduleSelectionState L$1;
    public final String $title;
    public final BaseTeldaDorWeekScheduleContentViewModelImpl this$0;

    public WeekScheduleOutputMapper(String str, BaseTeldaDorWeekScheduleContentViewModelImpl baseTeldaDorWeekScheduleContentViewModelImpl, Continuation continuation2) {
        this.$title = str;
        this.this$0 = baseTeldaDorWeekScheduleContentViewModelImpl;
        super(3, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A new instance per call keeps each call's inputs in its own L$0 and L$1, so repeated
        // calls don't overwrite one another's values.
        WeekScheduleOutputMapper weekScheduleOutputMapper = new WeekScheduleOutputMapper(this.$title, this.this$0, (Continuation) obj3);
        weekScheduleOutputMapper.L$0 = (TeldaDorConfiguration) obj;
        weekScheduleOutputMapper.L$1 = (ScheduleSelectionState) obj2;
        return weekScheduleOutputMapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // When reached through invoke, obj is Unit.INSTANCE, so this only rethrows if a failure
        // result is passed in some other way.
        ResultKt.throwOnFailure(obj);
        TeldaDorConfiguration teldaDorConfiguration = this.L$0;
        ScheduleSelectionState scheduleSelectionState = this.L$1;
        String str = this.$title;
        // A null title yields a null heading rather than an exception; otherwise the text is
        // styled as HEADING_S in TEXT_PRIMARY.
        AttributedText.Text attributed = str != null ? AttributedTextKt.attributed(str, FontToken.HEADING_S, ColorToken.TEXT_PRIMARY) : null;
        BaseTeldaDorWeekScheduleContentViewModelImpl baseTeldaDorWeekScheduleContentViewModelImpl = this.this$0;
        // The week schedule depends on both the configuration and the selection, while the preset
        // section uses only the configuration; a new selection with the same configuration still
        // rebuilds the whole Output.
        return new TeldaDorWeekScheduleContentViewModel.Output(attributed, baseTeldaDorWeekScheduleContentViewModelImpl.getWeekSchedule(teldaDorConfiguration, scheduleSelectionState), baseTeldaDorWeekScheduleContentViewModelImpl.getPresetSection(teldaDorConfiguration));
    }
}
