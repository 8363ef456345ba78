/*
 * Drives a title, a text, a card list, a gradient background and a bottom image from three
 * LiveData properties of KetelCheckViewModel. setViewModel and the LiveData callbacks routed
 * through onFieldChange only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears those bits and reads only the flagged properties. It moves
 * the observer in each affected slot to the current LiveData and pushes the values to the views.
 * The toolbar and top image are located but never written here.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public class ActivityKetelCheckBindingImpl extends ActivityKetelCheckBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These id-only views come after the tagged views in slots 0 to 5, and neither receives a
        // bound value.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.topImage, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.seldavan.enecoapp.ketelcheck.CardsRecyclerView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public ActivityKetelCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, with tagged views at 0 to 5 and the id-only views at
        // 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityKetelCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed slots: 0 is gradient, 1 is ketelCheck and 2 is bottomImage, the
        // same numbering onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.seldavan.enecoapp.common.views.ScaleFromTopImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.seldavan.enecoapp.common.views.ScaleFromTopImageView) bindings[7]
            );
        this.bottomImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.seldavan.enecoapp.ketelcheck.CardsRecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // invalidateAll marks everything dirty, so each view with a bound value is written once on
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in all four masks used by executeBindings.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 maps to a variable, and the cast throws if the object is not a
        // KetelCheckViewModel. Any other id returns false and changes no state.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.ketelcheck.KetelCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seldavan.enecoapp.ketelcheck.KetelCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x1a, 0x19 and 0x1c, so a new model causes all three properties to
            // be re-read and re-observed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGradient((androidx.lifecycle.LiveData<com.seldavan.enecoapp.util.drawables.RoundedDrawable>) object, fieldId);
            case 1 :
                return onChangeViewModelKetelCheck((androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.ketelcheck.KetelCheckViewModelOutput>) object, fieldId);
            case 2 :
                return onChangeViewModelBottomImage((androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.images.Image>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGradient(androidx.lifecycle.LiveData<com.seldavan.enecoapp.util.drawables.RoundedDrawable> ViewModelGradient, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which lets the base class schedule a
        // rebind; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKetelCheck(androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.ketelcheck.KetelCheckViewModelOutput> ViewModelKetelCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomImage(androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.images.Image> ViewModelBottomImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock. A LiveData change during
            // the view writes then sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKetelCheckGetValueGetText = null;
        java.lang.String viewModelKetelCheckGetValueGetTitle = null;
        java.util.List<com.seldavan.enecoapp.shared.common.viewmodel.ketelcheck.Card> castViewModelKetelCheckGetValueGetCards = null;
        com.seldavan.enecoapp.util.drawables.RoundedDrawable viewModelGradientGetValue = null;
        com.seldavan.enecoapp.shared.common.viewmodel.ketelcheck.KetelCheckViewModelOutput viewModelKetelCheckGetValue = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.util.drawables.RoundedDrawable> viewModelGradient = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.ketelcheck.KetelCheckViewModelOutput> viewModelKetelCheck = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.images.Image> viewModelBottomImage = null;
        com.seldavan.enecoapp.shared.common.images.Image viewModelBottomImageGetValue = null;
        com.seldavan.enecoapp.ketelcheck.KetelCheckViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a = ketelCheck (0x2) | viewModel (0x8) | all (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ketelCheck
                        viewModelKetelCheck = viewModel.getKetelCheck();
                    }
                    updateLiveDataRegistration(1, viewModelKetelCheck);


                    if (viewModelKetelCheck != null) {
                        // read viewModel.ketelCheck.getValue()
                        viewModelKetelCheckGetValue = viewModelKetelCheck.getValue();
                    }


                    // If the output value is null, title, text and cards all stay null and are
                    // still pushed to the views, so setCards receives null.
                    if (viewModelKetelCheckGetValue != null) {
                        // read viewModel.ketelCheck.getValue().getText()
                        viewModelKetelCheckGetValueGetText = viewModelKetelCheckGetValue.getText();
                        // read viewModel.ketelCheck.getValue().getTitle()
                        viewModelKetelCheckGetValueGetTitle = viewModelKetelCheckGetValue.getTitle();
                        // read viewModel.ketelCheck.getValue().getCards()
                        castViewModelKetelCheckGetValueGetCards = viewModelKetelCheckGetValue.getCards();
                    }
            }
            // 0x19 = gradient (0x1) | viewModel (0x8) | all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gradient
                        viewModelGradient = viewModel.getGradient();
                    }
                    // This is called even with a null LiveData, which releases whatever slot 0
                    // observed before.
                    updateLiveDataRegistration(0, viewModelGradient);


                    if (viewModelGradient != null) {
                        // read viewModel.gradient.getValue()
                        viewModelGradientGetValue = viewModelGradient.getValue();
                    }
            }
            // 0x1c = bottomImage (0x4) | viewModel (0x8) | all (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomImage
                        viewModelBottomImage = viewModel.getBottomImage();
                    }
                    updateLiveDataRegistration(2, viewModelBottomImage);


                    if (viewModelBottomImage != null) {
                        // read viewModel.bottomImage.getValue()
                        viewModelBottomImageGetValue = viewModelBottomImage.getValue();
                    }
            }
        }
        // Writes use the same masks as the reads. For example, a gradient emission sets only 0x1,
        // so only mboundView4's background is replaced, and title, text, cards and bottom image
        // keep their values.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.bottomImage.setSrc(viewModelBottomImageGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelKetelCheckGetValueGetTitle);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelKetelCheckGetValueGetText);
            this.mboundView3.setCards(castViewModelKetelCheckGetValueGetCards);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The drawable goes straight to setBackground, so a null value removes the background.
            this.mboundView4.setBackground(viewModelGradientGetValue);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gradient
        flag 1 (0x2L): viewModel.ketelCheck
        flag 2 (0x4L): viewModel.bottomImage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
