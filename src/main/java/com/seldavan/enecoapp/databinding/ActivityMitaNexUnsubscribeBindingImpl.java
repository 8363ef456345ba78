/*
 * Fills the MitaNex unsubscribe screen from a MitaNexUnsubscribeViewModel and forwards its two
 * button clicks to the model. The model's output LiveData is observed in local field slot 0.
 * Whenever it emits, onFieldChange sets a dirty bit, and the next executeBindings reads the title,
 * subtitle, body, cancel button title and image from the current Output value into the views.
 * Three dirty bits drive this: 0x1 for a new output value, 0x2 for a new view model, and 0x4 for a
 * full invalidation, which alone installs the click listeners.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.seldavan.enecoapp.R;

public class ActivityMitaNexUnsubscribeBindingImpl extends ActivityMitaNexUnsubscribeBinding implements com.seldavan.enecoapp.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 10 are found by id. Slots 1 to 6 hold the views that expressions or listeners
        // write to: the image, three texts and two buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.bottom_container, 9);
        sViewsWithIds.put(R.id.loader, 10);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback20;

    public ActivityMitaNexUnsubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover index 0 for the root through index 10, the highest id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMitaNexUnsubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings uses for the output LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.seldavan.enecoapp.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.seldavan.enecoapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough for a full refresh, because executeBindings tests
                // 0x7 for content and 0x4 for listeners.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted; other ids return false and leave the model unchanged.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.mitanex.unsubscribe.MitaNexUnsubscribeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.seldavan.enecoapp.mitanex.unsubscribe.MitaNexUnsubscribeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reread viewModel.getOutput(), which also
            // moves the LiveData observation to the new model's output.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the output LiveData registered in executeBindings; no other slot
                // exists, because the local field count is 1.
                return onChangeViewModelOutput((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOutput(androidx.lifecycle.LiveData ViewModelOutput, int fieldId) {
        switch (fieldId) {
            // The LiveData reports its change with field id 0. Setting 0x1 and returning true
            // schedules a rebind that rereads output.value.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets new bits and triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOutputTitle = null;
        com.seldavan.enecoapp.shared.common.util.AttributedText viewModelOutputBody = null;
        java.lang.String viewModelOutputCancelButtonTitle = null;
        com.seldavan.enecoapp.shared.common.images.Image viewModelOutputImage = null;
        com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexUnsubscribeCommonViewModel.Output viewModelOutputValue = null;
        java.lang.String viewModelOutputSubtitle = null;
        androidx.lifecycle.LiveData viewModelOutput1 = null;

        com.seldavan.enecoapp.mitanex.unsubscribe.MitaNexUnsubscribeViewModel viewModel = mViewModel;

        // Any of the three bits forces a full reread. For example, a new output value gives flags
        // 0x1; 0x1 & 0x7 is nonzero, so the values are read again, while 0x1 & 0x4 is zero, so the
        // listeners are left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.output
                    viewModelOutput1 = viewModel.getOutput();
                }
                // Registering on every pass, even with null, keeps slot 0 pointing at the current
                // model's LiveData and drops the observer from a previous model's output.
                updateLiveDataRegistration(0, viewModelOutput1);


                if (viewModelOutput1 != null) {
                    // read viewModel.output.value
                    viewModelOutputValue = (com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexUnsubscribeCommonViewModel.Output) viewModelOutput1.getValue();
                }


                // A null model, a null LiveData or a LiveData without a value leaves all five
                // locals null, and the setters below then receive null.
                if (viewModelOutputValue != null) {
                    // read viewModel.output.value.title
                    viewModelOutputTitle = viewModelOutputValue.getTitle();
                    // read viewModel.output.value.body
                    viewModelOutputBody = viewModelOutputValue.getBody();
                    // read viewModel.output.value.subtitle
                    viewModelOutputSubtitle = viewModelOutputValue.getSubtitle();
                    // read viewModel.output.value.cancelButtonTitle
                    viewModelOutputCancelButtonTitle = viewModelOutputValue.getCancelButtonTitle();
                    // read viewModel.output.value.image
                    viewModelOutputImage = viewModelOutputValue.getImage();
                }
        }
        // Listeners are set only on a full invalidation; they need no refresh when the model
        // changes, because the callbacks read mViewModel on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cancelButton.setOnClickListener(mCallback20);
            this.confirmButton.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.cancelButton, viewModelOutputCancelButtonTitle);
            // setImageSrc and setAttributedText take the Image and AttributedText values, while
            // TextViewBindingAdapter handles the plain strings.
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setImageSrc(this.image, viewModelOutputImage);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelOutputTitle);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelOutputSubtitle);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setAttributedText(this.mboundView4, viewModelOutputBody);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.seldavan.enecoapp.mitanex.unsubscribe.MitaNexUnsubscribeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 2 is mCallback21, which is set on confirmButton.
                    viewModel.unsubscribe();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.seldavan.enecoapp.mitanex.unsubscribe.MitaNexUnsubscribeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 1 is mCallback20 on cancelButton; nothing happens while no model
                    // is set.
                    viewModel.cancel();
                }
                break;
            }
        }
    }
}
