/*
 * Gives typed access to the happy_power_product_page_offer_bottom layout. Its LinearLayoutCompat
 * root holds a Barrier, an AccurateWidthTextView button, three AppCompatTextViews (gift, hours,
 * hours label), an AppCompatImageView hours icon and a plain shadow view. The inflate overloads
 * inflate the layout unattached, optionally add it to a parent, and call bind. bind checks the
 * seven children in a fixed order and returns the binding only when all are present. On the first
 * missing one it stops and throws a NullPointerException naming that id, so later children are not
 * checked.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.AccurateWidthTextView;

public final class MitaNexProductPageOfferBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A Barrier is a ConstraintLayout helper view with no drawing of its own. It is still a View
   * with an id, so the same lookup finds it.
   */
  @NonNull
  public final Barrier giftBarrier;

  /**
   * The button is typed as the app's AccurateWidthTextView, so the view in the layout must be that
   * class or a subclass for the cast in bind to work.
   */
  @NonNull
  public final AccurateWidthTextView mitaNexProductPageBottomButton;

  @NonNull
  public final AppCompatTextView mitaNexProductPageBottomGift;

  @NonNull
  public final AppCompatTextView mitaNexProductPageBottomHours;

  @NonNull
  public final AppCompatImageView mitaNexProductPageBottomHoursIcon;

  @NonNull
  public final AppCompatTextView mitaNexProductPageBottomHoursLabel;

  /**
   * The shadow is typed as a plain View, so its lookup involves no cast.
   */
  @NonNull
  public final View shadow;

  private MitaNexProductPageOfferBottomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Barrier giftBarrier,
      @NonNull AccurateWidthTextView mitaNexProductPageBottomButton,
      @NonNull AppCompatTextView mitaNexProductPageBottomGift,
      @NonNull AppCompatTextView mitaNexProductPageBottomHours,
      @NonNull AppCompatImageView mitaNexProductPageBottomHoursIcon,
      @NonNull AppCompatTextView mitaNexProductPageBottomHoursLabel, @NonNull View shadow) {
    this.rootView = rootView;
    this.giftBarrier = giftBarrier;
    this.mitaNexProductPageBottomButton = mitaNexProductPageBottomButton;
    this.mitaNexProductPageBottomGift = mitaNexProductPageBottomGift;
    this.mitaNexProductPageBottomHours = mitaNexProductPageBottomHours;
    this.mitaNexProductPageBottomHoursIcon = mitaNexProductPageBottomHoursIcon;
    this.mitaNexProductPageBottomHoursLabel = mitaNexProductPageBottomHoursLabel;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MitaNexProductPageOfferBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MitaNexProductPageOfferBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; addView below does it on request. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.happy_power_product_page_offer_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MitaNexProductPageOfferBottomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is reassigned before each of the seven lookups, so after a break it holds the id that
      // was not found.
      id = R.id.gift_barrier;
      // This is the first lookup. If gift_barrier is missing, none of the other six children are
      // checked.
      Barrier giftBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (giftBarrier == null) {
        break missingId;
      }

      id = R.id.happy_power_product_page_bottom_button;
      // The cast throws ClassCastException if this id belongs to a view that is not an
      // AccurateWidthTextView.
      AccurateWidthTextView mitaNexProductPageBottomButton = (AccurateWidthTextView) ViewBindings.findChildViewById(rootView, id);
      if (mitaNexProductPageBottomButton == null) {
        break missingId;
      }

      id = R.id.happy_power_product_page_bottom_gift;
      // Worked case: if the barrier and the button are found but this lookup returns null, id is
      // happy_power_product_page_bottom_gift when the block is left. The hours, icon, label and
      // shadow are never searched.
      AppCompatTextView mitaNexProductPageBottomGift = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mitaNexProductPageBottomGift == null) {
        break missingId;
      }

      id = R.id.happy_power_product_page_bottom_hours;
      AppCompatTextView mitaNexProductPageBottomHours = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mitaNexProductPageBottomHours == null) {
        break missingId;
      }

      id = R.id.happy_power_product_page_bottom_hours_icon;
      // The hours icon is the only image view here; its cast requires an AppCompatImageView.
      AppCompatImageView mitaNexProductPageBottomHoursIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mitaNexProductPageBottomHoursIcon == null) {
        break missingId;
      }

      id = R.id.happy_power_product_page_bottom_hours_label;
      AppCompatTextView mitaNexProductPageBottomHoursLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mitaNexProductPageBottomHoursLabel == null) {
        break missingId;
      }

      // R.id.shadow is also used in the already-subscribed layout. The lookup only searches below
      // this root, so the two never mix.
      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed. The root cast requires the layout
      // root to be a LinearLayoutCompat.
      return new MitaNexProductPageOfferBottomBinding((LinearLayoutCompat) rootView,
          giftBarrier, mitaNexProductPageBottomButton, mitaNexProductPageBottomGift,
          mitaNexProductPageBottomHours, mitaNexProductPageBottomHoursIcon,
          mitaNexProductPageBottomHoursLabel, shadow);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception
    // message. It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
