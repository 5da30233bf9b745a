/*
 * Robolectric tests of the mod list screen (MainActivity): its row names per locale, the detail
 * screen a row tap opens, the popup menu's share, rate and developer links, the dialog shown
 * without a network, and the adapter's search filter. rowNames reads the rows now laid out, and
 * menuItem drives the popup and returns the intent it started. Starting the list, tapping rows,
 * clicking, reading started intents and registering handlers come from AppTest. Each test starts
 * its own list after setting up locale, network or handlers, since the screen reads them when it
 * is created.
 */
package com.dravifen.minecraft.mod.animal

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class ListTest : AppTest() {

    /**
     * Reads only the RecyclerView's bound child views, in display order, so callers must lay the
     * list out again after its data changes.
     */
    private fun rowNames(list: MainActivity): List<String> {
        val rv = list.findViewById<RecyclerView>(R.id.rvPost)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.textMod).text.toString() }
    }

    @Test
    fun rowNamesFollowTheExactLocaleElseEnglish() {
        // Each locale expects the name for exactly that locale, with English as the fallback:
        // "es-rMX" gets "Vacas Amigas", while plain "es" gets "Cow Friends".
        val expected = mapOf("es-rMX" to "Vacas Amigas", "pt-rBR" to "Amigas Vacas", "ru-rRU" to "Друзья-коровы",
            "es" to "Cow Friends", "en-rUS" to "Cow Friends")
        for ((qualifiers, name) in expected) {
            // The qualifiers must be set before startList, because the activity reads its
            // resources when it is created.
            RuntimeEnvironment.setQualifiers(qualifiers)
            // The qualifiers are the assertion message, so a failure names the locale that broke.
            assertEquals(qualifiers, name, rowNames(startList())[0])
        }
    }

    @Test
    fun tappingARowOpensItsDetailWithAllExtrasAndFinishesTheList() {
        val list = startList()
        // Taps the third row, index 2.
        val intent = tapRow(list, 2)
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        // Counts keys, so any added or dropped extra fails here even if the checked values still
        // match.
        assertEquals(20, intent.extras!!.keySet().size)
        assertEquals("Parrot Island", intent.getStringExtra("name"))
        assertEquals("Isla de Loros", intent.getStringExtra("nameEs"))
        assertEquals("parrot_island.mcworld", intent.getStringExtra("file"))
        assertEquals("file:///android_asset/images/parrot.png", intent.getStringExtra("imageInfo1"))
        // getStringExtra gives null whether the key is absent or holds null, so this passes either
        // way.
        assertEquals(null, intent.getStringExtra("imageInfo2"))
        assertTrue(list.isFinishing)
    }

    /**
     * The click must come first: getLatestPopupMenu only finds a popup that this click created.
     * The menu listener is then called directly with the item found by id.
     */
    private fun menuItem(list: MainActivity, id: Int): Intent {
        click(list.findViewById(R.id.popup_menu2))
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(id))
        return nextStarted()
    }

    @Test
    fun popupMenuSharesRatesAndOpensOurApps() {
        val list = startList()
        val share = menuItem(list, R.id.green)
        // The share goes through a chooser, so the ACTION_SEND intent is read from its
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val send = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.dravifen.minecraft.mod.animal", send.getStringExtra(Intent.EXTRA_TEXT))

        // Only a browser is there: both store links fall back to the web pages.
        failUnhandledStarts()
        // Only the https pages get a handler, so neither market: link can be handled and both menu
        // items end on the web pages.
        for (page in listOf("developer?id=Spectre.dev", "details?id=com.dravifen.minecraft.mod.animal"))
            handle(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/$page")), "browser")
        assertEquals("https://play.google.com/store/apps/developer?id=Spectre.dev", menuItem(list, R.id.yellow).dataString)
        assertEquals("https://play.google.com/store/apps/details?id=com.dravifen.minecraft.mod.animal", menuItem(list, R.id.red).dataString)

        // From here on, starting an activity no longer requires a registered handler.
        shadowOf(app).checkActivities(false)
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dravifen.minecraft.mod.animal"))
        // With the store package handling the details market: URI, rate now targets that package.
        handle(market, "com.android.vending")
        val rate = menuItem(list, R.id.red)
        assertEquals("market://details?id=com.dravifen.minecraft.mod.animal", rate.dataString)
        assertEquals("com.android.vending", rate.component!!.packageName)
        // No handler was registered for the developer market: URI, yet this item now uses it as
        // well.
        assertEquals("market://developer?id=Spectre.dev", menuItem(list, R.id.yellow).dataString)
    }

    @Test
    fun withoutNetworkAnUncancellableDialogRestartsTheList() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network at the moment the list starts.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val list = startList()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Not cancellable, so the only way out is the confirm button.
        assertFalse(shadowOf(dialog).isCancelable)
        click(dialog.findViewById(R.id.btn_confirm_internet))
        assertTrue(list.isFinishing)
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun filterKeepsEnglishNamesHoldingTheQueryAndBlankBringsAllBack() {
        val list = startList()
        val adapter = list.findViewById<RecyclerView>(R.id.rvPost).adapter as ModAdapter
        fun filter(query: String) {
            var done = false
            // The filtering runs off the main thread and its result is posted back, so the
            // callback does not run within this call.
            adapter.filter.filter(query) { done = true }
            // Sleep so the worker can finish, and idle so the posted result is delivered, until
            // the callback sets done.
            while (!done) { Thread.sleep(5); idle() }
            // Measuring and laying out again makes the RecyclerView bind its children for the new
            // data, which rowNames needs.
            list.findViewById<RecyclerView>(R.id.rvPost).let { it.measure(it.width, it.height); it.layout(it.left, it.top, it.right, it.bottom) }
        }
        // Surrounding spaces and upper case still match: "  COW " keeps only "Cow Friends".
        filter("  COW ")
        assertEquals(listOf("Cow Friends"), rowNames(list))
        filter("  ")
        assertEquals(4, adapter.itemCount)
        // Filtering changes only the adapter's rows; the shared modList keeps all 4 mods.
        assertEquals(4, ApplicationClass.modList.size)
    }
}
