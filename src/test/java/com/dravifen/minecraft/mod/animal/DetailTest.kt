/*
 * Opens detail pages from rows of the real catalogue and checks what they show, the dialogs they
 * raise and the intents they send. Each test starts from the list through AppTest.openDetail, so
 * the row index picks the add-on, and the assertions read text views, the rate and install
 * dialogs, shared preferences and the next started intent.
 */
package com.dravifen.minecraft.mod.animal

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DetailTest : AppTest() {

    /**
     * Counts the visible picture slots out of eight; row 2 shows one and row 0 all eight.
     */
    private fun infoShown(detail: DetailActivity) = listOf(R.id.imageInfo1, R.id.imageInfo2, R.id.imageInfo3, R.id.imageInfo4,
        R.id.imageInfo5, R.id.imageInfo6, R.id.imageInfo7, R.id.imageInfo8).count { detail.findViewById<View>(it).visibility == View.VISIBLE }

    private fun name(detail: DetailActivity) = detail.findViewById<TextView>(R.id.postName).text.toString()
    private fun description(detail: DetailActivity) = detail.findViewById<TextView>(R.id.textViewDescription).text.toString()

    @Test
    fun showsPicturesNameAndDescriptionWithItsBreaks() {
        val parrot = openDetail(2)
        assertEquals("Parrot Island", name(parrot))
        // The breaks come out as real newline characters: two after the intro, one between items.
        assertEquals("A tropical island full of parrots.\n\nFind the hidden nest\nTeach the parrots to dance", description(parrot))
        assertEquals(1, infoShown(parrot))
        assertTrue(parrot.findViewById<android.widget.ImageView>(R.id.imageView).drawable != null)
        assertEquals(8, infoShown(openDetail(0)))
    }

    @Test
    fun nameAndDescriptionFollowTheExactLocaleElseEnglish() {
        // setQualifiers changes the locale only for screens started after it.
        RuntimeEnvironment.setQualifiers("ru-rRU")
        val russian = openDetail(1)
        assertEquals("Волчья стая", name(russian))
        assertTrue(description(russian).startsWith("Приручите целую стаю волков.\n\n"))
        // pt has no exact match, so the English texts are used.
        RuntimeEnvironment.setQualifiers("pt")
        val bare = openDetail(1)
        assertEquals("Wolf Pack", name(bare))
        assertTrue(description(bare).startsWith("Tame a whole pack of wolves.\n\n"))
    }

    @Test
    fun rateUsShowsOnTheFirstViewOnlyAndCountersGoUp() {
        openDetail()
        val rate = latestDialog()
        assertTrue(rate.isShowing)
        // After the first detail view the two counters read 4 and 3; the second view below raises
        // each by one.
        assertEquals(4, app.getSharedPreferences("Date", Context.MODE_PRIVATE).getInt("count", 0))
        assertEquals(3, app.getSharedPreferences("Count", Context.MODE_PRIVATE).getInt("countView", 0))
        click(rate.findViewById(R.id.btn_later))
        assertFalse(rate.isShowing)

        openDetail()
        // The same dialog is still the latest, so the second view raised no rate dialog.
        assertSame(rate, latestDialog())
        assertEquals(5, app.getSharedPreferences("Date", Context.MODE_PRIVATE).getInt("count", 0))
        assertEquals(4, app.getSharedPreferences("Count", Context.MODE_PRIVATE).getInt("countView", 0))
    }

    @Test
    fun rateNowOpensTheStorePage() {
        openDetail()
        val rate = latestDialog()
        click(rate.findViewById(R.id.btn_ok_rate))
        // The store link ends with the app's package name.
        assertEquals("https://play.google.com/store/apps/details?id=com.dravifen.minecraft.mod.animal", nextStarted().dataString)
        assertFalse(rate.isShowing)
    }

    @Test
    fun installNextOpensTheDownloadPageWithTheRawExtras() {
        val detail = openDetail()
        val rate = latestDialog()
        click(detail.findViewById(R.id.buttonInstall))
        val install = latestDialog()
        // Makes sure the install dialog is a new one and not the rate dialog still counted as
        // latest.
        assertNotSame(rate, install)
        click(install.findViewById(R.id.buttonInstallNext))
        val download = nextStarted()
        assertEquals(DownloadActivity::class.java.name, download.component!!.className)
        // All 20 extras pass through, and the description arrives raw, with 000 and 111 still in
        // place.
        assertEquals(20, download.extras!!.keySet().size)
        assertEquals("Cows that follow you.000Feed them wheat111Milk them with a bucket", download.getStringExtra("descriptionEn"))
        assertEquals("https://example.com/addons/cow_friends.mcpack", download.getStringExtra("link"))
        // Install Next sets countAds to 4, the value the download screen receives.
        assertEquals(4, ApplicationClass.countAds)
        assertTrue(detail.isFinishing)
        assertFalse(install.isShowing)
    }

    @Test
    fun toolbarAndSystemBackOpenTheList() {
        val detail = openDetail()
        // Both the toolbar arrow and system back start a new MainActivity.
        click(detail.findViewById(R.id.goBack))
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        @Suppress("DEPRECATION")
        detail.onBackPressed()
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }
}
