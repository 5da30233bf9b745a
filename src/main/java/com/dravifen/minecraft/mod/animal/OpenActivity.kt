/*
 * Shows one downloadable item passed in through twenty string intent extras, opens its file in
 * another app, and routes back to the download or main screen. onCreate reads the extras, picks
 * the title for the device locale, may place a native ad and an interstitial depending on flags in
 * ApplicationClass, and wires four click handlers. On Android 11 and above, opening uses a
 * FileProvider content URI for the file in Downloads; below that it uses a custom-scheme import
 * URI, and any failure shows a non-cancelable dialog. Leaving by the toolbar or back forwards the
 * same extras to DownloadActivity and finishes this screen, so those extras must survive the round
 * trip.
 */
package com.dravifen.minecraft.mod.animal

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.cleversolutions.ads.AdPaidCallback
import com.cleversolutions.ads.AdStatusHandler
import com.cleversolutions.ads.MediationManager
import com.google.android.gms.ads.nativead.NativeAd
import com.dravifen.minecraft.mod.animal.databinding.ActivityOpenBinding
import com.dravifen.minecraft.mod.animal.databinding.AdUnifiedBinding
import java.io.File

/**
 * Keeps no item state in fields. The click handlers use the extras captured in onCreate, and
 * onBackPressed reads them again from the intent.
 */
class OpenActivity : AppCompatActivity() {

    /**
     * Set by initCountView before any other use. The "Count" preferences file keeps the open
     * counter across launches.
     */
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var binding: ActivityOpenBinding

    /**
     * Used only by getAdmobNative to fill the native ad layout.
     */
    private var loadAd = LoadAd()
    /**
     * Read once when the activity object is built, so it is whatever manager ApplicationClass
     * holds at that moment.
     */
    private val adManager = ApplicationClass.adManager
    private lateinit var viewAds: FrameLayout


    /**
     * Overwritten in onCreate by initCountView with the stored count plus one, so the 2 only
     * matters before that call.
     */
    private var countViewOpen = 2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open)

        binding = ActivityOpenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initCountView()

        viewAds = findViewById(R.id.view_ads_open)
        val userLocale = resources.configuration.locale

        // The ad block runs only when cas is non-null and true. The native ad also needs
        // nativeDetailActivity to be non-null, and the interstitial is tried only when countAds
        // equals exactly 5.
        if (ApplicationClass.booleansAds.cas != null)
            if (ApplicationClass.booleansAds.cas!!) {
                ApplicationClass.nativeDetailActivity?.let { getAdmobNative(it, viewAds, layoutInflater) }
                if (ApplicationClass.countAds == 5) {
                    createInterstitial(adManager)
                }
            }

        val image = intent.getStringExtra("image")
        val name = intent.getStringExtra("name")
        val nameRus = intent.getStringExtra("nameRus")
        val namePt = intent.getStringExtra("namePt")
        val nameEs = intent.getStringExtra("nameEs")
        val descriptionEn = intent.getStringExtra("descriptionEn")
        val descriptionRu = intent.getStringExtra("descriptionRu")
        val descriptionPt = intent.getStringExtra("descriptionPt")
        val descriptionEs = intent.getStringExtra("descriptionEs")
        val link = intent.getStringExtra("link")
        val file = intent.getStringExtra("file")
        val version = intent.getStringExtra("version")
        val imageInfo1 = intent.getStringExtra("imageInfo1")
        val imageInfo2 = intent.getStringExtra("imageInfo2")
        val imageInfo3 = intent.getStringExtra("imageInfo3")
        val imageInfo4 = intent.getStringExtra("imageInfo4")
        val imageInfo5 = intent.getStringExtra("imageInfo5")
        val imageInfo6 = intent.getStringExtra("imageInfo6")
        val imageInfo7 = intent.getStringExtra("imageInfo7")
        val imageInfo8 = intent.getStringExtra("imageInfo8")

        viewAds = findViewById(R.id.view_ads_open)

        // Compares the whole Locale string, so "es_MX" picks nameEs. A bare "es", an unlisted
        // region, or a string carrying a script or variant falls through to the default name.
        if(userLocale.toString() == "es_ES"
            || userLocale.toString() == "es_US"
            || userLocale.toString() == "es_AR"
            || userLocale.toString() == "es_BO"
            || userLocale.toString() == "es_CL"
            || userLocale.toString() == "es_CO"
            || userLocale.toString() == "es_CR"
            || userLocale.toString() == "es_CU"
            || userLocale.toString() == "es_DO"
            || userLocale.toString() == "es_EC"
            || userLocale.toString() == "es_GQ"
            || userLocale.toString() == "es_HN"
            || userLocale.toString() == "es_MX"
            || userLocale.toString() == "es_NI"
            || userLocale.toString() == "es_PA"
            || userLocale.toString() == "es_PE"
            || userLocale.toString() == "es_PH"
            || userLocale.toString() == "es_PR"
            || userLocale.toString() == "es_PY"
            || userLocale.toString() == "es_SV"
            || userLocale.toString() == "es_US"
            || userLocale.toString() == "es_UY"
            || userLocale.toString() == "es_VE"
        ) {
            binding.customToolbarEmpty.postName.text = nameEs
        }else if (userLocale.toString()=="pt_BR"
            || userLocale.toString()=="pt_PT"
            || userLocale.toString()=="pt_AO"
            || userLocale.toString()=="pt_CV"
            || userLocale.toString()=="pt_GW"
            || userLocale.toString()=="pt_MO"
            || userLocale.toString()=="pt_MZ"
            || userLocale.toString()=="pt_ST"
            || userLocale.toString()=="pt_TL")
        {
            binding.customToolbarEmpty.postName.text = namePt
        }
        else if (userLocale.toString()=="ru_RU"
            || userLocale.toString()=="ru_UA"
            || userLocale.toString()=="ru_BY"
            || userLocale.toString()=="ru_KZ"
            || userLocale.toString()=="ru_MD"
            || userLocale.toString()=="ru_KG")
        {
            binding.customToolbarEmpty.postName.text  = nameRus
        }else{
            binding.customToolbarEmpty.postName.text = name
        }



        binding.buttonOpen.setOnClickListener {

            try {
                // Only the major part of the release string, e.g. "8" of "8.1.0"
                val majorRelease = Build.VERSION.RELEASE.substringBefore('.').toInt()
                // Example: release "11" gives 11 and takes the content-URI branch, while "10" or
                // "9" take the import-URI branch. A release string whose first part is not a
                // number throws here and lands in the catch below.
                if (majorRelease > 10) {
                    // Both branches expect the file to already sit at the top of the public
                    // Downloads folder, under the name given in the "file" extra.
                    val downloadsDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS
                    )
                    val downloadedFile = file?.let { File(downloadsDir, it) }
                    // The authority string must match the FileProvider declared for this package,
                    // or getUriForFile throws. If the "file" extra is absent, downloadedFile!!
                    // throws and the not-installed dialog is shown instead.
                    val contentUri = FileProvider.getUriForFile(
                        this,
                        "com.dravifen.minecraft.mod.animal.fileprovider",
                        downloadedFile!!
                    )
                    var type: String? = null
                    // Matching uses contains, so the first listed extension found anywhere in the
                    // name wins. A name with none of them leaves type null, and the intent carries
                    // only the URI.
                    if (file != null) {
                        if (file.contains(".mcpack")) {
                            type = "application/mcpack"
                        } else if (file.contains(".mcaddon")) {
                            type = "application/mcaddon"
                        } else if (file.contains(".mcworld")) {
                            type = "application/mcworld"
                        }
                    }
                    val newIntent = Intent(Intent.ACTION_VIEW)
                    newIntent.setDataAndType(contentUri, type)
                    // Assigning flags replaces any earlier ones, which is why the read grant is
                    // added after this line and not before it.
                    newIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                    // Without the read grant, the receiving app cannot open the content URI.
                    newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(newIntent)

                } else {
                    val newIntent =
                        Intent(Intent.ACTION_VIEW)
                    // NEW_TASK is needed because this intent is started from the application
                    // context, not from the activity.
                    newIntent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    // file!! throws when the extra is missing, and the catch turns that into the
                    // dialog.
                    if (file!!.contains(".mcpack")) {
                        newIntent.type = "application/mcpack"
                    } else if (file.contains(".mcaddon")) {
                        newIntent.type = "application/mcaddon"
                    } else if (file.contains(".mcworld")) {
                        newIntent.type = "application/mcworld"
                    }

                    // The data is set with the type above, since setting data alone clears the type.
                    newIntent.setDataAndType(Uri.parse("minecraft://?import=" + Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS
                    ).toString() + "/" + file), newIntent.type)

                    applicationContext.startActivity(newIntent)

                }
            }catch (e: Exception) {
                // Catches every failure above with the same dialog: no app able to handle the
                // intent, a missing extra, a path the FileProvider does not cover, or an
                // unparsable release.
                Log.e("Exception", "ОШИБКА: ", e)
                val customView = View.inflate(this,R.layout.dialog_not_app,null)
                val alert = AlertDialog.Builder(this)

                with(alert) {
                    setView(customView)
                }

                val dialog = alert.create()

                // The click handler already runs on the main thread, so the posted show runs after
                // this block returns. By then the transparent background and the non-cancelable
                // setting below are in place.
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.post {
                    dialog.show()
                }

                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                // With cancel disabled, the OK button is the only way to close the dialog.
                dialog.setCancelable(false)

                val btnClose = customView.findViewById<Button>(R.id.btn_ok_app)
                btnClose.setOnClickListener {
                    dialog.dismiss()
                }
            }
        }


        binding.buttonBack.setOnClickListener{
            goToMain()
        }

        binding.buttonOtherMods.setOnClickListener {
            ourApps()
        }

        // The !! on link and the four names throws if any of those extras is missing; the other
        // extras may be null.
        binding.customToolbarEmpty.goBackEmpt.setOnClickListener {
            // Sets countAds to 4 before the loader call, whereas goToMain sets it to 1.
            ApplicationClass.countAds = 4
            ApplicationClass.admobLoader.loaderUnitDetailActivity(this)
            goBackToDownloadActivityIntent(link!!, file, name!!, nameRus!!, nameEs!!, namePt!!, descriptionEn,descriptionRu, descriptionEs, descriptionPt, image, version, imageInfo1, imageInfo2, imageInfo3, imageInfo4, imageInfo5, imageInfo6,imageInfo7,imageInfo8)
        }
    }

    private fun initCountView() {
        // apply updates the in-memory copy at once and saves to disk later, so the re-read on the
        // last line already returns the new value. Example: with no stored key, the count becomes
        // 2 + 1 = 3.
        sharedPreferences = getSharedPreferences("Count", Context.MODE_PRIVATE)
        countViewOpen = sharedPreferences.getInt("countView", 2)
        countViewOpen += 1
        val editor = sharedPreferences.edit()
        editor.putInt("countView",countViewOpen)
        editor.apply()
        countViewOpen = sharedPreferences.getInt("countView", 2)
    }

    /**
     * Rebuilds an intent with the same twenty keys this activity reads, so DownloadActivity gets
     * back the values it was sent. finish removes this screen, so back from there does not return
     * here.
     */
    private fun goBackToDownloadActivityIntent(
        link: String?,
        file: String?,
        name: String?,
        nameRus: String?,
        nameEs: String?,
        namePt: String?,
        descriptionEn: String?,
        descriptionRu: String?,
        descriptionEs: String?,
        descriptionPt: String?,
        image: String?,
        version: String?,
        imageInfo1: String?,
        imageInfo2: String?,
        imageInfo3: String?,
        imageInfo4: String?,
        imageInfo5: String?,
        imageInfo6: String?,
        imageInfo7: String?,
        imageInfo8: String?
    ) {

        val intent = Intent(applicationContext, DownloadActivity::class.java)
        intent.putExtra("image", image)
        intent.putExtra("name", name)
        intent.putExtra("nameRus", nameRus)
        intent.putExtra("namePt", namePt)
        intent.putExtra("nameEs", nameEs)
        intent.putExtra("descriptionEn", descriptionEn)
        intent.putExtra("descriptionRu", descriptionRu)
        intent.putExtra("descriptionPt", descriptionPt)
        intent.putExtra("descriptionEs", descriptionEs)
        intent.putExtra("link", link)
        intent.putExtra("file", file)
        intent.putExtra("version", version)
        intent.putExtra("imageInfo1",imageInfo1)
        intent.putExtra("imageInfo2",imageInfo2)
        intent.putExtra("imageInfo3",imageInfo3)
        intent.putExtra("imageInfo4",imageInfo4)
        intent.putExtra("imageInfo5",imageInfo5)
        intent.putExtra("imageInfo6",imageInfo6)
        intent.putExtra("imageInfo7", imageInfo7)
        intent.putExtra("imageInfo8",imageInfo8)
        startActivity(intent)
        finish()
    }



    private fun goToMain()
    {
        // Calls the loader, resets countAds to 1, then opens MainActivity. finish keeps this
        // screen off the back stack.
        ApplicationClass.admobLoader.loaderUnitDetailActivity(this)
        ApplicationClass.countAds = 1
        val intent = Intent(applicationContext, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val image = intent.getStringExtra("image")
        val name = intent.getStringExtra("name")
        val nameRus = intent.getStringExtra("nameRus")
        val namePt = intent.getStringExtra("namePt")
        val nameEs = intent.getStringExtra("nameEs")
        val descriptionEn = intent.getStringExtra("descriptionEn")
        val descriptionRu = intent.getStringExtra("descriptionRu")
        val descriptionPt = intent.getStringExtra("descriptionPt")
        val descriptionEs = intent.getStringExtra("descriptionEs")
        val link = intent.getStringExtra("link")
        val file = intent.getStringExtra("file")
        val version = intent.getStringExtra("version")
        val imageInfo1 = intent.getStringExtra("imageInfo1")
        val imageInfo2 = intent.getStringExtra("imageInfo2")
        val imageInfo3 = intent.getStringExtra("imageInfo3")
        val imageInfo4 = intent.getStringExtra("imageInfo4")
        val imageInfo5 = intent.getStringExtra("imageInfo5")
        val imageInfo6 = intent.getStringExtra("imageInfo6")
        val imageInfo7 = intent.getStringExtra("imageInfo7")
        val imageInfo8 = intent.getStringExtra("imageInfo8")
        goBackToDownloadActivityIntent(link!!, file, name!!, nameRus!!, nameEs!!, namePt!!, descriptionEn,descriptionRu, descriptionEs, descriptionPt, image, version, imageInfo1, imageInfo2, imageInfo3, imageInfo4, imageInfo5, imageInfo6, imageInfo7,imageInfo8)
    }

    private fun ourApps()
    {
        // The market scheme needs a store app to handle it. Without one, startActivity throws
        // ActivityNotFoundException and the web page below is opened instead.
        val uri = Uri.parse("market://developer?id=ExampleStudio")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT together with
        // MULTIPLE_TASK opens it in its own task.
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio")
                )
            )
        }
    }
    /**
     * Makes the container visible, lets loadAd fill a fresh ad layout from the native ad, and
     * replaces whatever the container held, so repeated calls never stack ad views.
     */
    private fun getAdmobNative(nativeAd: NativeAd, viewAds: FrameLayout, layoutInflater: LayoutInflater)
    {
        viewAds.visibility = View.VISIBLE
        val adBinding = AdUnifiedBinding.inflate(layoutInflater)
        loadAd.populateNativeAdView(nativeAd, adBinding)
        viewAds.removeAllViews()
        viewAds.addView(adBinding.root)
    }

    private fun createInterstitial(
        manager: MediationManager,
    ) {
        // Every callback is empty, so the interstitial's outcome, whether shown, failed, clicked
        // or closed, has no effect on this screen.
        val callback = object : AdPaidCallback {
            override fun onShowFailed(message: String) {
            }

            override fun onShown(ad: AdStatusHandler) {
            }

            override fun onClosed() {
            }

            override fun onClicked() {
            }


            override fun onAdRevenuePaid(ad: AdStatusHandler) {
            }
        }
        // When no interstitial is ready, nothing is shown and nothing is retried.
        if(manager.isInterstitialReady)
            manager.showInterstitial(this, callback)
    }
}
