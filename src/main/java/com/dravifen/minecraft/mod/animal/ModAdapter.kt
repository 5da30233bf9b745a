/*
 * Feeds a RecyclerView with Mod entries and lets them be narrowed by a text search. The
 * constructor keeps the caller's list as the live list that binding and item count read. It also
 * copies that list's starting contents into a separate list, which every search reads from. Filter
 * results are written back into the live list in place, and then all rows are redrawn. Each row
 * shows a name chosen by device locale, a version and a Glide-loaded image, and passes taps to
 * onItemClick.
 */
package com.dravifen.minecraft.mod.animal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.util.ArrayList
import java.util.Locale

@Suppress("UNCHECKED_CAST")
class ModAdapter(
    private val context: Context,
    private val modList: List<Mod>
) : RecyclerView.Adapter<ModAdapter.ModViewHolder>(),
    Filterable {
    /**
     * Looks up the four row views once, when the row is created, so binding only has to set their
     * contents.
     */
    class ModViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageMod: ImageView = itemView.findViewById(R.id.imageMod)
        var textMod: TextView = itemView.findViewById(R.id.textMod)
         var version: TextView = itemView.findViewById(R.id.version)
        var textVersion: TextView = itemView.findViewById(R.id.textVersion)
    }

    /**
     * Set by the caller. While it is null, tapping a row does nothing. It is read at tap time, so
     * it can be assigned after rows are bound.
     */
    var onItemClick: ((Mod) -> Unit)? = null
    /**
     * Same object as modList, so clearing and refilling it in publishResults changes what
     * getItemCount and onBindViewHolder see.
     */
    private val mainList: List<Mod>
    /**
     * Copy of the list contents at construction. Filtering reads only this copy, so after a narrow
     * search a broader one can bring entries back.
     */
    private val searchList: List<Mod>

    /**
     * Read once when the adapter is built, so a later locale change does not reach this adapter.
     */
    val loc: Locale = context.resources.configuration.locale

    init {
        mainList = modList
        searchList = ArrayList(modList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.mod_item, parent, false)
        return ModViewHolder(view)
    }

    override fun onBindViewHolder(holder: ModViewHolder, position: Int) {
        // Uses the holder's current adapter position rather than the position argument.
        val mod: Mod = modList[holder.adapterPosition]

        holder.textVersion.text = context.getString(R.string.version)
        // Compares the full language_country string. For example, es_MX picks nameEs, while a bare
        // "es" with no country matches none of these and falls through to name.
        if (loc.toString() == "es_ES" || loc.toString() == "es_US" || loc.toString() == "es_AR" || loc.toString() == "es_BO" ||
            loc.toString() == "es_CL" || loc.toString() == "es_CO" || loc.toString() == "es_CR" || loc.toString() == "es_CU" ||
            loc.toString() == "es_DO" || loc.toString() == "es_EC" || loc.toString() == "es_GQ" || loc.toString() == "es_HN" ||
            loc.toString() == "es_MX" || loc.toString() == "es_NI" || loc.toString() == "es_PA" || loc.toString() == "es_PE" ||
            loc.toString() == "es_PH" || loc.toString() == "es_PR" || loc.toString() == "es_PY" || loc.toString() == "es_SV" ||
            loc.toString() == "es_US" || loc.toString() == "es_UY" || loc.toString() == "es_VE"
        ){
            holder.textMod.text = mod.nameEs
        } else {
            // For example, pt_BR or pt_PT picks namePt.
            if (loc.toString() == "pt_BR" || loc.toString() == "pt_PT" || loc.toString() == "pt_AO" || loc.toString() == "pt_CV" ||
                loc.toString() == "pt_GW" || loc.toString() == "pt_MO" || loc.toString() == "pt_MZ" || loc.toString() == "pt_ST" ||
                loc.toString() == "pt_TL"
            ){
                holder.textMod.text = mod.namePt
            } else {
                if (loc.toString() == "ru_RU" || loc.toString() == "ru_UA" || loc.toString() == "ru_BY" || loc.toString() == "ru_KZ" ||
                    loc.toString() == "ru_MD" || loc.toString() == "ru_KG"
                ){
                    holder.textMod.text = mod.nameRus
                } else {
                    // Any other locale, such as de_DE, shows the default name.
                    holder.textMod.text = mod.name
                }
            }
        }
        holder.version.text = mod.version
        Glide.with(context)
            .load(mod.image)
            .placeholder(R.drawable.progress_animation)
            .into(holder.imageMod)

        // The listener captures this row's mod, and a recycled view gets a fresh listener on each
        // bind.
        holder.itemView.setOnClickListener { onItemClick?.invoke(mod) }
    }

    override fun getItemCount(): Int {
        return modList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterModels: MutableList<Mod> = ArrayList()
                // Blank input returns every entry of the copy, which restores the full list.
                if (constraint!!.isBlank() || constraint.isEmpty()) {
                    filterModels.addAll(searchList)
                } else {
                    // The pattern is lowercased with Locale.ROOT and trimmed, so "  Cow " matches
                    // any name containing "cow". Only the name field is compared, not the
                    // localized names shown in rows.
                    val filterPattern = constraint.toString().lowercase(Locale.ROOT).trim()
                    for (model in searchList) {
                        if (model.name?.lowercase(Locale.ROOT)?.contains(filterPattern) == true) {
                            filterModels.add(model)
                        }
                    }
                }
                val results = FilterResults()
                results.values = filterModels
                return results
            }

            /**
             * Replaces the contents of the shared list in place, which requires the list given to
             * the constructor to be mutable. It then redraws every row, since no per-item change
             * is reported.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                (mainList as MutableList<Mod?>).clear()
                (mainList as MutableList<Mod?>).addAll((results.values as MutableList<Mod?>))
                notifyDataSetChanged()
            }
        }
    }


}
