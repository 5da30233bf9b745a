/*
 * Drives the download screen from a detail page through its file dialog, with Robolectric's
 * DownloadManager standing in for the system one. Each test reaches the screen through
 * AppTest.downloadIntent, presses the link button, then reads which views of the latest dialog are
 * visible, what was enqueued, which completion receivers are registered and what the next started
 * intent carries. Completion is simulated by broadcasting ACTION_DOWNLOAD_COMPLETE with a chosen
 * id.
 */
package com.dravifen.minecraft.mod.animal

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloadTest : AppTest() {

    private val downloads get() = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * Lists, in this fixed order, the dialog's state views that are visible, so each assertion
     * names the whole dialog state.
     */
    private fun shown(dialog: android.app.Dialog) = listOf(R.id.buttonDown2, R.id.buttonNext2, R.id.textDown2, R.id.textLoad2,
        R.id.textNext2, R.id.success, R.id.saved).filter { dialog.findViewById<View>(it).visibility == View.VISIBLE }

    /**
     * Counts registered receivers whose filter has the completion action, whatever else they
     * listen to.
     */
    private fun completionReceivers() =
        shadowOf(app).registeredReceivers.count { it.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE) }

    private fun completed(id: Long) {
        // The idle lets the receiver run before the test reads the dialog.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        idle()
    }

    @Test
    fun showsNameAndPicture() {
        val download = start(DownloadActivity::class.java, downloadIntent(1))
        assertEquals("Wolf Pack", download.findViewById<TextView>(R.id.postName).text.toString())
        assertTrue(download.findViewById<android.widget.ImageView>(R.id.imageViewDown).drawable != null)
    }

    @Test
    fun downloadIsEnqueuedIntoDownloadsAndItsCompletionOffersOpen() {
        val download = start(DownloadActivity::class.java, downloadIntent(0))
        click(download.findViewById(R.id.buttonLink))
        val dialog = latestDialog()
        assertEquals(listOf(R.id.buttonDown2, R.id.textLoad2), shown(dialog))

        // Reads the id from the first row of an unfiltered query, which works because this test
        // enqueues exactly one download.
        val id = downloads.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }
        val request = shadowOf(shadowOf(downloads).getRequest(id))
        assertEquals("https://example.com/addons/cow_friends.mcpack", request.uri.toString())
        val target = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "cow_friends.mcpack")
        // Compares paths only, so the URI scheme plays no part.
        assertEquals(target.toURI().path, request.destination.path)

        // A completion for another id must leave the dialog as it was.
        completed(id + 1)
        assertEquals(listOf(R.id.buttonDown2, R.id.textLoad2), shown(dialog))
        completed(id)
        // Only the matching id switches the dialog to Next with the success texts.
        assertEquals(listOf(R.id.buttonNext2, R.id.success, R.id.saved), shown(dialog))

        click(dialog.findViewById(R.id.buttonNext2))
        val open = nextStarted()
        assertEquals(OpenActivity::class.java.name, open.component!!.className)
        assertEquals("cow_friends.mcpack", open.getStringExtra("file"))
        // Next sets countAds to 5 and finishes the download screen.
        assertEquals(5, ApplicationClass.countAds)
        assertTrue(download.isFinishing)
    }

    @Test
    fun eachDownloadKeepsOneCompletionReceiverReleasedWhenTheScreenCloses() {
        // Keeps the controller so the screen can be taken through pause, stop and destroy at the
        // end.
        val screen = Robolectric.buildActivity(DownloadActivity::class.java, downloadIntent(0)).setup()
        click(screen.get().findViewById(R.id.buttonLink))
        latestDialog().dismiss()
        click(screen.get().findViewById(R.id.buttonLink))
        assertEquals(2, shadowOf(downloads).requestCount)
        // Two downloads but one receiver: a new press leaves a single completion receiver
        // registered.
        assertEquals(1, completionReceivers())
        screen.pause().stop().destroy()
        // Destroying the screen unregisters it.
        assertEquals(0, completionReceivers())
    }

    @Test
    fun aFileAlreadyInDownloadsIsOfferedWithoutDownloading() {
        val download = start(DownloadActivity::class.java, downloadIntent(2))
        // The name must match the file the screen expects for row 2, or it would download instead.
        downloaded("parrot_island.mcworld")
        click(download.findViewById(R.id.buttonLink))
        assertEquals(listOf(R.id.buttonNext2, R.id.textNext2), shown(latestDialog()))
        assertEquals(0, shadowOf(downloads).requestCount)
    }

    @Test
    fun onApi28WithoutStoragePermissionItAsksAndDownloadsOnceGranted() {
        val download = start(DownloadActivity::class.java, downloadIntent(0))
        val sdk = Build.VERSION.SDK_INT
        // Only the click runs as API 28, where writing to the public Downloads folder needs the
        // storage permission; the finally restores the real level even if the click throws.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        try {
            click(download.findViewById(R.id.buttonLink))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        val asked = shadowOf(download).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions)
        assertEquals(0, shadowOf(downloads).requestCount)

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Delivers the grant as the system would after the prompt, with the request code the
        // screen used.
        download.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The grant alone starts the download and the loading dialog.
        assertEquals(1, shadowOf(downloads).requestCount)
        assertEquals(listOf(R.id.buttonDown2, R.id.textLoad2), shown(latestDialog()))
    }

    @Test
    fun toolbarAndSystemBackOpenTheDetailPage() {
        val download = start(DownloadActivity::class.java, downloadIntent(1))
        click(download.findViewById(R.id.goBackEmpt))
        val detail = nextStarted()
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        // Toolbar back carries the file name and puts countAds at 2.
        assertEquals("wolf_pack.mcaddon", detail.getStringExtra("file"))
        assertEquals(2, ApplicationClass.countAds)
        @Suppress("DEPRECATION")
        download.onBackPressed()
        // System back sends the detail page the add-on's name.
        assertEquals("Wolf Pack", nextStarted().getStringExtra("name"))
        assertTrue(download.isFinishing)
    }
}
