/*
 * Bundles many zero-argument callbacks into one Function0: invoke casts the bound receiver
 * according to dispatchId and makes one call on it. The calls cover clock reads, view-model
 * actions, a content-capture session lookup, clearing focus and a focus invalidation flush. Most
 * branches return Unit; branches 0, 4 and 6 return a value from the receiver. Branch 13 drains a
 * FocusTransactionState in a fixed order: FocusPropertiesNode entries fill targetNodes,
 * FocusEventNode entries then query targetNodes and fill pendingTargets, and target nodes are
 * processed last using both. Each collection has b called after its pass, and all three must pass
 * g at the end or the flush fails.
 */
package app.focus

import actions.ActionTarget
import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.compose.ui.focus.b_2
import app.autofill.ContentCaptureAutofill
import app.autofill.ViewCompatHelper
import app.autofill.ViewContentCaptureCompat
import app.collections2.DelegatingNode
import app.collections2.NodeChainKt
import app.content.sync.ContentServices
import app.content.sync.ContentTarget
import app.core.Checks
import com.dynatrace.agent.common.time.TimeProvider
import com.seldavan.enecoapp.consumption.pricecap.UsagePriceCapWidgetView
import com.seldavan.enecoapp.more.myaccount.MyAccountViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.ChooseBoilerComfortSubscriptionCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexWidgetViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.dashboard.MitaNexDashboardViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionPageCommonViewModel
import focus.FocusEventNode
import focus.FocusEvents
import focus.FocusPropertiesNode
import focus.FocusState
import focus.FocusTargetNode
import focus.FocusTransactionState
import kotlin.Unit
import kotlin.jvm.internal.i_2
import platform.HostView
import ui.ModifierNode
import vector.NodeVector

/** Bound callable reference; [dispatchId] selects which receiver call is made. */
class FunctionReference
(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    @JvmField val dispatchId: Int
) : i_2(
    arity,
    flags,
    owner,
    receiver,
    name,
    signature
),
    Function0<Any?> {
    // Each branch casts receiver with as, so a receiver of another type fails with
    // ClassCastException; any dispatchId outside 0 to 13 takes the final else branch.
    override fun invoke(): Any? {
        when (this.dispatchId) {
            // Returns the receiver's millisSinceEpoch result as Any?, unlike the action branches,
            // which return Unit.
            0 -> return (receiver as TimeProvider).millisSinceEpoch()

            1 -> {
                (receiver as MitaNexDashboardViewModelImpl).refresh()
                return Unit
            }

            2 -> {
                (receiver as UsagePriceCapWidgetView).navigateToPriceCapDetail()
                return Unit
            }

            3 -> {
                ((receiver as ContentServices).targetRef.get() as ContentTarget?)?.update()
                return Unit
            }

            // Produces a ContentCaptureAutofill for the view, or null when the platform is below
            // API 29 or the view has no content capture session.
            4 -> {
                val receiver = receiver as View
                val sdk = Build.VERSION.SDK_INT
                // From API 30 the importance is set to 1 before the session lookup; on API 29 that
                // step is skipped but the lookup still runs.
                if (sdk >= 30) {
                    ViewCompatHelper.setContentCaptureImportance(receiver, 1)
                }
                if (sdk >= 29) {
                    val session: ContentCaptureSession? =
                        ViewContentCaptureCompat.getContentCaptureSession(receiver)
                    return if (session != null) ContentCaptureAutofill(
                        session,
                        receiver
                    ) else null
                }
                return null
            }

            5 -> {
                val receiver = receiver as HostView
                // Clears focus only when the view itself is focused or holds a focused descendant;
                // when neither holds, nothing changes, and Unit is returned either way.
                if (receiver.isFocused || receiver.hasFocus()) {
                    receiver.clearFocus()
                    return Unit
                } else {
                    return Unit
                }
            }

            // Returns whatever provideValue yields, unchanged.
            6 -> return (receiver as HostView).provideValue()
            7 -> {
                (receiver as QuestionPageCommonViewModel).next()
                return Unit
            }

            8 -> {
                (receiver as ChooseBoilerComfortSubscriptionCommonViewModel).order()
                return Unit
            }

            9 -> {
                (receiver as MyAccountViewModel).logout()
                return Unit
            }

            10 -> {
                (receiver as MitaNexWidgetViewModelImpl).refresh()
                return Unit
            }

            // Dispatch ids 11 and 12 make the same call on ActionTarget.
            11 -> {
                (receiver as ActionTarget).perform()
                return Unit
            }

            12 -> {
                (receiver as ActionTarget).perform()
                return Unit
            }

            13 -> {
                // Flush pending invalidations: properties nodes, then event nodes, then targets.
                val state = receiver as FocusTransactionState
                // This code indexes b as the element array and reads a as metadata, one long per
                // group of eight slots with one byte per slot.
                val properties = state.propertiesNodes
                val propertyElements = properties.b
                val propertyMetadata = properties.a
                // propertyLast is the last group visited, one less than the final metadata index;
                // fewer than two longs skips the scan entirely. Example: 3 longs give propertyLast
                // = 1, so groups 0 and 1 are read.
                val propertyLast = propertyMetadata.size - 2
                val targets = state.targetNodes
                if (propertyLast >= 0) {
                    var group = 0
                    while (true) {
                        var slots = propertyMetadata[group]
                        // A group is skipped only when each of its eight bytes has its high bit
                        // set and its lowest bit clear; any other pattern sends the loop through
                        // its slots, where the per-byte test below picks the filled ones.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // count is 8 for groups before the last and 7 for the last: with group
                            // < propertyLast the inverted difference is non-negative and shifts to
                            // 0, and with group == propertyLast it is -1 and shifts to 1.
                            val count = 8 - ((group - propertyLast).inv() ushr 31)
                            for (slot in 0 until count) {
                                // A byte below 128, with its high bit clear, marks a filled slot;
                                // its element index is group * 8 + slot, so slot 3 of group 2
                                // reads element 19.
                                if ((slots and 0xffL) < 128L) {
                                    val owner = propertyElements[(group shl 3) + slot] as FocusPropertiesNode as ModifierNode
                                    val start = owner.node
                                    // Only attached owners contribute; a detached
                                    // FocusPropertiesNode is passed over without adding any
                                    // target.
                                    if (start.attached) {
                                        var node: ModifierNode? = start
                                        var stack: NodeVector<ModifierNode>? = null
                                        // Walks from the owner's own node: a FocusTargetNode is
                                        // passed to targetNodes.a, and a DelegatingNode whose
                                        // kindSet has bit 0x400 is expanded through its delegate
                                        // chain. With one matching delegate the walk moves
                                        // straight into it; with two or more, the current node and
                                        // every match are pushed onto a lazily created stack and
                                        // the walk resumes from NodeChainKt.pop.
                                        while (node != null) {
                                            if (node is FocusTargetNode) {
                                                targets.a(node)
                                            } else if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                                                var delegate: ModifierNode? = node.delegate
                                                var found = 0
                                                while (delegate != null) {
                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                        if (++found == 1) {
                                                            node = delegate
                                                        } else {
                                                            if (stack == null) {
                                                                stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                            }
                                                            if (node != null) {
                                                                stack.add(node)
                                                                node = null
                                                            }
                                                            stack.add(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.child
                                                }
                                                // A single match is already the next node, so the
                                                // stack is not touched; zero or several matches fall
                                                // through to pop.
                                                if (found == 1) {
                                                    continue
                                                }
                                            }
                                            node = NodeChainKt.pop(stack)
                                        }
                                        val self = owner.node
                                        if (!self.attached) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        // Depth-first scan below the owner: branches starts with
                                        // the owner's child, or with what NodeChainKt.addChildren
                                        // adds when there is none, and is used as a stack by
                                        // removing its last entry.
                                        val branches = NodeVector(arrayOfNulls<ModifierNode>(16))
                                        val child = self.child
                                        if (child == null) {
                                            NodeChainKt.addChildren(branches, self)
                                        } else {
                                            branches.add(child)
                                        }
                                        while (branches.isNotEmpty()) {
                                            var branch: ModifierNode? = branches.removeAt(branches.size - 1)
                                            // A branch whose childKindSet lacks bit 0x400 is not
                                            // walked; only its children are queued.
                                            if ((branch.childKindSet and 0x400) == 0) {
                                                NodeChainKt.addChildren(branches, branch)
                                                continue
                                            }
                                            // Moves along the child chain to the first node whose
                                            // kindSet has bit 0x400, expands it with the same
                                            // delegate walk as above, then breaks, so nodes
                                            // further down that chain are not visited in this
                                            // pass.
                                            while (branch != null) {
                                                if ((branch.kindSet and 0x400) != 0) {
                                                    var nested: NodeVector<ModifierNode>? = null
                                                    while (branch != null) {
                                                        if (branch is FocusTargetNode) {
                                                            // Targets found below the owner are passed to
                                                            // targetNodes.a just like those found on the owner's
                                                            // own node.
                                                            targets.a(branch)
                                                        } else if ((branch.kindSet and 0x400) != 0 && branch is DelegatingNode) {
                                                            var delegate: ModifierNode? = branch.delegate
                                                            var found = 0
                                                            while (delegate != null) {
                                                                if ((delegate.kindSet and 0x400) != 0) {
                                                                    if (++found == 1) {
                                                                        branch = delegate
                                                                    } else {
                                                                        if (nested == null) {
                                                                            nested = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                                        }
                                                                        if (branch != null) {
                                                                            nested.add(branch)
                                                                            branch = null
                                                                        }
                                                                        nested.add(delegate)
                                                                    }
                                                                }
                                                                delegate = delegate.child
                                                            }
                                                            if (found == 1) {
                                                                continue
                                                            }
                                                        }
                                                        branch = NodeChainKt.pop(nested)
                                                    }
                                                    break
                                                }
                                                branch = branch.child
                                            }
                                        }
                                    }
                                }
                                // Shifts the next slot's byte into the low eight bits for the <
                                // 128 test.
                                slots = slots shr 8
                            }
                            // A count below 8 happens only on the last group, so this ends the
                            // scan after it; the group == propertyLast test ends it when the last
                            // group was skipped.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == propertyLast) {
                            break
                        }
                        group++
                    }
                }
                // b is called on propertiesNodes only after its whole scan, before the event pass
                // starts.
                properties.b()
                val events = state.eventNodes
                val eventElements = events.b
                val eventMetadata = events.a
                val eventLast = eventMetadata.size - 2
                val pending = state.pendingTargets
                // Event nodes use the same group and slot layout; this pass must run after the
                // properties pass because it calls targetNodes.c on every FocusTargetNode it
                // finds.
                if (eventLast >= 0) {
                    var group = 0
                    while (true) {
                        var slots = eventMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val count = 8 - ((group - eventLast).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    val eventNode = eventElements[(group shl 3) + slot] as FocusEventNode
                                    val owner = eventNode as ModifierNode
                                    val start = owner.node
                                    val attached = start.attached
                                    val inactive = FocusState.Inactive
                                    // A detached event node is sent Inactive at once, with no
                                    // walk.
                                    if (!attached) {
                                        eventNode.onFocusEvent(inactive)
                                    } else {
                                        // multipleTargets turns true at the second target found;
                                        // dispatchNow turns false when targetNodes.c returns true
                                        // for any found target, which also passes it to
                                        // pendingTargets.a; lastTarget keeps the most recent
                                        // target.
                                        var multipleTargets = false
                                        var dispatchNow = true
                                        var lastTarget: FocusTargetNode? = null
                                        var node: ModifierNode? = start
                                        var stack: NodeVector<ModifierNode>? = null
                                        while (node != null) {
                                            if (node is FocusTargetNode) {
                                                if (lastTarget != null) {
                                                    multipleTargets = true
                                                }
                                                if (targets.c(node)) {
                                                    pending.a(node)
                                                    dispatchNow = false
                                                }
                                                lastTarget = node
                                            } else if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                                                var delegate: ModifierNode? = node.delegate
                                                var found = 0
                                                while (delegate != null) {
                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                        if (++found == 1) {
                                                            node = delegate
                                                        } else {
                                                            if (stack == null) {
                                                                stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                            }
                                                            if (node != null) {
                                                                stack.add(node)
                                                                node = null
                                                            }
                                                            stack.add(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.child
                                                }
                                                if (found == 1) {
                                                    continue
                                                }
                                            }
                                            node = NodeChainKt.pop(stack)
                                        }
                                        val self = owner.node
                                        if (!self.attached) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        val branches = NodeVector(arrayOfNulls<ModifierNode>(16))
                                        val child = self.child
                                        if (child == null) {
                                            NodeChainKt.addChildren(branches, self)
                                        } else {
                                            branches.add(child)
                                        }
                                        while (branches.isNotEmpty()) {
                                            var branch: ModifierNode? = branches.removeAt(branches.size - 1)
                                            // Same pruning as in the properties pass: branches
                                            // without bit 0x400 in childKindSet only queue their
                                            // children.
                                            if ((branch.childKindSet and 0x400) == 0) {
                                                NodeChainKt.addChildren(branches, branch)
                                            } else {
                                                while (branch != null) {
                                                    if ((branch.kindSet and 0x400) != 0) {
                                                        var nested: NodeVector<ModifierNode>? = null
                                                        while (branch != null) {
                                                            if (branch is FocusTargetNode) {
                                                                if (lastTarget != null) {
                                                                    multipleTargets = true
                                                                }
                                                                if (targets.c(branch)) {
                                                                    pending.a(branch)
                                                                    dispatchNow = false
                                                                }
                                                                lastTarget = branch
                                                            } else if ((branch.kindSet and 0x400) != 0 && branch is DelegatingNode) {
                                                                var delegate: ModifierNode? = branch.delegate
                                                                var found = 0
                                                                while (delegate != null) {
                                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                                        if (++found == 1) {
                                                                            branch = delegate
                                                                        } else {
                                                                            if (nested == null) {
                                                                                nested = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                                            }
                                                                            if (branch != null) {
                                                                                nested.add(branch)
                                                                                branch = null
                                                                            }
                                                                            nested.add(delegate)
                                                                        }
                                                                    }
                                                                    delegate = delegate.child
                                                                }
                                                                if (found == 1) {
                                                                    continue
                                                                }
                                                            }
                                                            branch = NodeChainKt.pop(nested)
                                                        }
                                                        break
                                                    }
                                                    branch = branch.child
                                                }
                                            }
                                        }
                                        // The event is sent only if no found target went to
                                        // pendingTargets; the state is then FocusEvents.stateOf
                                        // for two or more targets, the single target's focusState
                                        // for one, and Inactive for none. Example: one target
                                        // whose focusState is S gives onFocusEvent(S).
                                        if (dispatchNow) {
                                            eventNode.onFocusEvent(
                                                if (multipleTargets) FocusEvents.stateOf(eventNode)
                                                else if (lastTarget != null) lastTarget.focusState()
                                                else inactive
                                            )
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == eventLast) {
                            break
                        }
                        group++
                    }
                }
                // b is called on eventNodes; targets come last because both earlier passes add to
                // or read targetNodes.
                events.b()
                val targetElements = targets.b
                val targetMetadata = targets.a
                val targetLast = targetMetadata.size - 2
                if (targetLast >= 0) {
                    var group = 0
                    while (true) {
                        var slots = targetMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val count = 8 - ((group - targetLast).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    val target = targetElements[(group shl 3) + slot] as FocusTargetNode
                                    // Detached targets are skipped; for attached ones focusState
                                    // is sampled before invalidateFocus so the two can be
                                    // compared.
                                    if (target.attached) {
                                        val previous = target.focusState()
                                        target.invalidateFocus()
                                        // FocusEvents.refresh runs when invalidation changed the
                                        // state, or when pendingTargets.c is true for this target,
                                        // which covers event nodes whose dispatch was held back in
                                        // the event pass.
                                        if (previous != target.focusState() || pending.c(target)) {
                                            FocusEvents.refresh(target)
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == targetLast) {
                            break
                        }
                        group++
                    }
                }
                // b is then called on targetNodes and pendingTargets, and onInvalidate runs before
                // the final checks.
                targets.b()
                pending.b()
                state.onInvalidate.invoke()
                // Each of the three collections must pass its g check; the first that fails is
                // reported through Checks.fail with its own message, and a NullPointerException is
                // thrown if that call returns.
                if (!properties.g()) {
                    Checks.fail("Unprocessed FocusProperties nodes")
                    throw NullPointerException()
                } else if (!events.g()) {
                    Checks.fail("Unprocessed FocusEvent nodes")
                    throw NullPointerException()
                } else if (!targets.g()) {
                    Checks.fail("Unprocessed FocusTarget nodes")
                    throw NullPointerException()
                } else {
                    return Unit
                }
            }

            else -> {
                // For any other dispatchId the receiver is cast to b_2; its c callback runs only
                // when focusState of its f field is FocusState.Inactive, and Unit is returned
                // either way.
                val requester = this.receiver as b_2
                if (requester.f.focusState() == FocusState.Inactive) {
                    requester.c.invoke()
                }
                return Unit
            }
        }
    }
}
