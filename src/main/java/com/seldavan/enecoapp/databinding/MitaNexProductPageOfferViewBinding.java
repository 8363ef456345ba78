/*
 * Gives typed access to the happy_power_product_page_offer_view layout. Its ConstraintLayout root
 * holds a NestedScrollView content area and three LinearLayoutCompat sections: best usage,
 * explanation and intro. The inflate overloads inflate the layout unattached, optionally add it to
 * a parent, and pass the root to bind. bind looks up the four children in a fixed order (best
 * usage, content, explanation, intro) and returns the binding only when all exist. It throws a
 * NullPointerException naming the first id not found, so at most one missing view is reported per
 * call.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.seldavan.enecoapp.R;

public final class MitaNexProductPageOfferViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is found by the id happy_power_product_page_bestUsage. It is the first lookup, so if it
   * is missing, no other child is checked.
   */
  @NonNull
  public final LinearLayoutCompat mitaNexProductPageBestUsage;

  /**
   * The content area is a NestedScrollView, and the cast in bind requires exactly that type or a
   * subclass.
   */
  @NonNull
  public final NestedScrollView mitaNexProductPageContent;

  @NonNull
  public final LinearLayoutCompat mitaNexProductPageExplanation;

  @NonNull
  public final LinearLayoutCompat mitaNexProductPageIntro;

  private MitaNexProductPageOfferViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat mitaNexProductPageBestUsage,
      @NonNull NestedScrollView mitaNexProductPageContent,
      @NonNull LinearLayoutCompat mitaNexProductPageExplanation,
      @NonNull LinearLayoutCompat mitaNexProductPageIntro) {
    this.rootView = rootView;
    this.mitaNexProductPageBestUsage = mitaNexProductPageBestUsage;
    this.mitaNexProductPageContent = mitaNexProductPageContent;
    this.mitaNexProductPageExplanation = mitaNexProductPageExplanation;
    this.mitaNexProductPageIntro = mitaNexProductPageIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MitaNexProductPageOfferViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToParent false give a detached view without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MitaNexProductPageOfferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; addView does that when requested. A true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.happy_power_product_page_offer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MitaNexProductPageOfferViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is updated before each lookup, so the error path reports whichever view was being
      // sought when the break happened.
      id = R.id.happy_power_product_page_bestUsage;
      LinearLayoutCompat mitaNexProductPageBestUsage = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (mitaNexProductPageBestUsage == null) {
        break missingId;
      }

      id = R.id.happy_power_product_page_content;
      // The cast throws ClassCastException if a view with this id is not a NestedScrollView.
      NestedScrollView mitaNexProductPageContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mitaNexProductPageContent == null) {
        break missingId;
      }

      id = R.id.happy_power_product_page_explanation;
      // Worked case: with best usage and content found but no explanation view, the block exits
      // here with id set to happy_power_product_page_explanation. The intro is never searched.
      LinearLayoutCompat mitaNexProductPageExplanation = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (mitaNexProductPageExplanation == null) {
        break missingId;
      }

      id = R.id.happy_power_product_page_intro;
      // This is the last lookup. Reaching it means the first three children were found.
      LinearLayoutCompat mitaNexProductPageIntro = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (mitaNexProductPageIntro == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout, and this line runs only
      // when all four children were found.
      return new MitaNexProductPageOfferViewBinding((ConstraintLayout) rootView,
          mitaNexProductPageBestUsage, mitaNexProductPageContent,
          mitaNexProductPageExplanation, mitaNexProductPageIntro);
    }
    // The failed id's resource name, in package:type/entry form, becomes the exception message. An
    // unknown id makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
