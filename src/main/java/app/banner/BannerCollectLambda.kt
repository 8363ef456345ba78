/*
 * Suspends while collecting bannerCommonViewModel.output, handing each value to a BannerEmitter
 * built from the same view model.
 */
package app.banner

import com.seldavan.enecoapp.home.bannerwidget.BannerViewModel

suspend fun collectBanner(bannerViewModel: BannerViewModel) =
    bannerViewModel.bannerCommonViewModel.output.collect(BannerEmitter(bannerViewModel))
