/*
 * Binds the FAQ layout's views without data expressions. inflate builds the tree from
 * R.layout.activity_faq and adds it to the parent only when asked. bind then looks up
 * omschakelenView and toolbar by id and wraps them with the root ConstraintLayout. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.more.faq.FaqView;

public final class ActivityFaqBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FaqView omschakelenView;

  public final Toolbar toolbar;

  private ActivityFaqBinding(ConstraintLayout rootView, FaqView omschakelenView,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.omschakelenView = omschakelenView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFaqBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFaqBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind receives the layout's own
    // root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFaqBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id; reaching the return means both views were found.
    missingId: {
      id = R.id.omschakelenView;
      FaqView omschakelenView = (FaqView) ViewBindings.findChildViewById(rootView, id);
      if (omschakelenView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new ActivityFaqBinding((ConstraintLayout) rootView, omschakelenView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
