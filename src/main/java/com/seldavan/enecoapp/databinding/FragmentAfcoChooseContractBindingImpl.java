/*
 * Connects the afco LiveData of an AfcoViewModel to the title, text and detailLink text views of
 * the choose-contract layout. Setting a view model, or a change in the observed LiveData, sets a
 * dirty bit and requests a rebind. executeBindings then takes and clears the flags, registers
 * observation of the current viewModel.getAfco() as local field 0, and copies the value's title,
 * text and detailText onto the three views. If the model, the LiveData or its value is missing,
 * null is written instead. The flags are 0x1 for a LiveData change, 0x2 for a new view model and
 * 0x4 for full invalidation, and any of them leads to the same full re-read.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class FragmentAfcoChooseContractBindingImpl extends FragmentAfcoChooseContractBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions appear here, in slots 4 to 9. title, text and
        // detailLink take slots 1 to 3 through their binding tags, and the root takes slot 0.
        sViewsWithIds.put(R.id.pagerHolder, 4);
        sViewsWithIds.put(R.id.pageIndicator, 5);
        sViewsWithIds.put(R.id.afcoViewPager2, 6);
        sViewsWithIds.put(R.id.detailArea, 7);
        sViewsWithIds.put(R.id.arrowDown, 8);
        sViewsWithIds.put(R.id.closeButton, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.afco
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public FragmentAfcoChooseContractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover the root, the three bound text views and the six views listed in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAfcoChooseContractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, namely the afco LiveData that executeBindings registers at
        // index 0.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.seldavan.enecoapp.common.views.PageAnimatorIndicator) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the tags on the bound views and the root once lookup is done; setRootTag then
        // stores this binding on the root.
        this.detailLink.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, which falls within the 0x7 mask, so the first
                // pass reads the view model even though no model has been set.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than the view model's, so the caller can tell that the
        // variable was not accepted.
        boolean variableSet = true;
        // 13 is the id of the viewModel variable
        if (13 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under this
            // id.
            setViewModel((com.seldavan.enecoapp.afco.AfcoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.afco.AfcoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks that the view model itself was replaced, which forces the LiveData to be
            // looked up again.
            mDirtyFlags |= 0x2L;
        }
        // Lets registered property-change listeners know that the viewModel property, id 13,
        // changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the afco LiveData registered in executeBindings; no other local field
        // exists.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAfco((androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.afco.AfcoViewModelOutput>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAfco(androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.afco.AfcoViewModelOutput> ViewModelAfco, int fieldId) {
        // Field id 0 stands for a change to the whole observed value. Returning true tells the
        // base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing under the lock means that a change arriving while views
            // are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAfcoDetailText = null;
        java.lang.String viewModelAfcoTitle = null;
        java.lang.String viewModelAfcoText = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.afco.AfcoViewModelOutput> viewModelAfco = null;
        com.seldavan.enecoapp.shared.common.viewmodel.afco.AfcoViewModelOutput viewModelAfcoGetValue = null;
        com.seldavan.enecoapp.afco.AfcoViewModel viewModel = mViewModel;

        // 0x7 covers all three bits. Whichever bit is set, the same chain from view model to
        // LiveData to value is re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.afco
                    viewModelAfco = viewModel.getAfco();
                }
                // Runs even when viewModelAfco is null, so it replaces whatever LiveData was
                // registered at slot 0 before; a null argument removes the old observation.
                updateLiveDataRegistration(0, viewModelAfco);


                if (viewModelAfco != null) {
                    // read viewModel.afco.getValue()
                    viewModelAfcoGetValue = viewModelAfco.getValue();
                }


                // A null value leaves all three strings null. For example, with no view model set,
                // the views below receive null text.
                if (viewModelAfcoGetValue != null) {
                    // read viewModel.afco.getValue().detailText
                    viewModelAfcoDetailText = viewModelAfcoGetValue.getDetailText();
                    // read viewModel.afco.getValue().title
                    viewModelAfcoTitle = viewModelAfcoGetValue.getTitle();
                    // read viewModel.afco.getValue().text
                    viewModelAfcoText = viewModelAfcoGetValue.getText();
                }
        }
        // Uses the same mask as the read above, so the views are written on every pass that has
        // any dirty bit set.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText compares against the current text and skips the
            // update when nothing changed, which avoids redundant relayouts.
            TextViewBindingAdapter.setText(this.detailLink, viewModelAfcoDetailText);
            TextViewBindingAdapter.setText(this.text, viewModelAfcoText);
            TextViewBindingAdapter.setText(this.title, viewModelAfcoTitle);
        }
    }
}
