/*
 * Serves the notification activity as a Kotlin one-argument function, where ids 0 and 1 take a
 * clicked View for the primary or secondary button and any other id a landing page Output.
 */
package com.seldavan.enecoapp.mitanex.notification;

import android.view.View;

import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexLandingPageCommonViewModel;

import kotlin.jvm.functions.Function1;

public final class NotificationClickHandler implements Function1 {
   // Selects which activity callback this instance forwards to.
   public final int id;
   public final MitaNexNotificationActivity activity;

   public NotificationClickHandler(MitaNexNotificationActivity activity, int id) {
      this.id = id;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.id) {
         case 0:
            return MitaNexNotificationActivity.onPrimaryButtonClick(this.activity, (View)value);
         case 1:
            return MitaNexNotificationActivity.onSecondaryButtonClick(this.activity, (View)value);
         // Only this branch expects a non-View argument, so passing a View here, or an Output to
         // ids 0 or 1, throws on the cast.
         default:
            return MitaNexNotificationActivity.handleOutput(this.activity, (MitaNexLandingPageCommonViewModel.Output)value);
      }
   }
}
