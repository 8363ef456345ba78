/*
 * Wires the two buttons of the mandate page to a MitaNexProductPageMandateViewModel. The
 * constructor maps three views, creates one listener per button with source ids 1 and 2, and calls
 * invalidateAll, so the first executeBindings installs those listeners. A click is routed through
 * _internalCallbackOnClick, which reads mViewModel at that moment and calls back or askMandate on
 * it. The click does nothing while no model is set. Dirty bit 0x1 records a new view model and bit
 * 0x2 a full invalidation.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

public class ActivityMitaNexProductPageMandateBindingImpl extends ActivityMitaNexProductPageMandateBinding implements com.seldavan.enecoapp.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback26;

    public ActivityMitaNexProductPageMandateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots hold the root and the two buttons; no view is looked up by id, since
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMitaNexProductPageMandateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.seldavan.enecoapp.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.seldavan.enecoapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the invalidation bit alone, which is the bit
                // executeBindings checks before setting the listeners.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 12 is the only variable accepted; any other id returns false and leaves the model
        // untouched.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.mitanex.productpage.MitaNexProductPageMandateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.seldavan.enecoapp.mitanex.productpage.MitaNexProductPageMandateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings only tests 0x2, so bit 0x1 causes no view update. The new model
            // still takes effect because the click handlers read mViewModel each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x2, this test passes and both listeners are set.
        // After only setViewModel they are 0x1, the test fails, and the listeners already
        // installed stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback26);
            this.mboundView2.setOnClickListener(mCallback27);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.seldavan.enecoapp.mitanex.productpage.MitaNexProductPageMandateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 2 comes from mCallback27, which is attached to mboundView2.
                    viewModel.askMandate();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.seldavan.enecoapp.mitanex.productpage.MitaNexProductPageMandateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 1 comes from mCallback26 on mboundView1; with no model set, the
                    // click is ignored.
                    viewModel.back();
                }
                break;
            }
        }
    }
}
