/*
 * Gives typed access to the views of the heat-pump product layout and to a HeatPumpViewModel held
 * in mModel. Callers get an instance in one of two ways: an inflate overload inflates the layout
 * resource, or bind wraps a view already inflated from it. Both paths end in a ViewDataBinding
 * helper that returns the binding for that layout id. The view references are fixed at
 * construction and read as public final fields, while the model can be replaced later through
 * setModel.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView;
import com.seldavan.enecoapp.heatpump.product.HeatPumpViewModel;
import com.seldavan.enecoapp.heatpump.product.view.HeatPumpCalculationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityHeatPumpProductBinding extends ViewDataBinding {
    /**
     * Each view argument is stored unchanged in the field of the same name, so callers must pass
     * the views in exactly this parameter order.
     */
    public ActivityHeatPumpProductBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar, ConstraintLayout bottomLayout, LinearLayout container, MaterialButton heatPumpContactFormExpand, HeatPumpCalculationView heatPumpDetails, AppCompatImageView heatPumpTopImage, PlaceHolderTextView heatPumpTopSectionHeader, PlaceHolderTextView heatPumpTopSectionText, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomLayout = bottomLayout;
        this.container = container;
        this.heatPumpContactFormExpand = heatPumpContactFormExpand;
        this.heatPumpDetails = heatPumpDetails;
        this.heatPumpTopImage = heatPumpTopImage;
        this.heatPumpTopSectionHeader = heatPumpTopSectionHeader;
        this.heatPumpTopSectionText = heatPumpTopSectionText;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }
    /**
     * Reads mModel directly, so it returns null until setModel has assigned that field.
     */
    public HeatPumpViewModel getModel() {
        return this.mModel;
    }
    public abstract void setModel(HeatPumpViewModel model);
    protected HeatPumpViewModel mModel;

    public final AppBarLayout appBar;
    public final ConstraintLayout bottomLayout;
    public final LinearLayout container;
    public final MaterialButton heatPumpContactFormExpand;
    public final HeatPumpCalculationView heatPumpDetails;
    public final AppCompatImageView heatPumpTopImage;
    public final PlaceHolderTextView heatPumpTopSectionHeader;
    public final PlaceHolderTextView heatPumpTopSectionText;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout toolbarLayout;
    public static ActivityHeatPumpProductBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component. With
        // attachToRoot true the inflated view is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHeatPumpProductBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it; the cast
        // relies on that layout id resolving to a subclass of this type.
        return (ActivityHeatPumpProductBinding) ViewDataBinding.<ActivityHeatPumpProductBinding>inflateInternal(inflater, R.layout.activity_heat_pump_product, root, attachToRoot, bindingComponent);
    }
    public static ActivityHeatPumpProductBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the inflated root is not attached anywhere and gets no parent
        // layout parameters until the caller adds it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHeatPumpProductBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return (ActivityHeatPumpProductBinding) ViewDataBinding.<ActivityHeatPumpProductBinding>inflateInternal(inflater, R.layout.activity_heat_pump_product, null, false, bindingComponent);
    }
    public static ActivityHeatPumpProductBinding bind(View view) {
        // Wraps an existing hierarchy instead of inflating a new one, using the default binding
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHeatPumpProductBinding bind(View view,
            Object bindingComponent) {
        // The inherited ViewDataBinding.bind looks up the binding for this layout id on the given
        // view, so view must be the root of that same layout for the cast to hold.
        return (ActivityHeatPumpProductBinding)bind(bindingComponent, view, R.layout.activity_heat_pump_product);
    }
}
