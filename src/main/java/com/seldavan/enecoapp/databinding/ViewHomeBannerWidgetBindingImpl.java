/*
 * Binds a banner widget layout to a BannerViewModel, reading the banner output, image, text
 * colours and pill background from LiveData and pushing them into the layout's views. Setting the
 * view model, or a change in any observed LiveData, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and refreshes only the
 * views whose bits are set. Each LiveData is re-registered on every pass in local field slots 0 to
 * 4, so onFieldChange receives its changes with the id matching flag bits 0x1 to 0x10.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ViewHomeBannerWidgetBindingImpl extends ViewHomeBannerWidgetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that carry an id but no binding expression, keyed by resource id to their slot in
        // the bindings array that mapBindings fills; slots 6 to 8 are handed straight to the base
        // constructor.
        sViewsWithIds.put(R.id.innerContentHolder, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.closeButton, 8);
    }
    /**
     * Pending work, one bit per source in the flag mapping at the end of the class; it starts at
     * -1 (all bits set) until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ViewHomeBannerWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 9-slot array (slots 0 to 8) with the views found
        // by tag or by the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewHomeBannerWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, one slot per LiveData registered in executeBindings; the
        // casts pick array slots in the order the base constructor takes its views.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (com.seldavan.enecoapp.common.views.RoundedCornerImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The bound views are already resolved from the array, so the tags that marked them in the
        // layout are cleared.
        this.commonText.setTag(null);
        this.holder.setTag(null);
        this.image.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textInPil.setTag(null);
        this.title.setTag(null);
        // Associates this binding with root, so a later bind lookup on that view returns this
        // instance.
        setRootTag(root);
        // Forces the first full bind before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which no source owns; every mask in executeBindings (0x7f, 0x61,
                // 0x62, 0x64, 0x68, 0x70) includes it, so the next pass refreshes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flag being set until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id for the view model; any other id returns false and changes
        // nothing.
        if (13 == variableId) {
            setViewModel((com.seldavan.enecoapp.home.bannerwidget.BannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.home.bannerwidget.BannerViewModel ViewModel) {
        // Flag 0x20 is part of every group mask, so a new view model, or null, causes every
        // LiveData to be re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells property listeners that variable 13 changed before the rebind is requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false, meaning nothing was invalidated.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelImage((androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.images.Image>) object, fieldId);
            case 2 :
                return onChangeViewModelBanner((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.shared.common.viewmodel.banner.BannerViewModelOutput>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelPilBackgroundColor((androidx.lifecycle.LiveData<com.seldavan.enecoapp.util.drawables.RoundedDrawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTextColor, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; only then is flag 0x1 set and
        // true returned, which lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.images.Image> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A banner change sets 0x4, which refreshes all four texts together.
     */
    private boolean onChangeViewModelBanner(androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.shared.common.viewmodel.banner.BannerViewModelOutput> ViewModelBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelButtonTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPilBackgroundColor(androidx.lifecycle.LiveData<com.seldavan.enecoapp.util.drawables.RoundedDrawable> ViewModelPilBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTextColorValue = 0;
        com.seldavan.enecoapp.home.bannerwidget.BannerViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.banner.BannerViewModelOutput> viewModelBanner = null;
        com.seldavan.enecoapp.shared.common.viewmodel.banner.BannerViewModelOutput viewModelBannerGetValue = null;
        com.seldavan.enecoapp.shared.common.images.Image viewModelImageGetValue = null;
        java.lang.String viewModelBannerTitle = null;
        java.lang.String viewModelBannerSubtitle = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.util.drawables.RoundedDrawable> viewModelPilBackgroundColor = null;
        int viewModelButtonTextColorValue = 0;
        java.lang.String viewModelBannerButtonText = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.images.Image> viewModelImage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonTextColor = null;
        com.seldavan.enecoapp.util.drawables.RoundedDrawable viewModelPilBackgroundColorGetValue = null;

        // 0x7f covers all seven flags, and each inner block tests its own bit plus 0x20 and 0x40;
        // for example, a lone textColor change leaves 0x1, so only the 0x61 block runs and only
        // the two text colours are rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                    }
                    // Runs even when viewModelTextColor is null, so after the view model is
                    // replaced or cleared the old LiveData in slot 0 is no longer observed.
                    updateLiveDataRegistration(0, viewModelTextColor);


                    // read viewModel.textColor.getValue(), a missing value becomes 0
                    viewModelTextColorValue = ViewDataBinding.safeUnbox(viewModelTextColor != null ? viewModelTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                    updateLiveDataRegistration(1, viewModelImage);


                    // A missing image LiveData or value leaves viewModelImageGetValue null, and
                    // that null is passed to setSrc below.
                    if (viewModelImage != null) {
                        // read viewModel.image.getValue()
                        viewModelImageGetValue = viewModelImage.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.banner
                        viewModelBanner = viewModel.getBanner();
                    }
                    updateLiveDataRegistration(2, viewModelBanner);


                    if (viewModelBanner != null) {
                        // read viewModel.banner.getValue()
                        viewModelBannerGetValue = viewModelBanner.getValue();
                    }


                    // With no banner value all three strings stay null, so the texts below are set
                    // to null.
                    if (viewModelBannerGetValue != null) {
                        // read viewModel.banner.getValue().getTitle()
                        viewModelBannerTitle = viewModelBannerGetValue.getTitle();
                        // read viewModel.banner.getValue().getSubtitle()
                        viewModelBannerSubtitle = viewModelBannerGetValue.getSubtitle();
                        // read viewModel.banner.getValue().getButtonText()
                        viewModelBannerButtonText = viewModelBannerGetValue.getButtonText();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonTextColor
                        viewModelButtonTextColor = viewModel.getButtonTextColor();
                    }
                    updateLiveDataRegistration(3, viewModelButtonTextColor);


                    // read viewModel.buttonTextColor.getValue(), a missing value becomes 0
                    viewModelButtonTextColorValue = ViewDataBinding.safeUnbox(viewModelButtonTextColor != null ? viewModelButtonTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pilBackgroundColor
                        viewModelPilBackgroundColor = viewModel.getPilBackgroundColor();
                    }
                    updateLiveDataRegistration(4, viewModelPilBackgroundColor);


                    // A missing LiveData or value leaves the drawable null.
                    if (viewModelPilBackgroundColor != null) {
                        // read viewModel.pilBackgroundColor.getValue()
                        viewModelPilBackgroundColorGetValue = viewModelPilBackgroundColor.getValue();
                    }
            }
        }
        // The subtitle feeds both commonText and textInPil, and the button text goes to the slot-5
        // label.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.commonText, viewModelBannerSubtitle);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelBannerButtonText);
            TextViewBindingAdapter.setText(this.textInPil, viewModelBannerSubtitle);
            TextViewBindingAdapter.setText(this.title, viewModelBannerTitle);
        }
        // The colour is 0 when the view model or its value is missing, and an ARGB value of 0 is
        // fully transparent.
        if ((dirtyFlags & 0x61L) != 0) {

            this.commonText.setTextColor(viewModelTextColorValue);
            this.title.setTextColor(viewModelTextColorValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Receives the current Image or null.
            this.image.setSrc(viewModelImageGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView5.setTextColor(viewModelButtonTextColorValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // setBackground with null removes the background.
            this.textInPil.setBackground(viewModelPilBackgroundColorGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.textColor
        flag 1 (0x2L): viewModel.image
        flag 2 (0x4L): viewModel.banner
        flag 3 (0x8L): viewModel.buttonTextColor
        flag 4 (0x10L): viewModel.pilBackgroundColor
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
