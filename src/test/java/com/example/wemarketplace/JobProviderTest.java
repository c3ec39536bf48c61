package com.example.wemarketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JobProviderTest {

    @Before
    public void setUp() {
        Backend.up();
    }

    @Test
    public void registerVerifyWithMailedCode() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btnJob).performClick();
        LoginJobproviders login = open(LoginJobproviders.class, next(home));
        login.findViewById(R.id.register_text_view).performClick();
        RegisterJobproviders register = open(RegisterJobproviders.class, next(login));
        String email = Backend.newEmail("jobprovider");
        fill(register, email, "pw1", "pw2");
        register.findViewById(R.id.btnRegister).performClick();
        assertEquals("You did Password does not match", toast());
        set(register, R.id.etAddress, "");
        register.findViewById(R.id.btnRegister).performClick();
        assertEquals("You did not enter Address", toast());
        set(register, R.id.etAddress, "1 Market Road");
        set(register, R.id.etConfirmPassword, "pw1");
        register.findViewById(R.id.btnRegister).performClick();
        JobProviderEmailVerify verify = open(JobProviderEmailVerify.class, next(register));
        int mails = Backend.outbox(email).size();
        verify.findViewById(R.id.resendOTP_text_view).performClick();
        assertEquals("A new code was sent to " + email, toast());
        assertEquals(mails + 1, Backend.outbox(email).size());
        verify.findViewById(R.id.btn_enter_otp).performClick();
        JobProviderOtp otp = open(JobProviderOtp.class, next(verify));
        enterCode(otp, wrong(Backend.latestCode(email)));
        otp.findViewById(R.id.btn_enter_otp).performClick();
        assertEquals("Invalid code", toast());
        otp.findViewById(R.id.resendOTP_text_view).performClick();
        assertEquals("A new code was sent to " + email, toast());
        assertEquals(mails + 2, Backend.outbox(email).size());
        enterCode(otp, Backend.latestCode(email));
        otp.findViewById(R.id.btn_enter_otp).performClick();
        assertEquals(LoginJobproviders.class.getName(), next(otp).getComponent().getClassName());
    }

    @Test
    public void loginGreetsAndLogsOut() {
        String email = registered("secret");
        LoginJobproviders login = Robolectric.buildActivity(LoginJobproviders.class).setup().get();
        logIn(login, email, "wrong");
        assertEquals("Incorrect password", toast());
        logIn(login, email, "secret");
        JobProviderDashboard dashboard = open(JobProviderDashboard.class, next(login));
        assertEquals("Ada", ((TextView) dashboard.findViewById(R.id.firstname)).getText().toString());
        dashboard.findViewById(R.id.btnlogout).performClick();
        assertEquals(MainActivity.class.getName(), next(dashboard).getComponent().getClassName());
    }

    @Test
    public void forgotPasswordThenLogInWithTheNewOne() {
        String email = registered("old");
        LoginJobproviders login = Robolectric.buildActivity(LoginJobproviders.class).setup().get();
        login.findViewById(R.id.forgot_password_text_view).performClick();
        ForgotJobProviderPassword forgot = open(ForgotJobProviderPassword.class, next(login));
        forgot.findViewById(R.id.btn_enter_email).performClick();
        assertEquals("You did not enter email", toast());
        set(forgot, R.id.etEmail, Backend.newEmail("nobody"));
        forgot.findViewById(R.id.btn_enter_email).performClick();
        assertEquals("No jobprovider account with this email", toast());
        set(forgot, R.id.etEmail, email);
        forgot.findViewById(R.id.btn_enter_email).performClick();
        JobProviderForgotPasswordEmailVerify verify = open(JobProviderForgotPasswordEmailVerify.class, next(forgot));
        verify.findViewById(R.id.btn_enter_otp).performClick();
        JobProviderForgotPasswordOtp otp = open(JobProviderForgotPasswordOtp.class, next(verify));
        enterCode(otp, Backend.latestCode(email));
        otp.findViewById(R.id.btn_enter_otp).performClick();
        JobProviderChangePassword change = open(JobProviderChangePassword.class, next(otp));
        set(change, R.id.etPassword, "new");
        set(change, R.id.etConfirmPassword, "other");
        change.findViewById(R.id.btnRegister).performClick();
        assertEquals("You did Password does not match", toast());
        set(change, R.id.etConfirmPassword, "new");
        change.findViewById(R.id.btnRegister).performClick();
        login = open(LoginJobproviders.class, next(change));
        logIn(login, email, "new");
        assertEquals(JobProviderDashboard.class.getName(), next(login).getComponent().getClassName());
    }

    /** A verified account, made through the registration and code screens. */
    private static String registered(String password) {
        String email = Backend.newEmail("jobprovider");
        RegisterJobproviders register = Robolectric.buildActivity(RegisterJobproviders.class).setup().get();
        fill(register, email, password, password);
        register.findViewById(R.id.btnRegister).performClick();
        next(register);
        JobProviderOtp otp = Robolectric.buildActivity(JobProviderOtp.class).setup().get();
        enterCode(otp, Backend.latestCode(email));
        otp.findViewById(R.id.btn_enter_otp).performClick();
        next(otp);
        ShadowToast.reset();
        return email;
    }

    private static void fill(RegisterJobproviders a, String email, String password, String confirm) {
        set(a, R.id.etFirstname, "Ada");
        set(a, R.id.etLastname, "Obi");
        set(a, R.id.etEmail, email);
        set(a, R.id.etTelephone, "0801234567");
        set(a, R.id.etAddress, "1 Market Road");
        set(a, R.id.etPassword, password);
        set(a, R.id.etConfirmPassword, confirm);
        Spinner state = a.findViewById(R.id.State), lga = a.findViewById(R.id.localgovernment);
        Backend.await(() -> state.getAdapter().getCount() > 1);
        state.setSelection(1);
        ShadowLooper.idleMainLooper();
        Backend.await(() -> lga.getAdapter().getCount() > 0 && state.getSelectedItem().equals(a.state));
        lga.setSelection(0);
        ShadowLooper.idleMainLooper();
        assertTrue(a.locgov != null);
    }

    private static void logIn(LoginJobproviders a, String email, String password) {
        set(a, R.id.etEmail, email);
        set(a, R.id.etPassword, password);
        a.findViewById(R.id.btnLogin).performClick();
    }

    private static void enterCode(Activity a, String code) {
        int[] ids = {R.id.otp_digit1, R.id.otp_digit2, R.id.otp_digit3, R.id.otp_digit4};
        for (int i = 0; i < 4; i++) {
            set(a, ids[i], code.substring(i, i + 1));
        }
    }

    private static String wrong(String code) {
        return String.format("%04d", (Integer.parseInt(code) + 1) % 10000);
    }

    private static void set(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String toast() {
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }

    private static Intent next(Activity a) {
        Backend.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        ShadowToast.reset();
        return shadowOf(a).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
