/*
 * In both modes, forwards each MotionEvent to the owner's onTouchEvent, discards its result and
 * returns Unit.
 */
package compose.runtime

import android.view.MotionEvent

class TouchForwarder(
    val owner: TouchInteropFilter,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Unit = when (kind) {
        0 -> {
            val ev = p1 as MotionEvent
            owner.onTouchEvent(ev)
            Unit
        }
        else -> {
            val ev = p1 as MotionEvent
            owner.onTouchEvent(ev)
            Unit
        }
    }
}
