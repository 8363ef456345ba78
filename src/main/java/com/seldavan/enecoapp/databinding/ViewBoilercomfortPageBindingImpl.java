/*
 * Fills the page view from its output model: the text view under the root shows output.body and is
 * visible only when the body is non-empty. Changes are tracked in a dirty-flag mask guarded by the
 * instance lock. setOutput and invalidateAll set bits and request a rebind, and executeBindings
 * later takes the mask, clears it and pushes values to the views.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ViewBoilercomfortPageBindingImpl extends ViewBoilercomfortPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. mapBindings fills slots 0 and 1 without
        // ids, and slots 2 and 3 through these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonQuestions, 2);
        sViewsWithIds.put(R.id.bottomNavigation, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ViewBoilercomfortPageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, which the private constructor then splits into
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewBoilercomfortPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are declared, so onFieldChange never has work to do. Slot 3 goes to
        // bottomNavigation and slot 2 to buttonQuestions, matching the parameter order of the base
        // constructor.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags field initializer, so the all-ones start value is replaced by
        // 0x2 and the first executeBindings binds the text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so bit 0x2 alone stands for a full rebind.
                // Dropping a pending 0x1 loses nothing, because the 0x3 mask treats both bits the
                // same way.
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
        // Only id 6 is accepted, the same id that setOutput reports through notifyPropertyChanged.
        // Any other id returns false and leaves the binding unchanged.
        if (6 == variableId) {
            setOutput((com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionPageCommonViewModel.Output) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOutput(@Nullable com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionPageCommonViewModel.Output Output) {
        this.mOutput = Output;
        synchronized(this) {
            // Bit 0x1 records that a new output arrived. It is ORed in so a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String outputBody = null;
        com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionPageCommonViewModel.Output output = mOutput;
        boolean outputBodyContains = false;

        // Either bit in 0x3 triggers a read. If output or body is null, the text is cleared and
        // the visibility flag is false. An empty body also gives false, so only a body such as
        // Hello yields true.
        if ((dirtyFlags & 0x3L) != 0) {



                if (output != null) {
                    // read output.body
                    outputBody = output.getBody();
                }


                // read !(output.body).isEmpty()
                outputBodyContains = (outputBody != null) ? !outputBody.isEmpty() : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.mboundView1, outputBodyContains);
            TextViewBindingAdapter.setText(this.mboundView1, outputBody);
        }
    }
    /**
     * Pending-change bits: 0x1 for a new output and 0x2 for a full invalidation. The mask is read
     * and written only under this object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
