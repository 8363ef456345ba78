/*
 * Collects optional colors for individual view states and turns them into a ColorStateList, adding
 * one state spec per color that was set.
 */
package com.seldavan.enecoapp.util.drawables

import android.content.res.ColorStateList

class ColorSelector {
    var normal: Int? = null
    var checked: Int? = null
    var disabled: Int? = null
    var pressed: Int? = null
    var selected: Int? = null
    /**
     * ColorStateList uses the first spec that matches, so the order below sets priority: a view
     * that is both selected and disabled gets the selected color. With no color set, both arrays
     * stay empty.
     */
    fun build(): ColorStateList {
        val states = mutableListOf<IntArray>()
        val colors = mutableListOf<Int>()

        if (selected != null) {
            states.add(intArrayOf(android.R.attr.state_selected))
            colors.add(selected!!)
        }
        if (pressed != null) {
            states.add(intArrayOf(android.R.attr.state_pressed))
            colors.add(pressed!!)
        }
        if (checked != null) {
            states.add(intArrayOf(android.R.attr.state_checked))
            colors.add(checked!!)
        }
        if (disabled != null) {
            // A negated attribute id means the state must be absent, so this spec matches views
            // that are not enabled.
            states.add(intArrayOf(-android.R.attr.state_enabled))
            colors.add(disabled!!)
        }
        // The empty state spec matches every state, so the normal color comes last.
        if (normal != null) {
            states.add(intArrayOf())
            colors.add(normal!!)
        }

        return ColorStateList(states.toTypedArray(), colors.toIntArray())
    }
}
