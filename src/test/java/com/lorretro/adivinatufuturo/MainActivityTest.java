/*
 * Drives MainActivity under Robolectric, with simple local versions of the ad and AndroidX
 * classes, through its start, the send button's enabling rule, the ask-and-answer cycle, the
 * interstitial on every eighth send, throttled ad reloads, sharing, the fab menu and the fade
 * helper. JUnit makes a new instance per test method, so every test starts from a freshly set-up
 * activity held in the controller field. A send starts a timer whose result reaches the screen
 * only after answer() has slept past it and drained the main looper, so checks on the answer must
 * come after that call.
 */
package com.lorretro.adivinatufuturo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import app.fortune.BannerFragment;
import app.fortune.BolaFragment;
import app.fortune.FabClickListener;
import app.fortune.InterstitialListener;
import app.fortune.PredictionTask;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() carries the activity through create, start and resume, so views and fragments exist
     * before any test body runs.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    /**
     * Not final: recreate() swaps in a new activity instance.
     */
    private MainActivity activity = controller.get();

    private Fragment inMainFrame() {
        return activity.getFragmentManager().findFragmentById(R.id.mainFrame);
    }

    private String color(int id) {
        // Hex strings make a colour mismatch readable as ARGB in the failure message.
        return Integer.toHexString(activity.getColor(id));
    }

    private String ask(String question) {
        activity.etMensaje.setText(question);
        activity.btSend.performClick();
        // Read straight after the click, before the timer fires, so this is the waiting title.
        return activity.tvTitulo.getText().toString();
    }

    /** Waits out the 3 s timer of every send and runs what it posts. */
    private void answer() throws InterruptedException {
        // A real sleep, then idle(): the timer fires on its own schedule and the looper then runs
        // what it posted; 300 ms is margin past the 3 s.
        Thread.sleep(3300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String sharedText() {
        // Each call consumes the next started intent, so consecutive shares are read in order.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void startBuildsTheScreenAdsAndBall() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        // A non-null request shows that the activity called loadAd on the small banner.
        assertNotNull(((AdView) activity.findViewById(R.id.smallBanner)).request);
        assertEquals(activity.getString(R.string.intersital_banner_id), activity.interstitialAd.unitId);
        // The local InterstitialAd marks itself loaded on any loadAd, so this proves a load was
        // asked for.
        assertTrue(activity.interstitialAd.isLoaded());
        assertFalse(activity.btSend.isEnabled());
        View[] fabs = {activity.fabMenu, activity.fabShareQuote, activity.fabShareAll, activity.fabGamezop};
        for (int i = 0; i < fabs.length; i++) {
            // The fabs, in this order, must carry actions 0 to 3: menu, share quote, share all,
            // games.
            assertEquals(i, ((FabClickListener) shadowOf(fabs[i]).getOnClickListener()).action);
        }
        assertTrue(inMainFrame() instanceof BolaFragment);
        assertNotNull(inMainFrame().getView());
        assertEquals(activity.getString(R.string.preguntaInicialtitulo), activity.tvTitulo.getText().toString());
        assertEquals(color(R.color.preguntaInicial), Integer.toHexString(activity.tvTitulo.getCurrentTextColor()));

        activity = controller.recreate().get();
        // After recreation the manager must still hold one fragment, so a restore must not add a
        // second ball.
        assertEquals(1, activity.getFragmentManager().getFragments().size());
    }

    @Test
    public void sendNeedsTwoSpaceSplitParts() {
        activity.etMensaje.setText("hola");
        assertFalse(activity.btSend.isEnabled());
        activity.etMensaje.setText("hola mundo");
        assertTrue(activity.btSend.isEnabled());
        activity.etMensaje.setText("hola");
        // A trailing space already counts as a second part: hola with a space enables send though
        // no second word follows.
        activity.etMensaje.setText("hola ");
        assertTrue(activity.btSend.isEnabled());
    }

    @Test
    public void askingConsultsTheOracleThenAnswers() throws InterruptedException {
        assertEquals(activity.getString(R.string.consultando_al_oraculo), ask("¿Tendré suerte mañana?"));
        // Each send adds one to counter, which drives the interstitial schedule tested below.
        assertEquals(1, activity.counter);
        assertFalse(activity.btSend.isEnabled());
        assertEquals(color(R.color.consultandoOraculo), Integer.toHexString(activity.tvTitulo.getCurrentTextColor()));
        // The waiting title pulses with an endless animation; after the answer its repeat count
        // drops to 0.
        assertEquals(Animation.INFINITE, activity.tvTitulo.getAnimation().getRepeatCount());
        assertTrue(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.gong));

        answer();
        titleColourFollowsLevel();
        assertEquals(0, activity.tvTitulo.getAnimation().getRepeatCount());
        assertFalse(activity.tvFrase.getText().toString().isEmpty());
        // The answer swaps the ball fragment for a banner fragment whose big banner has requested
        // an ad.
        assertTrue(inMainFrame() instanceof BannerFragment);
        assertNotNull(((AdView) inMainFrame().getView().findViewById(R.id.bigBanner)).request);
    }

    /** Checks the answer's title colour against its level, and gives the level. */
    private int titleColourFollowsLevel() {
        // The title's position in si, talVez, no gives 0, 1 or 2, which indexes the colour array
        // in the same order; a title matching none gives -1 and the array access throws.
        int level = Arrays.asList(activity.getString(R.string.si), activity.getString(R.string.talVez),
                activity.getString(R.string.no)).indexOf(activity.tvTitulo.getText().toString());
        int[] colors = {R.color.bien, R.color.mediopensionista, R.color.mal};
        assertEquals(color(colors[level]), Integer.toHexString(activity.tvTitulo.getCurrentTextColor()));
        return level;
    }

    @Test
    public void everyLevelGetsItsTitleColour() {
        activity.etMensaje.setText("hola mundo");
        Set<Integer> levels = new HashSet<>();
        for (int i = 0; i < 60; i++) {
            // Runs the task directly, skipping the timer; 60 runs must between them show all three
            // levels.
            new PredictionTask(activity, 0).run();
            levels.add(titleColourFollowsLevel());
        }
        assertEquals(3, levels.size());
    }

    @Test
    public void interstitialShowsOnTheEighthSendOnly() throws InterruptedException {
        // From 6, one send gives 7 and no ad; the next reaches 8, shows the interstitial and
        // resets counter to 0. The local ad closes at once on show, and the close handler loads
        // the next one.
        activity.counter = 6;
        ask("hola mundo");
        assertEquals(7, activity.counter);
        ask("hola mundo");
        assertEquals(0, activity.counter);
        assertTrue("closing the ad loads the next", activity.interstitialAd.isLoaded());

        // With the count at 7 but no ad loaded, the eighth send answers normally and counter stays
        // at 8 instead of resetting.
        activity.counter = 7;
        activity.interstitialAd.loaded = false;
        assertEquals(activity.getString(R.string.consultando_al_oraculo), ask("hola mundo"));
        assertEquals(8, activity.counter);
        answer();
    }

    @Test
    public void failedLoadsRetryAtMostEveryTwoMinutes() {
        InterstitialListener listener = new InterstitialListener(activity);
        activity.interstitialAd.loaded = false;
        // Trace: the first failure reloads at once and stamps lastLoadTime. Moving the stamp back
        // 119 s leaves the last load under 2 minutes old, so no reload; another 2 s makes it 121 s
        // and the reload happens.
        listener.onAdFailedToLoad(3);
        assertTrue(activity.interstitialAd.isLoaded());
        activity.interstitialAd.loaded = false;
        listener.lastLoadTime -= 119000;
        listener.onAdFailedToLoad(3);
        assertFalse(activity.interstitialAd.isLoaded());
        listener.lastLoadTime -= 2000;
        listener.onAdFailedToLoad(3);
        assertTrue(activity.interstitialAd.isLoaded());
    }

    @Test
    public void menuSharesWithAndWithoutMessage() {
        // Share text joins message, title, phrase and app link with newlines; the message line
        // appears only when the field is non-empty, and share quote leaves out the title.
        activity.tvTitulo.setText("T");
        activity.tvFrase.setText("Q");
        String link = activity.getString(R.string.appLinkToShare);
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_share_quote));
        assertEquals("Q\n" + link, sharedText());
        shadowOf(activity).clickMenuItem(R.id.action_share_all);
        assertEquals("T\nQ\n" + link, sharedText());
        activity.etMensaje.setText("Hola");
        shadowOf(activity).clickMenuItem(R.id.action_share_all);
        assertEquals("Hola\nT\nQ\n" + link, sharedText());
    }

    @Test
    public void fabMenuOpensAndCloses() {
        // Opening shows both labels, animates the two share fabs in and makes them clickable,
        // rotates the menu fab clockwise and animates the games fab out; the second click undoes
        // each step with the opposite animation.
        activity.fabMenu.performClick();
        assertTrue(activity.menuOpen);
        assertEquals(View.VISIBLE, activity.tvShareQuote.getVisibility());
        assertEquals(View.VISIBLE, activity.tvShareAll.getVisibility());
        assertSame(activity.fabOpen, activity.fabShareAll.getAnimation());
        assertTrue(activity.fabShareQuote.isClickable() && activity.fabShareAll.isClickable());
        assertSame(activity.fabRotateClock, activity.fabMenu.getAnimation());
        assertSame(activity.fabClose, activity.fabGamezop.getAnimation());
        assertFalse(activity.fabGamezop.isClickable());

        activity.fabMenu.performClick();
        assertFalse(activity.menuOpen);
        assertEquals(View.INVISIBLE, activity.tvShareQuote.getVisibility());
        assertEquals(View.INVISIBLE, activity.tvShareAll.getVisibility());
        assertSame(activity.fabClose, activity.fabShareQuote.getAnimation());
        assertFalse(activity.fabShareQuote.isClickable() || activity.fabShareAll.isClickable());
        assertSame(activity.fabRotateAnticlock, activity.fabMenu.getAnimation());
        assertTrue(activity.fabGamezop.isClickable());
    }

    @Test
    public void fabSharesThenClosesTheMenu() {
        activity.tvFrase.setText("Q");
        // Each share fab click also closes the menu, so the menu is reopened before the second
        // share.
        activity.fabMenu.performClick();
        activity.fabShareQuote.performClick();
        assertEquals("Q\n" + activity.getString(R.string.appLinkToShare), sharedText());
        assertFalse(activity.menuOpen);
        activity.fabMenu.performClick();
        activity.fabShareAll.performClick();
        assertTrue(sharedText().startsWith(activity.tvTitulo.getText() + "\nQ\n"));
        assertFalse(activity.menuOpen);
    }

    @Test
    public void gamesOpensACustomTab() {
        activity.fabGamezop.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("www.gamezop.com", intent.getData().getHost());
        // The custom tabs session extra marks this view intent as a custom tab launch rather than
        // a plain browser open.
        assertTrue(intent.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    private static float alphaAt(Animation animation, long time) {
        Transformation transformation = new Transformation();
        // An animation not yet started takes its first sampled time as its start, so sampling at
        // 1000 reads the starting alpha and sampling one offset plus one duration later reads the
        // end of the first run.
        animation.getTransformation(time, transformation);
        return transformation.getAlpha();
    }

    @Test
    public void eachFadeFlagBitPutsOneDefault() {
        // Slots in order: repeat count, duration, start offset, from alpha, to alpha, repeat mode.
        // The last argument of startFadeAnimation is a mask where bit i sends slot i to its
        // default, e.g. mask 2 gives duration 400 instead of 100.
        double[] given = {2, 100, 50, 0.25, 0.75, Animation.RESTART};
        double[] defaults = {Animation.INFINITE, 400, 200, 0, 1, Animation.REVERSE};
        // Bit 6 maps to no slot, so that pass expects every given value.
        for (int bit = 0; bit <= 6; bit++) {
            MainActivity.startFadeAnimation(activity, activity.tvFrase, 2, 100, 50, 0.25f, 0.75f, 1, 1 << bit);
            Animation fade = activity.tvFrase.getAnimation();
            double[] got = {fade.getRepeatCount(), fade.getDuration(), fade.getStartOffset(), alphaAt(fade, 1000),
                    alphaAt(fade, 1000 + fade.getStartOffset() + fade.getDuration()), fade.getRepeatMode()};
            for (int i = 0; i < got.length; i++) {
                // The 0.01 tolerance absorbs float alpha rounding.
                assertEquals("bit " + bit + ", argument " + i, i == bit ? defaults[i] : given[i], got[i], 0.01);
            }
        }
    }
}
