/*
 * Declares typed, non-null references to the twelve views of the official meter readings layout,
 * plus the static inflate and bind entry points for that layout. The inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() and forward to the overloads that take one.
 * Those call inflateInternal with R.layout.activity_submit_meter_readings. The subclass implements
 * setViewModel, which writes mViewModel.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.PageAnimatorIndicator;
import com.seldavan.enecoapp.common.views.buttons.NavigationButton;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.meterreadings.submit.official.view.MeterRecordingPages;
import com.seldavan.enecoapp.meterreadings.submit.official.view.SubmitTryAgainBottomSheet;
import com.seldavan.enecoapp.meterreadings.submit.official.view.reading.MeterReadingDeviationReasonView;
import com.seldavan.enecoapp.meterreadings.submit.official.viewmodel.SubmitOfficialMeterReadingsViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivitySubmitMeterReadingsBinding extends ViewDataBinding {

    /**
     * Each view field is final, assigned exactly once by the constructor and exposed directly to
     * callers.
     */
    @NonNull
    public final RelativeLayout bottomHolder;

    @NonNull
    public final MeterReadingDeviationReasonView deviationReasonPage;

    @NonNull
    public final FrameLayout flashlight;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final NavigationButton nextButton;

    @NonNull
    public final PageAnimatorIndicator pageIndicator;

    @NonNull
    public final NavigationButton previousButton;

    @NonNull
    public final MeterRecordingPages recordingPages;

    @NonNull
    public final SubmitTryAgainBottomSheet submitAgainBottomSheet;

    @NonNull
    public final LoaderButtonView submitReadings;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MaterialTextView toolbarTitle;

    /**
     * Holds the official readings model; written by the subclass's setViewModel and read back
     * through getViewModel.
     */
    @Bindable
    protected SubmitOfficialMeterReadingsViewModel mViewModel;

    /**
     * The view arguments follow the field declaration order, and _localFieldCount tells the base
     * class how many observable sources the subclass tracks.
     */
    public ActivitySubmitMeterReadingsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout bottomHolder,
        MeterReadingDeviationReasonView deviationReasonPage, FrameLayout flashlight,
        NestedScrollView nestedScrollView, NavigationButton nextButton,
        PageAnimatorIndicator pageIndicator, NavigationButton previousButton,
        MeterRecordingPages recordingPages, SubmitTryAgainBottomSheet submitAgainBottomSheet,
        LoaderButtonView submitReadings, Toolbar toolbar, MaterialTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomHolder = bottomHolder;
        this.deviationReasonPage = deviationReasonPage;
        this.flashlight = flashlight;
        this.nestedScrollView = nestedScrollView;
        this.nextButton = nextButton;
        this.pageIndicator = pageIndicator;
        this.previousButton = previousButton;
        this.recordingPages = recordingPages;
        this.submitAgainBottomSheet = submitAgainBottomSheet;
        this.submitReadings = submitReadings;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Left abstract so the subclass decides which dirty flags to set and whether to request a
     * rebind.
     */
    public abstract void setViewModel(@Nullable SubmitOfficialMeterReadingsViewModel viewModel);

    @Nullable
    public SubmitOfficialMeterReadingsViewModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static ActivitySubmitMeterReadingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated root is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubmitMeterReadingsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is detached and gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubmitMeterReadingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates this layout by id and returns its binding, typed by the
        // explicit type argument.
        return ViewDataBinding.<ActivitySubmitMeterReadingsBinding>inflateInternal(inflater, R.layout.activity_submit_meter_readings, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySubmitMeterReadingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Like the overload above, but always detached and without a parent.
        return ViewDataBinding.<ActivitySubmitMeterReadingsBinding>inflateInternal(inflater, R.layout.activity_submit_meter_readings, null, false, component);
    }

    public static ActivitySubmitMeterReadingsBinding bind(@NonNull View view) {
        // Wraps a hierarchy already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubmitMeterReadingsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passing the layout id lets the lookup create the binding class for this layout before
        // the result is cast.
        return (ActivitySubmitMeterReadingsBinding)bind(component, view, R.layout.activity_submit_meter_readings);
    }
}
