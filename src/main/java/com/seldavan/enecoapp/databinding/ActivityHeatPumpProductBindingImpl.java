/*
 * Binds the heat pump product screen's views to a HeatPumpViewModel by watching three LiveData
 * values on it: state, output and contentVisibility. Setting the model, or a change in one of
 * those LiveData objects, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the lock. It re-reads only the values whose own bit, the model
 * bit or the full-invalidate bit is set, re-registers observers on the current LiveData objects,
 * and pushes the results into the views. The lock on this instance guards mDirtyFlags, because
 * observers may set bits while a bind is running.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.heatpump.product.HeatPumpViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.heatpump.HeatPumpProductCommonViewModel;

public class ActivityHeatPumpProductBindingImpl extends ActivityHeatPumpProductBinding  {

    /**
     * The layout has no included sub-layouts, so the mapper gets null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression are found by id and placed at fixed slots
        // 6 to 10 of the bindings array. Slots 0 to 5 hold the tagged views that expressions write
        // to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.heat_pump_contact_form_expand, 10);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityHeatPumpProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the inflated view tree into an 11-slot array, one slot for each view index 0
        // through 10, and hands it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHeatPumpProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the LiveData registration indexes 0, 1
        // and 2 used in executeBindings. Each cast must match the view type in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.seldavan.enecoapp.heatpump.product.view.HeatPumpCalculationView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[2]
            , (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views, so the views' own tag is free
        // for other code.
        this.bottomLayout.setTag(null);
        this.heatPumpDetails.setTag(null);
        this.heatPumpTopImage.setTag(null);
        this.heatPumpTopSectionHeader.setTag(null);
        this.heatPumpTopSectionText.setTag(null);
        // The root CoordinatorLayout is kept here because it is not among the views handed to the
        // base class.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so every view gets a value even before any model is set. With
        // no model, every read yields null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR and sets only bit 0x10, which every mask in
                // executeBindings includes, so a full invalidate refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The read happens under the
            // same lock that the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, and its value must be a HeatPumpViewModel or the cast
        // throws. Every other id returns false, so the caller knows the variable was ignored.
        if (4 == variableId) {
            setModel((com.seldavan.enecoapp.heatpump.product.HeatPumpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(com.seldavan.enecoapp.heatpump.product.HeatPumpViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new model makes executeBindings re-read and
            // re-register all three LiveData values from it.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding under the same id 4 that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for state, 1 for output
        // and 2 for contentVisibility. Any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelState((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeModelOutput((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeModelContentVisibility((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelState(androidx.lifecycle.LiveData ModelState, int fieldId) {
        // Only fieldId 0 counts as a change here. Returning true makes the base class schedule a
        // rebind, which then picks up bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOutput(androidx.lifecycle.LiveData ModelOutput, int fieldId) {
        // Follows the same rule as onChangeModelState but sets bit 0x2, so only the views that
        // depend on output are redone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContentVisibility(androidx.lifecycle.LiveData ModelContentVisibility, int fieldId) {
        // Follows the same rule again, setting bit 0x4 for the two views whose visibility it
        // controls.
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
            // Copying and clearing under one lock means a bit set during binding is not lost; it
            // triggers the next pass instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxModelContentVisibilityInt0 = 0;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState modelState = null;
        com.seldavan.enecoapp.shared.common.images.Image modelOutputOfferImage = null;
        com.seldavan.enecoapp.shared.common.viewmodel.heatpump.HeatPumpProductCommonViewModel.Output.Offer.Details modelOutputOfferDetails = null;
        androidx.lifecycle.LiveData modelState1 = null;
        java.lang.Integer modelContentVisibility = null;
        HeatPumpViewModel model = mModel;
        com.seldavan.enecoapp.shared.common.util.AttributedText modelOutputOfferTopSectionHeader = null;
        com.seldavan.enecoapp.shared.common.viewmodel.heatpump.HeatPumpProductCommonViewModel.Output.Offer modelOutputOffer = null;
        com.seldavan.enecoapp.shared.common.viewmodel.heatpump.HeatPumpProductCommonViewModel.Output.Offer.Section modelOutputOfferTopSection = null;
        androidx.lifecycle.LiveData modelContentVisibility1 = null;
        androidx.lifecycle.LiveData modelOutput = null;
        com.seldavan.enecoapp.shared.common.util.AttributedText modelOutputOfferTopSectionText = null;

        // 0x1f covers all five bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: a full invalidate, a new model or a state change. For
            // example, if only output changed, dirtyFlags is 0x2 and this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read model.state
                    modelState1 = model != null ? model.getState() : null;
                    // Re-registers slot 0 on the model's current state LiveData, so after a new
                    // model the observer moves from the old LiveData to the new one. A null
                    // LiveData clears the slot.
                    updateLiveDataRegistration(0, modelState1);


                    // read model.state.value
                    modelState = modelState1 != null ? (com.seldavan.enecoapp.common.viewmodelsupport.UIState)modelState1.getValue() : null;
            }
            // 0x1a is 0x10 | 0x8 | 0x2, so the offer fields are read after a full invalidate, a
            // new model or an output change.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read model.output
                    modelOutput = model != null ? model.getOutput() : null;
                    updateLiveDataRegistration(1, modelOutput);


                    // read model.output.value
                    modelOutputOffer = modelOutput != null ? (HeatPumpProductCommonViewModel.Output.Offer)modelOutput.getValue() : null;

                // Each nested read stays null when its parent is null, so a missing offer or top
                // section reaches the binding adapters as null values.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(modelOutputOffer != null) {
                            // read model.output.value.details
                            modelOutputOfferDetails = modelOutputOffer.getDetails();
                            // read model.output.value.image
                            modelOutputOfferImage = modelOutputOffer.getImage();
                            // read model.output.value.topSection
                            modelOutputOfferTopSection = modelOutputOffer.getTopSection();
                    }
                }

                if((dirtyFlags & 0x1aL) != 0) {
                    if(modelOutputOfferTopSection != null) {
                            // read model.output.value.topSection.header
                            modelOutputOfferTopSectionHeader = modelOutputOfferTopSection.getHeader();
                            // read model.output.value.topSection.text
                            modelOutputOfferTopSectionText = modelOutputOfferTopSection.getText();
                    }
                }
            }
            // 0x1c is 0x10 | 0x8 | 0x4. The value is unboxed with safeUnbox, so a null model,
            // LiveData or value becomes 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read model.contentVisibility
                    modelContentVisibility1 = model != null ? model.getContentVisibility() : null;
                    updateLiveDataRegistration(2, modelContentVisibility1);


                    // read model.contentVisibility.value
                    modelContentVisibility = modelContentVisibility1 != null ? (java.lang.Integer)modelContentVisibility1.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.contentVisibility.value)
                    androidxDatabindingViewDataBindingSafeUnboxModelContentVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelContentVisibility);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The bottom layout and the details view share the one visibility value.
            this.bottomLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelContentVisibilityInt0);
            this.heatPumpDetails.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelContentVisibilityInt0);
        }
        // The adapters run with whatever the reads produced, including nulls when the offer or its
        // top section is absent.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.seldavan.enecoapp.heatpump.product.view.HeatPumpCalculationViewKt.setUiState(this.heatPumpDetails, modelOutputOfferDetails);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setAndroidImageSrc(this.heatPumpTopImage, modelOutputOfferImage);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setDefaultAttributedText(this.heatPumpTopSectionHeader, modelOutputOfferTopSectionHeader);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setDefaultAttributedText(this.heatPumpTopSectionText, modelOutputOfferTopSectionText);
        }
        // The header and text views also receive the UI state, so these two views are updated from
        // both output and state, each in its own block.
        if ((dirtyFlags & 0x19L) != 0) {

            com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextViewKt.setUiState(this.heatPumpTopSectionHeader, modelState);
            com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextViewKt.setUiState(this.heatPumpTopSectionText, modelState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.state
        flag 1 (0x2L): model.output
        flag 2 (0x4L): model.contentVisibility
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
