/*
 * Orders MonthSummary.Month.Product values by productType, through a generic Comparator that casts
 * each element.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary

import java.util.Comparator

class ProductsComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        val product1 = a as MonthSummary.Month.Product
        val product2 = b as MonthSummary.Month.Product
        // Through compareValues, a null productType sorts before any non-null one.
        return compareValues(product1.productType, product2.productType)
    }
}
