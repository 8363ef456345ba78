/*
 * Orders Slice values by the startTime extension from the dynamic pricing domain.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.common.domain.dynamicpricing.startTime
import com.seldavan.enecoapp.shared.core.model.teldelix.Slice

import java.util.Comparator

/**
 * The TeldeLixDayGraphComparator sorts slices in chronological order
 */
class TeldeLixDayGraphComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {

        // Any element that is not a Slice makes this cast throw ClassCastException.
        val slice1: Slice = o1 as Slice
        val slice2: Slice = o2 as Slice
        // A null startTime sorts first.
        return compareValues(slice1.startTime, slice2.startTime)
    }
}
