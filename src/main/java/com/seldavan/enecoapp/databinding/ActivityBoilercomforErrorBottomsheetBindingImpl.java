/*
 * Copies a BottomSheetInfo's title and body into the error bottom sheet's two text views. Two
 * dirty bits drive it: 0x1 when the model is replaced and 0x2 on a full invalidate. Each is set
 * under the object lock and followed by a rebind request. executeBindings takes and clears the
 * bits, reads both strings once from the model (null when there is none) and writes them out.
 * Nothing observable is registered, so field changes never trigger a rebind.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public class ActivityBoilercomforErrorBottomsheetBindingImpl extends ActivityBoilercomforErrorBottomsheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only contentHolder (slot 3) and cancelButton (slot 4) are mapped by id. Slots 0 to 2,
        // the container, title and body, have their tags cleared by the constructor.
        sViewsWithIds.put(R.id.contentHolder, 3);
        sViewsWithIds.put(R.id.cancelButton, 4);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityBoilercomforErrorBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of binding slots, 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBoilercomforErrorBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields. The container in slot 0 is also the root view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.bodyTextView.setTag(null);
        this.container.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which lies inside the 0x3 mask that
                // executeBindings checks.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 12; any other id returns false and changes nothing.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.boilercomfort.questions.BottomSheetInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.boilercomfort.questions.BottomSheetInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: with no observed fields, every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets updates made during binding schedule
            // another pass.
            mDirtyFlags = 0;
        }
        com.seldavan.enecoapp.boilercomfort.questions.BottomSheetInfo viewModel = mViewModel;
        java.lang.String viewModelBody;
        java.lang.String viewModelTitle;

        // Example: setViewModel(null) sets 0x1, so both strings become null and both text views
        // are cleared below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.body
                viewModelBody = viewModel.getBody();
            } else {
                viewModelBody = null;
                viewModelTitle = null;
            }
        } else {
            viewModelBody = null;
            viewModelTitle = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.bodyTextView, viewModelBody);
            TextViewBindingAdapter.setText(this.titleTextView, viewModelTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
