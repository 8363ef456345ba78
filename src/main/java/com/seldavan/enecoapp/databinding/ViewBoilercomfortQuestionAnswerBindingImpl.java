/*
 * Copies the answer's name into the checkbox label whenever a new answer is set or the whole
 * binding is invalidated. Pending work is kept in a dirty mask: setOutput ORs in 0x1,
 * invalidateAll writes 0x2, and both then request a rebind. executeBindings swaps the mask for
 * zero under the lock and binds if either bit was set.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ViewBoilercomfortQuestionAnswerBindingImpl extends ViewBoilercomfortQuestionAnswerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image is found by id, in slot 2. Slot 0 holds the root and slot 1 the checkbox.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewBoilercomfortQuestionAnswerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one for each view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewBoilercomfortQuestionAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes checkbox and slot 2 becomes image, in the order the base constructor
        // takes them. With zero observed fields, onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones start value with 0x2
        // and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only id 6, which setOutput also passes to notifyPropertyChanged. Other ids
        // return false without touching state.
        if (6 == variableId) {
            setOutput((com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionPageCommonViewModel.Output.Answer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOutput(@Nullable com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionPageCommonViewModel.Output.Answer Output) {
        this.mOutput = Output;
        synchronized(this) {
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
            // The mask is taken and cleared in one locked step. A setOutput that arrives during
            // binding therefore sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String outputName = null;
        com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionPageCommonViewModel.Output.Answer output = mOutput;

        // A null output leaves outputName null, so the checkbox text is set to null rather than
        // keeping the previous answer's name.
        if ((dirtyFlags & 0x3L) != 0) {



                if (output != null) {
                    // read output.name
                    outputName = output.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.checkbox, outputName);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
