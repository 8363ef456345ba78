/*
 * Connects the boiler comfort check layout to the view fields of its base binding class. The
 * static table gives four view ids the slots 1 to 4 in the array that mapBindings fills from the
 * root, with the root layout itself in slot 0, and the private constructor casts each slot to its
 * widget type. No variables or observed fields exist here, so a binding pass only clears the dirty
 * flag.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ActivityBoilercomfortCheckBindingImpl extends ActivityBoilercomfortCheckBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.button, 4);
    }

    public ActivityBoilercomfortCheckBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must cover the highest slot in sViewsWithIds plus the root in slot 0; a
        // smaller count would make the casts in the private constructor index past the end of the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBoilercomfortCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Scheduling the first pass here is what makes hasPendingBindings report true until
        // executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
