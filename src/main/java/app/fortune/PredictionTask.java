/*
 * Delivers a fortune when a timer fires. run moves to the UI thread and builds a Prediction from
 * the activity's message field. It then shows the title with a fade and a level-specific color,
 * shows the phrase, adds the banner fragment while the activity's bannerPending flag is set, and
 * stops the sound stream the task was created with. The task reads and writes the activity's
 * fields directly, so it must run only after those views and the SoundPool are set; a missing one
 * ends the run with an UninitializedPropertyAccessException naming it.
 */
package app.fortune;

import android.content.Context;
import android.media.SoundPool;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorretro.adivinatufuturo.MainActivity;
import com.lorretro.adivinatufuturo.R;

import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

public final class PredictionTask extends TimerTask {
    public final MainActivity activity;
    /**
     * Stream ID passed to SoundPool.stop once the result is shown.
     */
    public final int streamId;

    public PredictionTask(MainActivity mainActivity, int streamId) {
        this.activity = mainActivity;
        this.streamId = streamId;
    }

    @Override
    public void run() {
        // TimerTask.run executes on the Timer's background thread, and Android views may only be
        // changed on the main thread, so all work is posted there.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                MainActivity activity = PredictionTask.this.activity;
                // Placeholder only; every branch of the level switch below replaces it with a
                // color resource.
                int colorId = MainActivity.ZERO_INT;

                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                EditText mensaje = activity.etMensaje;
                if (mensaje != null) {
                    // The Prediction is built from the message as it reads at the moment the timer
                    // fires, not when the task was scheduled.
                    Prediction prediction = new Prediction(applicationContext, mensaje.getText());

                    TextView tvTitulo = activity.tvTitulo;
                    if (tvTitulo != null) {
                        tvTitulo.setText(prediction.title);
                        tvTitulo = activity.tvTitulo;
                        if (tvTitulo != null) {
                            MainActivity.startFadeAnimation(activity, tvTitulo, 0, 0, 0, 0.0f, 0.0f, 0, 62);
                            // Picks R.color.bien, mediopensionista or mal by level; each branch
                            // re-reads tvTitulo so the view colored afterwards is the activity's
                            // current one.
                            switch (prediction.nivel) {
                                case BIEN:
                                    tvTitulo = activity.tvTitulo;
                                    if (tvTitulo != null) {
                                        applicationContext = activity.getApplicationContext();
                                        colorId = R.color.bien;
                                        break;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("tvTitulo");
                                    throw null;
                                case MEDIOPENSIONISTA:
                                    tvTitulo = activity.tvTitulo;
                                    if (tvTitulo != null) {
                                        applicationContext = activity.getApplicationContext();
                                        colorId = R.color.mediopensionista;
                                        break;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("tvTitulo");
                                    throw null;
                                default:
                                    tvTitulo = activity.tvTitulo;
                                    if (tvTitulo != null) {
                                        applicationContext = activity.getApplicationContext();
                                        colorId = R.color.mal;
                                        break;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("tvTitulo");
                                    throw null;
                            }
                            // ContextCompat.getColor resolves the resource ID to the color value
                            // that setTextColor expects; colorId itself is only an ID.
                            tvTitulo.setTextColor(ContextCompat.getColor(applicationContext, colorId));
                            TextView tvFrase = activity.tvFrase;
                            if (tvFrase != null) {
                                tvFrase.setText(prediction.phrase);
                                // Show the banner fragment only once
                                if (activity.bannerPending) {
                                    // commit schedules the replacement of whatever is in
                                    // mainFrame; clearing bannerPending right after keeps later
                                    // timer runs from replacing the banner again.
                                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                                    transaction.replace(R.id.mainFrame, new BannerFragment(), "anuncio");
                                    transaction.commit();
                                    activity.bannerPending = false;
                                }
                                SoundPool soundPool = activity.soundPool;
                                // The sound is stopped last, after the result is on screen.
                                if (soundPool == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("soundPool");
                                    throw null;
                                } else {
                                    // SoundPool.stop takes the stream ID returned by play, not
                                    // the sound ID from load.
                                    soundPool.stop(PredictionTask.this.streamId);
                                    return;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("tvFrase");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tvTitulo");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tvTitulo");
                    throw null;
                } else {
                    // Reached when the message field has not been assigned yet; nothing is shown
                    // in that case.
                    Intrinsics.throwUninitializedPropertyAccessException("etMensaje");
                    throw null;
                }
            }
        });
    }
}
