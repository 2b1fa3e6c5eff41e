/*
 * Runs the app's single portrait screen: it loads a banner ad and an interstitial ad, prepares a
 * sound pool with a gong effect, finds the layout views, and on a fresh start places the ball
 * fragment in the main frame. Clicks, text changes and ad events go to separate listener objects,
 * and each one receives this activity. The view, animation and state fields are public, and the
 * static closeFabMenu changes them directly. The two share methods build plain-text send intents
 * from the on-screen text, and the options menu and the floating buttons can both start them.
 */
package com.lorretro.adivinatufuturo;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.fortune.BolaFragment;
import app.fortune.FabClickListener;
import app.fortune.SendClickListener;
import app.fortune.MessageTextWatcher;
import app.fortune.InterstitialListener;

public final class MainActivity extends AppCompatActivity {

    public static final int ZERO_INT = 0;
    public InterstitialAd interstitialAd;
    public AdView smallBannerAd;
    public SoundPool soundPool;
    public int gongSoundId;
    public ImageButton btSend;
    public EditText etMensaje;
    public TextView tvTitulo;
    public TextView tvFrase;
    public FloatingActionButton fabMenu;
    public FloatingActionButton fabShareQuote;
    public FloatingActionButton fabShareAll;
    public Animation fabOpen;
    public Animation fabClose;
    public Animation fabRotateClock;
    public Animation fabRotateAnticlock;
    /**
     * Records whether the floating share menu is expanded; closeFabMenu sets it back to false.
     */
    public boolean menuOpen;
    public int counter;
    public TextView tvShareAll;
    public TextView tvShareQuote;
    public FloatingActionButton fabGamezop;

    public final String logTag = "myTagMainActivity";
    public final int limit = 7;
    public boolean bannerPending = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Esto hace que la app siempre vea solo el modo portrait
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);

        // Must run before any findViewById call below, because until the layout is set those
        // lookups return null and the listener wiring would fail.
        setContentView(R.layout.activity_main);

        // Carga el sdk de adMod
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        smallBannerAd = findViewById(R.id.smallBanner);
        smallBannerAd.loadAd(new AdRequest.Builder().build());

        /*
         * Este codigo prepara el anuncio intersticial
         */
        interstitialAd = new InterstitialAd(this);
        // The ad unit id has to be set before loadAd, which is why these two lines come in this
        // order.
        interstitialAd.setAdUnitId(this.getString(R.string.intersital_banner_id));

        interstitialAd.loadAd(new AdRequest.Builder().build());
        // The listener gets the activity itself, so ad events can reach its public fields.
        interstitialAd.setAdListener(new InterstitialListener(this));

        //Inicializamos el sound pool

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // SoundPool.Builder only exists from API 21 on; this pool allows up to 10 sounds
            // playing at once.
            soundPool = new SoundPool.Builder().setMaxStreams(10).build();
        }
        else{
            // Older devices use the legacy constructor: 10 streams on the music stream, with a
            // sample-rate quality of 1.
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 1);
        }


        // Así se carga el efecto de sonido
        gongSoundId = soundPool.load(this, R.raw.gong, 0);

        /*
         * Así se carga la referencia a los objetos del layout
         * (titulo, frase, mensaje, sendButton, fragmento bola)
         */

        tvTitulo = findViewById(R.id.titulo);
        tvFrase = findViewById(R.id.frase);

        btSend = findViewById(R.id.sendButton);
        btSend.setOnClickListener(new SendClickListener(this));
        // The send button starts disabled, and nothing in this class turns it back on.
        btSend.setEnabled(false);
        etMensaje = findViewById(R.id.mensaje);
        etMensaje.addTextChangedListener(new MessageTextWatcher(this));


        fabMenu = findViewById(R.id.fabMenu);
        // The layout views must be FloatingActionButtons, or these assignments throw
        // ClassCastException.
        fabShareAll = findViewById(R.id.fab_share_all);
        fabShareQuote = findViewById(R.id.fab_share_quote);
        // All four animations come from the application context and are shared; for example,
        // fabShareQuote and fabShareAll both play the same fabClose instance in closeFabMenu.
        fabClose = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.fab_close);
        fabOpen = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.fab_open);
        fabRotateClock = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.fab_rotate_clock);
        fabRotateAnticlock = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.fab_rotate_anticlock);

        fabGamezop = findViewById(R.id.gamezop);


        tvShareAll = findViewById(R.id.textview_share_all);
        tvShareQuote = findViewById(R.id.textview_share_quote);


        /*
         * Le asignamos funcionalidad a los FAB usando un "onClickListener"
         */


        fabMenu.setOnClickListener(new FabClickListener(0, this));
        // The integer picks the action inside FabClickListener: 0 for the main menu button, 1 for
        // share quote, 2 for share all, 3 for the game button.
        fabShareQuote.setOnClickListener(new FabClickListener(1, this));
        fabShareAll.setOnClickListener(new FabClickListener(2, this));
        fabGamezop.setOnClickListener(new FabClickListener(3, this));


        /*
         * Acá creamos la instancia del fragmento de la bola
         * usando el FragmentManager requiriendo la referencia (de la vista)
         */


        //Si se está reanudando que no lo cree el fragmento

        if (savedInstanceState == null) {
            // On recreation the fragment manager restores the fragment by itself, so adding it
            // again here would stack a second copy. The "bola" tag lets it be found later by tag.
            FragmentManager manager = this.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            BolaFragment fragment = new BolaFragment();
            transaction.replace(R.id.mainFrame, fragment, "bola");
            transaction.commit();
        }


        // The title colour and the initial question text are set on every onCreate, including
        // recreations.
        tvTitulo.setTextColor(ContextCompat.getColor(this.getApplicationContext(), R.color.preguntaInicial));

        tvTitulo.setText(getString(R.string.preguntaInicialtitulo));

        String test = getString(R.string.test);

        Log.v(logTag, "esto es "+test);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the native audio resources after the activity is gone; the pool and gongSoundId
        // cannot be used after this.
        soundPool.release();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater menuInflater = this.getMenuInflater();
        menuInflater.inflate(R.menu.main_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch(item.getItemId()) {
            case R.id.action_share_all:
                this.shareAll();
                handled = true;
                break;
            case R.id.action_share_quote:
                this.shareQuote();
                handled = true;
                break;

            default:
                // Items that are not share actions go to the default handling, which decides the
                // return value.
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    public final void shareAll() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);

        CharSequence typed = this.etMensaje.getText();
        String message;
        // With an empty message the shared text starts at the title, so it never opens with a
        // blank line.
        if (typed.length() == 0) {
            message = "";
        } else {
            message = new StringBuilder().append(this.etMensaje.getText().toString()).append("\n").toString();
        }

        // Example: message "Hi", title "T", quote "Q" and link L give "Hi\nT\nQ\nL".
        String shareText = new StringBuilder().append(message)
                .append(this.tvTitulo.getText().toString()).append("\n")
                .append(this.tvFrase.getText().toString()).append("\n")
                .append(this.getString(R.string.appLinkToShare))
                .toString();
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        intent.setType("text/plain");
        // A null chooser title leaves the system chooser with its default heading.
        this.startActivity(Intent.createChooser(intent, null));
    }



    public final void shareQuote() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);

        // Shares only the quote and the app link; for quote "Q" and link L the text is "Q\nL".
        String shareText = new StringBuilder()
                .append(this.tvFrase.getText().toString()).append("\n")
                .append(this.getString(R.string.appLinkToShare))
                .toString();
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        intent.setType("text/plain");
        this.startActivity(Intent.createChooser(intent, null));
    }


    /**
     * Each set bit in flags replaces one argument with its default. For example, flags 63 sets
     * every bit and gives a fade from 0 to 1 over 400 ms after a 200 ms delay, repeated forever in
     * reverse; with flags 0 all arguments are used as given.
     */
    public static void startFadeAnimation(MainActivity mainActivity, View view, int repeatCount, long duration, long startOffset, float fromAlpha, float toAlpha, int repeatMode, int flags) {
        // Los bits de flags indican qué parámetros toman su valor por defecto
        if ((flags & 1) != 0) {
            // The fade never stops on its own.
            repeatCount = Animation.INFINITE;
        }

        if ((flags & 2) != 0) {
            duration = 400L;
        }

        if ((flags & 4) != 0) {
            startOffset = 200L;
        }

        if ((flags & 8) != 0) {
            fromAlpha = 0.0F;
        }

        if ((flags & 16) != 0) {
            toAlpha = 1.0F;
        }

        if ((flags & 32) != 0) {
            // Each repeat runs backwards, so the view alternates between fading in and fading
            // out.
            repeatMode = Animation.REVERSE;
        }


        AlphaAnimation fadeAnimation = new AlphaAnimation(fromAlpha, toAlpha);
        fadeAnimation.setDuration(duration);
        fadeAnimation.setStartOffset(startOffset);
        fadeAnimation.setRepeatMode(repeatMode);
        // REVERSE mode only has an effect when the repeat count is above zero.
        fadeAnimation.setRepeatCount(repeatCount);

        view.startAnimation(fadeAnimation);
    }

    /**
     * Collapses the floating menu: it hides both labels, plays the close animation on the two
     * share buttons, turns the main button back, and shows the game button again.
     */
    public static final void closeFabMenu(MainActivity activity) {

        // INVISIBLE, not GONE, so the labels keep their place in the layout.
        activity.tvShareQuote.setVisibility(View.INVISIBLE);

        activity.tvShareAll.setVisibility(View.INVISIBLE);

        activity.fabShareQuote.startAnimation(activity.fabClose);
        activity.fabShareAll.startAnimation(activity.fabClose);
        activity.fabMenu.startAnimation(activity.fabRotateAnticlock);

        // View animations move only the drawn image and not the real view, so the hidden buttons
        // would still take taps unless clicking is switched off.
        activity.fabShareQuote.setClickable(false);
        activity.fabShareAll.setClickable(false);

        activity.fabGamezop.startAnimation(activity.fabOpen);
        activity.fabGamezop.setClickable(true);
        // Setting this last keeps the flag in step with the views once every change has been made.
        activity.menuOpen = false;
    }


}
