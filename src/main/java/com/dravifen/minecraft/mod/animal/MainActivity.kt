/*
 * Shows the main screen: a list of mods from ApplicationClass.modList in a RecyclerView, a popup
 * menu for sharing, rating and opening a store developer page, and, when the ads flag is true, a
 * banner and possibly an interstitial. onCreate inflates the view binding first, because
 * createBanner looks up its container in the content view. It then runs the ad setup, the
 * connectivity check and the list setup, in that order. Tapping a row copies the chosen Mod's
 * fields into an Intent for DetailActivity and closes this screen.
 */
package com.dravifen.minecraft.mod.animal

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.AdPaidCallback
import com.cleversolutions.ads.AdSize
import com.cleversolutions.ads.AdStatusHandler
import com.cleversolutions.ads.AdViewListener
import com.cleversolutions.ads.MediationManager
import com.cleversolutions.ads.android.CASBannerView
import com.dravifen.minecraft.mod.animal.databinding.ActivityMainBinding
import kotlin.math.roundToInt

class MainActivity : AppCompatActivity() {

    /**
     * Only read in onOptionsItemSelected, behind an isInitialized check.
     */
    private lateinit var toggle : ActionBarDrawerToggle
    /**
     * Taken from ApplicationClass when the activity object is constructed, so the banner and the
     * interstitial setup receive the same mediation manager.
     */
    private val adManager: MediationManager = ApplicationClass.adManager
    private lateinit var modAdapter: ModAdapter
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The outer check skips ad setup when the flag is null, and the inner one runs it only
        // when the flag is true, so false and null both mean no ads.
        if (ApplicationClass.booleansAds.cas!==null)
        if (ApplicationClass.booleansAds.cas == true){

            createBanner(adManager)
            ApplicationClass.admobLoader.loaderUnitDetailActivity(this)

            // An interstitial is tried only when the counter is exactly 1. The counter is then set
            // to 0 whatever its value was, so another attempt needs ApplicationClass.countAds to
            // reach 1 again.
            if (ApplicationClass.countAds == 1){
                createInterstitial(adManager)
            }
            ApplicationClass.countAds = 0

        }

        //Checking Internet Connection
        checkConnection()

        //Adapter, Views
        val popUpImage=this.findViewById<ImageView>(R.id.popup_menu2)
        // Anchored to the image view so the menu opens next to it when the image is tapped.
        val popupMenu= PopupMenu(this,popUpImage)
        val recyclerView=binding.rvPost
        popupMenu.inflate(R.menu.popup_menu)

        popupMenu.setOnMenuItemClickListener {

            when(it.itemId){

                R.id.green -> {

                    // Shares the app's web store link as plain text through a system chooser
                    // titled with the Share string.
                    val sendIntent= Intent()
                    sendIntent.action=Intent.ACTION_SEND
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
                    sendIntent.type="text/plain"
                    startActivity(Intent.createChooser(sendIntent,resources.getString(R.string.Share)))

                }

                R.id.red -> { rateUsNow() }
                R.id.yellow -> { ourApps() }

            }

            // Returning false reports the click as not consumed by this listener.
            false
        }


            // setForceShowIcon exists only from API 29, so older devices show the menu without
            // icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                popupMenu.setForceShowIcon(true)
            }

        popUpImage.setOnClickListener(View.OnClickListener { popupMenu.show() })

        //Adapter Items Function
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Tells RecyclerView that changes to its items do not change its own size, so it can skip
        // relaying out itself.
        recyclerView.setHasFixedSize(true)


            modAdapter = ModAdapter(
                applicationContext,
                ApplicationClass.modList
            )
            recyclerView.adapter = modAdapter


        // Each extra key matches the name of the Mod property it carries, so the receiving screen
        // must read them back by these exact strings. finish() removes this screen from the back
        // stack once the detail screen is started.
        modAdapter.onItemClick = { mod ->

            val intent= Intent(this@MainActivity.applicationContext,DetailActivity::class.java)

            intent.putExtra("image",mod.image)
            intent.putExtra("name",mod.name)
            intent.putExtra("nameRus",mod.nameRus)
            intent.putExtra("namePt",mod.namePt)
            intent.putExtra("nameEs",mod.nameEs)
            intent.putExtra("descriptionEn",mod.descriptionEn)
            intent.putExtra("descriptionRu",mod.descriptionRu)
            intent.putExtra("descriptionPt",mod.descriptionPt)
            intent.putExtra("descriptionEs",mod.descriptionEs)
            intent.putExtra("link",mod.link)
            intent.putExtra("file",mod.file)
            intent.putExtra("version",mod.version)
            intent.putExtra("imageInfo1",mod.imageInfo1)
            intent.putExtra("imageInfo2",mod.imageInfo2)
            intent.putExtra("imageInfo3",mod.imageInfo3)
            intent.putExtra("imageInfo4",mod.imageInfo4)
            intent.putExtra("imageInfo5",mod.imageInfo5)
            intent.putExtra("imageInfo6",mod.imageInfo6)
            intent.putExtra("imageInfo7",mod.imageInfo7)
            intent.putExtra("imageInfo8",mod.imageInfo8)

            startActivity(intent)
            finish()

        }

    }

    /**
     * Passes the item to the drawer toggle only if the toggle has been assigned, because reading
     * an unassigned lateinit property throws. Otherwise the default handling decides.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if(::toggle.isInitialized && toggle.onOptionsItemSelected(item)){
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Only a null active network counts as offline. The dialog cannot be dismissed by back or
     * outside taps, and its transparent window background lets the custom layout draw its own
     * shape.
     */
    private fun checkConnection() {
        val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo

        if (activeNetwork == null) {

            val dialogView = View.inflate(this, R.layout.dialog_not_internet, null)
            val builder = AlertDialog.Builder(this)
            builder.setView(dialogView)
            val dialog = builder.create()
            dialog.show()
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setCancelable(false)

            // Finishes this screen and restarts it with the intent that launched it, so the
            // connection check runs again in the new instance.
            dialogView.findViewById<Button>(R.id.btn_confirm_internet).setOnClickListener {

                finish()
                startActivity(intent)

            }
        }

    }

        private fun rateUsNow() {

        val appPackageName = packageName
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
        var storeOpened = false
        val activities: List<ResolveInfo> = packageManager.queryIntentActivities(intent, 0)
        for (info in activities) {
            if (info.activityInfo.applicationInfo.packageName == "com.android.vending") {
                val activityInfo = info.activityInfo
                val componentName = ComponentName(
                    activityInfo.applicationInfo.packageName,
                    activityInfo.name
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.component = componentName
                startActivity(intent)
                storeOpened = true
                break
            }
        }
        if (!storeOpened) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }

    }

    private fun ourApps() {

        val uri: Uri = Uri.parse("market://developer?id=Spectre.dev")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)

        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        )
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id=Spectre.dev")))
        }

    }

    /**
     * The adaptive banner is sized from the screen width in density-independent pixels: 1080 px at
     * density 2.75 gives 392.7, rounded to 393. The listener callbacks do nothing. The view is
     * added to the container before loadNextAd is called.
     */
    private fun createBanner(manager: MediationManager) {
        val container = this.findViewById<LinearLayout>(R.id.container)
        val bannerView = CASBannerView(this, manager)
        val metrics = this.resources.displayMetrics
        val width = (metrics.widthPixels / metrics.density).roundToInt()
        bannerView.setSize(AdSize.getAdaptiveBanner(this, width))
        bannerView.adListener = object : AdViewListener {
            override fun onAdViewLoaded(adView: CASBannerView) {}
            override fun onAdViewFailed(adView: CASBannerView, error: AdError) {}
            override fun onAdViewPresented(adView: CASBannerView, adStatusHandler: AdStatusHandler) {}
            override fun onAdViewClicked(adView: CASBannerView) {}
        }
        container.addView(bannerView)
        bannerView.loadNextAd()
        bannerView.visibility = View.VISIBLE
    }

    /**
     * Every callback is empty, so this screen behaves the same whether the ad is shown, fails to
     * show or is closed.
     */
    private fun createInterstitial(manager: MediationManager) {
        val callback: AdPaidCallback = object : AdPaidCallback {
            override fun onAdRevenuePaid(info: AdStatusHandler) {}
            override fun onClicked() {}
            override fun onShown(info: AdStatusHandler) {}
            override fun onShowFailed(errorMessage: String) {}
            override fun onClosed() {
            }
        }

        // The interstitial is shown only if it is already loaded; no load is requested here.
        if (manager.isInterstitialReady) {
            manager.showInterstitial(this, callback)
        }
    }

}
