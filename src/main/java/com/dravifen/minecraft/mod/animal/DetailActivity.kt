/*
 * Shows one catalog entry whose fields arrive as Intent string extras, choosing the name and
 * description that match the device locale and loading up to nine images with Glide. onCreate
 * first increments two counters kept in SharedPreferences, may place a cached native ad and show
 * an interstitial, and wires a popup menu for sharing, opening the developer page and rating. The
 * install button opens a dialog whose Next button forwards the same extras to DownloadActivity and
 * finishes this screen. On the first opening, initDate's counter also triggers a rate-us dialog,
 * and both the toolbar back button and system back start MainActivity.
 */
package com.dravifen.minecraft.mod.animal

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.cleversolutions.ads.AdPaidCallback
import com.cleversolutions.ads.AdStatusHandler
import com.cleversolutions.ads.MediationManager
import com.google.android.gms.ads.nativead.NativeAd
import com.dravifen.minecraft.mod.animal.databinding.ActivityDetailBinding
import com.dravifen.minecraft.mod.animal.databinding.AdUnifiedBinding

class DetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDetailBinding
    /**
     * Holds the value read back from the "Date" preferences file; only initDate sets it and
     * compares it with 4.
     */
    private var count: Int = 0
    /**
     * Shared by initCountView and initDate, and each one points it at its own file; initCountView
     * runs first, so after onCreate it refers to "Date".
     */
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var viewAds: FrameLayout
    /**
     * Assigned again on each install click, so it has no value until the first click.
     */
    private lateinit var dialogViewAds: FrameLayout
    private val adManager = ApplicationClass.adManager
    private var loadAd = LoadAd()
    private var admobLoader = AdmobLoader()
    /**
     * Starts at 2 to match the default used in initCountView, which overwrites it during onCreate.
     */
    private var countView: Int = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewAds = findViewById(R.id.view_ads)


        // Runs before initDate, which is why the shared preferences field ends up on the "Date"
        // file.
        initCountView()

        // Константа LAYOUT_INFLATER_SERVICE обозначает класс инфлейтера
        val layoutInflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Переменная для определения языка
        val locale = resources.configuration.locale

        // Ads are placed only when the cas flag is exactly true.
        if (ApplicationClass.booleansAds.cas == true) {
            // If a cached native ad exists, it is rendered into the screen's ad container; if the
            // cache is null, the container keeps its layout state.
            ApplicationClass.nativeDetailActivity?.let { getAdmobNative(it, viewAds, layoutInflater) }
            // The interstitial is attempted only when the shared counter equals exactly 2; the
            // install dialog's Next button sets it to 4.
            if (ApplicationClass.countAds == 2) {
                createInterstitial(adManager)
            }
        }



        // Реализация нажатия на ImageView открытие PopupMenu и обработка его нажатий
        val imageView = findViewById<ImageView>(R.id.popup_menu2)
        val popup = PopupMenu(this, imageView)
        popup.inflate(R.menu.popup_menu)
        // The listener returns false, reporting the item as not consumed, after the chosen action
        // has already been started.
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.green -> {
                    // Share sends the app's store page as plain text through a chooser, so the
                    // user picks the target app each time.
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=$packageName"
                    )
                    sendIntent.type = "text/plain"
                    startActivity(Intent.createChooser(sendIntent, getString(R.string.Share)))
                }
                R.id.yellow -> ourApps()
                R.id.red -> rateUsNow()

            }
            false
        }

        // setForceShowIcon exists only from API 29 (Q); on older releases the menu appears without
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popup.setForceShowIcon(true)
        }
        imageView.setOnClickListener {
            popup.show()
        }

        // initDate may open the rate-us dialog on top of this screen while onCreate is still
        // running.
        initDate()


        //Логируем локализацию устройства
        Log.e("LOCALIZATION", locale.toString())

        // Присваиваем переменным значения
        val image = intent.getStringExtra("image")
        // Each extra is null when the caller did not put it.
        val name = intent.getStringExtra("name")
        val nameRus = intent.getStringExtra("nameRus")
        val namePt = intent.getStringExtra("namePt")
        val nameEs = intent.getStringExtra("nameEs")
        val descriptionEn = intent.getStringExtra("descriptionEn")
        // Descriptions encode breaks as markers: "000" becomes a blank line and "111" a single
        // newline, so "A000B111C" gives "A", an empty line, "B", then "C" on the next line. A null
        // description stays null.
        val descriptionEnText = descriptionEn?.replace("000", "\n\n")?.replace("111", "\n")
        val descriptionRu = intent.getStringExtra("descriptionRu")
        val descriptionRuText = descriptionRu?.replace("000", "\n\n")?.replace("111", "\n")
        val descriptionPt = intent.getStringExtra("descriptionPt")
        val descriptionPtText = descriptionPt?.replace("000", "\n\n")?.replace("111", "\n")
        val descriptionEs = intent.getStringExtra("descriptionEs")
        val descriptionEsText = descriptionEs?.replace("000", "\n\n")?.replace("111", "\n")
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


        // Загрузка основного изображения
        Glide.with(applicationContext).load(image).placeholder(R.drawable.progress_animation).into(binding.imageView)
        // Загрузка первого изображения под описанием
        Glide.with(applicationContext).load(imageInfo1).placeholder(R.drawable.progress_animation).into(binding.imageInfo1)

        // Загрузка остальных изображений, если они существуют
        if (imageInfo2 != null) {
            // Extras 2 through 8 are optional: a missing one sets its ImageView to GONE so it
            // takes no space, while the main image and imageInfo1 are always passed to Glide.
            Glide.with(applicationContext).load(imageInfo2).placeholder(R.drawable.progress_animation).into(binding.imageInfo2)
            binding.imageInfo2.visibility = View.VISIBLE
        } else {
            binding.imageInfo2.visibility = View.GONE
        }

        if (imageInfo3 != null) {
            Glide.with(applicationContext).load(imageInfo3).placeholder(R.drawable.progress_animation).into(binding.imageInfo3)
            binding.imageInfo3.visibility = View.VISIBLE
        } else {
            binding.imageInfo3.visibility = View.GONE
        }

        if (imageInfo4 != null) {
            Glide.with(applicationContext).load(imageInfo4).placeholder(R.drawable.progress_animation).into(binding.imageInfo4)
            binding.imageInfo4.visibility = View.VISIBLE
        } else {
            binding.imageInfo4.visibility = View.GONE
        }

        if (imageInfo5 != null) {
            Glide.with(applicationContext).load(imageInfo5).placeholder(R.drawable.progress_animation).into(binding.imageInfo5)
            binding.imageInfo5.visibility = View.VISIBLE
        } else {
            binding.imageInfo5.visibility = View.GONE
        }

        if (imageInfo6 != null) {
            Glide.with(applicationContext).load(imageInfo6).placeholder(R.drawable.progress_animation).into(binding.imageInfo6)
            binding.imageInfo6.visibility = View.VISIBLE
        } else {
            binding.imageInfo6.visibility = View.GONE
        }

        if (imageInfo7 != null) {
            Glide.with(applicationContext).load(imageInfo7).placeholder(R.drawable.progress_animation).into(binding.imageInfo7)
            binding.imageInfo7.visibility = View.VISIBLE
        } else {
            binding.imageInfo7.visibility = View.GONE
        }

        if (imageInfo8 != null) {
            Glide.with(applicationContext).load(imageInfo8).placeholder(R.drawable.progress_animation).into(binding.imageInfo8)
            binding.imageInfo8.visibility = View.VISIBLE
        } else {
            binding.imageInfo8.visibility = View.GONE
        }

        // Присваивание текста и значения, а также локализация
        if (locale.toString() == "es_ES" || locale.toString() == "es_US" || locale.toString() == "es_AR" || locale.toString() == "es_BO" || locale.toString() == "es_CL" || locale.toString() == "es_CO" || locale.toString() == "es_CR" || locale.toString() == "es_CU" || locale.toString() == "es_DO" || locale.toString() == "es_EC" || locale.toString() == "es_GQ" || locale.toString() == "es_HN" || locale.toString() == "es_MX" || locale.toString() == "es_NI" || locale.toString() == "es_PA" || locale.toString() == "es_PE" || locale.toString() == "es_PH" || locale.toString() == "es_PR" || locale.toString() == "es_PY" || locale.toString() == "es_SV" || locale.toString() == "es_US" || locale.toString() == "es_UY" || locale.toString() == "es_VE") {
            //Spanish
            binding.textViewDescription.text = descriptionEsText
            // Matching is exact on language and region, so a value such as plain "es" or an
            // unlisted region falls through to the English texts; the toolbar name always follows
            // the same branch as the description.
            binding.customToolbarBack.postName.text = nameEs
        } else if (locale.toString() == "pt_BR" || locale.toString() == "pt_PT" || locale.toString() == "pt_AO" || locale.toString() == "pt_CV" || locale.toString() == "pt_GW" || locale.toString() == "pt_MO" || locale.toString() == "pt_MZ" || locale.toString() == "pt_ST" || locale.toString() == "pt_TL") {
            //Portuguese
            binding.textViewDescription.text = descriptionPtText
            // For example, "pt_BR" or "pt_PT" selects descriptionPtText and namePt.
            binding.customToolbarBack.postName.text = namePt
        } else if (locale.toString() == "ru_RU" || locale.toString() == "ru_UA" || locale.toString() == "ru_BY" || locale.toString() == "ru_KZ" || locale.toString() == "ru_MD" || locale.toString() == "ru_KG") {
            // Russian
            binding.textViewDescription.text = descriptionRuText
            binding.customToolbarBack.postName.text = nameRus
        } else {
            // English text
            binding.textViewDescription.text = descriptionEnText
            // Every locale not listed above gets the English name and description.
            binding.customToolbarBack.postName.text = name
        }

        binding.buttonInstall.setOnClickListener {
            // A fresh dialog layout is inflated on every click, so dialogViewAds always points at
            // the ad container of the dialog being shown.
            val dialogView = View.inflate(this, R.layout.dialog_install, null)
            val dialogBuilder = AlertDialog.Builder(this)
            dialogViewAds = dialogView.findViewById(R.id.view_ads_inst)

            // The same cached native ad used on the screen is passed to admobLoader to fill the
            // dialog's own container.
            if (ApplicationClass.booleansAds.cas == true) {
                ApplicationClass.nativeDetailActivity?.let {
                    admobLoader.getAdmobNative(it, dialogViewAds, layoutInflater)
                }
            }

            // Установить представление в диалоговое окно
            dialogBuilder.setView(dialogView)

            // Создайте и откройте диалоговое окно на экране
            val alertDialog = dialogBuilder.create()
            // Showing the dialog and wiring its button are wrapped, so an exception there is only
            // logged and the click has no further effect.
            try {
                alertDialog.show()

                val window = alertDialog.window
                // A transparent window background lets the dialog layout's own shape show instead
                // of the default frame.
                window?.setBackgroundDrawableResource(android.R.color.transparent)

                alertDialog.setCancelable(true)

                val nextButton = dialogView.findViewById<RelativeLayout>(R.id.buttonInstallNext)
                nextButton.setOnClickListener {
                    // Sets the shared ad counter to 4, which differs from the value 2 that
                    // onCreate checks before showing an interstitial.
                    ApplicationClass.countAds = 4
                    // Requires link, file and all four names to be present, since each is forced
                    // non-null with !!; the descriptions are passed raw, still containing their
                    // "000"/"111" markers.
                    goToDownloadActivityIntent(
                        link!!,
                        file!!,
                        name!!,
                        nameRus!!,
                        nameEs!!,
                        namePt!!,
                        descriptionEn,
                        descriptionRu,
                        descriptionEs,
                        descriptionPt,
                        image,
                        version,
                        imageInfo1,
                        imageInfo2,
                        imageInfo3,
                        imageInfo4,
                        imageInfo5,
                        imageInfo6,
                        imageInfo7,
                        imageInfo8,
                    )
                    // The dialog is dismissed after the launch call, and
                    // goToDownloadActivityIntent has already called finish() by this point.
                    alertDialog.dismiss()
                }

            } catch (e: Exception) {
                Log.e("OOPS", "Что-то пошло не так")
            }
        }

        binding.customToolbarBack.goBack.setOnClickListener {
            // Starts MainActivity as a new launch rather than returning to a previous screen, and
            // this activity is not finished here.
            startActivity(Intent(applicationContext, MainActivity::class.java))
        }

        // завершаем работу onCreate
    }

    private fun ourApps() {
        val uri = Uri.parse("market://developer?id=ExampleStudio")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store page out of the back stack once the user leaves it, and
        // NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)

        try {
            startActivity(intent)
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
     * Shows a rate prompt the user cannot cancel; it closes only through its two buttons, and OK
     * goes through rateUsNow.
     */
    private fun rateUs() {
        // By this method we are inflating our layout
        val rateUsView = View.inflate(this, R.layout.dialog_rate_us, null)
        // It is a builder class for creating an AlertDialog
        val builder = AlertDialog.Builder(this)
        // We set the view of our alert dialog
        builder.setView(rateUsView)
        // Finally displaying our Alert Dialog Box to the user's screen
        val alertDialog = builder.create()
        alertDialog.show()

        val window = alertDialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Setting cancelable false for the dialog box
        alertDialog.setCancelable(false)
        // Getting the id of button for setting onClickListener
        val ok = rateUsView.findViewById<Button>(R.id.btn_ok_rate)
        val later = rateUsView.findViewById<Button>(R.id.btn_later)
        // Setting the onClick listener to Yes button
        ok.setOnClickListener {
            rateUsNow()
            alertDialog.dismiss()
        }
        // Setting on click listener to the button
        later.setOnClickListener { alertDialog.dismiss() }
    }

    private fun initDate() {
        // Локальная база Date
        sharedPreferences = getSharedPreferences("Date", MODE_PRIVATE)

        // Увеличиваем сохранённый счётчик на единицу
        count = sharedPreferences.getInt("count", 3) + 1

        val editor = sharedPreferences.edit()
        editor.putInt("count", count)
        editor.apply()

        // apply() updates the in-memory preferences immediately, so this read already returns the
        // value just put, even before it reaches disk.
        count = sharedPreferences.getInt("count", 3)

        // Only the value 4 triggers the prompt, so it appears on the first opening while the
        // stored counter is absent and not again as the count keeps growing.
        if (count == 4) {
            rateUs()
        }
    }

    /**
     * Opens this app's store listing, preferring the Play Store app by pinning the intent to its
     * component, and falls back to the web listing otherwise.
     */
    private fun rateUsNow() {
        // Создаем Intent для открытия Google Play Market
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        // Получаем менеджер пакетов
        val pm = this.packageManager
        // Получаем список активностей, которые могут обработать Intent
        val activities = pm.queryIntentActivities(intent, 0)
        var storeOpened = false
        // Ищем активность, принадлежащую приложению Google Play
        for (info in activities) {
            // Only the first handler from the Play Store package is used; the break stops the loop
            // right after launching it.
            if (info.activityInfo.applicationInfo.packageName == "com.android.vending") {
                val activity = info.activityInfo
                val componentName = ComponentName(
                    activity.applicationInfo.packageName,
                    activity.name
                )
                // Добавляем флаги для запуска активности в отдельной задаче
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // With NEW_TASK already added, RESET_TASK_IF_NEEDED and CLEAR_TOP bring an
                // existing store task forward to this listing instead of stacking on top of it.
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.component = componentName
                // Запускаем активность
                startActivity(intent)

                storeOpened = true
                break
            }
        }
        // When no handler matched, including when the list was empty, the web listing is opened.
        if (!storeOpened) {
            // Если приложение Google Play Market не установлено, показываем его веб-версию в браузере
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    /**
     * Uses the same pattern as initDate on the "Count" file under the key "countView": the default
     * is 2, so the first opening stores 3, then 4, 5 and so on.
     */
    private fun initCountView() {
        // Локальная база Count
        sharedPreferences = getSharedPreferences("Count", MODE_PRIVATE)

        // Увеличиваем сохранённый счётчик просмотров на единицу
        countView = sharedPreferences.getInt("countView", 2) + 1

        val editor = sharedPreferences.edit()
        editor.putInt("countView", countView)
        editor.apply()

        // Like in initDate, this read sees the value just applied.
        countView = sharedPreferences.getInt("countView", 2)



    }

    /**
     * System back starts MainActivity instead of calling super, which replaces the default back
     * behaviour.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        startActivity(Intent(applicationContext, MainActivity::class.java))
    }


    /**
     * Copies the entry into an Intent for DownloadActivity under the same keys this screen reads,
     * so the next screen receives the same data, then finishes this screen.
     */
    private fun goToDownloadActivityIntent(
        link: String,
        file: String,
        name: String,
        nameRus: String,
        nameEs: String,
        namePt: String,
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
        imageInfo8: String?,

    ) {
        ApplicationClass.admobLoader.loaderUnitDetailActivity(this)

        val intent = Intent(applicationContext, DownloadActivity::class.java)

        // Отсылаем в описание основное изображение для загрузки
        intent.putExtra("image", image)
        // Отсылаем в описание наименование на разных языках
        intent.putExtra("name", name)
        intent.putExtra("nameRus", nameRus)
        intent.putExtra("namePt", namePt)
        intent.putExtra("nameEs", nameEs)
        // Отсылаем в описание текст на разных языках
        intent.putExtra("descriptionEn", descriptionEn)
        intent.putExtra("descriptionRu", descriptionRu)
        intent.putExtra("descriptionPt", descriptionPt)
        intent.putExtra("descriptionEs", descriptionEs)
        // Отсылаем в описание ссылку на файл и название самого файла
        intent.putExtra("link", link)
        intent.putExtra("file", file)
        // Отсылаем в описание информацию о версии модифицированного приложения
        intent.putExtra("version", version)
        // Отсылаем в описание все изображения, используемые в блоке информации для загрузки
        intent.putExtra("imageInfo1", imageInfo1)
        intent.putExtra("imageInfo2", imageInfo2)
        intent.putExtra("imageInfo3", imageInfo3)
        intent.putExtra("imageInfo4", imageInfo4)
        intent.putExtra("imageInfo5", imageInfo5)
        intent.putExtra("imageInfo6", imageInfo6)
        intent.putExtra("imageInfo7", imageInfo7)
        intent.putExtra("imageInfo8", imageInfo8)

        startActivity(intent)
        // finish() removes this screen, so it is not left under DownloadActivity in the back
        // stack.
        finish()
    }


    /**
     * Shows an interstitial only when the mediation manager reports one ready; otherwise nothing
     * happens, and no loading is started here. Every callback event is overridden with an empty
     * body, so nothing follows a show, click or close.
     */
    private fun createInterstitial(manager: MediationManager) {
        val callback = object : AdPaidCallback {
            override fun onAdRevenuePaid(ad: AdStatusHandler) {
            }

            override fun onShown(ad: AdStatusHandler) {
            }

            override fun onShowFailed(message: String) {
            }

            override fun onClicked() {
            }

            override fun onClosed() {
            }
        }
        if (manager.isInterstitialReady()) {
            manager.showInterstitial(this, callback)
        }

    }


    /**
     * Renders nativeAd into viewAd: makes the container visible, inflates the unified ad layout,
     * fills it through loadAd.populateNativeAdView and attaches it.
     */
    private fun getAdmobNative(nativeAd: NativeAd, viewAd: FrameLayout, layoutInflater: LayoutInflater) {
        viewAd.visibility = View.VISIBLE
        // Присваиваем переменной binding надутый xml шаблон для нативного баннера
        val binding = AdUnifiedBinding.inflate(layoutInflater)

        // Используем метод populateNativeAdView и обрабатываем какие данные заполняем
        loadAd.populateNativeAdView(nativeAd, binding)
        // Очищаем у виджета FrameLayout, в который будет размещен баннер, все детей
        viewAd.removeAllViews()
        // Добавляем к виджету FrameLayout наш баннер
        viewAd.addView(binding.root)


    }
}
