/*
 * Holds the account-selection view's chat and settings images, customer number and name texts, and
 * the environment spinner with its card, all under a LinearLayoutCompat root. inflate creates the
 * layout and passes it to bind. bind resolves the six views by id in a fixed order and returns the
 * holder only when every one is found; otherwise it throws with the name of the first missing id.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.seldavan.enecoapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewSelfserviceAccountselectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView chatImage;

  @NonNull
  public final MaterialTextView customerNumber;

  @NonNull
  public final Spinner environmentSpinner;

  @NonNull
  public final MaterialCardView environmentSpinnerCard;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final ImageView settingsImage;

  private ViewSelfserviceAccountselectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView chatImage, @NonNull MaterialTextView customerNumber,
      @NonNull Spinner environmentSpinner, @NonNull MaterialCardView environmentSpinnerCard,
      @NonNull MaterialTextView name, @NonNull ImageView settingsImage) {
    this.rootView = rootView;
    this.chatImage = chatImage;
    this.customerNumber = customerNumber;
    this.environmentSpinner = environmentSpinner;
    this.environmentSpinnerCard = environmentSpinnerCard;
    this.name = name;
    this.settingsImage = settingsImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelfserviceAccountselectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelfserviceAccountselectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the view is created even when parent is null. It is
    // added afterwards only on request, and asking for that with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_selfservice_accountselection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelfserviceAccountselectionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends any failed lookup to one shared error path. id is set before each
    // lookup, so if environmentSpinner is present but environmentSpinnerCard is not, the message
    // names environmentSpinnerCard.
    missingId: {
      id = R.id.chatImage;
      ImageView chatImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatImage != null) {
        id = R.id.customerNumber;
        MaterialTextView customerNumber = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (customerNumber != null) {
          id = R.id.environmentSpinner;
          Spinner environmentSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
          if (environmentSpinner != null) {
            id = R.id.environmentSpinnerCard;
            MaterialCardView environmentSpinnerCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (environmentSpinnerCard != null) {
              id = R.id.name;
              MaterialTextView name = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
              if (name != null) {
                id = R.id.settingsImage;
                ImageView settingsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (settingsImage != null) {
                  // All six views are non-null here; the cast requires the inflated root to be a
                  // LinearLayoutCompat.
                  return new ViewSelfserviceAccountselectionBinding((LinearLayoutCompat) rootView,
                      chatImage, customerNumber, environmentSpinner, environmentSpinnerCard, name,
                      settingsImage);
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // getResourceName turns the numeric id into its resource name for the message. The failure is
    // reported as a NullPointerException, not a resource error.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
