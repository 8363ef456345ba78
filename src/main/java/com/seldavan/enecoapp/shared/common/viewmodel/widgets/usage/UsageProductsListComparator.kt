/*
 * Orders MonthSummary.Month.Product values by productType, with the same logic as
 * ProductsComparator.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary

import java.util.Comparator

/**
 * The UsageProductsListComparator sorts products by product type
 */
class UsageProductsListComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {

        // Elements of any other type make these casts throw ClassCastException.
        val productOne: MonthSummary.Month.Product = o1 as MonthSummary.Month.Product
        val productTwo: MonthSummary.Month.Product = o2 as MonthSummary.Month.Product
        // Null productType values sort first.
        return compareValues(productOne.productType, productTwo.productType)
    }
}
