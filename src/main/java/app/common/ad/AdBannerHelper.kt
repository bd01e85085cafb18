package app.common.ad

import android.app.Activity
import com.dalranor.gender.data.entry.adenter.AdInfoDetailEntry
import com.dalranor.gender.widget.banner.BannerView
import com.moqi.sdk.manager.MQInterstitialAd

/** Page ads over the ad SDK: a popup ad on a page, or an ad slide in the home carousel. */
object AdBannerHelper {

    /** Shows the first configured ad of [ads] as a page (interstitial) ad; [preload] only loads it. */
    @JvmStatic
    fun showAd(activity: Activity, ads: List<AdInfoDetailEntry>, preload: Boolean) {
        if (preload || ads.isEmpty()) return
        val entry = ads[0]
        MQInterstitialAd(activity, entry.sdk_ad_id).loadAndShow(null)
    }

    @JvmStatic
    fun showBanner(activity: Activity, ads: List<AdInfoDetailEntry>, preload: Boolean) = showAd(activity, ads, preload)

    @JvmStatic
    fun preloadAds(activity: Activity, ads: List<AdInfoDetailEntry>, preload: Boolean) = showAd(activity, ads, true)

    /** Adds an ad slide (its view in [BannerView.Banner.ad]) to [banners] for the first of [ads] that loads. */
    @JvmStatic
    fun show(activity: Activity?, banners: ArrayList<BannerView.Banner>, ads: List<AdInfoDetailEntry>?) {
        if (activity == null || ads.isNullOrEmpty()) return
        for (entry in ads) {
            val view = MQInterstitialAd(activity, entry.sdk_ad_id).loadBannerView() ?: continue
            banners.add(BannerView.Banner(view, entry, null, null, "", "", true, false))
            return
        }
    }
}
