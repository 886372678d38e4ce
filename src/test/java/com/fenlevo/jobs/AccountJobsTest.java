package com.fenlevo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.fenlevo.AppTest;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.activities.HomeActivity;
import com.fenlevo.ui.activities.LoginActivity;
import com.fenlevo.ui.activities.SignUpActivity;

import org.junit.Test;

/** J1 log in and J2 sign up, through the real screens against the server stand-in. */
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
        waitUntil("sign-up answer", () -> shadowOf(signUp).peekNextStartedActivity() != null);
        assertEquals("Asha", UserPrefs.getUserName(signUp));
        follow(signUp, HomeActivity.class);
        String sms = server.outbox().get(server.outbox().size() - 1);
        assertTrue(sms, sms.startsWith("9876500001: Your password is "));

        UserPrefs.clearPrefs();
        LoginActivity again = start(LoginActivity.class);
        type(again, R.id.input_mobile, "9876500001");
        type(again, R.id.etPassword, "000000");
        click(again, R.id.btLogin);
        waitUntil("wrong-password answer", () -> "The email or password you entered is incorrect.!!!".equals(toast()));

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
        assertEquals("Please enter valid mobile No.", ((EditText) login.findViewById(R.id.input_mobile)).getError().toString());
        assertTrue(shadowOf(login).peekNextStartedActivity() == null);
    }
}
