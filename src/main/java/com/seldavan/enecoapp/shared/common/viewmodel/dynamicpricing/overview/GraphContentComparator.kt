/*
 * Orders graph bar contents by their slice start date, earliest first.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import java.util.Comparator

class GraphContentComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        // Both arguments must be GraphBarContent; any other type throws ClassCastException.
        val left: GraphBarContent = first as GraphBarContent
        val right: GraphBarContent = second as GraphBarContent
        return compareValues(left.slice.startDate, right.slice.startDate)
    }
}
