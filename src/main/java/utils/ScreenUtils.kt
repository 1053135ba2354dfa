/*
 * Reads the display metrics of the given context to report the screen size and to convert dp to
 * pixels.
 */
package utils

import android.app.Activity
import android.content.Context
import kotlin.math.roundToInt

object ScreenUtils {

    /**
     * The screen's width and height in pixels.
     */
    @JvmStatic
    fun getScreenSize(activity: Activity): IntArray {
        val metrics = activity.resources.displayMetrics
        return intArrayOf(metrics.widthPixels, metrics.heightPixels)
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5, which becomes 28.
        return (dp * context.resources.displayMetrics.density).roundToInt()
    }
}
