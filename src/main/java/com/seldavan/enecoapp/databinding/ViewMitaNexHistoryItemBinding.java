/*
 * Gives typed access to six views of the history item layout and provides static factories that
 * create or attach that layout. The `bind` and `inflate` overloads without a component fetch
 * `DataBindingUtil`'s default component and pass it to the overloads marked deprecated. Those
 * overloads call the base class's `bind` or `inflateInternal` with
 * `R.layout.view_happy_power_history_item` and cast the result to this type. A concrete subclass
 * supplies the view references through the constructor.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewMitaNexHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat cardContent;

  @NonNull
  public final ImageView collapseChevron;

  @NonNull
  public final LinearLayoutCompat itemHolder;

  @NonNull
  public final BetterRecyclerView momentsList;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView usage;

  /**
   * `_localFieldCount` is handed to `ViewDataBinding` as the number of observed local fields. Each
   * view argument is kept in a final field and is never reassigned.
   */
  public ViewMitaNexHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat cardContent, ImageView collapseChevron,
      LinearLayoutCompat itemHolder, BetterRecyclerView momentsList, MaterialTextView title,
      MaterialTextView usage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContent = cardContent;
    this.collapseChevron = collapseChevron;
    this.itemHolder = itemHolder;
    this.momentsList = momentsList;
    this.title = title;
    this.usage = usage;
  }

  /**
   * `view` is expected to be the root of a tree inflated from `view_happy_power_history_item`,
   * because the two-argument `bind` casts the base result to this type.
   */
  public static ViewMitaNexHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * `root` supplies the parent layout params. The inflated tree is added to `root` only when
   * `attachToRoot` is true.
   */
  public static ViewMitaNexHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMitaNexHistoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewMitaNexHistoryItemBinding)bind(component, view, R.layout.view_happy_power_history_item);
  }

  @Deprecated
  @NonNull
  public static ViewMitaNexHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewMitaNexHistoryItemBinding)inflateInternal(inflater, R.layout.view_happy_power_history_item, root, attachToRoot, component);
  }

  /**
   * Behaves like passing a null `root` and false, so the returned tree has no parent and no layout
   * params from one.
   */
  @NonNull
  public static ViewMitaNexHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMitaNexHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false make the caller responsible for adding the root view somewhere.
    return (ViewMitaNexHistoryItemBinding)inflateInternal(inflater, R.layout.view_happy_power_history_item, null, false, component);
  }
}
