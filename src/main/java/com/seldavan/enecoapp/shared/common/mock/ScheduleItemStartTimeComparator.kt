/*
 * Orders schedule items by startTime ascending through compareValues, which puts a null startTime
 * before any non-null one.
 */
package com.seldavan.enecoapp.shared.common.mock

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorSchedule

class ScheduleItemStartTimeComparator<T> : Comparator<TeldaDorSchedule.Item> {
    override fun compare(a: TeldaDorSchedule.Item, b: TeldaDorSchedule.Item) =
        compareValues(a.startTime, b.startTime)
}
