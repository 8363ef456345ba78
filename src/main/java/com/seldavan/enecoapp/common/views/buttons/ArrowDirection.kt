/*
 * Applies one of four arrow placements to a NavigationButton's ArrowView and label, chosen by an
 * integer position. Each visible direction shows the arrow, sets its drawn direction, adds a
 * RelativeLayout rule to place it, and pads the button by 12 and the label by 16, converted to
 * pixels, on the arrow's side. GONE only hides the arrow. Position codes are not in declaration
 * order: GONE is 2 and RIGHTPACKED is 3.
 */
package com.seldavan.enecoapp.common.views.buttons

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.views.ArrowView

enum class ArrowDirection(val position:Int) {
    LEFT(0) {
        override fun applyStyles(arrowView: ArrowView, navigationButton: NavigationButton, label: TextView) {
            arrowView.visibility = View.VISIBLE
            arrowView.direction = ArrowView.Direction.LEFT
            setLayoutParams(arrowView, RelativeLayout.ALIGN_PARENT_START)
            // setPadding sets all four sides, so top, right and bottom padding become 0 here.
            navigationButton.setPadding(SeldavanApplication.instance.convertToPixels(12f), 0, 0, 0)
            label.setPadding(SeldavanApplication.instance.convertToPixels(16f), 0, 0, 0)
        }
    },
    RIGHT(1) {

        override fun applyStyles(arrowView: ArrowView, navigationButton: NavigationButton, label: TextView) {
            arrowView.visibility = View.VISIBLE
            arrowView.direction = ArrowView.Direction.RIGHT
            setLayoutParams(arrowView, RelativeLayout.ALIGN_PARENT_END)
            navigationButton.setPadding(0, 0, SeldavanApplication.instance.convertToPixels(12f), 0)
            label.setPadding(0, 0, SeldavanApplication.instance.convertToPixels(16f), 0)
        }
    },
    RIGHTPACKED(3) { // packed to the right
        override fun applyStyles(arrowView: ArrowView, navigationButton: NavigationButton, label: TextView) {
            arrowView.visibility = View.VISIBLE
            arrowView.direction = ArrowView.Direction.RIGHT
            // Anchors the arrow right of the view with id R.id.label instead of the parent's end,
            // so it sits beside the text.
            setLayoutParams(arrowView, RelativeLayout.RIGHT_OF, R.id.label)
            navigationButton.setPadding(0, 0, SeldavanApplication.instance.convertToPixels(12f), 0)
            label.setPadding(0, 0, SeldavanApplication.instance.convertToPixels(16f), 0)
        }
    },
    GONE(2) {
        override fun applyStyles(arrowView: ArrowView, navigationButton: NavigationButton, label: TextView) {
            // Only visibility changes; padding and layout rules from an earlier call stay as they
            // were.
            arrowView.visibility = View.GONE
        }
    };

    /**
     * The cast requires the arrow's layout params to be RelativeLayout params. addRule adds to the
     * existing rules and removes none, and the params are assigned back so the view takes the
     * change.
     */
    fun setLayoutParams(arrowView: ArrowView, rule: Int, subject: Int? = null) {
        (arrowView.layoutParams as RelativeLayout.LayoutParams).apply {
            // With no subject the rule has no anchor, as with ALIGN_PARENT_START.
            if (subject != null)
                addRule(rule, subject)
            else addRule(rule)
        }.also { arrowView.layoutParams = it }
    }

    abstract fun applyStyles(arrowView: ArrowView, navigationButton: NavigationButton, label: TextView)

    companion object {
        // Unknown positions fall back to RIGHT.
        fun create(position: Int): ArrowDirection =
            values().find { it.position == position } ?: RIGHT
    }
}
