/*
 * Checks which ads each screen shows by putting fakes into the app's static ad sources before
 * screens start. ReadyManager records every activity it is asked to show an interstitial on, and
 * Ad is a native ad with fixed texts and no body. Each test sets the statics, walks the screens
 * with the AppTest helpers and then inspects the ad slots or the recorded list.
 */
package com.dravifen.minecraft.mod.animal

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cleversolutions.ads.AdPaidCallback
import com.cleversolutions.ads.MediationManager
import com.cleversolutions.ads.android.CASBannerView
import com.google.android.gms.ads.nativead.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsTest : AppTest() {

    /** A manager with an interstitial ready, as the ad network would hand one. */
    private class ReadyManager : MediationManager {
        /**
         * Holds one activity class per showInterstitial call, in call order, so a test can compare
         * the whole sequence.
         */
        val shownOn = ArrayList<Class<*>>()
        override fun isInterstitialReady() = true
        override fun showInterstitial(activity: Activity, callback: AdPaidCallback) {
            shownOn.add(activity.javaClass)
        }
    }

    private class Ad : NativeAd() {
        override fun getHeadline() = "Best blocks"
        /**
         * A null body lets the test check that the screen hides the body view rather than showing
         * empty text.
         */
        override fun getBody(): String? = null
        override fun getCallToAction() = "Install"
        override fun getIcon() = object : Image() {
            override fun getDrawable(): Drawable = ColorDrawable(0xFF0000FF.toInt())
        }
        override fun getStore() = "Store"
        override fun getAdvertiser() = "Blocks Inc."
        override fun getMediaContent() = object : MediaContent {}
    }

    /**
     * Requires the slot to be visible and hold exactly one child, and returns that child; a null
     * slot fails on the !!.
     */
    private fun adIn(slot: FrameLayout?): View {
        assertEquals(View.VISIBLE, slot!!.visibility)
        assertEquals(1, slot.childCount)
        return slot.getChildAt(0)
    }

    @Test
    fun listShowsTheBannerAndEachScreenItsInterstitialByCountAds() {
        val manager = ReadyManager()
        ApplicationClass.adManager = manager
        assertTrue(startList().findViewById<LinearLayout>(R.id.container).getChildAt(0) is CASBannerView)
        // List and detail are passed with countAds 0, download with 4, open with 5.
        val open = start(OpenActivity::class.java, openIntent())
        // openIntent has already passed through list, detail, download and open; this back button
        // leads to the list, whose start below is the third entry.
        click(open.findViewById(R.id.buttonBack))
        start(MainActivity::class.java, nextStarted())
        val download = start(DownloadActivity::class.java, downloadIntent())
        click(download.findViewById(R.id.goBackEmpt))
        start(DetailActivity::class.java, nextStarted())
        // The startList at the top and the list and detail inside openIntent add nothing; every
        // screen started after them adds exactly one entry.
        assertEquals(listOf(DownloadActivity::class.java, OpenActivity::class.java, MainActivity::class.java,
            DownloadActivity::class.java, DetailActivity::class.java), manager.shownOn)
    }

    @Test
    fun theNativeAdFillsEverySlot() {
        // Every slot below is filled from this one static native ad, so one fake covers the detail
        // page, both dialogs and the download and open screens.
        ApplicationClass.nativeDetailActivity = Ad()
        val detail = openDetail()
        val ad = adIn(detail.findViewById(R.id.view_ads))
        assertEquals("Best blocks", ad.findViewById<TextView>(R.id.ad_headline).text.toString())
        assertEquals("Install", ad.findViewById<TextView>(R.id.ad_call_to_action).text.toString())
        assertEquals("Blocks Inc.", ad.findViewById<TextView>(R.id.ad_advertiser).text.toString())
        assertTrue(ad.findViewById<ImageView>(R.id.ad_app_icon).drawable is ColorDrawable)
        // INVISIBLE rather than GONE, the body being the only null field of the fake.
        assertEquals(View.INVISIBLE, ad.findViewById<View>(R.id.ad_body).visibility)
        click(detail.findViewById(R.id.buttonInstall))
        // The install dialog carries its own slot, filled from the same ad.
        adIn(latestDialog().findViewById(R.id.view_ads_inst))

        // downloadIntent opens a fresh detail page and install dialog of its own before this
        // download screen starts.
        val download = start(DownloadActivity::class.java, downloadIntent())
        adIn(download.findViewById(R.id.view_ads_down))
        click(download.findViewById(R.id.buttonLink))
        adIn(latestDialog().findViewById(R.id.view_ads_next))
        adIn(start(OpenActivity::class.java, openIntent()).findViewById(R.id.view_ads_open))
    }

    @Test
    fun withCasOffNoAdShows() {
        // With cas off, the banner, the native slot and interstitials must all stay away although
        // every ad source below is ready.
        ApplicationClass.booleansAds.cas = false
        val manager = ReadyManager()
        ApplicationClass.adManager = manager
        ApplicationClass.nativeDetailActivity = Ad()
        // Nonzero counts, unlike the 0 that resetAppState leaves, are set before the list and then
        // the detail page start.
        ApplicationClass.countAds = 1
        val list = startList()
        assertEquals(0, list.findViewById<LinearLayout>(R.id.container).childCount)
        ApplicationClass.countAds = 2
        val detail = start(DetailActivity::class.java, tapRow(list, 0))
        assertEquals(View.GONE, detail.findViewById<View>(R.id.view_ads).visibility)
        assertEquals(emptyList<Class<*>>(), manager.shownOn)
    }
}
