/*
 * Reacts to clicks on MainActivity's floating buttons, choosing what to do by an integer action
 * code fixed at construction and acting on the target object, which every branch casts to
 * MainActivity. Code 0 toggles the button menu: when the activity's menuOpen flag is set it calls
 * MainActivity.closeFabMenu, otherwise it shows the share labels, animates the share buttons in,
 * hides the game button and sets the flag. Codes 1 and 2 run a share method on the activity and
 * then close the menu. Code 3 starts a view intent carrying Custom Tabs extras for a games web
 * page.
 */
package app.fortune;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorretro.adivinatufuturo.MainActivity;

import kotlin.jvm.internal.Intrinsics;

// Click handler for the floating action buttons of MainActivity
public final class FabClickListener implements View.OnClickListener {

    /**
     * Selects the branch of onClick; only 0 to 3 are handled, and any other value makes every
     * click throw a NullPointerException.
     */
    public final int action;
    /**
     * Every branch casts this to MainActivity, so any other object fails with a ClassCastException
     * on the first click.
     */
    public final Object target;


    public FabClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override public final void onClick(View v) {
        switch (action) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                // The activity's menuOpen flag decides which way the toggle goes; this listener
                // only ever sets it, to true, at the end of the open path.
                if (activity.menuOpen) {
                    MainActivity.closeFabMenu(activity);
                } else {
                    // Open the menu: show the share options and hide the game button
                    TextView shareQuoteLabel = activity.tvShareQuote;
                    // Each view and animation field is checked before use; one not yet assigned
                    // raises Kotlin's UninitializedPropertyAccessException naming that field, and
                    // nothing after the check in this path runs.
                    if (shareQuoteLabel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvShareQuote");
                        throw null;
                    }
                    // The labels appear at once, while the buttons below animate in.
                    shareQuoteLabel.setVisibility(View.VISIBLE);
                    TextView shareAllLabel = activity.tvShareAll;
                    if (shareAllLabel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvShareAll");
                        throw null;
                    }
                    shareAllLabel.setVisibility(View.VISIBLE);
                    ImageButton shareQuoteButton = activity.fabShareQuote;
                    if (shareQuoteButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fabShareQuote");
                        throw null;
                    }
                    // The same fabOpen animation object is started on both share buttons.
                    Animation openAnimation = activity.fabOpen;
                    if (openAnimation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fabOpen");
                        throw null;
                    }
                    shareQuoteButton.startAnimation(openAnimation);
                    ImageButton shareAllButton = activity.fabShareAll;
                    if (shareAllButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fabShareAll");
                        throw null;
                    }
                    Animation shareAllOpenAnimation = activity.fabOpen;
                    if (shareAllOpenAnimation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fabOpen");
                        throw null;
                    }
                    shareAllButton.startAnimation(shareAllOpenAnimation);
                    ImageButton menuButton = activity.fabMenu;
                    if (menuButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fabMenu");
                        throw null;
                    }
                    Animation clockAnimation = activity.fabRotateClock;
                    if (clockAnimation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fabRotateClock");
                        throw null;
                    }
                    // The menu button plays the fabRotateClock animation while the share buttons
                    // open.
                    menuButton.startAnimation(clockAnimation);
                    ImageButton shareQuoteClickable = activity.fabShareQuote;
                    if (shareQuoteClickable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fabShareQuote");
                        throw null;
                    }
                    // The share buttons are made clickable here and the game button unclickable
                    // below, so while the menu is open only the share actions respond to taps.
                    shareQuoteClickable.setClickable(true);
                    ImageButton shareAllClickable = activity.fabShareAll;
                    if (shareAllClickable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fabShareAll");
                        throw null;
                    }
                    shareAllClickable.setClickable(true);
                    ImageButton gameButton = activity.fabGamezop;
                    if (gameButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fabGamezop");
                        throw null;
                    }
                    Animation closeAnimation = activity.fabClose;
                    if (closeAnimation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fabClose");
                        throw null;
                    }
                    // The game button plays the fabClose animation as the share buttons open.
                    gameButton.startAnimation(closeAnimation);
                    ImageButton gameButtonClickable = activity.fabGamezop;
                    if (gameButtonClickable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fabGamezop");
                        throw null;
                    }
                    gameButtonClickable.setClickable(false);
                    // Set last, so if any field check above throws, the flag stays false and the
                    // next click tries to open the menu again.
                    activity.menuOpen = true;
                }
                break;
            }
            case 1:
                MainActivity activity = (MainActivity) target;

                // The share call runs before the menu closes; case 2 follows the same order with
                // shareAll.
                activity.shareQuote();
                MainActivity.closeFabMenu(activity);
                break;
            case 2:
                activity = (MainActivity) target;

                activity.shareAll();
                MainActivity.closeFabMenu(activity);
                break;
            case 3:
                // Only the Context view of the activity is needed here, to start the intent.
                Context context = (MainActivity) target;

                // Open the games page in a Custom Tab
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The intent was just created, so this test always passes and a session extra
                // holding a null binder is added, the form Custom Tabs uses for a tab bound to no
                // session.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle bundle = new Bundle();
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                }
                // Allows the link to be handled as an instant app when one is available.
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.putExtras(new Bundle());
                // A share state of 0 is the Custom Tabs default share setting.
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                intent.setData(Uri.parse("https://www.gamezop.com/?id=GAMEZOP_PARTNER_ID"));
                // No options bundle is passed; starting from an activity context means no new-task
                // flag is needed.
                context.startActivity(intent, null);
                break;
            default:
                throw null;
        }

    }

}
