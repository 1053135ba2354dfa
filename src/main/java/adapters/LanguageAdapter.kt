/*
 * Binds each LanguageItem to an item_language row, showing or hiding the row's check mark from the
 * item's selected flag. A click on a row goes to select, which clears every other flag and saves
 * the chosen code. It then redraws the whole list so the old mark disappears. The adapter changes
 * the flags on the items of the list it was given, so the caller sees the new selection too.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirodex.room.temperature.checker.R
import models.LanguageItem

/**
 * Lists the languages. A tapped row becomes the only selected one and its code is stored under
 * "languages" in "MyPrefs".
 */
class LanguageAdapter(
    private val context: Context,
    private val languages: List<LanguageItem>
) : RecyclerView.Adapter<LanguageAdapter.LanguageHolder>() {

    class LanguageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: ImageView = view.findViewById<ImageView>(R.id.languageFlag)!!
        val name: TextView = view.findViewById<TextView>(R.id.languageName)!!
        val nativeName: TextView = view.findViewById<TextView>(R.id.languageNativeName)!!
        val selectedMark: ImageView = view.findViewById<ImageView>(R.id.languageSelected)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
        return LanguageHolder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false))
    }

    override fun getItemCount(): Int = languages.size

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        val item = languages[position]
        holder.flag.setImageDrawable(item.flag)
        holder.name.text = item.name
        holder.nativeName.text = item.nativeName
        // INVISIBLE rather than GONE keeps the mark's space, so the row's layout does not shift
        // when the selection moves.
        holder.selectedMark.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
        // The listener captures the item, not the position, and each rebind replaces it with the
        // row's current item.
        holder.itemView.setOnClickListener { select(item) }
    }

    private fun select(item: LanguageItem) {
        // Compares by identity with ===, so after this loop exactly the tapped item is selected
        // even if two items hold equal fields.
        languages.forEach { it.selected = it === item }
        context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
            .putString("languages", item.code)
            .apply()
        // A full refresh is needed because the previously selected row, wherever it is, must
        // rebind to hide its mark.
        notifyDataSetChanged()
    }
}
