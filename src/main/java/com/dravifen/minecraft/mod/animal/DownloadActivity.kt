/*
 * Shows one pack's page and lets the user download or open its file. onCreate reads the pack's
 * fields from the intent extras, picks the title for the device locale, and loads the image and
 * any ads. The button opens a dialog in which checkFile looks for the file in the public Downloads
 * directory. If the file is missing, the download goes through checkPermission on Android 9 and
 * below, where pendingDownload holds it until onRequestPermissionsResult; otherwise downloadFile
 * runs directly. downloadFile enqueues the download with DownloadManager and keeps one completion
 * receiver in downloadReceiver, which the next download or onDestroy unregisters. Opening the file
 * forwards every extra to OpenActivity, while going back forwards them to DetailActivity.
 */
package com.dravifen.minecraft.mod.animal

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.cleversolutions.ads.AdPaidCallback
import com.cleversolutions.ads.AdStatusHandler
import com.cleversolutions.ads.MediationManager
import com.google.android.gms.ads.nativead.NativeAd
import com.dravifen.minecraft.mod.animal.databinding.ActivityDownloadBinding
import com.dravifen.minecraft.mod.animal.databinding.AdUnifiedBinding
import java.io.File

/** Активность для скачивания пака **/
class DownloadActivity : AppCompatActivity() {

    // ============ Инициализация ============
    private lateinit var binding : ActivityDownloadBinding
    /**
     * Native ad container from the activity layout, assigned in onCreate before getAdmobNative
     * uses it.
     */
    private lateinit var viewAds : FrameLayout
    /**
     * Assigned only inside the button's click listener, so reading it before the first click would
     * throw for an uninitialized lateinit.
     */
    private lateinit var dialogViewAds : FrameLayout
    /**
     * Read once, when the activity object is constructed, and passed to createInterstitial.
     */
    private val adManager = ApplicationClass.adManager
    /**
     * Fills the inflated native ad layout in getAdmobNative; the loader below fills the ad shown
     * inside the dialog instead.
     */
    private var loadAd = LoadAd()
    private var admobLoader = AdmobLoader()
    // The completion receiver of the latest download, unregistered by the next one and at destroy
    private var downloadReceiver: BroadcastReceiver? = null
    // The download that waits for the storage permission asked with request code 1
    private var pendingDownload: (() -> Unit)? = null

    // ============ Жизненный цикл ============
    /** Функция активности **/
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download)
        binding = ActivityDownloadBinding.inflate(layoutInflater)
        // From here on, findViewById searches binding.root, so the viewAds lookup below finds the
        // binding's view rather than one from the layout set just above.
        setContentView(binding.root)

        // ============ Подключение рекламы ============
        viewAds = findViewById(R.id.view_ads_down)
        // This inflater is shared by the page's ad and every dialog's ad.
        val inflater = (getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
        // Its toString form is "language_COUNTRY", for example "es_MX", which the title checks
        // below compare as whole strings.
        val locale = resources.configuration.locale

        // cas is a nullable Boolean: ads are shown only for true, and both null and false skip
        // them.
        if(ApplicationClass.booleansAds.cas != null) {
            if (ApplicationClass.booleansAds.cas == true) {
                // No native ad is shown while nativeDetailActivity is null.
                ApplicationClass.nativeDetailActivity?.let { getAdmobNative(it, viewAds, inflater) }

                // The interstitial is tried only when countAds equals 4. This activity itself sets
                // 2 when going back and 5 when opening the file.
                if (ApplicationClass.countAds == 4) {
                    createInterstitial(adManager)
                }
            }
        }

        // ============ Интент  ============
        val image = intent.getStringExtra("image")
        // Every extra is read as a nullable String, and a missing key yields null.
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

        // ============ Начальные настройки  ============
        if (locale.toString() == "es_ES" || locale.toString() == "es_US" || locale.toString() == "es_AR" || locale.toString() == "es_BO"
            || locale.toString() == "es_CL" || locale.toString() == "es_CO" || locale.toString() == "es_CR" || locale.toString() == "es_CU"
            || locale.toString() == "es_DO" || locale.toString() == "es_EC" || locale.toString() == "es_GQ" || locale.toString() == "es_HN"
            || locale.toString() == "es_MX" || locale.toString() == "es_NI" || locale.toString() == "es_PA" || locale.toString() == "es_PE"
            || locale.toString() == "es_PH" || locale.toString() == "es_PR" || locale.toString() == "es_PY" || locale.toString() == "es_SV"
            || locale.toString() == "es_US" || locale.toString() == "es_UY" || locale.toString() == "es_VE") {
            // Reached only when the whole locale string equals one of the listed Spanish tags, for
            // example "es_MX". A bare "es" or a tag with a script or variant does not match and
            // falls through to the checks below.
            binding.customToolbarEmpty.postName.text = nameEs
        } else {
            // Matched the same way for Portuguese: "pt_BR" shows namePt, while "pt" alone does
            // not.
            if (locale.toString() == "pt_BR" || locale.toString() == "pt_PT" || locale.toString() == "pt_AO" || locale.toString() == "pt_CV"
                || locale.toString() == "pt_GW" || locale.toString() == "pt_MO" || locale.toString() == "pt_MZ" || locale.toString() == "pt_ST"
                || locale.toString() == "pt_TL"){
                binding.customToolbarEmpty.postName.text = namePt
            } else {
                // Russian tags show nameRus, for example "ru_KZ".
                if (locale.toString() == "ru_RU" || locale.toString() == "ru_UA" || locale.toString() == "ru_BY" || locale.toString() == "ru_KZ"
                    || locale.toString() == "ru_MD" || locale.toString() == "ru_KG" ){
                    binding.customToolbarEmpty.postName.text = nameRus
                } else {
                    // Any other locale string, for example "en_US", "de_DE" or "es", shows the
                    // base name extra.
                    binding.customToolbarEmpty.postName.text = name
                }
            }
        }

        // ============ Подключение и проверка файла из интернет ресурса  ============
        Glide.with(applicationContext).load(image).placeholder(R.drawable.progress_animation).into(binding.imageViewDown)

        // Each click inflates and builds a new dialog, so every dialog has its own set of views,
        // which later lambdas capture.
        binding.buttonLink.setOnClickListener {
            val viewDialog = View.inflate(this, R.layout.dialog_view, null)
            val builder = AlertDialog.Builder(this)
            // dialogViewAds is reassigned on every click to the container inside the newly
            // inflated dialog.
            dialogViewAds = viewDialog.findViewById(R.id.view_ads_next)
            // The same ad rule as the page ad applies here: the ad is shown only when cas is true
            // and a native ad is cached, and admobLoader places it into this dialog's container.
            if(ApplicationClass.booleansAds.cas != null) {
                if (ApplicationClass.booleansAds.cas == true) {
                    ApplicationClass.nativeDetailActivity?.let {
                        admobLoader.getAdmobNative(
                            it,
                            dialogViewAds,
                            inflater
                        )
                    }
                }
            }
            builder.setView(viewDialog)
            val dialog = builder.create()

            // Any exception while showing or wiring the dialog is logged, and the dialog is
            // dismissed.
            try{
                dialog.show()
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setCancelable(true)

                // These views belong to the newly inflated dialog layout, not to the activity.
                val downloading : RelativeLayout = viewDialog.findViewById(R.id.buttonDown2)
                val openFile : RelativeLayout = viewDialog.findViewById(R.id.buttonNext2)
                val textNext : TextView = viewDialog.findViewById(R.id.textNext2)
                val textDown : TextView = viewDialog.findViewById(R.id.textDown2)
                val textLoad : TextView = viewDialog.findViewById(R.id.textLoad2)
                val success : TextView = viewDialog.findViewById(R.id.success)
                val saved : TextView = viewDialog.findViewById(R.id.saved)

                // checkFile both sets the dialog's visible state and reports whether the file
                // already exists, so a download starts only for a missing file. If the "file"
                // extra is missing, file!! throws, and the outer catch logs the error and
                // dismisses the dialog.
                if(!checkFile(file!!, downloading, openFile, textNext, textDown, textLoad,success, saved) ) {
                    // On API 28 and below, saving to the public Downloads directory goes through
                    // the WRITE_EXTERNAL_STORAGE check. Newer versions, and a null link, go
                    // straight to downloadFile, because checkPermission takes a non-null link.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && link != null) {
                        // checkPermission's parameters put version before name, while downloadFile
                        // puts name before version. Each call here passes them in the order its
                        // target declares.
                        checkPermission(
                            link, file, version, name, nameRus,
                            nameEs, namePt, descriptionEn,
                            descriptionRu, descriptionEs,
                            descriptionPt, image,
                            imageInfo1, imageInfo2, imageInfo3,
                            imageInfo4, imageInfo5, imageInfo6,
                            imageInfo7, imageInfo8,
                            downloading, openFile, dialog, textNext, textDown, textLoad, success, saved
                        )
                    } else {
                        // An exception here is only logged, so the dialog stays open in whatever
                        // state downloadFile had set by then.
                        try {
                            downloadFile(
                                link, file, name, version, nameRus,
                                nameEs, namePt, descriptionEn,
                                descriptionRu, descriptionEs,
                                descriptionPt, image,
                                imageInfo1, imageInfo2, imageInfo3,
                                imageInfo4, imageInfo5, imageInfo6,
                                imageInfo7, imageInfo8,
                                downloading, openFile, dialog, textNext, textDown, textLoad, success, saved
                            )
                        } catch (e: Exception){
                            Log.e("Exception", "ну ёпт: ", e)
                        }
                    }
                }

                // This covers a file that already exists. When a download finishes, downloadFile's
                // receiver sets a new listener on the same view, and that listener does the same
                // thing.
                openFile.setOnClickListener {
                    openFile(
                        link, file, name, version, nameRus,
                        nameEs, namePt, descriptionEn,
                        descriptionRu, descriptionEs, descriptionPt,
                        image, imageInfo1, imageInfo2,
                        imageInfo3, imageInfo4, imageInfo5,
                        imageInfo6, imageInfo7, imageInfo8
                    )
                    // goToOpenActivityIntent has already started OpenActivity and called finish by
                    // the time this dismiss runs.
                    dialog.dismiss()
                }

            } catch (e: Exception){
                Log.e("Exception", "ну ёпт: ", e)
                dialog.dismiss()
            }
        }

        // Toolbar back: countAds is set to 2 and the loader is called before DetailActivity opens.
        // If link or any of the four names is missing, !! throws here, and nothing catches it.
        binding.customToolbarEmpty.goBackEmpt.setOnClickListener {
            ApplicationClass.countAds = 2
            ApplicationClass.admobLoader.loaderUnitDetailActivity(this)
            goBackToDetailActivityIntent(
                link!!, file, name!!, nameRus!!,
                nameEs!!, namePt!!, descriptionEn,
                descriptionRu, descriptionEs, descriptionPt,
                image, version, imageInfo1, imageInfo2,
                imageInfo3, imageInfo4, imageInfo5,
                imageInfo6, imageInfo7, imageInfo8
            )
        }
    }

    /**
     * downloadFile unregisters the previous receiver before it registers a new one, so at most one
     * is registered, and this call releases it.
     */
    override fun onDestroy() {
        downloadReceiver?.let { unregisterReceiver(it) }
        // Cleared so that no later path unregisters the same receiver twice.
        downloadReceiver = null
        super.onDestroy()
    }

    /** Ответ на запрос разрешения: скачивание начинается, когда оно дано **/
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The pending download is taken and cleared before the result is checked. A denied or
        // unrelated result therefore discards it instead of letting it run on some later result.
        val download = pendingDownload
        pendingDownload = null
        // An interrupted request can deliver empty grantResults; firstOrNull then gives null, and
        // nothing runs.
        if (requestCode == 1 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            // This re-runs checkPermission, which now finds the permission granted and calls
            // downloadFile with the dialog views it captured.
            download?.invoke()
        }
    }

    // ============ Функции для кнопок начальной активности  ============
    /** Функция для проверки разрешений **/
    private fun checkPermission(
        link: String, file: String, version: String?, name: String?, nameRus: String?,
        nameEs: String?, namePt: String?, descriptionEn: String?,
        descriptionRu: String?, descriptionEs: String?, descriptionPt: String?,
        image: String?, imageInfo1: String?, imageInfo2: String?, imageInfo3: String?,
        imageInfo4: String?, imageInfo5: String?, imageInfo6: String?, imageInfo7: String?,
        imageInfo8: String?, downloading : RelativeLayout, openFile : RelativeLayout,
        dialog : AlertDialog, textNext : TextView, textDown : TextView,
        textLoad : TextView, success : TextView, saved : TextView) {

        // Without the grant, the call is stored in pendingDownload and the permission is
        // requested. Only the latest stored call survives, because each one overwrites the
        // previous.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The permission is requested with request code 1; once it is granted,
            // onRequestPermissionsResult runs this check again, which then downloads.
            pendingDownload = {
                checkPermission(
                    link, file, version, name, nameRus, nameEs, namePt, descriptionEn,
                    descriptionRu, descriptionEs, descriptionPt, image, imageInfo1,
                    imageInfo2, imageInfo3, imageInfo4, imageInfo5, imageInfo6, imageInfo7, imageInfo8,
                    downloading, openFile, dialog, textNext, textDown, textLoad, success, saved
                )
            }
            // Request code 1 must match the check in onRequestPermissionsResult; a different code
            // would never start the stored download.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } else {
            // With the permission granted, the download starts at once, and any exception is
            // logged without closing the dialog.
            try{
                downloadFile(
                    link, file, name, version, nameRus, nameEs, namePt, descriptionEn,
                    descriptionRu, descriptionEs, descriptionPt, image, imageInfo1,
                    imageInfo2, imageInfo3, imageInfo4, imageInfo5, imageInfo6, imageInfo7, imageInfo8,
                    downloading, openFile, dialog, textNext, textDown, textLoad, success, saved
                )
            } catch (e: Exception){
                Log.e("Exception", "ну ёпт: ", e)
            }
        }
    }

    /** Функция для скачивания файла **/
    private fun downloadFile(url: String?, fileName: String, name: String?, version: String?, nameRus: String?,
                                   nameEs: String?, namePt: String?, descriptionEn: String?,
                                   descriptionRu: String?, descriptionEs: String?, descriptionPt: String?,
                                   image: String?, imageInfo1: String?, imageInfo2: String?, imageInfo3: String?,
                                   imageInfo4: String?, imageInfo5: String?, imageInfo6: String?, imageInfo7: String?,
                                   imageInfo8: String?, downloading : RelativeLayout, openFile : RelativeLayout,
                                   dialog : AlertDialog, textNext : TextView, textDown : TextView,
                                   textLoad : TextView, success : TextView, saved : TextView) {
        // This is the in-progress state: the download area shows only the loading text, and the
        // open button stays hidden until the completion broadcast arrives.
        openFile.visibility = View.GONE
        downloading.visibility = View.VISIBLE
        textDown.visibility = View.GONE
        textNext.visibility = View.GONE
        textLoad.visibility = View.VISIBLE

        // The file is saved under fileName in the public Downloads directory, the same path
        // checkFile looks at. The notification stays visible during the download and after it
        // completes, and metered networks are allowed.
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setDescription("Acme.dev")
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedOverMetered(true)

        val manager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        // The returned id is what the receiver below compares against each completion broadcast.
        val enqueuedId = manager.enqueue(request)

        // A new receiver is registered on every download started from the dialog. Each one keeps
        // that click's enqueue id, views and dialog, so a later download does not update an
        // earlier dialog; the earlier receiver, whose dialog is gone, is unregistered.
        downloadReceiver?.let { unregisterReceiver(it) }
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // This receiver hears every ACTION_DOWNLOAD_COMPLETE broadcast on the device, so
                // only the id enqueued for this click switches the dialog to its
                // finished state. A broadcast with no id gives -1, and a null intent gives null.
                val downloadId = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                // downloadId is a Long? and enqueuedId is a Long, so == compares values, and a null
                // id never matches.
                if (downloadId == enqueuedId) {
                    // This is the finished state: the open button, success text and saved text are
                    // shown, and the download area and its texts are hidden.
                    openFile.visibility = View.VISIBLE
                    downloading.visibility = View.GONE
                    textDown.visibility = View.GONE
                    textNext.visibility = View.GONE
                    textLoad.visibility = View.GONE
                    success.visibility = View.VISIBLE
                    saved.visibility = View.VISIBLE
                    // This replaces the listener set in onCreate for this dialog, using the
                    // arguments this download was started with.
                    openFile.setOnClickListener {
                        openFile(
                            url, fileName, name, version, nameRus, nameEs, namePt,
                            descriptionEn, descriptionRu, descriptionEs, descriptionPt,
                            image, imageInfo1, imageInfo2, imageInfo3, imageInfo4,
                            imageInfo5, imageInfo6, imageInfo7, imageInfo8)
                        // The dialog is closed after openFile has already started OpenActivity and
                        // finished this activity.
                        dialog.dismiss()
                    }
                }
            }
        }.also { downloadReceiver = it }, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    /** Функция проверки наличия файла **/
    private fun checkFile(
        file: String, downloading : RelativeLayout, openFile : RelativeLayout,
        textNext : TextView, textDown : TextView, textLoad : TextView,
        success : TextView, saved : TextView): Boolean {
        var check = false
        // The file is looked up by its name relative to the public Downloads directory, where
        // downloadFile saves it.
        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val fileToCheck = File(downloadsDir, file)

        // An existing file shows the open button with textNext, and a missing one shows the
        // download area with textDown. The success and saved texts are hidden in both cases, and
        // the result is true only when the file exists.
        if (fileToCheck.exists()) {
            check = true
            openFile.visibility = View.VISIBLE
            downloading.visibility = View.GONE
            textNext.visibility = View.VISIBLE
            textDown.visibility = View.GONE
            textLoad.visibility = View.GONE
            success.visibility = View.GONE
            saved.visibility = View.GONE
        } else {
            openFile.visibility = View.GONE
            downloading.visibility = View.VISIBLE
            textNext.visibility = View.GONE
            textDown.visibility = View.VISIBLE
            textLoad.visibility = View.GONE
            success.visibility = View.GONE
            saved.visibility = View.GONE
        }

        return check
    }

    // ============ Функции переключения активности ============
    /** Функция перехода на активность **/
    private fun goToOpenActivityIntent(
        url: String?, fileName: String?, name: String?, nameRus: String?,
        nameEs: String?, namePt: String?, descriptionEn: String?,
        descriptionRu: String?, descriptionEs: String?, descriptionPt: String?,
        image: String?, version: String?, imageInfo1: String?, imageInfo2: String?, imageInfo3: String?,
        imageInfo4: String?, imageInfo5: String?, imageInfo6: String?, imageInfo7: String?,
        imageInfo8: String?) {
        // countAds is set to 5 and the loader is called before leaving, just as the toolbar back
        // button sets 2.
        ApplicationClass.countAds = 5
        ApplicationClass.admobLoader.loaderUnitDetailActivity(this)
        val intent = Intent(this.applicationContext, OpenActivity::class.java)
        // The extra keys match the ones onCreate reads, so the next activity receives the same set
        // of pack fields.
        intent.putExtra("image", image)
        intent.putExtra("name", name)
        intent.putExtra("nameRus", nameRus)
        intent.putExtra("namePt", namePt)
        intent.putExtra("nameEs", nameEs)
        intent.putExtra("descriptionEn", descriptionEn)
        intent.putExtra("descriptionRu", descriptionRu)
        intent.putExtra("descriptionPt", descriptionPt)
        intent.putExtra("descriptionEs", descriptionEs)
        intent.putExtra("link", url)
        intent.putExtra("file", fileName)
        intent.putExtra("version", version)
        intent.putExtra("imageInfo1", imageInfo1)
        intent.putExtra("imageInfo2", imageInfo2)
        intent.putExtra("imageInfo3", imageInfo3)
        intent.putExtra("imageInfo4", imageInfo4)
        intent.putExtra("imageInfo5", imageInfo5)
        intent.putExtra("imageInfo6", imageInfo6)
        intent.putExtra("imageInfo7", imageInfo7)
        intent.putExtra("imageInfo8", imageInfo8)
        startActivity(intent)
        // finish removes this activity from the back stack, so back from OpenActivity does not
        // return here.
        finish()
    }

    /**
     * url, name and the three localized names are non-null parameters, so callers must unwrap them
     * with !!, and a missing extra throws before this method runs.
     */
    private fun goBackToDetailActivityIntent(url: String, fileName: String?, name: String, nameRus: String,
                                       nameEs: String, namePt: String, descriptionEn: String?,
                                       descriptionRu: String?, descriptionEs: String?, descriptionPt: String?,
                                       image: String?, version: String?, imageInfo1: String?, imageInfo2: String?, imageInfo3: String?,
                                       imageInfo4: String?, imageInfo5: String?, imageInfo6: String?, imageInfo7: String?,
                                       imageInfo8: String?) {
        val intent = Intent(this.applicationContext, DetailActivity::class.java)
        intent.putExtra("image", image)
        intent.putExtra("name", name)
        intent.putExtra("nameRus", nameRus)
        intent.putExtra("namePt", namePt)
        intent.putExtra("nameEs", nameEs)
        intent.putExtra("descriptionEn", descriptionEn)
        intent.putExtra("descriptionRu", descriptionRu)
        intent.putExtra("descriptionPt", descriptionPt)
        intent.putExtra("descriptionEs", descriptionEs)
        intent.putExtra("link", url)
        intent.putExtra("file", fileName)
        intent.putExtra("version", version)
        intent.putExtra("imageInfo1", imageInfo1)
        intent.putExtra("imageInfo2", imageInfo2)
        intent.putExtra("imageInfo3", imageInfo3)
        intent.putExtra("imageInfo4", imageInfo4)
        intent.putExtra("imageInfo5", imageInfo5)
        intent.putExtra("imageInfo6", imageInfo6)
        intent.putExtra("imageInfo7", imageInfo7)
        intent.putExtra("imageInfo8", imageInfo8)
        startActivity(intent)
        // finish removes this activity from the back stack, so this page does not stay under
        // DetailActivity.
        finish()
    }

    // ============ Работа с кнопками устройства ============
    /** Нажатие на кнопку назад телефона **/
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // onCreate's local values are not kept in fields, so the extras are read again from the
        // intent.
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

        // super.onBackPressed is not called, so the system back action always opens
        // DetailActivity. Unlike the toolbar button, it leaves countAds alone and does not call
        // the loader. If link or any of the four names is missing, !! throws.
        goBackToDetailActivityIntent(link!!, file, name!!, nameRus!!,
            nameEs!!, namePt!!, descriptionEn,
            descriptionRu, descriptionEs, descriptionPt,
            image, version, imageInfo1, imageInfo2,
            imageInfo3, imageInfo4, imageInfo5,
            imageInfo6, imageInfo7, imageInfo8)
    }

    /** Внутренние функции открытия файла **/
    internal fun openFile(
        url: String?, fileName: String?, name: String?, version: String?, nameRus: String?, nameEs: String?,
        namePt: String?, descriptionEn: String?, descriptionRu: String?, descriptionEs: String?,
        descriptionPt: String?, image: String?, imageInfo1: String?, imageInfo2: String?,
        imageInfo3: String?, imageInfo4: String?, imageInfo5: String?, imageInfo6: String?,
        imageInfo7: String?, imageInfo8: String?) {
        // This only reorders the arguments: version moves from the fourth position here to the
        // twelfth in goToOpenActivityIntent.
        goToOpenActivityIntent(url, fileName, name, nameRus, nameEs, namePt, descriptionEn,
            descriptionRu, descriptionEs, descriptionPt, image, version, imageInfo1, imageInfo2,
            imageInfo3, imageInfo4, imageInfo5, imageInfo6, imageInfo7, imageInfo8)
    }

    // ============ CAS ============
    /** Функция для заполнения интерстиала **/
    private fun createInterstitial(adManager : MediationManager) {
        // Every callback is empty, so the outcome of showing the ad has no effect on this screen.
        val adPaidCallback: AdPaidCallback = object : AdPaidCallback {
            override fun onAdRevenuePaid(ad: AdStatusHandler) {}
            override fun onShown(ad: AdStatusHandler) {}
            override fun onClicked() {}
            override fun onClosed() {}
            override fun onShowFailed(message: String) {}
        }
        // Nothing is shown, and nothing is loaded, when no interstitial is ready; the page opens
        // without one.
        if (adManager.isInterstitialReady) {
            adManager.showInterstitial(this, adPaidCallback)
        }
    }

    /** Функция для заполнения нативного баннера **/
    private fun getAdmobNative(nativeAd: NativeAd, viewAds : FrameLayout, layoutInflater: LayoutInflater) {
        // The container is made visible only when an ad is available, because this method runs
        // only under the cas and cached-ad checks.
        viewAds.visibility = View.VISIBLE

        val adBinding = AdUnifiedBinding.inflate(layoutInflater)
        loadAd.populateNativeAdView(nativeAd, adBinding)
        // Old children are removed so that filling the same container again replaces the ad
        // instead of stacking a second one.
        viewAds.removeAllViews()
        viewAds.addView(adBinding.root)
    }

}
