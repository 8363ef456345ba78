/*
 * Binds a Failure output model to a failure layout: the model's title and body go to two text
 * views and its image to an image view, while the close button is only located by id and gets no
 * binding. The constructor maps the views from the root and calls invalidateAll, so the first
 * executeBindings pass runs even with no model and pushes nulls into the three views. setModel, or
 * setVariable with id 4, stores the model, raises bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under a lock and applies all three values in one
 * step.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewMitaNexLandingFailureBindingImpl extends ViewMitaNexLandingFailureBinding {

    /**
     * No included layouts exist here, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The close button is the only view looked up by id; mapBindings places it at index 4 of
        // the returned array, and the constructor casts that slot to the button.
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.close_button, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable field is tracked;
        // changes inside a Failure never trigger a rebind, only a new setModel does.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 belongs to this layout; any other id leaves the model untouched and
        // returns false.
        if (4 == variableId) {
            setModel((com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexLandingPageCommonViewModel.Output.Failure) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public ViewMitaNexLandingFailureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array size of 5 covers indices 0 to 4: the root, image, title, body and close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewMitaNexLandingFailureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.body.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Without this first pass the three views would keep their layout defaults until a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value; 0x2 alone still matches
                // the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setModel or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexLandingPageCommonViewModel.Output.Failure Model) {
        // The field is written before the flag is raised, so the pass that the flag schedules
        // reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setModel arriving during this pass sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexLandingPageCommonViewModel.Output.Failure model = mModel;
        com.seldavan.enecoapp.shared.common.util.AttributedText modelBody = null;
        com.seldavan.enecoapp.shared.common.images.Image modelImage = null;
        com.seldavan.enecoapp.shared.common.util.AttributedText modelTitle = null;

        // The 0x3 mask covers both the model bit and the invalidate-all bit. Example: the
        // constructor leaves flags at 0x2 with no model, so body, image and title stay null and
        // are still applied, clearing the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.body
                    modelBody = model.getBody();
                    // read model.image
                    modelImage = model.getImage();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model, each of these setters receives null.
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setDefaultAttributedText(this.body, modelBody);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setAndroidImageSrc(this.image, modelImage);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setDefaultAttributedText(this.title, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
