/*
 * Collects banner outputs from a flow and stores each one in the view model's banner holder.
 * Solar-panel banners get through only while a remote config flag is on. The flag is read on every
 * emission, so a change applies to the next value.
 */
package app.banner;

import flow.FlowCollector;

import com.seldavan.enecoapp.home.bannerwidget.BannerViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.banner.BannerViewModelOutput;
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import coroutines.Continuation;

import kotlin.Unit;

public final class BannerEmitter implements FlowCollector {
   public final BannerViewModel viewModel;

   public BannerEmitter(BannerViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      BannerViewModelOutput output = (BannerViewModelOutput)value;
      // A null value gives a null type and falls to the else branch, so null is stored as the
      // banner.
      BannerViewModelOutput.BannerType type = output != null ? output.getType() : null;
      // Solar panel banners are only shown when the remote config flag is on.
      if (type == BannerViewModelOutput.BannerType.SOLAR_PANELS) {
         if (FirebaseRemoteConfig.getInstance().getBoolean(RemoteConfigKey.SOLAR_INSIGHT_ANDROID.getKey())) {
            this.viewModel.getBanner().setValue(output);
         }
      } else {
         this.viewModel.getBanner().setValue(output);
      }
      return Unit.INSTANCE;
   }
}
