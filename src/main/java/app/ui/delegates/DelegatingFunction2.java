/*
 * Packs seventeen two-argument callbacks into one Function2 class. The constructor stores a
 * variant number and two captured objects, and invoke switches on that number to pick a static
 * target. The captured objects go first and the two call arguments after them. Each branch casts
 * the values to the types its target expects and returns the target's result unchanged, so the
 * variant and the captured objects must agree with that branch's casts. The targets cover layout
 * measurement, model updates, activity and view callbacks, Bluetooth, caching and navigation.
 */
package app.ui.delegates;

import layout.SubcomposeScope;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.seldavan.enecoapp.SeldavanApplication;
import com.seldavan.enecoapp.boilercomfort.subscription.BoilerComfortSubscriptionActivity;
import com.seldavan.enecoapp.boilercomfort.subscription.BoilerComfortSubscriptionSectionsView;
import com.seldavan.enecoapp.breakdown.category.BreakdownCategoryDetailsActivity;
import com.seldavan.enecoapp.common.views.charts.regular.GraphView;
import com.seldavan.enecoapp.common.views.charts.regular.scrollablelabels.LabelPositionCalculator;
import com.seldavan.enecoapp.consumption.chart.extensions.UsageView;
import com.seldavan.enecoapp.selfservice.paymentadvice.view.PaymentAdviceGraphView;
import com.seldavan.enecoapp.shared.common.domain.AccountData;
import com.seldavan.enecoapp.shared.common.domain.ModelData;
import com.seldavan.enecoapp.shared.common.model.boilercomfort.BoilerComfortCyriTiaModelImpl;
import com.seldavan.enecoapp.shared.common.model.elmevel.ElmeVelCyriTiaModelImpl;
import com.seldavan.enecoapp.shared.common.model.mitanex.MitaNexModel;
import com.seldavan.enecoapp.shared.common.model.talmetec.OrderCyriTiaModelImpl;
import com.seldavan.enecoapp.shared.common.model.products.ProductsCyriTiaModel;
import com.seldavan.enecoapp.shared.common.model.usage.UsageCyriTiaModelHelper;
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterImpl;
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterImpl$connect$gattCallback$1;
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothDeviceImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.ChooseBoilerComfortSubscriptionViewModelOutput;
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate;
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortCheck;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.advices.BreakdownAdvice;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request;
import com.seldavan.enecoapp.shared.repository.cache.CacheProviderImpl;
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler;
import com.seldavan.enecoapp.ui.bridge.ActivityBridge;
import com.seldavan.enecoapp.ui.components.shimmer.TextShimmerComponentKt;
import com.seldavan.enecoapp.ui.navigation.OnboardingMandateDestination;
import com.seldavan.enecoapp.ui.navigation.TormeVikOnboardingRoute;
import com.skydoves.balloon.Balloon;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import navigation.NavBackStackEntry;
import navigation.NavHostController;
import state.ActionBannerState;
import unit.Constraints;

public final class DelegatingFunction2 implements Function2 {
  /**
   * Fixed at construction, and any value outside 0 to 15 reaches the GraphView default branch.
   */
  public final int variant;
  /**
   * Captured value passed as the first argument of every target, so its required type changes with
   * the variant.
   */
  public final Object receiver;
  /**
   * Captured value passed as the second argument; like receiver, it must match the chosen
   * variant's cast.
   */
  public final Object source;

  /**
   * Parameter order is variant, receiver, source, whereas DelegatingFunction1 takes the receiver
   * first.
   */
  public DelegatingFunction2(int variant, Object receiver, Object source) {
    this.variant = variant;
    this.receiver = receiver;
    this.source = source;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object ambiguousParams, Object constraints) {
    // A value of the wrong type throws ClassCastException at its cast, before the target runs.
    switch (this.variant) {
      case 0:
        // The only branch whose captured values are themselves functions, a Function2 and a
        // Function3, and its measurement result is returned without narrowing to Unit.
        return TextShimmerComponentKt.measureSubcomposeContent((Function2)this.receiver, (Function3)this.source, (SubcomposeScope)ambiguousParams, (Constraints)constraints);
      case 1:
        return ElmeVelCyriTiaModelImpl.applyElmeVelSubmission((ElmeVel)this.receiver, (ElmeVelCyriTiaModelImpl)this.source, (NoData)ambiguousParams, (AccountData)constraints);
      case 2:
        return SeldavanApplication.onMitaNexCalendarMutated((SeldavanApplication)this.receiver, (MitaNexModel.MitaNexCalendarMutations)this.source, (String)ambiguousParams, (List)constraints);
      case 3:
        Unit result = BoilerComfortSubscriptionActivity.onOptionClicked((BoilerComfortSubscriptionActivity)this.receiver, (BoilerComfortSubscriptionSectionsView)this.source, (ChooseBoilerComfortSubscriptionViewModelOutput.Item.Option)ambiguousParams, (ChooseBoilerComfortSubscriptionViewModelOutput.Section)constraints);
        return result;
      case 4:
        // Casting an Object to int unboxes through Integer, so constraints must be a non-null
        // Integer here; null throws NullPointerException.
        Unit result2 = BreakdownCategoryDetailsActivity.updateConnectorPosition((BreakdownCategoryDetailsActivity)this.receiver, (GraphView)this.source, (List)ambiguousParams, (int)constraints);
        return result2;
      case 5:
        Unit result3 = UsageView.openBreakdownAdvices((Context)this.receiver, (UsageView)this.source, (List)ambiguousParams, (BreakdownAdvice)constraints);
        return result3;
      case 6:
        // Same unboxing rule as variant 4: the fourth argument must be a non-null Integer.
        Unit result4 = PaymentAdviceGraphView.onUsageSelected((PaymentAdviceGraphView)this.receiver, (Context)this.source, (Usage)ambiguousParams, (int)constraints);
        return result4;
      case 7:
        Unit result5 = BoilerComfortCyriTiaModelImpl.storeBoilerComfortOffers((BoilerComfortCyriTiaModelImpl)this.receiver, (BoilerComfortCheck)this.source, (List)ambiguousParams, (AccountData)constraints);
        return result5;
      case 8:
        // The characteristic and adapter are captured ahead of time, while the device and list
        // arrive with each call.
        Unit result6 = BluetoothAdapterImpl$connect$gattCallback$1.handleCharacteristic((BluetoothGattCharacteristic)this.receiver, (BluetoothAdapterImpl)this.source, (BluetoothDeviceImpl)ambiguousParams, (List)constraints);
        return result6;
      case 9:
        // The first call argument is forwarded as a plain Object with no cast, so only the String
        // key is type-checked here.
        Object result7 = CacheProviderImpl.createCacheWrapper((CacheRefreshHandler)this.receiver, (CacheProviderImpl)this.source, ambiguousParams, (String)constraints);
        return result7;
      case 10:
        // The Boolean is unboxed first, so a null fourth argument throws NullPointerException
        // before navigation is attempted.
        Unit result8 = OnboardingMandateDestination.navigateToMandateDetails((NavBackStackEntry)this.receiver, (NavHostController)this.source, (Mandate.MandateType)ambiguousParams, ((Boolean)constraints).booleanValue());
        return result8;
      case 11:
        Unit result9 = TormeVikOnboardingRoute.launchEnodeSyteRio((ActivityBridge)this.receiver, (NavHostController)this.source, (ActionBannerState)ambiguousParams, (String)constraints);
        return result9;
      case 12:
        // Forwards the captured View and Balloon, then the call's View and MotionEvent, to
        // Balloon.b and returns its Unit.
        Unit result10 = Balloon.b((View)this.receiver, (Balloon)this.source, (View)ambiguousParams, (MotionEvent)constraints);
        return result10;
      case 13:
        // Here the Boolean is the third argument; a null there throws NullPointerException on
        // unboxing, and the result stays Object.
        Object result11 = OrderCyriTiaModelImpl.applyAdvancePaymentToOrders((String)this.receiver, (CurrencyAmount)this.source, ((Boolean)ambiguousParams).booleanValue(), (ModelData)constraints);
        return result11;
      case 14:
        // The third argument is cast to Unit, so only Unit or null passes the cast.
        Unit result12 = ProductsCyriTiaModel.removeDeclinedOffer((ProductsCyriTiaModel)this.receiver, (String)this.source, (Unit)ambiguousParams, (AccountData)constraints);
        return result12;
      case 15:
        Unit result13 = UsageCyriTiaModelHelper.applyUsageResponse((UsageCyriTiaModelHelper)this.receiver, (UsageV2Request)this.source, (List)ambiguousParams, (AccountData)constraints);
        return result13;
      default:
        // Also unboxes the fourth argument to int, so a null there throws NullPointerException.
        Unit result14 = GraphView.postLabelDrawing((GraphView)this.receiver, (List)this.source, (LabelPositionCalculator)ambiguousParams, (int)constraints);
        return result14;
    }
  }
}
