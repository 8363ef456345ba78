/*
 * Zero-argument callback that, when invoked, asks the node to collect its focus properties and
 * stores the result in a shared reference cell, so the caller can read it once the call returns.
 */
package androidx.compose.ui.focus;

import b1.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class FocusPropertiesCollector extends Lambda implements Function0 {
    public final Ref.ObjectRef<m_2> focusProperties;
    public final FocusTargetModifierNode node;

    public FocusPropertiesCollector(Ref.ObjectRef<m_2> objectRef, FocusTargetModifierNode focusTargetModifierNode) {
        super(0);
        this.focusProperties = objectRef;
        this.node = focusTargetModifierNode;
    }

    @Override
    public final Object invoke() {
        // This overwrites any earlier value. clearFocusIfUnfocusable treats a cell that is still
        // unset after the call as an uninitialized-property error.
        this.focusProperties.element = this.node.collectFocusProperties();
        return Unit.INSTANCE;
    }
}
