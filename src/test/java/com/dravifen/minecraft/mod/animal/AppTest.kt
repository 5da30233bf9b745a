/*
 * Shared base for the screen tests: it resets the app's static ad state before each test and
 * offers helpers that start a screen, tap, and read the intent the tap issued, running the main
 * looper after each step. The longer helpers chain these to reach deeper screens, so
 * downloadIntent and openIntent each start a fresh list and detail page rather than reusing one.
 */
package com.dravifen.minecraft.mod.animal

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** Walks the app from its start, screen by screen, as a user taps through it. */
abstract class AppTest {
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun resetAppState() {
        ApplicationClass.countAds = 0
        ApplicationClass.nativeDetailActivity = null
        // As on a phone, the public Downloads folder lies in external storage, the FileProvider's
        // root; its cache of roots outlives a test's folders.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    /**
     * Releases Glide's singleton so the next test builds one against its own application.
     */
    @After
    fun tearDownGlide() = Glide.tearDown()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Removes and returns the oldest start not yet read, so a start left unread by one step is
     * what the next call returns; with none pending the non-null return type makes it throw.
     */
    fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    /**
     * setup drives the activity through create, start and resume, and the idle then runs what it
     * posted.
     */
    fun <T : Activity> start(screen: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(screen, intent).setup().get().also { idle() }

    fun startList(): MainActivity = start(MainActivity::class.java)

    fun tapRow(list: MainActivity, row: Int): Intent {
        // The row must already have a view holder, which exists only once the list has laid it
        // out; otherwise the !! throws.
        list.findViewById<RecyclerView>(R.id.rvPost).findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        return nextStarted()
    }

    fun openDetail(row: Int = 0): DetailActivity = start(DetailActivity::class.java, tapRow(startList(), row))

    /**
     * Returns the dialog shown most recently, even if it has been dismissed since.
     */
    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    fun click(view: View?) {
        view!!.performClick()
        idle()
    }

    /** Detail page, Install, then the install dialog's Next. */
    fun downloadIntent(row: Int = 0): Intent {
        val detail = openDetail(row)
        click(detail.findViewById(R.id.buttonInstall))
        // The install dialog is the latest one because its Install click came last; the rate
        // dialog from openDetail was shown earlier.
        click(latestDialog().findViewById(R.id.buttonInstallNext))
        return nextStarted()
    }

    /**
     * Creates the Downloads folder if needed and writes a few bytes, so the screen finds the file
     * as if already downloaded.
     */
    fun downloaded(file: String): File =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), file)
            .apply { parentFile!!.mkdirs(); writeText("pack") }

    /** Download page with the file already there, then the dialog's Open. */
    fun openIntent(row: Int = 0): Intent {
        val download = start(DownloadActivity::class.java, downloadIntent(row))
        // The file must exist before the click so the dialog offers Open instead of starting a
        // download.
        downloaded(download.intent.getStringExtra("file")!!)
        click(download.findViewById(R.id.buttonLink))
        click(latestDialog().findViewById(R.id.buttonNext2))
        return nextStarted()
    }

    /** Makes an activity of the given package answer [intent]. */
    fun handle(intent: Intent, packageName: String) {
        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                this.packageName = packageName
                name = "$packageName.Main"
                applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
            }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(intent, info)
    }

    /** From now on a start that no activity answers throws, as on a phone. */
    fun failUnhandledStarts() = shadowOf(app).checkActivities(true)
}
