/*
 * Base for one step in the widget's transition cycle, run by apply.
 */
package com.seldavan.enecoapp.home.usagewidget.transitions

abstract class WidgetState {

    abstract fun apply()
}
