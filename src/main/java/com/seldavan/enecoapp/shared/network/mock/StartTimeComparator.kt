/*
 * Orders schedule items by ascending start time using compareValues, which places any null value
 * first.
 */
package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.network.domain.teldador.TeldaDorSchedule

private class StartTimeComparator :
    Comparator<TeldaDorSchedule.Item> {
    override fun compare(o1: TeldaDorSchedule.Item, o2: TeldaDorSchedule.Item) = compareValues(o1.startTime, o2.startTime)
}
