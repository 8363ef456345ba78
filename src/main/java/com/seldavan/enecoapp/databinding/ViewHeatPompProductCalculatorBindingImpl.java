/*
 * Concrete binding that finds the layout's views once and then copies texts from a heat-pump
 * Details model into three text views. The constructor maps the view tree into an 11-slot array,
 * hands the slots to the parent class and marks everything dirty. setModel stores the model and
 * sets a dirty bit. executeBindings later reads and clears the bits under the object's lock, then
 * pushes the footer and the top section's header and text through setDefaultAttributedText. The
 * lock guards mDirtyFlags, which callers and the rebind pass share.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

import com.seldavan.enecoapp.R;

public class ViewHeatPompProductCalculatorBindingImpl extends ViewHeatPompProductCalculatorBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that has only an id to its slot in the bindings array, slots 4 to 10. Slots 0
     * to 3 hold the root and the three text views, which are found through their binding tags
     * instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 4);
        sViewsWithIds.put(R.id.guideline_end, 5);
        sViewsWithIds.put(R.id.toggle, 6);
        sViewsWithIds.put(R.id.toggle_image, 7);
        sViewsWithIds.put(R.id.heat_pomp_details_list_container, 8);
        sViewsWithIds.put(R.id.heat_pomp_details_list, 9);
        sViewsWithIds.put(R.id.heat_pump_fade, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHeatPompProductCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array: the root, three tagged text views and seven views
        // with only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewHeatPompProductCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // The text views and the root were located by their tags, so the tags are cleared once
        // mapping is done.
        this.heatPumpBottomSectionText.setTag(null);
        this.heatPumpTopSectionHeader.setTag(null);
        this.heatPumpTopSectionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill all three texts even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value with bit 0x2
                // alone.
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
        // Only variable id 4 is accepted, and setModel announces the same id. Any other id returns
        // false and changes nothing.
        if (4 == variableId) {
            setModel((com.seldavan.enecoapp.shared.common.viewmodel.heatpump.HeatPumpProductCommonViewModel.Output.Offer.Details) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.seldavan.enecoapp.shared.common.viewmodel.heatpump.HeatPumpProductCommonViewModel.Output.Offer.Details Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind; only setModel
        // and invalidateAll do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock. A setModel that arrives during
            // a pass sets a fresh bit and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldavan.enecoapp.shared.common.util.AttributedText topSectionHeader = null;
        com.seldavan.enecoapp.shared.common.util.AttributedText topSectionText = null;
        com.seldavan.enecoapp.shared.common.util.AttributedText footer = null;
        com.seldavan.enecoapp.shared.common.viewmodel.heatpump.HeatPumpProductCommonViewModel.Output.Offer.Details model = mModel;
        com.seldavan.enecoapp.shared.common.viewmodel.heatpump.HeatPumpProductCommonViewModel.Output.Offer.Section topSection = null;

        // Mask 0x3 covers both the model bit and the invalidate-all bit. For example, flags of 0x1
        // after setModel give 0x1 & 0x3 = 1, so all three texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model, or a model with no top section, leaves the matching values null,
                // and null is then passed on to the text views.
                if (model != null) {
                    // read model.getFooter
                    footer = model.getFooter();
                    // read model.getTopSection
                    topSection = model.getTopSection();
                }


                if (topSection != null) {
                    // read model.topSection.header
                    topSectionHeader = topSection.getHeader();
                    // read model.topSection.text
                    topSectionText = topSection.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setDefaultAttributedText(this.heatPumpBottomSectionText, footer);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setDefaultAttributedText(this.heatPumpTopSectionHeader, topSectionHeader);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setDefaultAttributedText(this.heatPumpTopSectionText, topSectionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
