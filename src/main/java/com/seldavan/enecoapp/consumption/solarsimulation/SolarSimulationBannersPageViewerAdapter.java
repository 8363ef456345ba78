/*
 * Pager adapter that builds at most two banner views, once, in its constructor, from the view
 * model's current transitioning value. A solar intake banner comes first when solar panel data is
 * present. A StukjeZon banner follows when getStukjeZon is non-null. The list never changes
 * afterwards, so the count reflects the value read at construction, and later updates need a new
 * adapter.
 */
package com.seldavan.enecoapp.consumption.solarsimulation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarViewModel;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.Transitioning;

import f5.PagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SolarSimulationBannersPageViewerAdapter extends PagerAdapter {
    public static final int $stable = 8;
    @NotNull
    private final Context context;

    @NotNull
    private final List<View> views = new ArrayList();

    public SolarSimulationBannersPageViewerAdapter(@NotNull Context context, @NotNull SolarViewModel viewModel, @NotNull LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.context = context;
        // A null current value adds neither banner, which leaves the adapter empty.
        Transitioning transitioning = (Transitioning) viewModel.getTransitioning().getValue();
        if ((transitioning != null ? transitioning.getSolarPanels() : null) != null) {
            this.views.add(new SolarIntakeBannerView(context, viewModel, lifecycleOwner));
        }
        Transitioning currentTransitioning = (Transitioning) viewModel.getTransitioning().getValue();
        if ((currentTransitioning != null ? currentTransitioning.getStukjeZon() : null) != null) {
            this.views.add(new StukjeZonBannerView(context, viewModel, lifecycleOwner));
        }
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getCount() {
        return this.views.size();
    }

    public final boolean hasItems() {
        return !this.views.isEmpty();
    }

    /**
     * True only when both banners were built, since the list holds at most two views.
     */
    public final boolean hasMultipleItems() {
        return this.views.size() > 1;
    }

    @Override
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        // Adds the prebuilt view for this position and returns that same view as the page key.
        // isViewFromObject then matches it by identity.
        container.addView(this.views.get(position));
        return this.views.get(position);
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        return view == obj;
    }
}
