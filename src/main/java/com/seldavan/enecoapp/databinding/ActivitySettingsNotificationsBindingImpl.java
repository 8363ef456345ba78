/*
 * Connects the notification settings layout to its view model. Its one binding is a click listener
 * on mitaNexSwitch that calls toggleMitaNex on the current model. The constructor maps views,
 * clears tags, builds the listener with source id 1 and invalidates. executeBindings attaches the
 * listener only on a pass where bit 0x2 is set, that is, after invalidateAll. Clicks come back
 * through _internalCallbackOnClick, which reads mViewModel at click time, so a replaced model
 * takes effect without a rebind.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public class ActivitySettingsNotificationsBindingImpl extends ActivitySettingsNotificationsBinding implements com.seldavan.enecoapp.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0 and 1, the container and mitaNexSwitch, are found by tag and cleared in the
    // constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.notificationSwitch, 3);
    sViewsWithIds.put(R.id.notificationsNotGrantedText, 4);
    sViewsWithIds.put(R.id.notificationsettings, 5);
    sViewsWithIds.put(R.id.reminderView, 6);
  }
  // listeners
  private final View.OnClickListener mCallback26;

  public ActivitySettingsNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the container at 0, mitaNexSwitch at 1, and the five id-mapped views at 2 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivitySettingsNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so the toolbar at slot 2 is
    // passed last.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.SwitchCompat) bindings[1]
        , (androidx.appcompat.widget.SwitchCompat) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.seldavan.enecoapp.more.MenuItemView) bindings[5]
        , (com.seldavan.enecoapp.meterreadings.reminders.AdhocReadingReminderView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.container.setTag(null);
    this.mitaNexSwitch.setTag(null);
    setRootTag(root);
    // listeners
    mCallback26 = new com.seldavan.enecoapp.generated.callback.OnClickListener(this, 1);
    // Comes after mCallback26 is assigned, because the rebind it schedules sets that listener on
    // the switch.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit executeBindings tests, so setViewModel's 0x1 on its own leaves the
        // listener as it is.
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
    if (12 == variableId) {
      setViewModel((com.seldavan.enecoapp.selfservice.settings.NotificationsSettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.seldavan.enecoapp.selfservice.settings.NotificationsSettingsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x1 records the model change, but executeBindings does not test it; the click
        // handler fetches the model directly.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered here (local field count 0), so there is nothing to react
    // to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // The same listener instance is set again on each full invalidation.
        this.mitaNexSwitch.setOnClickListener(mCallback26);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.seldavan.enecoapp.selfservice.settings.NotificationsSettingsViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

        viewModel.toggleMitaNex();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
