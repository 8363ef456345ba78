/*
 * Replaces a view's RelativeLayout rules and margins in one step. transition builds Rules from a
 * DSL block, and run clears the old rules before adding the new ones and the margins. Params that
 * are not RelativeLayout.LayoutParams are left untouched.
 */
package com.seldavan.enecoapp.home.usagewidget.transitions

import android.view.View
import android.widget.RelativeLayout

class RelativeLayoutTransition(
    private val targetView: View,
    private val rules: Rules,
) {
    fun run() {
        if (targetView.layoutParams is RelativeLayout.LayoutParams) {
            (targetView.layoutParams as RelativeLayout.LayoutParams)
                .apply {
                    // Clear every rule currently set on the layout params
                    rules.forEachIndexed { index, _ -> removeRule(index) }

                    // The qualified reference is needed because inside apply, plain rules means
                    // the LayoutParams rule array. A null second value adds the verb alone;
                    // otherwise the verb is anchored to that view id.
                    this@RelativeLayoutTransition.rules.rules
                        .forEach { pair -> pair.second?.let { addRule(pair.first, it) } ?: addRule(pair.first) }

                    this@RelativeLayoutTransition.rules.margins
                        .forEach { it.apply(this) }

                    targetView.layoutParams = this
                }
        }
    }

    companion object {
        fun transition(targetView: View, rules: Rules.() -> Unit = {}): RelativeLayoutTransition {
            return RelativeLayoutTransition(
                targetView = targetView,
                rules = Rules().apply(rules)
            )
        }
    }
}
