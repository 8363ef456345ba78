/*
 * Packs many unrelated single-argument functions into one Function1 class and picks the one to run
 * from the functionId fixed at construction. Ids 0 to 16 build routes from a Matcher, except 10,
 * which registers routes on a Handler. Ids 17 to 28 map account data, network results, graph
 * settings, widgets and application intents. Any other id selects a breakdown category. invoke
 * casts its argument to the type the chosen branch expects, so an argument of the wrong type
 * throws ClassCastException.
 */
package routing;

import app.httpclient.HttpResponse;

import android.content.Intent;

import com.seldavan.enecoapp.SeldavanApplication;
import com.seldavan.enecoapp.breakdown.advice.CategorySelectorView;
import com.seldavan.enecoapp.shared.common.domain.AccountData;
import com.seldavan.enecoapp.shared.common.domain.ModelData;
import com.seldavan.enecoapp.shared.common.model.velmetor.VelmeTorCyriTiaImpl;
import com.seldavan.enecoapp.shared.common.model.graph.BreakdownDetailGraphModelImpl;
import com.seldavan.enecoapp.shared.common.model.graph.UsageGraphModelImpl;
import com.seldavan.enecoapp.shared.network.client.mandate.MandateClientImpl;
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphSettings;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.Widget;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.WidgetTypeEnum;
import com.seldavan.enecoapp.shared.repository.pushmessage.PushMessageRepositoryImpl;
import com.seldavan.enecoapp.shared.repository.pushnotifications.PushNotificationsRepositoryImpl;
import com.seldavan.enecoapp.util.remote.Handler;
import com.seldavan.enecoapp.util.remote.Matcher;
import com.seldavan.enecoapp.util.remote.RemoteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleScaleAction implements Function1 {
   /**
    * Each instance chooses its function once; invoke reads this field on every call and never
    * changes it.
    */
   public final int functionId;

   public ToggleScaleAction(int functionId) {
      this.functionId = functionId;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.functionId) {
         case 0:
            return RemoteActivity.energyInsightsDetailsRoute((Matcher)value);
         case 1:
            return RemoteActivity.ketelCheckRoute((Matcher)value);
         case 2:
            return RemoteActivity.energyInsightsOnboardingRoute((Matcher)value);
         case 3:
            return RemoteActivity.chatRoute((Matcher)value);
         case 4:
            return RemoteActivity.inboxAndChatRoute((Matcher)value);
         case 5:
            return RemoteActivity.addMeterReadingsRoute((Matcher)value);
         case 6:
            return RemoteActivity.myAccountRoute((Matcher)value);
         case 7:
            return RemoteActivity.selfServiceRoute((Matcher)value);
         case 8:
            return RemoteActivity.customerServiceRoute((Matcher)value);
         case 9:
            return RemoteActivity.settingsRoute((Matcher)value);
         case 10:
            // Id 10 takes a Handler rather than a Matcher, unlike the route ids around it.
            return RemoteActivity.registerRoutes((Handler)value);
         case 11:
            return RemoteActivity.submitMeterReadingsRoute((Matcher)value);
         case 12:
            return RemoteActivity.productsRoute((Matcher)value);
         case 13:
            return RemoteActivity.paymentAdviceRoute((Matcher)value);
         case 14:
            return RemoteActivity.matcherRoute((Matcher)value);
         case 15:
            return RemoteActivity.advancePaymentOverviewRoute((Matcher)value);
         case 16:
            return RemoteActivity.paymentInformationRoute((Matcher)value);
         case 17:
            return VelmeTorCyriTiaImpl.resetVelmeTor((AccountData)value);
         case 18:
            return PushMessageRepositoryImpl.transformNoData((NoData)value);
         case 19:
            // Id 19 ignores its argument and always yields Unit, so it accepts any value, even
            // null.
            return Unit.INSTANCE;
         case 20:
            // Id 20 is the identity: it returns the argument unchanged.
            return value;
         case 21:
            // Id 21 tests whether a widget is a breakdown overview or a breakdown category tile; a
            // BREAKDOWN_OVERVIEW widget yields true, boxed as a Boolean because invoke returns
            // Object.
            return ((Widget)value).getWidgetTypeEnum() == WidgetTypeEnum.BREAKDOWN_OVERVIEW || ((Widget)value).getWidgetTypeEnum() == WidgetTypeEnum.BREAKDOWN_CATEGORY_TILE;
         case 22:
            // Ids 22 and 23 take the same GraphSettings type but toggle different graph models, so
            // choose the id by the model whose scale should change.
            return BreakdownDetailGraphModelImpl.toggleGraphScaleTypeLambda((GraphSettings)value);
         case 23:
            return UsageGraphModelImpl.toggleGraphScaleTypeLambda((GraphSettings)value);
         case 24:
            return MandateClientImpl.cancelResponse((HttpResponse)value);
         case 25:
            return PushNotificationsRepositoryImpl.mapRemovePushSubscriptionResult((NoData)value);
         case 26:
            return PushNotificationsRepositoryImpl.mapSetPushSubscriptionResult((NoData)value);
         case 27:
            return SeldavanApplication.extractProfileOptional((ModelData)value);
         case 28:
            return ((SeldavanApplication.Companion)null).startApplication((Intent)value);
         // Any id outside 0 to 28, negatives included, lands here instead of failing.
         default:
            return CategorySelectorView.selectCategory((BreakdownCategoryType)value);
      }
   }
}
