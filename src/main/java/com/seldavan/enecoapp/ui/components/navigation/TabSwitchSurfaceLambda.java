/*
 * Composable body for the tab switch container. It turns the style's border radius into a rounded
 * shape and the style's background colour into a long colour value. It builds a size modifier from
 * the style's width and height. All three go to a_2.e together with a remembered
 * TabSwitchComponentLambda as content. The size modifier shapes only this container, while the
 * separate content modifier is forwarded untouched to the inner lambda.
 */
package com.seldavan.enecoapp.ui.components.navigation;

import androidx.compose.runtime.MutableState;

import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler;
import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition;
import com.seldavan.enecoapp.ui.extensions.RadiusExtensionsKt;
import com.seldavan.enecoapp.ui.extensions.token.SharedColorExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import s0.U_2;

public final class TabSwitchSurfaceLambda implements Function2 {
    public final TabSwitchDefinition.Style $style;
    /**
     * $sizeModifier follows the computed size calls in both branches. $contentModifier is used
     * only by the inner TabSwitchComponentLambda.
     */
    public final androidx.compose.ui.Modifier $sizeModifier;
    public final MutableState $parentScope;
    public final androidx.compose.ui.Modifier $contentModifier;
    public final TabSwitchDefinition $definition;
    public final AnalyticsHandler $analyticsHandler;

    public TabSwitchSurfaceLambda(TabSwitchDefinition.Style style, androidx.compose.ui.Modifier modifier, MutableState mutableState, androidx.compose.ui.Modifier modifier2, TabSwitchDefinition definition, AnalyticsHandler analyticsHandler) {
        this.$style = style;
        this.$sizeModifier = modifier;
        this.$parentScope = mutableState;
        this.$contentModifier = modifier2;
        this.$definition = definition;
        this.$analyticsHandler = analyticsHandler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
        if (((((Number) p2).intValue() & 3) != 2 || !$composer.getSkipping())) {
            // Shape and colour are resolved through composable extension calls on every run that
            // is not skipped, so style changes show up on the next recomposition.
            U_2 shape = RadiusExtensionsKt.toRoundedCornerShape(this.$style.getBorderRadius(), $composer, 0);
            long bgColor = SharedColorExtensionsKt.toColor(this.$style.getBackgroundColor(), $composer, 0);
            // Width is nullable and height is read in both branches, so only the presence of a
            // width decides which sizing path is taken.
            Integer width = this.$style.getWidth();
            androidx.compose.ui.Modifier element;
            // Fixed width when one is set, otherwise fill the available width
            if (width != null) {
                element = l0.n_2.a;
                // The integer width is converted to float together with the style height. For
                // example, 120 becomes 120.0F. $sizeModifier is then passed to O on the result.
                element = androidx.compose.foundation.layout.c_2.n(element, (float) width.intValue(), this.$style.getHeight()).O(this.$sizeModifier);
                if (element == null) {
                    element = l0.n_2.a;
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.d(1.0F, element);
                    element = androidx.compose.foundation.layout.c_2.e(this.$style.getHeight(), modifier).O(this.$sizeModifier);
                }
            } else {
                element = l0.n_2.a;
                // Without a width, c_2.d is given 1.0F before c_2.e applies the style height.
                // $sizeModifier is passed to O last, as in the other branch.
                androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.c_2.d(1.0F, element);
                element = androidx.compose.foundation.layout.c_2.e(this.$style.getHeight(), modifier2).O(this.$sizeModifier);
            }
            // The inner lambda receives $contentModifier, not $sizeModifier, as its modifier, so
            // the two modifiers can differ.
            android.support.v4.media.session.a_2.e(element, shape, bgColor, 0L, null, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1845303817, true, new TabSwitchComponentLambda(this.$parentScope, this.$contentModifier, this.$style, this.$definition, this.$analyticsHandler), $composer, 54), $composer, 1572864, 56);
        } else {
            $composer.K();
        }
        return Unit.INSTANCE;
    }
}
