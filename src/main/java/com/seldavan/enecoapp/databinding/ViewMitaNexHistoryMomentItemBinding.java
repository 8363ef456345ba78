/*
 * Gives typed access to the day, time and usage texts and the edit button of the history moment
 * layout, with static factories that inflate or bind
 * `R.layout.view_happy_power_history_moment_item`. Overloads without a component add
 * `DataBindingUtil`'s default component and forward to the deprecated overloads. Those call `bind`
 * or `inflateInternal` and cast the result. A subclass passes the four view references into the
 * constructor.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewMitaNexHistoryMomentItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView day;

  @NonNull
  public final AppCompatImageView editButton;

  @NonNull
  public final MaterialTextView time;

  @NonNull
  public final MaterialTextView usage;

  /**
   * The four views are kept in final fields; `_localFieldCount` tells `ViewDataBinding` how many
   * observable fields to track.
   */
  public ViewMitaNexHistoryMomentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView day, AppCompatImageView editButton,
      MaterialTextView time, MaterialTextView usage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.editButton = editButton;
    this.time = time;
    this.usage = usage;
  }

  /**
   * The cast in the delegated overload assumes `view` is the root of the moment item layout.
   */
  public static ViewMitaNexHistoryMomentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With `attachToRoot` false, `root` only provides layout params and the caller attaches the
   * tree.
   */
  public static ViewMitaNexHistoryMomentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMitaNexHistoryMomentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewMitaNexHistoryMomentItemBinding)bind(component, view, R.layout.view_happy_power_history_moment_item);
  }

  @Deprecated
  @NonNull
  public static ViewMitaNexHistoryMomentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewMitaNexHistoryMomentItemBinding)inflateInternal(inflater, R.layout.view_happy_power_history_moment_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMitaNexHistoryMomentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached from any parent, matching a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMitaNexHistoryMomentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewMitaNexHistoryMomentItemBinding)inflateInternal(inflater, R.layout.view_happy_power_history_moment_item, null, false, component);
  }
}
