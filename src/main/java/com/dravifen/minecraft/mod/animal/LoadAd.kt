/*
 * Maps a native ad's assets onto the ad_unified views and hands the ad to the NativeAdView. First
 * each child is registered, so the SDK knows which view shows which asset. Then each optional
 * asset is either filled or hidden through show. setNativeAd comes last, so it sees views that are
 * already registered and filled.
 */
package com.dravifen.minecraft.mod.animal

import android.view.View
import com.dravifen.minecraft.mod.animal.databinding.AdUnifiedBinding
import com.google.android.gms.ads.nativead.NativeAd

/** Fills the ad_unified views from a native ad; an asset the ad lacks hides its view. */
class LoadAd {

    fun populateNativeAdView(nativeAd: NativeAd, adUnifiedBinding: AdUnifiedBinding) {
        val adView = adUnifiedBinding.root
        adView.setHeadlineView(adUnifiedBinding.adHeadline)
        adView.setBodyView(adUnifiedBinding.adBody)
        adView.setCallToActionView(adUnifiedBinding.adCallToAction)
        adView.setIconView(adUnifiedBinding.adAppIcon)
        adView.setStoreView(adUnifiedBinding.adStore)
        adView.setAdvertiserView(adUnifiedBinding.adAdvertiser)
        adView.setMediaView(adUnifiedBinding.adMedia)

        // The headline is written directly, so its view keeps whatever visibility the layout gave
        // it.
        adUnifiedBinding.adHeadline.text = nativeAd.headline
        show(adUnifiedBinding.adBody, nativeAd.body) { adUnifiedBinding.adBody.text = it }
        show(adUnifiedBinding.adCallToAction, nativeAd.callToAction) { adUnifiedBinding.adCallToAction.text = it }
        show(adUnifiedBinding.adAppIcon, nativeAd.icon) { adUnifiedBinding.adAppIcon.setImageDrawable(it.drawable) }
        show(adUnifiedBinding.adStore, nativeAd.store) { adUnifiedBinding.adStore.text = it }
        show(adUnifiedBinding.adAdvertiser, nativeAd.advertiser) { adUnifiedBinding.adAdvertiser.text = it }
        show(adUnifiedBinding.adMedia, nativeAd.mediaContent) { adUnifiedBinding.adMedia.setMediaContent(it) }

        adView.setNativeAd(nativeAd)
    }

    /**
     * A missing asset is hidden with INVISIBLE rather than GONE, so it keeps its space and the
     * layout does not shift. fill runs only for a non-null asset, which lets each lambda take a
     * non-null T. For example, a null store hides adStore and leaves its text untouched.
     */
    private fun <T> show(view: View, asset: T?, fill: (T) -> Unit) {
        if (asset == null) {
            view.visibility = View.INVISIBLE
        } else {
            view.visibility = View.VISIBLE
            fill(asset)
        }
    }
}
