/*
 * Looks up the ten named child views of the onboarding usage widget card once and holds them as
 * final fields for direct access. inflate creates the layout and hands it to bind, which searches
 * the inflated tree and builds the holder only when every view is found. Otherwise bind throws a
 * NullPointerException naming the missing id. No data or listeners are wired here; callers set
 * text and handlers through the fields.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewBreakdownOnboardingUsageWidgetBinding implements ViewBinding {
  /**
   * This is the card itself, returned by getRoot; the other fields are its descendants.
   */
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView action;

  @NonNull
  public final LoaderButtonView createProfile;

  @NonNull
  public final MaterialButton enableSwitch;

  @NonNull
  public final RelativeLayout noElmeVel;

  @NonNull
  public final RelativeLayout noMandateNoElmeVel;

  @NonNull
  public final MaterialTextView profileBody;

  @NonNull
  public final MaterialTextView profileTitle;

  @NonNull
  public final ImageView teaser;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView titleNoProfile;

  private ViewBreakdownOnboardingUsageWidgetBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView action, @NonNull LoaderButtonView createProfile,
      @NonNull MaterialButton enableSwitch, @NonNull RelativeLayout noElmeVel,
      @NonNull RelativeLayout noMandateNoElmeVel, @NonNull MaterialTextView profileBody,
      @NonNull MaterialTextView profileTitle, @NonNull ImageView teaser,
      @NonNull MaterialTextView title, @NonNull MaterialTextView titleNoProfile) {
    this.rootView = rootView;
    this.action = action;
    this.createProfile = createProfile;
    this.enableSwitch = enableSwitch;
    this.noElmeVel = noElmeVel;
    this.noMandateNoElmeVel = noMandateNoElmeVel;
    this.profileBody = profileBody;
    this.profileTitle = profileTitle;
    this.teaser = teaser;
    this.title = title;
    this.titleNoProfile = titleNoProfile;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBreakdownOnboardingUsageWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the view is created without a parent's layout parameters
    // and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBreakdownOnboardingUsageWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters of the
    // parent's type without adding the view. The view is added in the next step only when asked.
    View root = inflater.inflate(R.layout.view_breakdown_onboarding_usage_widget, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBreakdownOnboardingUsageWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each lookup writes its id before searching, so after a break, id holds exactly the id that
    // was not found. For example, if action and createProfile exist but enableSwitch does not, id
    // ends at R.id.enableSwitch.
    missingId: {
      id = R.id.action;
      MaterialTextView action = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.createProfile;
      LoaderButtonView createProfile = (LoaderButtonView) ViewBindings.findChildViewById(rootView, id);
      if (createProfile == null) {
        break missingId;
      }

      id = R.id.enableSwitch;
      MaterialButton enableSwitch = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (enableSwitch == null) {
        break missingId;
      }

      id = R.id.noElmeVel;
      RelativeLayout noElmeVel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (noElmeVel == null) {
        break missingId;
      }

      id = R.id.noMandateNoElmeVel;
      RelativeLayout noMandateNoElmeVel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (noMandateNoElmeVel == null) {
        break missingId;
      }

      id = R.id.profileBody;
      MaterialTextView profileBody = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (profileBody == null) {
        break missingId;
      }

      id = R.id.profileTitle;
      MaterialTextView profileTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.teaser;
      ImageView teaser = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teaser == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleNoProfile;
      MaterialTextView titleNoProfile = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleNoProfile == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root must itself be a MaterialCardView,
      // or the cast throws ClassCastException.
      return new ViewBreakdownOnboardingUsageWidgetBinding((MaterialCardView) rootView, action,
          createProfile, enableSwitch, noElmeVel, noMandateNoElmeVel, profileBody,
          profileTitle, teaser, title, titleNoProfile);
    }
    // Resolves the numeric id to its full resource name so the message points at the layout entry
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
