/*
 * Checks the generated bindings against the real layouts. One test inflates several bindings and
 * compares a view id; the other inflates toolbar layouts by hand and lets DataBindingUtil choose
 * the binding class from the root's tag.
 */
package com.dravifen.minecraft.mod.animal

import androidx.databinding.DataBindingUtil
import com.dravifen.minecraft.mod.animal.databinding.CustomToolbarBindingImpl
import com.dravifen.minecraft.mod.animal.databinding.CustomToolbarBindingLargeImpl
import com.dravifen.minecraft.mod.animal.databinding.CustomToolbarEmptyBindingImpl
import com.dravifen.minecraft.mod.animal.databinding.CustomToolbarThisBackBindingImpl
import com.dravifen.minecraft.mod.animal.databinding.DialogNotInternetBinding
import com.dravifen.minecraft.mod.animal.databinding.DialogRateUsBinding
import com.dravifen.minecraft.mod.animal.databinding.DialogViewBinding
import com.dravifen.minecraft.mod.animal.databinding.ModItemBinding
import com.dravifen.minecraft.mod.animal.databinding.NavHeaderBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest : AppTest() {

    @Test
    fun committedBindingsInflateTheirLayouts() {
        // The list screen only supplies an inflater with the app's theme and resources.
        val inflater = startList().layoutInflater
        assertEquals(R.id.btn_confirm_internet, DialogNotInternetBinding.inflate(inflater).btnConfirmInternet.id)
        assertEquals(R.id.rateDialog, DialogRateUsBinding.inflate(inflater).rateDialog.id)
        assertEquals(R.id.view_ads_next, DialogViewBinding.inflate(inflater).viewAdsNext.id)
        assertEquals(R.id.imageMod, ModItemBinding.inflate(inflater).imageMod.id)
        // Passes if inflating does not throw; no field is checked.
        NavHeaderBinding.inflate(inflater)
    }

    @Test
    fun theMapperPicksTheToolbarBindingByTheRootTag() {
        val inflater = startList().layoutInflater
        fun bind(layout: Int, tag: String? = null): Any? {
            // Inflates with no parent, so the returned root is the layout's own top view, the one
            // whose tag the mapper reads.
            val root = inflater.inflate(layout, null)
            // The tag must be replaced before binding, since the mapper reads it only during bind.
            tag?.let { root.tag = it }
            return DataBindingUtil.bind(root)
        }
        assertTrue(bind(R.layout.custom_toolbar) is CustomToolbarBindingImpl)
        assertTrue(bind(R.layout.custom_toolbar_empty) is CustomToolbarEmptyBindingImpl)
        assertTrue(bind(R.layout.custom_toolbar_this_back) is CustomToolbarThisBackBindingImpl)
        assertTrue(bind(R.layout.custom_toolbar, "layout-large/custom_toolbar_0") is CustomToolbarBindingLargeImpl)
        assertEquals(R.id.postName, (bind(R.layout.custom_toolbar_empty) as CustomToolbarEmptyBindingImpl).postName.id)
        // A qualifier the mapper does not know makes bind throw IllegalArgumentException rather
        // than fall back to the plain binding.
        val error = runCatching { bind(R.layout.custom_toolbar, "layout-land/custom_toolbar_0") }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException)
    }
}
