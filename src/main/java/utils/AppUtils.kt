package utils

import android.content.Context
import android.net.ConnectivityManager
import java.text.DecimalFormatSymbols
import java.util.Locale

object AppUtils {

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * True when the default locale writes decimals with the Arabic decimal separator (U+066B).
     */
    @JvmStatic
    fun usesArabicSeparator(): Boolean {
        return DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator == '\u066b'
    }
}
