/*
 * Binds the maintenance-details layout. The public constructor has mapBindings walk the root's
 * view tree into a 15-slot array. The private constructor passes those views, cast to their types,
 * to the superclass. Dirty flags track pending work, but executeBindings only clears them, so no
 * view ever receives data from the view model. setViewModel stores the model without marking
 * anything dirty or asking for a rebind.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ActivityKetelComfortMaintenanceDetailsBindingImpl extends ActivityKetelComfortMaintenanceDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed: it holds the root
     * CoordinatorLayout, which is passed on as mainContent.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.headerImage, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.error, 7);
        sViewsWithIds.put(R.id.retry_button, 8);
        sViewsWithIds.put(R.id.values, 9);
        sViewsWithIds.put(R.id.subtitle, 10);
        sViewsWithIds.put(R.id.prices_title, 11);
        sViewsWithIds.put(R.id.prices_items, 12);
        sViewsWithIds.put(R.id.additional_items, 13);
        sViewsWithIds.put(R.id.cost_items, 14);
    }

    public ActivityKetelComfortMaintenanceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root at slot 0 plus the 14 ids above. A smaller count would
        // leave the highest slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityKetelComfortMaintenanceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. The casts follow the superclass parameter order, not slot order, so bindings[13]
        // comes first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.seldavan.enecoapp.boilercomfort.maintenance.views.KetelComfortMaintenanceInfoText) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderSwipeRefreshLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            );
        // Clears the tag on the root content view now that mapBindings has read it.
        this.mainContent.setTag(null);
        // Links the root view to this binding, so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind flag. The 0x1L model flag is never set anywhere in this
                // class.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the viewModel variable. Any other id leaves the binding untouched and
        // returns false, so the caller knows it was not accepted.
        if (13 == variableId) {
            setViewModel((com.seldavan.enecoapp.boilercomfort.maintenance.KetelComfortMaintenanceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.boilercomfort.maintenance.KetelComfortMaintenanceDetailsViewModel ViewModel) {
        // Only stores the model: there is no dirty bit, no notifyPropertyChanged call and no
        // rebind request.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without touching any view; after this, hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is replaced by 0x2L when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
