/*
 * Adapts a two-argument Kotlin function call into one of two fixed calls, both given the stored
 * ActionAware, the stored Function2 and changedFlags, then the call's m_2 and unboxed Integer.
 * caseIndex is fixed at construction and picks the target: 0 goes to
 * ScreenLayoutKt.invokeActionAwareEventHandler, and any other value goes to
 * FloatingActionButtonKt.updateFloatingActionButtonLayout.
 */
package app.dispatch3;

import com.seldavan.enecoapp.shared.common.viewmodel.ActionAware;
import com.seldavan.enecoapp.ui.components.fab.FloatingActionButtonKt;
import com.seldavan.enecoapp.ui.components.layout.ScreenLayoutKt;

import kotlin.jvm.functions.Function2;

import Y.m_2;

public final class ActionButtonLambda implements Function2 {
    public final int caseIndex;
    public final ActionAware actionAware;
    public final Function2 content;
    public final int changedFlags;

    /**
     * The last argument becomes caseIndex and the one before it becomes changedFlags, so passing
     * them swapped quietly selects the wrong branch.
     */
    public ActionButtonLambda(ActionAware actionAware, Function2 function2, int i, int i2) {
        this.caseIndex = i2;
        this.actionAware = actionAware;
        this.content = function2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                m_2 composer = (m_2) obj;
                int intValue = ((Integer) obj2).intValue();
                return ScreenLayoutKt.invokeActionAwareEventHandler(this.actionAware, this.content, this.changedFlags, composer, intValue);
            default:
                m_2 composer2 = (m_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return FloatingActionButtonKt.updateFloatingActionButtonLayout(this.actionAware, this.content, this.changedFlags, composer2, intValue2);
        }
    }
}
