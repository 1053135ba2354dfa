package models

import android.graphics.drawable.Drawable

/**
 * One row of the language screen; code is the locale code stored when the row is chosen.
 */
class LanguageItem(
    val name: String,
    val nativeName: String,
    val code: String,
    val flag: Drawable?,
    var selected: Boolean
)
