/*
 * Fills the landing layout from a `Content` model: its image, title, body, moment and footer go
 * through binding adapters into five privately held views. The constructor maps an 8-slot array,
 * gives slots 7 and 6 to the parent's `action` and `buttonHolder`, keeps slots 0 to 5 itself, and
 * calls `invalidateAll`. `setModel`, also reached through `setVariable`, stores the model, sets a
 * dirty bit and schedules a rebind. `executeBindings` then takes and clears the flags under the
 * instance lock, reads the model's getters and applies each value. `mDirtyFlags` is the state
 * shared between these steps.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ViewMitaNexLandingBindingImpl extends ViewMitaNexLandingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two id views appear here. Slots 0 to 5 hold the root and the five
        // expression-bound views that the constructor casts below.
        sViewsWithIds.put(R.id.button_holder, 6);
        sViewsWithIds.put(R.id.action, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView mboundView2;
    @NonNull
    private final com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView mboundView3;
    @NonNull
    private final com.seldavan.enecoapp.mitanex.dashboard.views.MitaNexNextMomentView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;

    public ViewMitaNexLandingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewMitaNexLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go in parent order, so `action` takes slot 7 before `buttonHolder` takes
        // slot 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each captured view's tag is cleared right after its slot is read.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.seldavan.enecoapp.mitanex.dashboard.views.MitaNexNextMomentView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, so a pending model bit 0x1 is lost. The 0x3 mask in
                // `executeBindings` still matches 0x2, so every view is refreshed anyway.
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
        // 4 is the model's variable id, the same one `setModel` reports. Any other id returns
        // false so the caller knows it was not taken. A value of another type makes the cast throw
        // `ClassCastException`.
        if (4 == variableId) {
            setModel((com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexLandingPageCommonViewModel.Output.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexLandingPageCommonViewModel.Output.Content Model) {
        // The field is stored before the flag is raised, so any pass that sees bit 0 also reads
        // the new model. `notifyPropertyChanged(4)` informs listeners of the model property, and
        // `requestRebind` schedules the pass instead of running it at once.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed together under the lock. A `setModel` that lands while
        // this pass runs then sets a fresh bit and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // `mModel` is read once into a local, so every getter below uses the same object.
        com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexLandingPageCommonViewModel.Output.Content model = mModel;
        com.seldavan.enecoapp.shared.common.images.Image imageHelperImageMboundView1 = null;
        com.seldavan.enecoapp.shared.common.util.AttributedText modelTitle = null;
        com.seldavan.enecoapp.shared.common.viewmodel.mitanex.configuration.MitaNexChooseConfigurationViewModel.Output.Moment modelMoment = null;
        com.seldavan.enecoapp.shared.common.util.AttributedText modelFooter = null;
        com.seldavan.enecoapp.shared.common.util.AttributedText modelBody = null;

        // Either bit triggers the work. E.g. right after construction the flags are 0x2, and 0x2 &
        // 0x3 = 0x2, so the views are filled; after a plain `setModel` the flags are 0x1, giving
        // 0x1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all five locals stay null, and the adapters below still run
                // with those nulls.
                if (model != null) {
                    // read model.body
                    modelBody = model.getBody();
                    // read model.image
                    imageHelperImageMboundView1 = model.getImage();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.moment
                    modelMoment = model.getMoment();
                    // read model.footer
                    modelFooter = model.getFooter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 1 takes the image, slot 2 the title, slot 3 the body, slot 4 the moment and
            // slot 5 the footer, each through its own adapter.
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setAndroidImageSrc(this.mboundView1, imageHelperImageMboundView1);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setDefaultAttributedText(this.mboundView2, modelTitle);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setDefaultAttributedText(this.mboundView3, modelBody);
            com.seldavan.enecoapp.mitanex.dashboard.views.MitaNexNextMomentViewKt.setMitaNexMoment(this.mboundView4, modelMoment);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setDefaultAttributedText(this.mboundView5, modelFooter);
        }
    }
    // bit 0 (0x1L): model changed; bit 1 (0x2L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
