/*
 * Banner strip for solar simulation, made of a horizontal pager and a page indicator. setViewModel
 * must be called first: it stores the view model and lifecycle owner and observes the
 * transitioning value. Each emitted value calls prepareRendering, which builds a fresh adapter
 * from the current value and then either hides this view or renders that adapter. render sets the
 * padding and indicator for one or several pages and installs the listener that adjusts them while
 * swiping.
 */
package com.seldavan.enecoapp.consumption.solarsimulation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import com.seldavan.enecoapp.common.extensions.ContextExtensionsKt;
import com.seldavan.enecoapp.common.extensions.ViewExtensionsKt;
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences;
import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarViewModel;
import com.seldavan.enecoapp.databinding.ViewSolarsimulationBannersBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SolarSimulationBannersView extends RelativeLayout {
    /**
     * Right padding in dp for the pager when there are several pages. The swipe listener repeats
     * 60 as a literal, so both must change together.
     */
    @Deprecated
    private static final float PADDING = 60.0f;
    public static final int $stable = 8;

    @NotNull
    private static final Companion Companion = new Companion();

    /**
     * Package-visible so the page change listener can reach the pager and the indicator.
     */
    @NotNull
    final ViewSolarsimulationBannersBinding binding;

    /**
     * Stays null until setViewModel; prepareRendering asserts it is set and throws otherwise.
     */
    @Nullable
    private LifecycleOwner lifecycleOwner;

    @Nullable
    private SolarViewModel viewModel;

    public static final class Companion {
    }

    public SolarSimulationBannersView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflates the banner layout with this view passed as its parent.
        ViewSolarsimulationBannersBinding inflate = ViewSolarsimulationBannersBinding.inflate(ContextExtensionsKt.getLayoutInflater(context), this);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(context.layoutInflater, this)");
        this.binding = inflate;
    }

    /**
     * Default-argument bridge: when bit value 2 is set in mask, the attribute set was omitted and
     * null is used instead.
     */
    public SolarSimulationBannersView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    /**
     * Each call replaces the adapter and listener and resets the padding, which overwrites any
     * mid-swipe padding. With two pages the padding is 8 dp on the left and 60 dp on the right,
     * and clipToPadding off lets content draw into it. With one page the padding is 8 dp on both
     * sides.
     */
    public final void render(@NotNull SolarSimulationBannersPageViewerAdapter solarSimulationBannersPageViewerAdapter) {
        Intrinsics.checkNotNullParameter(solarSimulationBannersPageViewerAdapter, "adapter");
        this.binding.solarSimulationBannersViewPager.setAdapter(solarSimulationBannersPageViewerAdapter);
        if (solarSimulationBannersPageViewerAdapter.hasMultipleItems()) {
            this.binding.solarSimulationBannersViewPager.setPadding(ViewExtensionsKt.convertToPixels(this, 8.0f), 0, ViewExtensionsKt.convertToPixels(this, PADDING), 0);
        } else {
            this.binding.solarSimulationBannersViewPager.setPadding(ViewExtensionsKt.convertToPixels(this, 8.0f), 0, ViewExtensionsKt.convertToPixels(this, 8.0f), 0);
        }
        this.binding.solarSimulationBannersViewPager.setClipToPadding(false);
        this.binding.pageIndicator.setNumberOfPages(solarSimulationBannersPageViewerAdapter.getCount());
        View view = this.binding.pageIndicator;
        Intrinsics.checkNotNullExpressionValue(view, "binding.pageIndicator");
        // 8 is View.GONE and 0 is View.VISIBLE, so the indicator shows only when there are at
        // least two pages.
        view.setVisibility(!solarSimulationBannersPageViewerAdapter.hasMultipleItems() ? 8 : 0);
        // setOnPageChangeListener replaces the listener from an earlier render instead of adding a
        // second one.
        this.binding.solarSimulationBannersViewPager.setOnPageChangeListener(new SolarSimulationBannersView$render$1(solarSimulationBannersPageViewerAdapter, this));
    }

    /**
     * Builds a new adapter from the current value on every call. The view is hidden when the solar
     * insight preference is off or neither banner has data. In that case render is skipped, and
     * the pager keeps any earlier adapter.
     */
    public final void prepareRendering() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        SolarViewModel solarViewModel = this.viewModel;
        Intrinsics.checkNotNull(solarViewModel);
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        Intrinsics.checkNotNull(lifecycleOwner);
        SolarSimulationBannersPageViewerAdapter solarSimulationBannersPageViewerAdapter = new SolarSimulationBannersPageViewerAdapter(context, solarViewModel, lifecycleOwner);
        if (!AppPreferences.INSTANCE.isShowSolarInsight() || !solarSimulationBannersPageViewerAdapter.hasItems()) {
            setVisibility(8);
            return;
        }
        setVisibility(0);
        render(solarSimulationBannersPageViewerAdapter);
    }

    /**
     * Each call wraps a new action, so repeated calls register extra observers. LiveData delivers
     * the current value once the owner is at least started, which triggers the first
     * prepareRendering.
     */
    public final void setViewModel(@NotNull SolarViewModel solarViewModel, @NotNull LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(solarViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.viewModel = solarViewModel;
        this.lifecycleOwner = lifecycleOwner;
        solarViewModel.getTransitioning().observe(lifecycleOwner, new FunctionDelegateObserver(new TransitioningObserverAction(this)));
    }
}
