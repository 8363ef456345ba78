/*
 * Implements the dashboard binding for a layout without data expressions. The views are found by
 * id and handed to the base class, and the view model is only stored. There are no observer slots
 * and executeBindings writes nothing to any view, so a binding pass only clears mDirtyFlags.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.PageAnimatorIndicator;
import com.seldavan.enecoapp.mitanex.dashboard.MitaNexDashboardViewModel;

public class ActivityMitaNexDashboardBindingImpl extends ActivityMitaNexDashboardBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMitaNexDashboardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7-slot array holds the root LinearLayout in slot 0 and, in slots 1 to 6, the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMitaNexDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots: nothing observable is registered, so onFieldChange has nothing to
        // react to.
        super(
                bindingComponent,
                root,
                0,
                (FragmentContainerView) bindings[6],
                (LinearLayoutCompat) bindings[3],
                (ViewPager2) bindings[4],
                (PageAnimatorIndicator) bindings[5],
                (ScrollView) bindings[2],
                (Toolbar) bindings[1]);
        // Keeps the root LinearLayout from slot 0 and clears the tag used to locate it.
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag ever set here. executeBindings does not check which bits are
            // set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 12. Other ids return false.
        if (12 == variableId) {
            setViewModel((MitaNexDashboardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MitaNexDashboardViewModel ViewModel) {
        // Only stores the reference. It sets no dirty bit, sends no notifyPropertyChanged and
        // requests no rebind, and no binding expression reads the value.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int i, Object o, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 6, which the constructor passes as the toolbar, scroll view,
        // header container, pager, indicator and body container.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.header_container, 3);
        sViewsWithIds.put(R.id.header_pager, 4);
        sViewsWithIds.put(R.id.header_pager_indicator, 5);
        sViewsWithIds.put(R.id.body_container, 6);
    }
}
