package com.example.wemarketplace;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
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

/** The buyer's account jobs, driven through the screens against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class BuyerAccountTest {

    @Before
    public void setUp() {
        Backend.up();
    }

    @Test
    public void registerThenVerifyTheMailedCode() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btnBuyer).performClick();
        LoginBuyer login = follow(home, LoginBuyer.class);
        login.findViewById(R.id.register_text_view).performClick();
        String email = Backend.newEmail("buyer");
        BuyerOtp otp = register(follow(login, RegisterBuyer.class), email, "secret1");

        String code = Backend.latestCode(email);
        enterCode(otp, code.equals("0000") ? "1111" : "0000");
        assertEquals("Invalid code", toastAfter(() -> otp.findViewById(R.id.btn_enter_otp).performClick()));
        toastAfter(() -> otp.findViewById(R.id.resendOTP_text_view).performClick());
        assertEquals(2, Backend.outbox(email).size());
        enterCode(otp, Backend.latestCode(email));
        otp.findViewById(R.id.btn_enter_otp).performClick();
        follow(otp, LoginBuyer.class);
    }

    @Test
    public void loginGreetsTheBuyerAndLogsOut() {
        String email = verifiedBuyer("secret1");
        LoginBuyer login = Robolectric.buildActivity(LoginBuyer.class).setup().get();
        type(login, R.id.etEmail, email);
        type(login, R.id.etPassword, "wrong");
        assertEquals("Incorrect password", toastAfter(() -> login.findViewById(R.id.btnLogin).performClick()));
        type(login, R.id.etPassword, "secret1");
        login.findViewById(R.id.btnLogin).performClick();
        BuyerDashboard2 dashboard = follow(login, BuyerDashboard2.class);
        assertEquals("Ada", ((TextView) dashboard.findViewById(R.id.firstname)).getText().toString());
        SharedPreferences prefs = dashboard.getSharedPreferences("buyer_data", Activity.MODE_PRIVATE);
        assertEquals("Oyo/Ibadan North", prefs.getString("state", "") + "/" + prefs.getString("local_government", ""));
        dashboard.findViewById(R.id.btnlogout).performClick();
        follow(dashboard, MainActivity.class);
    }

    @Test
    public void forgotPasswordThenLogInWithTheNewOne() {
        String email = verifiedBuyer("old-pass");
        LoginBuyer login = Robolectric.buildActivity(LoginBuyer.class).setup().get();
        login.findViewById(R.id.forgot_password_text_view).performClick();
        ForgotBuyerPassword forgot = follow(login, ForgotBuyerPassword.class);
        type(forgot, R.id.etEmail, email);
        forgot.findViewById(R.id.btn_enter_email).performClick();
        BuyerForgotPasswordEmailVerify verify = follow(forgot, BuyerForgotPasswordEmailVerify.class);
        verify.findViewById(R.id.btn_enter_otp).performClick();
        BuyerForgotPasswordOtp otp = follow(verify, BuyerForgotPasswordOtp.class);
        enterCode(otp, Backend.latestCode(email));
        otp.findViewById(R.id.btn_enter_otp).performClick();
        BuyerChangePassword change = follow(otp, BuyerChangePassword.class);
        type(change, R.id.etPassword, "new-pass");
        type(change, R.id.etConfirmPassword, "new-pas");
        assertEquals("Password does not match", toastAfter(() -> change.findViewById(R.id.btnRegister).performClick()));
        type(change, R.id.etConfirmPassword, "new-pass");
        change.findViewById(R.id.btnRegister).performClick();
        LoginBuyer again = follow(change, LoginBuyer.class);
        type(again, R.id.etEmail, email);
        type(again, R.id.etPassword, "new-pass");
        again.findViewById(R.id.btnLogin).performClick();
        follow(again, BuyerDashboard2.class);
    }

    @Test
    public void formsRefuseEmptyOrMismatchedFields() {
        RegisterBuyer form = Robolectric.buildActivity(RegisterBuyer.class).setup().get();
        assertEquals("You did not enter Firstname", toastAfter(() -> form.findViewById(R.id.btnRegister).performClick()));
        fill(form, Backend.newEmail("buyer"), "secret1");
        type(form, R.id.etAddress, "");
        assertEquals("You did not enter Address", toastAfter(() -> form.findViewById(R.id.btnRegister).performClick()));
        type(form, R.id.etAddress, "5 Ring Road");
        type(form, R.id.etConfirmPassword, "secret2");
        assertEquals("Password does not match", toastAfter(() -> form.findViewById(R.id.btnRegister).performClick()));

        ForgotBuyerPassword forgot = Robolectric.buildActivity(ForgotBuyerPassword.class).setup().get();
        assertEquals("You did not enter email", toastAfter(() -> forgot.findViewById(R.id.btn_enter_email).performClick()));
        type(forgot, R.id.etEmail, Backend.newEmail("buyer"));
        assertEquals("No buyer account with this email",
                toastAfter(() -> forgot.findViewById(R.id.btn_enter_email).performClick()));

        BuyerChangePassword change = Robolectric.buildActivity(BuyerChangePassword.class).setup().get();
        assertEquals("You did not enter Password", toastAfter(() -> change.findViewById(R.id.btnRegister).performClick()));
    }

    /** Registers through the form and the email-verify screen; returns the OTP screen. */
    private static BuyerOtp register(RegisterBuyer form, String email, String password) {
        fill(form, email, password);
        form.findViewById(R.id.btnRegister).performClick();
        BuyerEmailVerify verify = follow(form, BuyerEmailVerify.class);
        verify.findViewById(R.id.btn_enter_otp).performClick();
        return follow(verify, BuyerOtp.class);
    }

    private static String verifiedBuyer(String password) {
        String email = Backend.newEmail("buyer");
        BuyerOtp otp = register(Robolectric.buildActivity(RegisterBuyer.class).setup().get(), email, password);
        enterCode(otp, Backend.latestCode(email));
        otp.findViewById(R.id.btn_enter_otp).performClick();
        follow(otp, LoginBuyer.class);
        return email;
    }

    private static void fill(RegisterBuyer form, String email, String password) {
        type(form, R.id.etFirstname, "Ada");
        type(form, R.id.etLastname, "Obi");
        type(form, R.id.etEmail, email);
        type(form, R.id.etTelephone, "0803000000");
        type(form, R.id.etAddress, "5 Ring Road");
        type(form, R.id.etPassword, password);
        type(form, R.id.etConfirmPassword, password);
        pick(form.findViewById(R.id.State), 1);
        pick(form.findViewById(R.id.localgovernment), 0);
    }

    private static void pick(Spinner spinner, int position) {
        Backend.await(() -> spinner.getAdapter().getCount() > position);
        spinner.setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    private static void enterCode(Activity otp, String code) {
        int[] boxes = {R.id.otp_digit1, R.id.otp_digit2, R.id.otp_digit3, R.id.otp_digit4};
        for (int i = 0; i < 4; i++) {
            type(otp, boxes[i], code.substring(i, i + 1));
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String toastAfter(Runnable action) {
        ShadowToast.reset();
        action.run();
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the screen that activity starts, checks it is next, and opens it. */
    private static <T extends Activity> T follow(Activity activity, Class<T> next) {
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
    }
}
