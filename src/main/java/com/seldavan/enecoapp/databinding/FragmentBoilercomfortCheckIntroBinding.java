/*
 * Declares the typed holder for the five views of the fragment_boilercomfort_check_intro layout,
 * with no bound variables. The static inflate and bind methods create it, the short ones passing
 * DataBindingUtil's default component to the longer ones, and a subclass supplies the views to the
 * constructor.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

/**
 * Abstract, so each instance comes from a subclass that finds the views. The fields are final and
 * non-null once the binding is created.
 */
public abstract class FragmentBoilercomfortCheckIntroBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive already found and cast; _localFieldCount is the number of observed slots the
   * base class keeps.
   */
  public FragmentBoilercomfortCheckIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton button, RelativeLayout container, TextView text,
      TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.text = text;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentBoilercomfortCheckIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBoilercomfortCheckIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBoilercomfortCheckIntroBinding bind(@NonNull View view) {
    // view is expected to be the root of fragment_boilercomfort_check_intro.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoilercomfortCheckIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding as this
    // type; component may be null.
    return ViewDataBinding.<FragmentBoilercomfortCheckIntroBinding>inflateInternal(inflater, R.layout.fragment_boilercomfort_check_intro, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBoilercomfortCheckIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBoilercomfortCheckIntroBinding>inflateInternal(inflater, R.layout.fragment_boilercomfort_check_intro, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBoilercomfortCheckIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view comes from fragment_boilercomfort_check_intro.
    return (FragmentBoilercomfortCheckIntroBinding)bind(component, view, R.layout.fragment_boilercomfort_check_intro);
  }
}
