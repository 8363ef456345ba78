/*
 * Horizontal snapping slider showing one bar per whole currency amount from a minimum to a
 * maximum, with a padding item at each end so the first and last bars can reach the screen centre.
 * update(min, max, current) builds the item list, posts the adapter refresh and posts a delayed
 * scroll to the current bar. update(advice) records the advice amount and flags its bar.
 * onScrolled adds up dx into scrollXOffset, finds the centred bar, reports its value times 100 to
 * the ProgressListener and re-places both tooltips through evaluateXPosition. Tooltip clicks
 * scroll back to the current or advice bar, and scrollBySystem tells the listener whether a scroll
 * came from the user.
 */
package com.seldavan.enecoapp.selfservice.advancepayment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.extensions.ContextExtensionsKtKt;
import com.seldavan.enecoapp.common.extensions.ListExtensionsKtKt;
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView;
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public final class AdvancePaymentRecyclerView extends BetterRecyclerView {
    public static final int $stable = 8;
    @NotNull
    private final ScrollListener scrollListener;
    @Nullable
    private AdviceTooltipView adviceTooltip;
    @Nullable
    private CurrentTooltipView currentTooltip;
    @Nullable
    private CurrencyAmount advicePaymentAdvice;
    @Nullable
    private ProgressListener listener;
    /**
     * Whole part of minRange; the bar at index i shows minimum + i.
     */
    @Nullable
    private Integer minimum;
    /**
     * Index of the current bar among the bars, not counting padding, as passed to update; it is
     * not an amount.
     */
    @Nullable
    private Integer currentPosition;
    /**
     * Advice amount minus minimum, set in updateTooltips; stays null until both the advice and the
     * minimum are known.
     */
    @Nullable
    private Integer advicePosition;
    /**
     * Bars with one padding item at each end; unset until update runs with a non-empty range.
     */
    private List<RecyclerItem> list;
    /**
     * True after construction and after each tooltip-driven scroll, false once the user drags;
     * passed inverted as fromUser.
     */
    private boolean scrollBySystem;
    // Horizontal distance scrolled so far, summed from onScrolled's dx (BetterRecyclerView keeps no
    // scroll offset).
    private int scrollXOffset;

    /**
     * Posted by update: hands the built list to the adapter, then re-flags the advice bar on the
     * new adapter items.
     */
    private static final void refreshItemsCallback(AdvancePaymentRecyclerView this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        List<RecyclerItem> list = this$0.list;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("list");
        }
        // Runs after update has built the list, so the list is present unless update never ran.
        // Each bar view is built with the slider's context.
        this$0.setSliderItems(list, () -> new AdvancePaymentSliderItemView(this$0.getContext()));
        // Must follow setSliderItems, because updateAdviceLine reads the items back from the
        // adapter.
        this$0.updateAdviceLine();
    }

    /**
     * Posted 100 ms after the list refresh, so the scroll runs against the new items.
     */
    private static final void scrollToCurrentCallback(AdvancePaymentRecyclerView this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.scrollToCurrent();
    }

    public AdvancePaymentRecyclerView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.scrollListener = new ScrollListener(this);
        // Starting true makes scrolls before any drag report fromUser as false.
        this.scrollBySystem = true;
        this.setOrientation(RecyclerView.HORIZONTAL);
        (new LinearSnapHelper()).attachToRecyclerView(this);
    }

    // Default-argument constructor: bit 2 of mask means attrs was left out.
    public AdvancePaymentRecyclerView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    @Nullable
    public final AdviceTooltipView getAdviceTooltip() {
        return this.adviceTooltip;
    }

    /**
     * Besides storing the tooltip, this hooks its click to scrollToAdvice; passing null only
     * clears the field.
     */
    public final void setAdviceTooltip(@Nullable final AdviceTooltipView adviceTooltip) {
        this.adviceTooltip = adviceTooltip;
        if (adviceTooltip != null) {
            final class ScrollToAdviceAction extends Lambda<Unit> implements Function0<Unit> {
                ScrollToAdviceAction() {
                    super(0);
                }

                @Override
                public final Unit invoke() {
                    AdvancePaymentRecyclerView.this.scrollToAdvice();
                    return Unit.INSTANCE;
                }
            }
            adviceTooltip.setOnclick(new ScrollToAdviceAction());
        }

    }

    @Nullable
    public final CurrentTooltipView getCurrentTooltip() {
        return this.currentTooltip;
    }

    /**
     * Besides storing the tooltip, this hooks its click to scrollToCurrent; passing null only
     * clears the field.
     */
    public final void setCurrentTooltip(@Nullable final CurrentTooltipView currentTooltip) {
        this.currentTooltip = currentTooltip;
        if (currentTooltip != null) {
            final class ScrollToCurrentAction extends Lambda<Unit> implements Function0<Unit> {
                ScrollToCurrentAction() {
                    super(0);
                }

                @Override
                public final Unit invoke() {
                    AdvancePaymentRecyclerView.this.scrollToCurrent();
                    return Unit.INSTANCE;
                }
            }
            currentTooltip.setOnclick(new ScrollToCurrentAction());
        }

    }

    @Nullable
    public final ProgressListener getListener() {
        return this.listener;
    }

    public final void setListener(@Nullable ProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Screen x of bar index position: half the screen width, plus position bar widths, minus the
     * distance scrolled. For example, with a 1080 px screen, 20 px bars, position 5 and
     * scrollXOffset 40, it gives 540 + 100 - 40 = 600. Bar 0 sits at the centre when unscrolled
     * because the leading padding is half a screen minus half a bar wide.
     */
    private final float evaluateXPosition(int position) {
        return (float)ContextExtensionsKtKt.getScreenWidth(this.getContext()) / 2.0F + (float)this.getResources().getDimensionPixelSize(R.dimen.advancepayment_bar_width) * (float)position - (float)this.scrollXOffset;
    }

    /**
     * View type 1 is what the padding item returns from getType, so it gets the padding factory;
     * type 0 gets sliderFactory.
     */
    private final void setSliderItems(List<? extends RecyclerItem> list, Function0<? extends View> sliderFactory) {
        List mutableList = CollectionsKt.toMutableList(list);
        final class PaddingItemFactory extends Lambda implements Function0 {
            PaddingItemFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Context context = AdvancePaymentRecyclerView.this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                return new AdvancePaymentSliderPaddingItemView(context);
            }
        }
        PaddingItemFactory paddingFactory = new PaddingItemFactory();
        Map map = MapsKt.mapOf(new Pair[]{new Pair(0, sliderFactory), new Pair(1, paddingFactory)});
        this.setItemsAndBuilder(new Pair(mutableList, map));
    }

    /**
     * Called by ScrollListener once its settle delay has passed.
     */
    private final void scrollEnd() {
        ProgressListener listener = this.listener;
        if (listener != null) {
            listener.onAnimationEnd();
        }

    }

    /**
     * The distance is the current bar's x minus the screen centre; with the numbers above it is
     * 600 - 540 = 60 px to the right. A zero distance skips the whole step, so no onAnimationStart
     * is sent for a scroll that would not move.
     */
    private final void scrollToCurrent() {
        Number current = this.currentPosition;
        if (current != null) {
            int position = current.intValue();
            this.scrollBySystem = true;
            int distance = (int)this.evaluateXPosition(position) - ContextExtensionsKtKt.getScreenWidth(this.getContext()) / 2;
            if (distance != 0) {
                // The listener removes itself once the scroll has ended, so it is added again on
                // every scroll.
                this.removeOnScrollListener(this.scrollListener);
                this.addOnScrollListener(this.scrollListener);
                ProgressListener listener = this.listener;
                if (listener != null) {
                    listener.onAnimationStart();
                }
                this.smoothScrollBy(distance, 0);
            }
        }

    }

    /**
     * Same distance as scrollToCurrent, but it does no zero check, attaches no ScrollListener and
     * makes no start or end callbacks.
     */
    private final void scrollToAdvice() {
        Number advice = this.advicePosition;
        if (advice != null) {
            int position = advice.intValue();
            this.scrollBySystem = true;
            this.smoothScrollBy((int)this.evaluateXPosition(position) - ContextExtensionsKtKt.getScreenWidth(this.getContext()) / 2, 0);
        }

    }

    /**
     * The range is inclusive. For example, minRange 50 and maxRange 60 give 11 bars with values 50
     * to 60; current 3 flags the bar showing 53, and the list becomes 13 items with padding at 0
     * and 12. If maximum is below minimum, the method only logs, but minimum and currentPosition
     * have already been overwritten.
     */
    public final void update(@NotNull CurrencyAmount minRange, @NotNull CurrencyAmount maxRange, int current) {
        Intrinsics.checkNotNullParameter(minRange, "minRange");
        Intrinsics.checkNotNullParameter(maxRange, "maxRange");
        // getWhole is cast to int, so any fraction of the amount is dropped.
        this.minimum = (int)minRange.getWhole();
        int maximum = (int)maxRange.getWhole();
        this.currentPosition = current;
        Integer minimumValue = this.minimum;
        Intrinsics.checkNotNull(minimumValue);
        if (maximum - minimumValue + 1 > 0) {
            Integer rangeStart = this.minimum;
            Intrinsics.checkNotNull(rangeStart);
            int count = maximum - rangeStart + 1;
            List<RecyclerItem> sliderItems = new ArrayList<>(count);
            for (int index = 0; index < count; index++) {
                Integer start = this.minimum;
                Intrinsics.checkNotNull(start);
                int value = start + index;
                Integer position = this.currentPosition;
                // current is compared with the bar index, not with the bar's value.
                boolean isCurrent = position != null && index == position;
                sliderItems.add(new AdvancePaymentRecyclerItem(value, isCurrent, false));
            }

            List<RecyclerItem> mutableItems = CollectionsKt.toMutableList(sliderItems);
            this.list = mutableItems;
            // One padding item goes at the front and one at the end; onScrolled's +1 relies on the
            // leading one.
            mutableItems.add(0, new AdvancePaymentRecyclerPaddingItem());
            List<RecyclerItem> items = this.list;
            if (items == null) {
                Intrinsics.throwUninitializedPropertyAccessException("list");
            }

            items.add(new AdvancePaymentRecyclerPaddingItem());
            // The adapter refresh is posted, the tooltips are placed right away from the new
            // minimum and current index, and the scroll follows after 100 ms.
            this.post(() -> refreshItemsCallback(this));
            this.updateTooltips();
            this.postDelayed(() -> scrollToCurrentCallback(this), 100L);
        } else {
            Timber.e("maximum amount is smaller than minimum amount.");
        }

    }

    /**
     * The advice tooltip moves only when both the advice and the minimum are known; advice 55 with
     * minimum 50 gives advicePosition 5. Both tooltips are placed at evaluateXPosition, and
     * onScrolled calls this on each step, so the tooltips track their bars while scrolling.
     */
    private final void updateTooltips() {
        CurrencyAmount paymentAdvice = this.advicePaymentAdvice;
        if (paymentAdvice != null && this.minimum != null) {
            int advice = (int)paymentAdvice.getWhole();
            Integer minimum = this.minimum;
            Intrinsics.checkNotNull(minimum);
            Integer position = advice - minimum;
            this.advicePosition = position;
            AdviceTooltipView tooltip = this.adviceTooltip;
            if (tooltip != null) {
                Intrinsics.checkNotNull(position);
                tooltip.positionAndDrawTooltip(this.evaluateXPosition(position));
            }
        }

        Number current = this.currentPosition;
        if (current != null) {
            int position = current.intValue();
            CurrentTooltipView currentTooltip = this.currentTooltip;
            if (currentTooltip != null) {
                currentTooltip.positionAndDrawTooltip(this.evaluateXPosition(position));
            }
        }

    }

    /**
     * Safe to call before the range update: the advice is stored, and its tooltip waits until a
     * minimum exists.
     */
    public final void update(@NotNull CurrencyAmount advice) {
        Intrinsics.checkNotNullParameter(advice, "advice");
        this.advicePaymentAdvice = advice;
        this.updateTooltips();
        this.updateAdviceLine();
    }

    /**
     * Padding items map to null and never match; without an adapter or items nothing changes.
     */
    private final void updateAdviceLine() {
        BetterRecyclerView.BetterRecyclerAdapter adapter = this.getBetterAdapter();
        if (adapter != null) {
            List<RecyclerItem> items = adapter.getItems();
            if (items != null) {
                ArrayList<AdvancePaymentRecyclerItem> sliderItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (RecyclerItem item : items) {
                    sliderItems.add(item instanceof AdvancePaymentRecyclerItem ? (AdvancePaymentRecyclerItem)item : null);
                }

                AdvancePaymentRecyclerItem adviceItem = null;
                for (AdvancePaymentRecyclerItem item : sliderItems) {
                    Integer value = item != null ? Integer.valueOf(item.getValue()) : null;
                    CurrencyAmount paymentAdvice = this.advicePaymentAdvice;
                    // Only the first bar whose value equals the whole advice amount is flagged;
                    // flags on other bars are cleared.
                    if (Intrinsics.areEqual(value, paymentAdvice != null ? Integer.valueOf((int)paymentAdvice.getWhole()) : null)) {
                        adviceItem = item;
                        break;
                    }
                }

                for (AdvancePaymentRecyclerItem item : sliderItems) {
                    if (item != null && item != adviceItem) {
                        item.setAdvice(false);
                    }
                }
                // The whole range is refreshed after clearing, so stale flags redraw; the advice
                // bar is then notified on its own after its flag is set.
                adapter.notifyItemRangeChanged(0, items.size());

                if (adviceItem != null) {
                    adviceItem.setAdvice(true);
                    adapter.notifyItemChanged(adapter.indexOfItem(adviceItem));
                }
            }
        }

    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        this.scrollXOffset += dx;
        int scrollXOffset = this.scrollXOffset;
        // Example: with 20 px bars and scrollXOffset 45, (10 + 45) / 20 + 1 = 3. That is item 3,
        // which is bar index 2, the bar nearest the centre, since bar 2 is centred at offset 40.
        int barWidth = this.getResources().getDimensionPixelSize(R.dimen.advancepayment_bar_width);
        int barStep = this.getResources().getDimensionPixelSize(R.dimen.advancepayment_bar_width);
        // Index of the bar under the screen centre; +1 skips the leading padding item.
        int position = (barWidth / 2 + scrollXOffset) / barStep + 1;
        BetterRecyclerView.BetterRecyclerAdapter adapter = this.getBetterAdapter();

        List<RecyclerItem> items;
        if (adapter != null) {
            items = adapter.getItems();
        } else {
            items = null;
        }

        // Padding items give no value, so nothing is reported while one of them is centred.
        if (items != null && ListExtensionsKtKt.hasItemFor(items, position)) {
            Object item = items.get(position);
            AdvancePaymentRecyclerItem sliderItem;
            if (item instanceof AdvancePaymentRecyclerItem) {
                sliderItem = (AdvancePaymentRecyclerItem) item;
            } else {
                sliderItem = null;
            }

            Integer value;
            if (sliderItem != null) {
                value = sliderItem.getValue();
            } else {
                value = null;
            }

            if (value != null) {
                int amount = value.intValue();
                ProgressListener listener = this.listener;
                if (listener != null) {
                    // Progress is the amount times 100, so a centred bar of 53 reports 5300.
                    listener.onProgress(amount * 100, !this.scrollBySystem);
                }

                this.updateTooltips();
            }
        }

    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // After a drag, any scroll counts as from the user until a scroll to a tooltip resets it.
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            this.scrollBySystem = false;
        }

    }

    /**
     * onProgress receives the centred amount times 100 and whether a drag drove the scroll;
     * onAnimationStart and onAnimationEnd bracket the scroll a current-tooltip click starts. The
     * DefaultImpls give both empty bodies.
     */
    public static interface ProgressListener {
        void onProgress(int progress, boolean fromUser);

        void onAnimationStart();

        void onAnimationEnd();

        public static final class DefaultImpls {
            public static void onAnimationStart(@NotNull ProgressListener $this) {
            }

            public static void onAnimationEnd(@NotNull ProgressListener $this) {
            }
        }
    }

    /**
     * Attached only around scrollToCurrent's smooth scroll. On entering the settling state it
     * posts finishScrollCallback, which reports the end and then detaches the listener.
     */
    public static final class ScrollListener extends RecyclerView.OnScrollListener {
        public static final int $stable = 8;
        @NotNull
        private final AdvancePaymentRecyclerView advancePaymentRecyclerView;

        private static final void finishScrollCallback(AdvancePaymentRecyclerView.ScrollListener this$0) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            this$0.advancePaymentRecyclerView.scrollEnd();
            AdvancePaymentRecyclerView view = this$0.advancePaymentRecyclerView;
            // Detaching here is why scrollToCurrent removes and re-adds the listener before each
            // scroll.
            view.removeOnScrollListener(view.scrollListener);
        }

        @Override
        public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            // A fixed 1500 ms delay stands in for the real end of the scroll.
            if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                // Report the end of the animation a while after the scroll starts settling.
                this.advancePaymentRecyclerView.postDelayed(() -> finishScrollCallback(this), 1500L);
            }

        }

        public ScrollListener(@NotNull AdvancePaymentRecyclerView advancePaymentRecyclerView) {
            super();
            this.advancePaymentRecyclerView = advancePaymentRecyclerView;
        }
    }
}
