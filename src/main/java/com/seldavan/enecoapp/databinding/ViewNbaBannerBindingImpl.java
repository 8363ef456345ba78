/*
 * Keeps the banner layout's views in step with an NbaBannerViewModel through three LiveData
 * sources: text color, banner content and close-button tint. setViewModel and the LiveData change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads only the sources whose bits are set, re-registers
 * observers on them, and writes the values into the views. Bits 0x8 (new view model) and 0x10
 * (invalidateAll) appear in every mask, so they refresh all three groups.
 */
package com.seldavan.enecoapp.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt;
import com.seldavan.enecoapp.common.views.RoundedCornerImageView;
import com.seldavan.enecoapp.home.nba.NbaBannerViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.nba.Banner;

public class ViewNbaBannerBindingImpl extends ViewNbaBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of button, readingItems and standardButton to slots 13, 14 and 15 of
     * the 16-entry bindings array that mapBindings fills for the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 13);
        sViewsWithIds.put(R.id.readingItems, 14);
        sViewsWithIds.put(R.id.standardButton, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ViewNbaBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns 16 views indexed by slot;
        // the private constructor then casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewNbaBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (RoundedCornerImageView) bindings[1]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.closeButton.setTag(null);
        this.commonText.setTag(null);
        this.contentWithoutImage.setTag(null);
        this.contetWithImage.setTag(null);
        this.holder.setTag(null);
        this.image.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.readingButton.setTag(null);
        this.textInPil.setTag(null);
        setRootTag(root);
        // Forces a full first pass: the pending 0x10 bit makes every branch in executeBindings
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x10 is in every mask
                // executeBindings tests; for example 0x10 & 0x1a = 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the binding id of the viewModel variable
        if (13 == variableId) {
            // A value that is not an NbaBannerViewModel throws ClassCastException here. A null
            // value is accepted; the next pass then sets texts and tint to null and the text color
            // to 0.
            setViewModel((NbaBannerViewModel) variable);
        }
        else {
            // Unknown ids leave the binding untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NbaBannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model makes executeBindings re-read and
            // re-register textColor, banner and tintColor.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 textColor, 1 banner, 2
        // tintColor). A true result means a dirty bit was set; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextColor((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelBanner((LiveData<Banner>) object, fieldId);
            case 2 :
                return onChangeViewModelTintColor((LiveData<ColorStateList>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(LiveData<Integer> ViewModelTextColor, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the color dirty. Bit 0x1 is
        // tested only by mask 0x19, so only the text colors are rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBanner(LiveData<Banner> ViewModelBanner, int fieldId) {
        // Bit 0x2 is tested only by mask 0x1a, so a new banner rewrites texts, image and
        // visibility but leaves the colors and the tint alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTintColor(LiveData<ColorStateList> ViewModelTintColor, int fieldId) {
        // Bit 0x4 is tested only by mask 0x1c, so only the close button tint is refreshed.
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
            // Copying and clearing in one locked step means a change that arrives while the views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageSubtitle = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelTextColorGetValue = 0;
        com.seldavan.enecoapp.shared.common.viewmodel.nba.Banner viewModelBannerGetValue = null;
        android.content.res.ColorStateList viewModelTintColorGetValue = null;
        com.seldavan.enecoapp.shared.common.images.Image bannerImage = null;
        boolean ViewModelBannerImageNeq = false;
        java.lang.String bannerButtonText = null;
        androidx.lifecycle.LiveData<android.content.res.ColorStateList> viewModelTintColor = null;
        java.lang.String bannerTitle = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.nba.Banner> viewModelBanner2 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextColor2 = null;
        NbaBannerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1f) != 0) {


            // Mask 0x19 is textColor 0x1, viewModel 0x8 and invalidate 0x10.
            if ((dirtyFlags & 0x19) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.textColor
                        viewModelTextColor2 = viewModel.getTextColor();
                    }
                    // Points observer slot 0 at the current textColor LiveData, or drops it when
                    // the view model is null, so a replaced view model stops driving these views.
                    updateLiveDataRegistration(0, viewModelTextColor2);


                    // safeUnbox turns a null Integer into 0, so a missing color sets color int 0
                    // on the four text views.
                    if (viewModelTextColor2 != null) {
                        // read ViewModel.textColor.getValue()
                        androidDatabindingViewDataBindingSafeUnboxViewModelTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextColor2.getValue());
                    }
            }
            // Mask 0x1a is banner 0x2, viewModel 0x8 and invalidate 0x10.
            if ((dirtyFlags & 0x1a) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.banner
                        viewModelBanner2 = viewModel.getBanner();
                    }
                    updateLiveDataRegistration(1, viewModelBanner2);


                    if (viewModelBanner2 != null) {
                        // read ViewModel.banner.getValue()
                        viewModelBannerGetValue = viewModelBanner2.getValue();
                    }


                    // A null banner leaves title, subtitle, button text and image null, so the
                    // texts are cleared and the image check below yields false.
                    if (viewModelBannerGetValue != null) {
                        // read ViewModel.banner.getValue().getTitle()
                        bannerTitle = viewModelBannerGetValue.getTitle();
                        // read ViewModel.banner.getValue().getImage()
                        bannerImage = viewModelBannerGetValue.getImage();
                        // read ViewModel.banner.getValue().getSubtitle()
                        imageSubtitle = viewModelBannerGetValue.getSubtitle();
                        // read ViewModel.banner.getValue().getButtonText()
                        bannerButtonText = viewModelBannerGetValue.getButtonText();
                    }


                    // read ViewModel.banner.getValue().getImage() != null
                    ViewModelBannerImageNeq = (bannerImage) != (null);
            }
            // Mask 0x1c is tintColor 0x4, viewModel 0x8 and invalidate 0x10.
            if ((dirtyFlags & 0x1c) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.tintColor
                        viewModelTintColor = viewModel.getTintColor();
                    }
                    updateLiveDataRegistration(2, viewModelTintColor);


                    if (viewModelTintColor != null) {
                        // read ViewModel.tintColor.getValue()
                        viewModelTintColorGetValue = viewModelTintColor.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19) != 0) {

            // The one unboxed color goes to commonText and three unnamed text views; mboundView6
            // and mboundView10 are not recolored.
            this.commonText.setTextColor(androidDatabindingViewDataBindingSafeUnboxViewModelTextColorGetValue);
            this.mboundView3.setTextColor(androidDatabindingViewDataBindingSafeUnboxViewModelTextColorGetValue);
            this.mboundView8.setTextColor(androidDatabindingViewDataBindingSafeUnboxViewModelTextColorGetValue);
            this.mboundView9.setTextColor(androidDatabindingViewDataBindingSafeUnboxViewModelTextColorGetValue);
        }
        if ((dirtyFlags & 0x1a) != 0) {

            // Each banner value feeds several views. The subtitle goes to commonText, mboundView9
            // and textInPil, the title to mboundView3 and mboundView8, and the button text to
            // mboundView6, mboundView10 and readingButton.
            TextViewBindingAdapter.setText(this.commonText, imageSubtitle);
            // The image check picks one content block. With an image, contetWithImage and image
            // get true and contentWithoutImage gets false. With no image, or no banner, this is
            // reversed.
            BindingsKt.setVisibility(this.contentWithoutImage, !ViewModelBannerImageNeq);
            BindingsKt.setVisibility(this.contetWithImage, ViewModelBannerImageNeq);
            this.image.setSrc(bannerImage);
            BindingsKt.setVisibility(this.image, ViewModelBannerImageNeq);
            TextViewBindingAdapter.setText(this.mboundView10, bannerButtonText);
            TextViewBindingAdapter.setText(this.mboundView3, bannerTitle);
            TextViewBindingAdapter.setText(this.mboundView6, bannerButtonText);
            TextViewBindingAdapter.setText(this.mboundView8, bannerTitle);
            TextViewBindingAdapter.setText(this.mboundView9, imageSubtitle);
            TextViewBindingAdapter.setText(this.readingButton, bannerButtonText);
            TextViewBindingAdapter.setText(this.textInPil, imageSubtitle);
        }
        if ((dirtyFlags & 0x1c) != 0) {

            // ImageView.setImageTintList exists from API 21, so on older devices the tint value is
            // read but never applied.
            if (getBuildSdkInt() >= 21) {
                this.closeButton.setImageTintList(viewModelTintColorGetValue);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.textColor
        flag 1 (0x2L): ViewModel.banner
        flag 2 (0x4L): ViewModel.tintColor
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
