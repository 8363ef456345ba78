package com.seldavan.enecoapp.ui.components.navigation;

import D.D0_2;

import Q.a0_2;

import Y.l0_2;

import com.seldavan.enecoapp.shared.analytics.event.NavigateHeader;
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler;
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition;
import com.seldavan.enecoapp.ui.AnalyticsCompositionKt;
import com.seldavan.enecoapp.ui.extensions.token.SharedColorExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One bottom navigation item; wires the remembered click handler, the icon, the label and the
 * colours.
 */
public final class BottomNavigationItemContent implements Function2 {
    public final BottomNavigationDefinition.Style style;
    public final l0.q_2 modifier;
    public final D0_2 interactionSource;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function1 onItemClick;
    public final BottomNavigationDefinition.Item item;

    public BottomNavigationItemContent(final BottomNavigationDefinition.Style style, final l0.q_2 modifier, final D0_2 interactionSource, final boolean enabled, final Function0 onClick, final Function1 onItemClick, final BottomNavigationDefinition.Item item) {
        this.style = style;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onItemClick = onItemClick;
        this.item = item;
    }

    public final void content(final Y.m_2 composer, final int index) {
        // Skip when nothing changed and the composer may skip
        if ((index & 3) == 2) {
            final Y.q_2 skippingComposer = (Y.q_2) composer;
            if (skippingComposer.x()) {
                skippingComposer.K();
                return;
            }
        }
        final l0_2 localAnalytics = AnalyticsCompositionKt.getLocalAnalytics();
        final Y.q_2 composerImpl = (Y.q_2) composer;
        // The analytics handler is read from the composition local, so it follows the nearest
        // provider.
        final AnalyticsHandler analyticsHandler = (AnalyticsHandler) composerImpl.k(localAnalytics);
        final long selectedColor = SharedColorExtensionsKt.toColor(
            style.getContentColor().getSelected(),
            composerImpl,
            0
        );
        final long activeColor = SharedColorExtensionsKt.toColor(
            style.getContentColor().getActive(),
            composerImpl,
            0
        );
        // Adds top padding equal to the indicator height; mask 13 leaves only the top value set.
        final l0.q_2 itemModifier = modifier.O(
            androidx.compose.foundation.layout.a_2.o(
                l0.n_2.a,
                0.0f,
                style.getIndicatorSize().getHeight(),
                0.0f,
                0.0f,
                13
            )
        );
        // Remembered click callback, recreated when one of its inputs changes
        composerImpl.Q(521620920);
        // Non-short-circuit OR so every input is recorded in the composer on each pass.
        final boolean invalid = composerImpl.g(enabled) | composerImpl.f(onClick) | composerImpl.f(onItemClick)
            | composerImpl.f(item) | composerImpl.h(analyticsHandler);
        final boolean itemEnabled = enabled;
        final Function0 clickCallback = onClick;
        final Function1 itemClickCallback = onItemClick;
        final BottomNavigationDefinition.Item clickedItem = item;
        Object remembered = composerImpl.G();
        // The lambda is rebuilt only when an input changed or the slot is still empty.
        if (invalid || remembered == Y.l.a) {
            remembered = (Function0) () -> onItemSelected(itemEnabled, clickCallback, itemClickCallback, clickedItem, analyticsHandler);
            composerImpl.a0(remembered);
        }
        final Function0 onSelect = (Function0) remembered;
        composerImpl.p(false);
        a0_2.c(
            interactionSource,
            enabled,
            onSelect,
            g0.n_2.c(
                -1616434537,
                composerImpl,
                new BottomNavigationIconContent(
                    item,
                    enabled,
                    style
                )
            ),
            itemModifier,
            false,
            g0.n_2.c(
                -1460823180,
                composerImpl,
                new BottomNavigationLabelContent(
                    item,
                    style
                )
            ),
            true,
            null,
            selectedColor,
            activeColor,
            composerImpl,
            14158848,
            0
        );
    }

    @Override
    public final Object invoke(final Object composer, final Object index) {
        content((Y.m_2) composer, ((Number) index).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Acts only when enabled is false; onClick runs before onItemClick, and any event it returns
     * goes to analytics.
     */
    public static final Unit onItemSelected(final boolean enabled, final Function0 onClick, final Function1 onItemClick, final BottomNavigationDefinition.Item item, final AnalyticsHandler analyticsHandler) {
        if (!enabled) {
            if (onClick != null) {
                onClick.invoke();
            }
            if (onItemClick != null) {
                final NavigateHeader navigateEvent = (NavigateHeader) onItemClick.invoke(item);
                if (navigateEvent != null) {
                    analyticsHandler.handle(navigateEvent);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
