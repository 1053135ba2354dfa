package gauge

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

/**
 * Draws a horizontal temperature scale from MIN to MAX degrees with a marker at the value and the
 * value written above the marker. Values outside the scale put the marker at its nearer end.
 */
class TemperatureGaugeView(context: Context) : View(context) {

    var value = MIN
        private set
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setData(value: Float) {
        this.value = value
        invalidate()
    }

    private fun toX(degrees: Float): Float {
        val margin = width * 0.05f
        return margin + (degrees.coerceIn(MIN, MAX) - MIN) / (MAX - MIN) * (width - 2 * margin)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val lineY = height * 0.6f
        paint.color = Color.WHITE
        paint.strokeWidth = height * 0.03f
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = height * 0.12f
        canvas.drawLine(toX(MIN), lineY, toX(MAX), lineY, paint)
        var tick = MIN
        while (tick <= MAX) {
            canvas.drawLine(toX(tick), lineY - height * 0.05f, toX(tick), lineY + height * 0.05f, paint)
            canvas.drawText(tick.toInt().toString(), toX(tick), lineY + height * 0.2f, paint)
            tick += STEP
        }
        paint.color = Color.rgb(255, 143, 0)
        canvas.drawCircle(toX(value), lineY, height * 0.07f, paint)
        paint.textSize = height * 0.22f
        canvas.drawText(String.format("%.1f", value), toX(value), lineY - height * 0.15f, paint)
    }

    companion object {
        const val MIN = -20f
        const val MAX = 60f
        const val STEP = 10f
    }
}
