package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

/**
 * Applies the language stored under "languages" in "MyPrefs" before the activity's views are made.
 */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val code = getSharedPreferences("MyPrefs", MODE_PRIVATE).getString("languages", "en") ?: "en"
        val locale = Locale(code)
        Locale.setDefault(locale)
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        super.onCreate(savedInstanceState)
    }
}
