/*
 * Captures every input of ScreenLayoutKt.invokeNavigationBarLayout except the last two, so the
 * call can be run later as a two-argument Kotlin function. Each invoke passes the ten stored
 * objects and the two stored ints unchanged, appends the call's m_2 and unboxed Integer, and
 * returns the target's result. There is no branching, and every field is final and set once in the
 * constructor.
 */
package app.dispatch3;

import Q.f0_2;

import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.ActionAware;
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.components.layout.ScreenLayoutKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import Y.m_2;

public final class ScaffoldLayoutLambda implements Function2 {
    public final ActionAware actionAware;
    public final int changedFlags;
    public final ScreenProperties screenProperties;
    public final int defaultFlags;
    public final NavigationBarDefinition navigationBarDefinition;
    public final NavigationBarDefinition.Style navigationBarStyle;
    public final BottomNavigationDefinition bottomNavigationDefinition;
    public final f0_2 colorScheme;
    public final ScaffoldStateManager scaffoldStateManager;
    public final Function0 onBack;
    public final Function2 topContent;
    public final Function3 content;

    /**
     * Argument order differs from field order: the two trailing ints land in changedFlags and then
     * defaultFlags, and the forwarded call places them after content in that same order.
     */
    public ScaffoldLayoutLambda(ActionAware actionAware, ScreenProperties screenProperties, NavigationBarDefinition navigationBarDefinition, NavigationBarDefinition.Style style, BottomNavigationDefinition bottomNavigationDefinition, f0_2 colorScheme, ScaffoldStateManager scaffoldStateManager, Function0 function0, Function2 function2, Function3 function3, int i, int i2) {
        this.actionAware = actionAware;
        this.screenProperties = screenProperties;
        this.navigationBarDefinition = navigationBarDefinition;
        this.navigationBarStyle = style;
        this.bottomNavigationDefinition = bottomNavigationDefinition;
        this.colorScheme = colorScheme;
        this.scaffoldStateManager = scaffoldStateManager;
        this.onBack = function0;
        this.topContent = function2;
        this.content = function3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        // A null second argument throws NullPointerException on unboxing, and a first argument
        // that is not an m_2 throws ClassCastException, before the target is reached.
        int intValue = ((Integer) obj2).intValue();
        return ScreenLayoutKt.invokeNavigationBarLayout(this.actionAware, this.screenProperties, this.navigationBarDefinition, this.navigationBarStyle, this.bottomNavigationDefinition, this.colorScheme, this.scaffoldStateManager, this.onBack, this.topContent, this.content, this.changedFlags, this.defaultFlags, composer, intValue);
    }
}
