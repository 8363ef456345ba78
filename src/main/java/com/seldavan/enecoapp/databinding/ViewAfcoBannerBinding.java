/*
 * Declares the data-binding type for the banner layout: an icon, two text views, a protected view
 * model slot and an abstract setter that a subclass implements. Every static factory ends in
 * ViewDataBinding.bind or inflateInternal with the banner layout id. The overloads without a
 * component pass null to the deprecated overloads that take one. getViewModel returns whatever the
 * last setViewModel stored.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.home.bannerwidget.BannerViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewAfcoBannerBinding extends ViewDataBinding {
    public final ImageView icon;
    public final MaterialTextView labelText;
    /**
     * Written by setViewModel in the subclass and read by getViewModel and by the binding pass. It
     * stays null until a view model is set.
     */
    protected BannerViewModel mViewModel;
    public final MaterialTextView valueText;

    public ViewAfcoBannerBinding(Object obj, View view, int i, ImageView imageView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(obj, view, i);
        this.icon = imageView;
        this.labelText = materialTextView;
        this.valueText = materialTextView2;
    }

    /**
     * Passes a null binding component to the two-argument overload, which does the actual bind for
     * the banner layout id.
     */
    public static ViewAfcoBannerBinding bind(View view) {
        DataBindingComponent dataBinderMapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * z decides whether the inflated root is attached to viewGroup. The call goes through the
     * four-argument overload with a null component.
     */
    public static ViewAfcoBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingComponent dataBinderMapper = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ViewAfcoBannerBinding bind(View view, Object obj) {
        return (ViewAfcoBannerBinding) ViewDataBinding.bind(obj, view, R.layout.view_afco_banner);
    }

    @Deprecated
    public static ViewAfcoBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ViewAfcoBannerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_afco_banner, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given parent layout params.
     */
    public static ViewAfcoBannerBinding inflate(LayoutInflater layoutInflater) {
        DataBindingComponent dataBinderMapper = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ViewAfcoBannerBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ViewAfcoBannerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_afco_banner, null, false, obj);
    }

    public BannerViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(BannerViewModel bannerViewModel);
}
