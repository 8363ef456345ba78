/*
 * Routes platform drag events to a tree of drag-and-drop nodes rooted at dropTargets. A drag start
 * walks the tree with a start visitor and then notifies each node held in activeDropTargets. A
 * drag end walks the tree with an end visitor and empties that collection, so the two steps
 * bracket each drag. Move, drop, enter and exit events go straight to the root node.
 */
package app.content.sync

import android.view.DragEvent
import android.view.View
import androidx.compose.ui.platform.`DragAndDropModifierOnDragListener$modifier$1`
import callbacks.EndDragVisitor
import draganddrop.DragAndDropManager
import draganddrop.DragAndDropNode
import events.EventHolder
import nodes.NodeTraversal
import nodes.TraversalAction
import visitors.StartDragVisitor

class DragAndDropListener(owner: DragHost) : View.OnDragListener, DragAndDropManager {
    /**
     * Root of the target tree; every action is applied to this node or starts a walk from it.
     */
    @JvmField
    val dropTargets = DragAndDropNode()

    @JvmField
    val activeDropTargets = androidx.collection.g_2<DragAndDropNode>(0)

    @JvmField
    val modifierListener = `DragAndDropModifierOnDragListener$modifier$1`(this)

    /**
     * The result is true only after an accepted start or a drop the root reports as handled; every
     * other action returns false.
     */
    override fun onDrag(view: View, event: DragEvent): Boolean {
        val dragEvent = EventHolder(event, 12)
        val action = event.action
        val rootNode = this.dropTargets
        val continueTraversal = TraversalAction.ContinueTraversal
        var handled = false
        when (action) {
            1 -> {
                val accepted = kotlin.jvm.internal.w_2()
                val startVisitor = StartDragVisitor(dragEvent, rootNode, accepted)
                // Descendants are walked only when the visitor's verdict on the root is
                // ContinueTraversal, so a root that stops traversal keeps the whole subtree out of
                // the drag.
                if (startVisitor.invoke(rootNode) == continueTraversal) {
                    NodeTraversal.traverseDescendants(rootNode, startVisitor)
                }
                handled = accepted.a
                val iterator = androidx.collection.b_2(activeDropTargets)
                while (iterator.hasNext()) {
                    (iterator.next() as DragAndDropNode).onStarted(dragEvent)
                }
            }
            2 -> {
                rootNode.onMoved(dragEvent)
            }
            3 -> {
                handled = rootNode.onDrop(dragEvent)
            }
            4 -> {
                val endVisitor = EndDragVisitor(dragEvent, 2)
                if (endVisitor.invoke(rootNode) == continueTraversal) {
                    NodeTraversal.traverseDescendants(rootNode, endVisitor)
                }
                // Clearing here gives the next drag start an empty set to notify.
                activeDropTargets.clear()
            }
            5 -> {
                rootNode.onEntered(dragEvent)
            }
            6 -> {
                rootNode.onExited(dragEvent)
            }
        }
        return handled
    }
}
