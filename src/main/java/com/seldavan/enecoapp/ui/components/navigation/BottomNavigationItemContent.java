/*
 * Composable bottom navigation item: reads the analytics handler from a composition local, turns
 * the style's selected and active colors into color values, and calls a0_2.c with the interaction
 * source, the enabled flag, a remembered click callback, the icon and label slots, and those
 * colors. The click callback is rebuilt only when enabled, onClick, onItemClick, the item or the
 * analytics handler changes. When it fires, onItemSelected runs onClick first, then onItemClick,
 * whose NavigateHeader result is passed to the analytics handler. invoke only unboxes its flags
 * and delegates to content.
 */
package com.seldavan.enecoapp.ui.components.navigation;

import D.D0_2;

import Q.a0_2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.seldavan.enecoapp.shared.analytics.event.NavigateHeader;
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler;
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition;
import com.seldavan.enecoapp.ui.AnalyticsCompositionKt;
import com.seldavan.enecoapp.ui.extensions.token.SharedColorExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomNavigationItemContent implements Function2 {
    public final BottomNavigationDefinition.Style style;
    public final androidx.compose.ui.Modifier modifier;
    public final D0_2 interactionSource;
    /**
     * Used three ways: as a0_2.c's second argument, as the icon content's selected flag, and in
     * onItemSelected, where true makes a click do nothing.
     */
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * Maps the clicked item to a NavigateHeader for analytics; a null result means no event is
     * sent.
     */
    public final Function1 onItemClick;
    public final BottomNavigationDefinition.Item item;

    public BottomNavigationItemContent(final BottomNavigationDefinition.Style style, final androidx.compose.ui.Modifier modifier, final D0_2 interactionSource, final boolean enabled, final Function0 onClick, final Function1 onItemClick, final BottomNavigationDefinition.Item item) {
        this.style = style;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onItemClick = onItemClick;
        this.item = item;
    }

    /**
     * Works in a fixed order: the skip check, then the analytics lookup and color conversion, then
     * the remembered callback, then the a0_2.c call.
     */
    public final void content(final androidx.compose.runtime.Composer composer, final int index) {
        // Skip when nothing changed and the composer may skip
        if ((index & 3) == 2) {
            final androidx.compose.runtime.Composer skippingComposer = (androidx.compose.runtime.Composer) composer;
            if (skippingComposer.getSkipping()) {
                skippingComposer.skipToGroupEnd();
                return;
            }
        }
        final ProvidableCompositionLocal localAnalytics = AnalyticsCompositionKt.getLocalAnalytics();
        final androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // Consumed on every composing pass, so a new handler provided higher up marks the callback
        // invalid through changed().
        final AnalyticsHandler analyticsHandler = (AnalyticsHandler) composerImpl.consume(localAnalytics);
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
        // The item modifier combines the caller's modifier with one built from the style's
        // indicator height; the other numeric arguments are fixed.
        final androidx.compose.ui.Modifier itemModifier = modifier.O(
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
        composerImpl.startReplaceGroup(521620920);
        // The non-short-circuit | runs every changed() call on each pass, so each input's stored
        // value stays current; with || an early true would skip the later calls.
        final boolean invalid = composerImpl.changed(enabled) | composerImpl.changed(onClick) | composerImpl.changed(onItemClick)
            | composerImpl.changed(item) | composerImpl.changed(analyticsHandler);
        final boolean itemEnabled = enabled;
        final Function0 clickCallback = onClick;
        final Function1 itemClickCallback = onItemClick;
        final BottomNavigationDefinition.Item clickedItem = item;
        Object remembered = composerImpl.rememberedValue();
        // The Empty sentinel marks the first composition, so the callback is created once and then
        // reused until an input changes.
        if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // Captures the current values at creation time, so a reused lambda keeps working with
            // the inputs it was built from.
            remembered = (Function0) () -> onItemSelected(itemEnabled, clickCallback, itemClickCallback, clickedItem, analyticsHandler);
            composerImpl.updateRememberedValue(remembered);
        }
        final Function0 onSelect = (Function0) remembered;
        // Closes the group opened at 521620920 before a0_2.c is called, keeping start and end
        // paired.
        composerImpl.endReplaceGroup();
        // The icon and label slots are remembered under keys -1616434537 and -1460823180; the
        // selected and active colors fill the two long arguments.
        a0_2.c(
            interactionSource,
            enabled,
            onSelect,
            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1616434537, true, new BottomNavigationIconContent(
                    item,
                    enabled,
                    style
                ), composerImpl, 54),
            itemModifier,
            false,
            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1460823180, true, new BottomNavigationLabelContent(
                    item,
                    style
                ), composerImpl, 54),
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
        // Unboxes the flags and delegates, so every call takes the same path through content.
        content((androidx.compose.runtime.Composer) composer, ((Number) index).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Click handler behind the remembered callback; it returns Unit so it can serve as a Function0
     * result.
     */
    public static final Unit onItemSelected(final boolean enabled, final Function0 onClick, final Function1 onItemClick, final BottomNavigationDefinition.Item item, final AnalyticsHandler analyticsHandler) {
        // Example: with enabled true nothing runs; with enabled false, onClick runs, then
        // onItemClick, and a non-null NavigateHeader goes to the analytics handler.
        if (!enabled) {
            if (onClick != null) {
                onClick.invoke();
            }
            if (onItemClick != null) {
                // The result is cast to NavigateHeader, so onItemClick has to return that type or
                // null.
                final NavigateHeader navigateEvent = (NavigateHeader) onItemClick.invoke(item);
                if (navigateEvent != null) {
                    analyticsHandler.handle(navigateEvent);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
