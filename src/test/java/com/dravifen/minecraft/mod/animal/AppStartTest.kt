/*
 * Launches the app the way the launcher does and checks its first screen, also saving a rendering
 * and printing its visible texts for inspection. The launch intent comes from the package manager,
 * so the screen under test is whichever activity the manifest marks as the launcher; the test then
 * asserts it is MainActivity under ApplicationClass with four catalogue rows.
 */
package com.dravifen.minecraft.mod.animal

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Starts the app as the launcher does and shows its first screen: target/start.png and its texts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {

    @Test
    fun launcherShowsTheCatalogue() {
        val app = RuntimeEnvironment.getApplication()
        // Fails on the !! if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(screen, launch).setup().get()
        val root = activity.window.decorView
        // The qualifiers give 360dp by 640dp at xhdpi, twice mdpi, so 720 by 1280 pixels fill the
        // screen exactly.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        // Glide decodes the pictures off the main thread, then posts them to it.
        repeat(20) {
            // Twenty rounds of 50 ms give Glide up to one second in all; each round runs whatever
            // has been posted by then.
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val texts = ArrayList<String>()
        collectTexts(root, texts)
        println("Started " + activity.javaClass.simpleName + " under " + app.javaClass.simpleName + ", showing:")
        texts.forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and opening the stream fails if the
        // target folder does not exist there.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        assertEquals(MainActivity::class.java, activity.javaClass)
        assertEquals(ApplicationClass::class.java, app.javaClass)
        val list = activity.findViewById<RecyclerView>(R.id.rvPost)
        // itemCount counts all rows, while the row check below sees only views laid out within the
        // 1280 pixels, so all four must fit.
        assertEquals(4, list.adapter!!.itemCount)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.textMod).text.toString() + " " +
                it.findViewById<TextView>(R.id.textVersion).text + " " + it.findViewById<TextView>(R.id.version).text
        }
        assertEquals(listOf("Cow Friends Version 1.2", "Wolf Pack Version 2.0", "Parrot Island Version 1.0", "Horse Stables Version 1.5"), rows)
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        // Skips a hidden view with all its children, and empty texts, so the print lists only what
        // a user could see, in depth-first order.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }
}
