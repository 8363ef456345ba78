/*
 * Acts as a function with two modes chosen by kind. Kind 0 routes a MotionEvent to the hosted view
 * group: the listed touch actions go through dispatchTouchEvent and all others go through
 * dispatchGenericMotionEvent. Any other kind detaches the group for a node owner.
 */
package compose.runtime

import actions.DeferredAction

import android.view.MotionEvent

import interop.HostedViewGroup

import node.NodeOwner

import platform.ComposeHostView

class TouchDispatcher(
    val view: HostedViewGroup,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val ev = p1 as MotionEvent
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_OUTSIDE,
                MotionEvent.ACTION_POINTER_DOWN,
                MotionEvent.ACTION_POINTER_UP -> {
                    view.dispatchTouchEvent(ev)
                }
                else -> {
                    view.dispatchGenericMotionEvent(ev)
                }
            }
        }
        else -> {
            val owner = p1 as NodeOwner
            val hostView = owner as? ComposeHostView
            if (hostView != null) {
                run {
                    val entry = hostView
                    val enqueue = DeferredAction(11, entry, view)
                    val pending = entry.endActions
                    // The action is queued at most once per equal action on a ComposeHostView, and
                    // the views are removed from layout for every owner.
                    if (!pending.contains(enqueue)) {
                        pending.add(enqueue)
                    }
                }
            }
            view.removeAllViewsInLayout()
            Unit
        }
    }
}
