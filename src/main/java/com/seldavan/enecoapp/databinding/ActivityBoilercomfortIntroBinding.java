/*
 * Gives typed access to the views of the activity_boilercomfort_intro layout. Each public final
 * field refers to one view found by id in that layout. The constructor passes the binding
 * component, root and local field count up to ViewDataBinding and then only stores the views. The
 * class is abstract: ActivityBoilercomfortIntroBindingImpl builds the concrete instance by
 * locating the views and passing them in. Callers get an instance through the static inflate or
 * bind factories. The short overloads fill in DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads, which take an explicit component and call into ViewDataBinding with
 * this layout's resource id.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.AmountView;
import com.seldavan.enecoapp.common.views.ScaleFromTopImageView;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityBoilercomfortIntroBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView addMaterialCost;

    @NonNull
    public final MaterialTextView addYearlyMaintenance;

    /**
     * Typed as plain View, as separator is, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View alternativeTopStickyView;

    @NonNull
    public final MaterialTextView body;

    @NonNull
    public final LinearLayout bottomHolder;

    @NonNull
    public final MaterialTextView bottomHolderPromotion;

    @NonNull
    public final MaterialTextView bottomHolderText;

    @NonNull
    public final ScaleFromTopImageView bottomImage;

    @NonNull
    public final MaterialTextView bullet1;

    @NonNull
    public final MaterialTextView bullet2;

    @NonNull
    public final MaterialTextView bullet3;

    @NonNull
    public final LoaderButtonView button;

    @NonNull
    public final LoaderButtonView button2;

    /**
     * The layout's root view: the Impl passes mapped slot 0 here, which is the same view the
     * binding returns from getRoot().
     */
    @NonNull
    public final NestedScrollView container;

    @NonNull
    public final FrameLayout header;

    @NonNull
    public final MaterialTextView maintenanceBody;

    @NonNull
    public final MaterialTextView maintenanceSubtitle;

    @NonNull
    public final MaterialTextView maintenanceTitle;

    @NonNull
    public final AmountView materialCostAmount;

    @NonNull
    public final MaterialTextView materialCostBody;

    @NonNull
    public final MaterialTextView materialCostTitle;

    @NonNull
    public final AmountView monthlyAmount;

    @NonNull
    public final MaterialTextView moreInfo;

    @NonNull
    public final MaterialTextView moreInfoMaterialCost;

    @NonNull
    public final RelativeLayout optionsHolder;

    @NonNull
    public final MaterialTextView savingBody;

    @NonNull
    public final MaterialTextView savingSubtitle;

    @NonNull
    public final MaterialTextView savingTitle;

    @NonNull
    public final View separator;

    @NonNull
    public final LinearLayout stickyButtonView;

    @NonNull
    public final RelativeLayout subscriptionContainer;

    @NonNull
    public final MaterialTextView subscriptionPromotion;

    @NonNull
    public final MaterialTextView subscriptionTitle;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final LinearLayout top;

    @NonNull
    public final MaterialTextView topPromotion;

    @NonNull
    public final AmountView yearlyAmountMonth;

    @NonNull
    public final MaterialTextView yearlyMaintenanceBody;

    @NonNull
    public final MaterialTextView yearlyMaintenanceTitle;

    @NonNull
    public final MaterialTextView yearlyamount;

    /**
     * Parameters follow field order, sorted by name with upper case before lower case
     * (yearlyAmountMonth before yearlyamount), not layout order. Every argument position must
     * match exactly: swapping two views of the same type, such as bullet1 and bullet2, still
     * compiles but stores the wrong view in each field. _localFieldCount is the number of
     * observable slots the base class reserves.
     */
    public ActivityBoilercomfortIntroBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialTextView addMaterialCost,
        MaterialTextView addYearlyMaintenance, View alternativeTopStickyView,
        MaterialTextView body, LinearLayout bottomHolder,
        MaterialTextView bottomHolderPromotion, MaterialTextView bottomHolderText,
        ScaleFromTopImageView bottomImage, MaterialTextView bullet1, MaterialTextView bullet2,
        MaterialTextView bullet3, LoaderButtonView button, LoaderButtonView button2,
        NestedScrollView container, FrameLayout header, MaterialTextView maintenanceBody,
        MaterialTextView maintenanceSubtitle, MaterialTextView maintenanceTitle,
        AmountView materialCostAmount, MaterialTextView materialCostBody,
        MaterialTextView materialCostTitle, AmountView monthlyAmount,
        MaterialTextView moreInfo, MaterialTextView moreInfoMaterialCost,
        RelativeLayout optionsHolder, MaterialTextView savingBody, MaterialTextView savingSubtitle,
        MaterialTextView savingTitle, View separator, LinearLayout stickyButtonView,
        RelativeLayout subscriptionContainer, MaterialTextView subscriptionPromotion,
        MaterialTextView subscriptionTitle, MaterialTextView subtitle, MaterialTextView title,
        LinearLayout top, MaterialTextView topPromotion, AmountView yearlyAmountMonth,
        MaterialTextView yearlyMaintenanceBody, MaterialTextView yearlyMaintenanceTitle,
        MaterialTextView yearlyamount) {
        // The base class keeps the root and component, which the inflate and bind paths and
        // getRoot() rely on, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addMaterialCost = addMaterialCost;
        this.addYearlyMaintenance = addYearlyMaintenance;
        this.alternativeTopStickyView = alternativeTopStickyView;
        this.body = body;
        this.bottomHolder = bottomHolder;
        this.bottomHolderPromotion = bottomHolderPromotion;
        this.bottomHolderText = bottomHolderText;
        this.bottomImage = bottomImage;
        this.bullet1 = bullet1;
        this.bullet2 = bullet2;
        this.bullet3 = bullet3;
        this.button = button;
        this.button2 = button2;
        this.container = container;
        this.header = header;
        this.maintenanceBody = maintenanceBody;
        this.maintenanceSubtitle = maintenanceSubtitle;
        this.maintenanceTitle = maintenanceTitle;
        this.materialCostAmount = materialCostAmount;
        this.materialCostBody = materialCostBody;
        this.materialCostTitle = materialCostTitle;
        this.monthlyAmount = monthlyAmount;
        this.moreInfo = moreInfo;
        this.moreInfoMaterialCost = moreInfoMaterialCost;
        this.optionsHolder = optionsHolder;
        this.savingBody = savingBody;
        this.savingSubtitle = savingSubtitle;
        this.savingTitle = savingTitle;
        this.separator = separator;
        this.stickyButtonView = stickyButtonView;
        this.subscriptionContainer = subscriptionContainer;
        this.subscriptionPromotion = subscriptionPromotion;
        this.subscriptionTitle = subscriptionTitle;
        this.subtitle = subtitle;
        this.title = title;
        this.top = top;
        this.topPromotion = topPromotion;
        this.yearlyAmountMonth = yearlyAmountMonth;
        this.yearlyMaintenanceBody = yearlyMaintenanceBody;
        this.yearlyMaintenanceTitle = yearlyMaintenanceTitle;
        this.yearlyamount = yearlyamount;
    }

    /**
     * Inflates through the two-argument overload with a null parent and attachToRoot false. No
     * parent layout params are applied, so the caller must attach binding.getRoot() itself, for
     * example with setContentView.
     */
    @NonNull
    public static ActivityBoilercomfortIntroBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this form when the parent is known. root supplies the layout params; attachToRoot true
     * adds the inflated view to root at once, while false still takes params from root but leaves
     * adding to the caller.
     */
    @NonNull
    public static ActivityBoilercomfortIntroBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attaching. The library's inflateInternal returns the
     * binding for this layout, and the cast narrows it to this type.
     */
    @Deprecated
    @NonNull
    public static ActivityBoilercomfortIntroBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBoilercomfortIntroBinding)ViewDataBinding.<ActivityBoilercomfortIntroBinding>inflateInternal(
            inflater, com.seldavan.enecoapp.R.layout.activity_boilercomfort_intro, null, false, component);
    }

    /**
     * The view must be the root of an already inflated activity_boilercomfort_intro layout; the
     * default component is used.
     */
    @NonNull
    public static ActivityBoilercomfortIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shared end point of the inflate overloads that take a parent: root and attachToRoot are
     * handed through unchanged, together with this layout's resource id.
     */
    @Deprecated
    @NonNull
    public static ActivityBoilercomfortIntroBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (ActivityBoilercomfortIntroBinding)ViewDataBinding.<ActivityBoilercomfortIntroBinding>inflateInternal(
            inflater, com.seldavan.enecoapp.R.layout.activity_boilercomfort_intro, root, attachToRoot, component);
    }

    /**
     * Binds an existing view instead of inflating. The layout id tells ViewDataBinding.bind which
     * binding to create for the view, and the result is cast back to this type.
     */
    @Deprecated
    @NonNull
    public static ActivityBoilercomfortIntroBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityBoilercomfortIntroBinding)bind(component, view, com.seldavan.enecoapp.R.layout.activity_boilercomfort_intro);
    }
}
