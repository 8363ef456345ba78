/*
 * Focus target node that keeps its own focus state and reacts to node callbacks. Three methods
 * share one traversal: start at a.o, scan the node chain of the current layout node, then climb to
 * the parent layout node, filtering nodes by bit masks. collectFocusProperties feeds one property
 * accumulator to matching ancestors and stops at the first node carrying bit 1024.
 * dispatchFocusEvents hands each matching ancestor to the focus owner, and p resolves a
 * modifier-local value from the nearest provider or falls back to its default.
 * clearFocusIfUnfocusable runs the collection through a1_2.a and calls l(true) on the focus owner
 * when the result disallows focus.
 */
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.node.NodeChain;

import b1.e_2;
import b1.f_2;
import b1.m_2;
import b1.n_2;
import b1.o_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import r1.b_2;
import r1.g_2;
import r1.h_2;
import r1.k_2;

import s1.a1_2;
import s1.i_2;
import s1.z0_2;

public final class FocusTargetModifierNode extends Modifier.Node implements z0_2, h_2 {

    /**
     * Starts as Inactive. Active and Captured count as focused in J and clearFocusIfUnfocusable.
     * Within this class, only J writes it, moving it from ActiveParent back to Inactive.
     */
    @NotNull
    public FocusStateImpl focusState = FocusStateImpl.Inactive;

    /**
     * Singleton element: a() creates a fresh node, and d() returns the given node unchanged after
     * a null check, so an update keeps the node's existing focus state.
     */
    public static final class FocusTargetModifierElement extends ModifierNodeElement {
        @NotNull
        public static final FocusTargetModifierElement INSTANCE = new FocusTargetModifierElement();

        private FocusTargetModifierElement() {
        }

        @Override
        public final Modifier.Node a() {
            return new FocusTargetModifierNode();
        }

        @Override
        public final Modifier.Node d(Modifier.Node modifierNode) {
            FocusTargetModifierNode node = (FocusTargetModifierNode) modifierNode;
            Intrinsics.checkNotNullParameter(node, "node");
            return node;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            // The constructor is private, so INSTANCE is the only element; identity equality with
            // a constant hash keeps every use of it equal.
            return obj == this;
        }

        @Override
        public final int hashCode() {
            return 1739042953;
        }
    }

    @Override
    public final void J() {
        FocusStateImpl focusStateImpl = FocusStateImpl.Inactive;
        boolean focused = this.focusState == FocusStateImpl.Active || this.focusState == FocusStateImpl.Captured;
        if (!focused) {
            if (this.focusState == FocusStateImpl.ActiveParent) {
                dispatchFocusEvents();
                this.focusState = focusStateImpl;
                return;
            } else {
                if (this.focusState == focusStateImpl) {
                    dispatchFocusEvents();
                    return;
                }
                return;
            }
        }
        i_2.f(this).getFocusOwner().l(true);
    }

    @NotNull
    public final n_2 collectFocusProperties() {
        // This single accumulator is passed through B to each matching node, starting at a.o and
        // moving upward.
        n_2 focusPropertiesImpl = new n_2();
        // Traversal is refused with IllegalStateException unless a.u holds.
        if (!a.u) {
            throw new IllegalStateException("Check failed.".toString());
        }
        Modifier.Node node = a.o;
        LayoutNode layoutNode = i_2.e(this);

        // Walks up the ancestors, stopping at the nearest enclosing focus target.
        while (layoutNode != null) {
            // Layout nodes whose M.e.g shares no bit with 3072 are skipped without scanning their
            // chain.
            if ((layoutNode.M.e.g & 3072) != 0) {
                while (node != null) {
                    if ((node.b & 3072) != 0) {
                        // For example, node.b = 1024 returns the accumulator at once, whereas
                        // node.b = 2048 must be an o_2 and contributes through B before the scan
                        // moves on.
                        if ((node.b & 1024) != 0) {
                            return focusPropertiesImpl;
                        }
                        if (!(node instanceof o_2)) {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                        ((o_2) node).B(focusPropertiesImpl);
                    }
                    node = node.o;
                }
            }
            // Once a chain is exhausted, the scan restarts at head d of the parent's chain. At the
            // root, layoutNode becomes null and the loop ends.
            layoutNode = layoutNode.y();
            if (layoutNode != null) {
                NodeChain nodeChain = layoutNode.M;
                node = nodeChain != null ? nodeChain.d : null;
            } else {
                node = null;
            }
        }
        // Reached only when no scanned node carries bit 1024. The accumulator then holds every
        // contribution found up to the root.
        return focusPropertiesImpl;
    }

    public final void clearFocusIfUnfocusable() {
        // Only a focused node re-checks its properties; every other state returns without reading
        // them.
        boolean focused = this.focusState == FocusStateImpl.Active || this.focusState == FocusStateImpl.Captured;
        if (!focused) {
            return;
        }
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        // a1_2.a receives the collector, which fills objectRef with the collected properties.
        a1_2.a(this, new FocusPropertiesCollector(objectRef, this));
        Object properties = objectRef.element;
        if (properties == null) {
            Intrinsics.throwUninitializedPropertyAccessException("focusProperties");
            throw null;
        }
        // A true b() keeps focus. Otherwise the focus owner's l(true) is called, the same call J
        // makes for focused nodes.
        if (((m_2) properties).b()) {
            return;
        }
        i_2.f(this).getFocusOwner().l(true);
    }

    public final void dispatchFocusEvents() {
        if (!a.u) {
            throw new IllegalStateException("Check failed.".toString());
        }
        Modifier.Node node = a.o;
        LayoutNode layoutNode = i_2.e(this);

        while (layoutNode != null) {
            if ((layoutNode.M.e.g & 5120) != 0) {
                while (node != null) {
                    // Nodes with any 5120 bit, other than those with bit 1024 set, must be e_2 and
                    // go to the focus owner's f. Unlike collectFocusProperties, a node carrying
                    // 1024 is skipped rather than ending the walk, so every matching ancestor up
                    // to the root is visited.
                    if ((node.b & 5120) != 0 && (node.b & 1024) == 0) {
                        if (!(node instanceof e_2)) {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                        i_2.f(this).getFocusOwner().f((e_2) node);
                    }
                    node = node.o;
                }
            }
            layoutNode = layoutNode.y();
            if (layoutNode != null) {
                NodeChain nodeChain = layoutNode.M;
                node = nodeChain != null ? nodeChain.d : null;
            } else {
                node = null;
            }
        }
    }

    @Override
    public final void l() {
        // The state is captured before the check, so f_2.b runs only when focusState differs
        // afterwards.
        FocusStateImpl focusStateImpl = this.focusState;
        clearFocusIfUnfocusable();
        if (!Intrinsics.areEqual(focusStateImpl, this.focusState)) {
            f_2.b(this);
        }
    }

    @Override
    public final Object p(k_2 modifierLocal) {
        // The result comes from the nearest node, scanning upward from a.o, that has bit 32 set,
        // implements h_2 and whose f().a(modifierLocal) is true; f().b(modifierLocal) is returned
        // for it. If no node matches, modifierLocal.a.invoke() supplies the value.
        Intrinsics.checkNotNullParameter(modifierLocal, "<this>");
        // Each a.u check throws when a.u is false, the first as IllegalArgumentException and the
        // second as IllegalStateException.
        if (!a.u) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!a.u) {
            throw new IllegalStateException("Check failed.".toString());
        }
        Modifier.Node node = a.o;
        LayoutNode layoutNode = i_2.e(this);

        while (layoutNode != null) {
            if ((layoutNode.M.e.g & 32) != 0) {
                while (node != null) {
                    if ((node.b & 32) != 0 && (node instanceof h_2)) {
                        h_2 modifierLocalNode = (h_2) node;
                        if (modifierLocalNode.f().a(modifierLocal)) {
                            return modifierLocalNode.f().b(modifierLocal);
                        }
                    }
                    node = node.o;
                }
            }
            layoutNode = layoutNode.y();
            if (layoutNode != null) {
                NodeChain nodeChain = layoutNode.M;
                node = nodeChain != null ? nodeChain.d : null;
            } else {
                node = null;
            }
        }
        return modifierLocal.a.invoke();
    }

    @Override
    public final g_2 f() {
        // Every instance returns the same b_2.a.
        return b_2.a;
    }
}
