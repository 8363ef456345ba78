/*
 * Declares the typed handle for the details bottom-sheet layout: an AfcoDetailsView and the root
 * LinearLayout, both fixed at construction, plus static factories that inflate or bind the layout.
 * There are no variables, so the handle carries only view references. Each non-deprecated factory
 * forwards with a null component to a deprecated overload, which calls ViewDataBinding with
 * R.layout.fragment_afco_details_bottom_sheet and casts the result to this type.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.afco.AfcoDetailsView;

public abstract class FragmentAfcoDetailsBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final AfcoDetailsView afcoDetailsView;
    @NonNull
    public final LinearLayout contentHolder;

    /**
     * The two views arrive already located by the subclass and are only stored. The fields are
     * final, so neither can be swapped after construction.
     */
    public FragmentAfcoDetailsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AfcoDetailsView afcoDetailsView, LinearLayout contentHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.afcoDetailsView = afcoDetailsView;
        this.contentHolder = contentHolder;
    }

    @NonNull
    public static FragmentAfcoDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Forwards with a null component so that both inflate paths share one call into
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, null);
    }
    
    @NonNull
    public static FragmentAfcoDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    
    @NonNull
    public static FragmentAfcoDetailsBottomSheetBinding bind(@NonNull View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static FragmentAfcoDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAfcoDetailsBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_afco_details_bottom_sheet, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentAfcoDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentAfcoDetailsBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_afco_details_bottom_sheet, null, false, component);
    }
    @Deprecated
    public static FragmentAfcoDetailsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding ViewDataBinding returns for this layout id to this type.
        return (FragmentAfcoDetailsBottomSheetBinding)bind(component, view, R.layout.fragment_afco_details_bottom_sheet);
    }
}
