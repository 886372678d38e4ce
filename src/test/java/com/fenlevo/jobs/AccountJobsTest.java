/*
 * Robolectric journeys through the account screens against the local server: each test drives real
 * activities and dialogs by view id, waits on the main looper for server answers, and checks
 * toasts, saved preferences, the server's SMS outbox and the next started screen. The server lives
 * for the whole run, so each test uses its own mobile number, because loggedInUser picks the first
 * user record with that number.
 */
package com.fenlevo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.fenlevo.AppTest;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.activities.BookLoadActivity;
import com.fenlevo.ui.activities.HomeActivity;
import com.fenlevo.ui.activities.LoginActivity;
import com.fenlevo.ui.activities.SignUpActivity;
import com.fenlevo.ui.activities.SplashActivity;
import com.fenlevo.ui.dialogs.DescriptionDialogFragment;
import com.fenlevo.ui.dialogs.ForgotPasswordDialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import org.junit.Test;

/** Start, log in, sign up, forgot password, log out and the home-screen choice. */
public class AccountJobsTest extends AppTest {

    @Test
    public void signUpThenLogInWithThePasswordTheServerSent() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tvregisterLink);
        SignUpActivity signUp = follow(login, SignUpActivity.class);
        type(signUp, R.id.input_name, "Asha");
        type(signUp, R.id.input_mobile, "9876500001");
        type(signUp, R.id.input_email, "asha@mail.test");
        click(signUp, R.id.btn_signup);
        // peekNextStartedActivity leaves the intent queued, so follow can still consume it below.
        waitUntil("sign-up answer", () -> shadowOf(signUp).peekNextStartedActivity() != null);
        assertEquals("Asha", UserPrefs.getUserName(signUp));
        follow(signUp, HomeActivity.class);
        // The newest outbox entry is the message this sign-up triggered.
        String sms = server.outbox().get(server.outbox().size() - 1);
        assertTrue(sms, sms.startsWith("9876500001: Your password is "));

        // Clearing preferences forces a fresh log-in instead of reusing the saved user.
        UserPrefs.clearPrefs();
        LoginActivity again = start(LoginActivity.class);
        type(again, R.id.input_mobile, "9876500001");
        type(again, R.id.etPassword, "000000");
        click(again, R.id.btLogin);
        // The test relies on the server rejecting this password and the screen showing its message
        // as a toast.
        waitUntil("wrong-password answer", () -> "The email or password you entered is incorrect.!!!".equals(toast()));

        // The password is whatever follows the last space of the SMS.
        type(again, R.id.etPassword, sms.substring(sms.lastIndexOf(' ') + 1));
        click(again, R.id.btLogin);
        waitUntil("log-in answer", () -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals("9876500001", UserPrefs.getUserMobile(again));
        follow(again, HomeActivity.class);
    }

    @Test
    public void logInChecksTheMobileNumberBeforeAsking() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.input_mobile, "98765");
        click(login, R.id.btLogin);
        // A five-digit number fails the field check locally: an error is set on the input and no
        // screen is started.
        assertEquals("Please enter valid mobile No.", ((EditText) login.findViewById(R.id.input_mobile)).getError().toString());
        assertTrue(shadowOf(login).peekNextStartedActivity() == null);
    }

    @Test
    public void forgotPasswordSendsTheStoredPasswordOrSaysTheNumberIsUnknown() throws Exception {
        loggedInUser("Ravi", "9876500003");
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.forgotpass);
        // The dialog is looked up by the tag LoginActivity gives it; cancellay acts as its submit
        // button.
        ForgotPasswordDialog dialog = (ForgotPasswordDialog) login.getSupportFragmentManager().findFragmentByTag("ForgotDialog");
        Dialog window = dialog.getDialog();
        window.findViewById(R.id.cancellay).performClick();
        // An empty field is caught before any request, so the toast is already there without
        // waiting.
        assertEquals("Please enter mobile no.", toast());

        ((EditText) window.findViewById(R.id.mailid)).setText("9876599999");
        window.findViewById(R.id.cancellay).performClick();
        // A number with no user record gets the server's not-registered message.
        waitUntil("unknown-number answer", () -> "Mobile no does not exist.Please register".equals(toast()));

        ((EditText) window.findViewById(R.id.mailid)).setText("9876500003");
        window.findViewById(R.id.cancellay).performClick();
        waitUntil("success dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        String sms = server.outbox().get(server.outbox().size() - 1);
        assertTrue(sms, sms.startsWith("9876500003: Your password is "));
    }

    @Test
    public void logOutFromTheSideMenuClearsTheUserAndOpensLogIn() throws Exception {
        loggedInUser("Meena", "9876500004");
        HomeActivity home = start(HomeActivity.class);
        Fragment menu = home.getSupportFragmentManager().findFragmentByTag("side_menu");
        RecyclerView list = menu.getView().findViewById(R.id.recyler_list);
        // A RecyclerView only creates view holders after measure and layout; without them the
        // lookup below returns null. The 4000-pixel height keeps position 11 on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 4000);
        // Position 11 is the menu row this test relies on to start log-out, which first asks for
        // confirmation.
        list.findViewHolderForAdapterPosition(11).itemView.performClick();
        idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // After log-out the stored user id reads as an empty string.
        assertEquals("", UserPrefs.getUserId(home));
        follow(home, LoginActivity.class);
    }

    @Test
    public void homeScreenChosenInThePopUpIsWhereTheNextStartGoes() throws Exception {
        loggedInUser("Kiran", "9876500005");
        BookLoadActivity bookLoad = start(BookLoadActivity.class);
        // The tag is spelt as the activity spells it; a corrected spelling would find no fragment.
        DialogFragment popUp = (DialogFragment) bookLoad.getSupportFragmentManager().findFragmentByTag("DescriptionDailog");
        popUp.getDialog().findViewById(R.id.tv_home1).performClick();
        idle();
        // Tapping tv_home1 stores home screen 2.
        assertEquals(2, UserPrefs.getHomeScreen(bookLoad));

        // The splash screen routes home screen 2 to BookLoadActivity, 3 to BookShipActivity, and a
        // cleared user to LoginActivity.
        assertEquals(BookLoadActivity.class.getName(), startScreenAfterSplash());
        UserPrefs.setHomeScreen(bookLoad, 3);
        assertEquals(com.fenlevo.ui.activities.BookShipActivity.class.getName(), startScreenAfterSplash());
        UserPrefs.clearPrefs();
        assertEquals(LoginActivity.class.getName(), startScreenAfterSplash());
    }

    @Test
    public void withLocationOffTheNextScreenOpensOnceAfterPermissionAndSettings() {
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        SplashActivity splash = start(SplashActivity.class);
        shadowOf(splash).getNextStartedActivity(); // the location settings, asked for a result
        // Answers the settings request with RESULT_OK, then grants the permission under request
        // code 99, in the order a phone would.
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        splash.onRequestPermissionsResult(99, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // No second start is queued, so the two callbacks together open LoginActivity only once.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /**
     * Two seconds of looper time is enough for the splash screen to start its next screen;
     * getNextStartedActivity consumes the intent, so each call sees a fresh start.
     */
    private static String startScreenAfterSplash() {
        SplashActivity splash = start(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }
}
