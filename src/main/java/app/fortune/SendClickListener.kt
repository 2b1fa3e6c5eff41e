/*
 * Handles a send click by counting clicks on the activity and showing the interstitial ad once the
 * count exceeds the limit and the ad is loaded, resetting the count only then. It then hides the
 * keyboard, disables sending, shows the consulting title with a fade, plays the gong and, three
 * seconds later, runs PredictionTask.
 */
package app.fortune

import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.lorretro.adivinatufuturo.MainActivity
import com.lorretro.adivinatufuturo.R
import java.util.Timer
import kotlin.concurrent.schedule

class SendClickListener(private val activity: MainActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.counter++
        Log.d(activity.logTag, "num send clicked: ${activity.counter}")
        // With a limit of 3, the fourth click is the first to try the ad; an unloaded ad leaves
        // the count rising, so each later click retries.
        if (activity.counter > activity.limit) {
            Log.d(activity.logTag, "toca mostrar")
            // Show the interstitial ad once it has finished loading
            if (activity.interstitialAd.isLoaded) {
                Log.d(activity.logTag, "mostrando: ")
                activity.interstitialAd.show()
                activity.counter = 0
            } else {
                Log.d(activity.logTag, "The interstitial wasn't loaded yet.")
            }
        }

        // Falls back to a fresh View when nothing has focus, so there is always a view to take a
        // token from.
        val currentFocus = activity.currentFocus ?: View(activity)
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        activity.btSend.isEnabled = false
        activity.tvTitulo.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.consultandoOraculo))
        activity.tvTitulo.text = activity.getString(R.string.consultando_al_oraculo)
        MainActivity.startFadeAnimation(activity, activity.tvTitulo, 0, 0, 0, 0f, 0f, 0, 63)

        val streamId = activity.soundPool.play(activity.gongSoundId, 1f, 1f, 0, 0, 1f)

        val mytimer = Timer("oraculo", false)
        // Runs once after 3000 ms on the timer's own thread, not the UI thread, then ends that thread.
        mytimer.schedule(3000L) {
            PredictionTask(activity, streamId).run()
            mytimer.cancel()
        }
    }
}
