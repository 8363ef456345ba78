/*
 * Wraps a single integer elevation as a data-class style value that compares by that value.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

data class ElevationStyle(val elevation: Int)
