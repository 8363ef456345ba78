/*
 * Concrete binding for the costs block layout. It maps the root, title and items views into an
 * index array and keeps a dirty flag. With no variables or observed fields, its executeBindings
 * only clears that flag.
 */
package com.seldavan.enecoapp.databinding;


import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.boilercomfort.maintenance.views.KetelComfortMaintenanceInfoText;

public class ViewBoilercomfortMaintentanceCostsBlockBindingImpl extends ViewBoilercomfortMaintentanceCostsBlockBinding {

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array filled by mapBindings: 0 is the root, 1 is title
   * and 2 is items, matching the casts in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.items, 2);
  }

  public ViewBoilercomfortMaintentanceCostsBlockBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills an array of 3 slots, one per indexed view including the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewBoilercomfortMaintentanceCostsBlockBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[2]
        , (KetelComfortMaintenanceInfoText) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag ties this binding to root, and invalidateAll marks it dirty so a first pass is
    // scheduled.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because there are no variables to track separately. requestRebind then
        // schedules executeBindings.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
