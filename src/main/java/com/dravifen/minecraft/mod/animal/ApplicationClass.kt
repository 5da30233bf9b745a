/*
 * Loads the add-on catalogue from assets/mods.json at process start into process-wide companion
 * fields, then builds the CAS mediation manager. Screens read modList, booleansAds and adManager
 * from the companion. The AdmobLoader held here writes nativeDetailActivity, so every screen
 * shares one copy of each per process.
 */
package com.dravifen.minecraft.mod.animal

import android.app.Application
import com.cleversolutions.ads.MediationManager
import com.cleversolutions.ads.android.CAS
import com.google.android.gms.ads.nativead.NativeAd
import org.json.JSONObject

/**
 * The app-wide state that every screen reads: the catalogue, the ad switch and the ad objects.
 * The catalogue and the switch come from assets/mods.json.
 */
class ApplicationClass : Application() {

    companion object {
        lateinit var adManager: MediationManager
        val booleansAds = BooleansAds()
        var nativeDetailActivity: NativeAd? = null
        var countAds: Int = 0
        val admobLoader = AdmobLoader()
        val modList: MutableList<Mod> = ArrayList()
    }

    override fun onCreate() {
        super.onCreate()
        // Reads the whole asset as text. A missing file or malformed JSON throws here and stops
        // start-up.
        val catalogue = JSONObject(assets.open("mods.json").bufferedReader().use { it.readText() })
        // JSONObject.isNull is true for both a missing key and a JSON null, so either case leaves
        // the flag null, which BooleansAds treats as off.
        booleansAds.cas = if (catalogue.isNull("cas")) null else catalogue.getBoolean("cas")
        val mods = catalogue.getJSONArray("mods")
        // Clearing before filling means that if onCreate runs again, the process-wide list is
        // rebuilt rather than getting duplicate entries.
        modList.clear()
        for (i in 0 until mods.length()) {
            val m = mods.getJSONObject(i)
            // A missing key and an explicit null both give null, so any Mod field may be null.
            fun text(key: String): String? = if (m.isNull(key)) null else m.getString(key)
            // Arguments are positional and must follow the Mod constructor order: image, four
            // names, four descriptions, link, file, version, then imageInfo1 to imageInfo8.
            modList.add(Mod(
                text("image"), text("name"), text("nameRus"), text("namePt"), text("nameEs"),
                text("descriptionEn"), text("descriptionRu"), text("descriptionPt"), text("descriptionEs"),
                text("link"), text("file"), text("version"),
                text("imageInfo1"), text("imageInfo2"), text("imageInfo3"), text("imageInfo4"),
                text("imageInfo5"), text("imageInfo6"), text("imageInfo7"), text("imageInfo8")
            ))
        }
        // Set last, after the catalogue has loaded. adManager is lateinit, so reading it before
        // this line runs throws.
        adManager = CAS.buildManager(this)
    }
}

/** The ad switches read from the catalogue; a null flag counts as off. */
class BooleansAds(var cas: Boolean? = null)
