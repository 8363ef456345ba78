/*
 * Concrete binding for activity_boilercomfort_thanks. mapBindings fills a 4-slot array, with the
 * root at slot 0 and image, progressView and closeButton at 1 to 3. The private constructor casts
 * each slot for the parent. One dirty flag, guarded by the instance lock, is set by invalidateAll
 * and cleared by executeBindings.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBoilercomfortThanksBindingImpl extends ActivityBoilercomfortThanksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 holds the root, so three ids give an array length of 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.image, 1);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.progressView, 2);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.closeButton, 3);
    }

    public ActivityBoilercomfortThanksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * closeButton, the parent's first parameter, comes from bindings[3], and container comes from
     * bindings[0].
     */
    private ActivityBoilercomfortThanksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.seldavan.enecoapp.boilercomfort.confirm.ProgressView) bindings[2]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while the flag is non-zero: from construction until the first executeBindings, and
     * again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
