/*
 * Fetches native ads into shared app state and renders a given ad into a screen's ad slot.
 * loaderUnitDetailActivity starts an asynchronous load whose callback writes
 * ApplicationClass.nativeDetailActivity, so that field stays null until an ad arrives.
 * getAdmobNative then inflates ad_unified, lets LoadAd fill it, and swaps it into the FrameLayout.
 */
package com.dravifen.minecraft.mod.animal

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.dravifen.minecraft.mod.animal.databinding.AdUnifiedBinding

/** Loads the native ad that the screens show and puts it into their ad slots. */
class AdmobLoader {

    private val loadAd = LoadAd()

    /** Requests a native ad; the one that arrives replaces ApplicationClass.nativeDetailActivity. */
    fun loaderUnitDetailActivity(activity: Activity) {
        // Each call starts its own request, so an ad that arrives later overwrites the one already
        // stored in the shared field.
        AdLoader.Builder(activity, NATIVE_UNIT_ID)
            .forNativeAd { ad -> ApplicationClass.nativeDetailActivity = ad }
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /** Shows the slot and replaces its contents with the ad in ad_unified. */
    fun getAdmobNative(nativeAd: NativeAd, frameLayout: FrameLayout, inflater: LayoutInflater) {
        frameLayout.visibility = View.VISIBLE
        // Inflated without a parent; the view is attached below, only after LoadAd has filled it.
        val binding = AdUnifiedBinding.inflate(inflater)
        loadAd.populateNativeAdView(nativeAd, binding)
        // Clearing first keeps exactly one ad view in the slot, even when this is called again for
        // the same FrameLayout.
        frameLayout.removeAllViews()
        frameLayout.addView(binding.root)
    }

    companion object {
        /** The ad network's public test unit for native ads. */
        const val NATIVE_UNIT_ID = "ca-app-pub-3940256099942544/2247696110"
    }
}
