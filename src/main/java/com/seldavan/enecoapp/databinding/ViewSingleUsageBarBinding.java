/*
 * Gives typed access to a usage bar made of a FrameLayout bar and three text views, all inflated
 * directly into a parent the caller provides. inflate requires that parent, inflates into it and
 * binds against it, so getRoot returns the parent. bind looks up bar, denotation, periodLabel and
 * usage in that order and throws a NullPointerException naming the first one absent.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;

public final class ViewSingleUsageBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout bar;

  @NonNull
  public final TextView denotation;

  @NonNull
  public final TextView periodLabel;

  @NonNull
  public final TextView usage;

  private ViewSingleUsageBarBinding(@NonNull View rootView, @NonNull FrameLayout bar,
      @NonNull TextView denotation, @NonNull TextView periodLabel, @NonNull TextView usage) {
    this.rootView = rootView;
    this.bar = bar;
    this.denotation = denotation;
    this.periodLabel = periodLabel;
    this.usage = usage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleUsageBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so null is rejected explicitly here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_single_usage_bar, parent);
    // The parent is the search root. If it already holds a view with one of these ids, the first
    // match in child order is bound, which may not be the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static ViewSingleUsageBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.bar;
      FrameLayout bar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.denotation;
      TextView denotation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (denotation == null) {
        break missingId;
      }

      id = R.id.periodLabel;
      TextView periodLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (periodLabel == null) {
        break missingId;
      }

      id = R.id.usage;
      TextView usage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usage == null) {
        break missingId;
      }

      return new ViewSingleUsageBarBinding(rootView, bar, denotation, periodLabel, usage);
    }
    // Example: with bar and denotation present but periodLabel absent, id still holds
    // periodLabel's id here, so the message names periodLabel and usage is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
