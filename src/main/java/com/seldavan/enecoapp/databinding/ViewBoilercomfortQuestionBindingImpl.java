/*
 * Fills the question view from its model: the title, body and explanation go into three text
 * views. The body and explanation views are each visible only when their text is non-empty. The
 * container views are found by id and handed to the base class, but they receive no bound values.
 * Changes follow a dirty mask: setOutput ORs in 0x1, invalidateAll writes 0x2, and both request a
 * rebind. executeBindings takes and clears the mask under the lock before touching any view.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ViewBoilercomfortQuestionBindingImpl extends ViewBoilercomfortQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map the containers to slots 4 through 7. Slots 0 through 3 hold the root and
        // the three bound text views, which are reached without ids.
        sViewsWithIds.put(R.id.group, 4);
        sViewsWithIds.put(R.id.groupGrid, 5);
        sViewsWithIds.put(R.id.footnote, 6);
        sViewsWithIds.put(R.id.additionalButtons, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewBoilercomfortQuestionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the highest index is 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewBoilercomfortQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: slot 7 is additionalButtons, 6 is
        // footnote, 4 is group and 5 is groupGrid.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.seldavan.enecoapp.boilercomfort.questions.BoilerComfortQuestionAnswerView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.gridlayout.widget.GridLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the four views from slots 0 through 3. The id-mapped containers
        // are not touched here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2, so the first executeBindings fills all
        // three text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1. This is harmless, because both bits lead
                // to the same full bind.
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
        // Only id 6 is handled, the same id setOutput sends to notifyPropertyChanged. Other ids
        // return false.
        if (6 == variableId) {
            setOutput((com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionPageCommonViewModel.Output.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOutput(@Nullable com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionPageCommonViewModel.Output.Question Output) {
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
        // The mask is swapped out under the lock. A setOutput that runs during binding then sets a
        // new bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String outputExplanation = null;
        com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionPageCommonViewModel.Output.Question output = mOutput;
        java.lang.String outputBody = null;
        boolean outputBodyContains = false;
        java.lang.String outputTitle = null;
        boolean outputExplanationContains = false;

        // All three strings are read together because a single bit covers the whole model. Each
        // non-empty check is false both for null and for an empty string.
        if ((dirtyFlags & 0x3L) != 0) {



                if (output != null) {
                    // read output.body
                    outputBody = output.getBody();
                    // read output.title
                    outputTitle = output.getTitle();
                    // read output.explanation
                    outputExplanation = output.getExplanation();
                }


                // read !(output.body).isEmpty()
                outputBodyContains = (outputBody != null) ? !outputBody.isEmpty() : false;
                // read !(output.explanation).isEmpty()
                outputExplanationContains = (outputExplanation != null) ? !outputExplanation.isEmpty() : false;
        }
        // Example: title Boiler, an empty body and a null explanation. The first view shows
        // Boiler, the second gets empty text with visibility false, and the third gets null text
        // with visibility false.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, outputTitle);
            TextViewBindingAdapter.setText(this.mboundView2, outputBody);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.mboundView2, outputBodyContains);
            TextViewBindingAdapter.setText(this.mboundView3, outputExplanation);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.mboundView3, outputExplanationContains);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it before any
     * bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
