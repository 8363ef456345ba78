/*
 * The common type for every section an info screen lists.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.info

sealed interface InfoSection {

    /**
     * The identifier each section type must supply.
     */
    val id: String
}
