/*
 * Drives the dispatcher's register, code, login, logout and password-reset screens through
 * Robolectric, with the static Ui helpers to type, click, read toasts and follow to the next
 * activity, and Backend for fresh addresses, mailed codes and outboxes. Each test gets its own
 * address from Backend.newEmail. The private helpers build on each other: fill types a full
 * registration form and sets the state spinner, signUp carries fill through to a verified account,
 * and logIn submits the login screen. Later tests therefore start from an account that already
 * exists and only walk the screens they check.
 */
package com.example.wemarketplace;

import static com.example.wemarketplace.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dispatcher's account jobs, driven through the screens against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class DispatcherTest {

    /**
     * Backend.up is called before every test, ahead of any activity being built.
     */
    @Before
    public void setUp() {
        Backend.up();
    }

    @Test
    public void registerVerifyCodeAndReachLogin() {
        String email = Backend.newEmail("dispatcher");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(home, R.id.btnDispatcher);
        LoginDispatcher login = next(home, LoginDispatcher.class);
        click(login, R.id.register_text_view);
        RegisterDispatcher form = fill(next(login, RegisterDispatcher.class), email, "pw1", "pw1");
        click(form, R.id.btnRegister);
        DispatcherEmailVerify verify = next(form, DispatcherEmailVerify.class);
        click(verify, R.id.btn_enter_otp);
        DispatcherOtp otp = next(verify, DispatcherOtp.class);

        // Pressing enter with no digits typed is refused on the first empty digit, before any code
        // is compared.
        click(otp, R.id.btn_enter_otp);
        assertEquals("You did not enter First digit", toast());
        String first = Backend.latestCode(email);
        // Builds a code that differs from the mailed one only in its first digit: for "0531" the
        // first character is '0', so "1531" is entered; for "7531" it becomes "0531".
        enterCode(otp, (first.charAt(0) == '0' ? "1" : "0") + first.substring(1));
        assertEquals("Invalid code", toast());

        // The resend toast names the address, and the outbox then holds two mails: the one sent on
        // registration and the resent one.
        click(otp, R.id.resendOTP_text_view);
        assertTrue(toast().contains(email));
        assertEquals(2, Backend.outbox(email).size());
        // Only the latest mailed code is entered here, and the flow follows on to the login
        // screen.
        enterCode(otp, Backend.latestCode(email));
        next(otp, LoginDispatcher.class);
    }

    @Test
    public void registerFormRefusesMissingMismatchedOrTakenDetails() {
        String email = Backend.newEmail("dispatcher");
        // The form is built on its own, with passwords "pw1" and "pw2" that differ.
        RegisterDispatcher form = fill(Robolectric.buildActivity(RegisterDispatcher.class).setup().get(), email, "pw1", "pw2");
        click(form, R.id.btnRegister);
        assertEquals("Password does not match", toast());
        // The passwords still differ here, so getting the empty first-name toast shows that empty
        // fields are checked before the passwords are compared.
        type(form, R.id.etFirstname, "");
        click(form, R.id.btnRegister);
        assertEquals("You did not enter Firstname", toast());

        // signUp registers this address first, so a second form with the same address and matching
        // passwords is refused as taken.
        signUp(email, "pw1");
        form = fill(Robolectric.buildActivity(RegisterDispatcher.class).setup().get(), email, "pw1", "pw1");
        click(form, R.id.btnRegister);
        assertEquals("An account with this email already exists", toast());
    }

    @Test
    public void logInGreetsAndLogsOut() {
        String email = Backend.newEmail("dispatcher");
        signUp(email, "pw1");
        LoginDispatcher login = Robolectric.buildActivity(LoginDispatcher.class).setup().get();
        // logIn fills the same login screen each time, so the retry below needs no new activity.
        logIn(login, email, "wrong");
        assertEquals("Incorrect password", toast());

        logIn(login, email, "pw1");
        DispatcherDashboard dashboard = next(login, DispatcherDashboard.class);
        // The greeting is the first name fill typed, "Dana".
        assertEquals("Dana", text(dashboard, R.id.firstname));
        SharedPreferences prefs = dashboard.getSharedPreferences("dispatcher_data", 0);
        // Oyo and Ibadan North follow from fill: it picks state position 1 and waits for Ibadan
        // North at local-government position 0, which stays selected.
        assertEquals("Oyo/Ibadan North", prefs.getString("state", "") + "/" + prefs.getString("local_government", ""));
        click(dashboard, R.id.btnlogout);
        next(dashboard, MainActivity.class);
    }

    @Test
    public void forgotPasswordSetsANewOneToLogInWith() {
        String email = Backend.newEmail("dispatcher");
        signUp(email, "pw1");
        LoginDispatcher login = Robolectric.buildActivity(LoginDispatcher.class).setup().get();
        click(login, R.id.forgot_password_text_view);
        ForgotDispatcherPassword forgot = next(login, ForgotDispatcherPassword.class);
        // An empty field is refused before any lookup, and an unknown address is refused next.
        click(forgot, R.id.btn_enter_email);
        assertEquals("You did not enter email", toast());
        type(forgot, R.id.etEmail, Backend.newEmail("nobody"));
        click(forgot, R.id.btn_enter_email);
        assertEquals("No dispatcher account with this email", toast());

        type(forgot, R.id.etEmail, email);
        click(forgot, R.id.btn_enter_email);
        DispatcherForgotPasswordEmailVerify verify = next(forgot, DispatcherForgotPasswordEmailVerify.class);
        click(verify, R.id.btn_enter_otp);
        DispatcherForgotPasswordOtp otp = next(verify, DispatcherForgotPasswordOtp.class);
        // The reset code is read from the same outbox as the registration codes.
        enterCode(otp, Backend.latestCode(email));
        DispatcherChangePassword change = next(otp, DispatcherChangePassword.class);
        type(change, R.id.etPassword, "pw2");
        type(change, R.id.etConfirmPassword, "pw3");
        // A mismatched confirmation is refused with a toast and the change screen stays current
        // until the matching one is typed.
        click(change, R.id.btnRegister);
        assertEquals("You did Password does not match", toast());
        type(change, R.id.etConfirmPassword, "pw2");
        click(change, R.id.btnRegister);

        // The new password then logs in and reaches the dashboard.
        login = next(change, LoginDispatcher.class);
        logIn(login, email, "pw2");
        next(login, DispatcherDashboard.class);
    }

    /** A registered and verified dispatcher, made through the register and code screens. */
    private static void signUp(String email, String password) {
        RegisterDispatcher form = fill(Robolectric.buildActivity(RegisterDispatcher.class).setup().get(), email, password, password);
        click(form, R.id.btnRegister);
        next(form, DispatcherEmailVerify.class);
        // The code screen is built directly instead of through the verify screen's button, then
        // given the latest code mailed to this address.
        DispatcherOtp otp = Robolectric.buildActivity(DispatcherOtp.class).setup().get();
        enterCode(otp, Backend.latestCode(email));
        next(otp, LoginDispatcher.class);
    }

    /**
     * Fills every field with fixed values (first name "Dana", last name "Okafor", a ten-digit
     * telephone) plus the given email and two passwords, and returns the same form for chaining.
     */
    private static RegisterDispatcher fill(RegisterDispatcher form, String email, String password, String confirm) {
        type(form, R.id.etFirstname, "Dana");
        type(form, R.id.etLastname, "Okafor");
        type(form, R.id.etEmail, email);
        type(form, R.id.etTelephone, "0801234567");
        type(form, R.id.etPassword, password);
        type(form, R.id.etConfirmPassword, confirm);
        Spinner localGovernments = form.findViewById(R.id.localgovernment);
        // The state is picked only once the local-government spinner has items, then position 0
        // must show Ibadan North, so the form is submitted with the list that belongs to the
        // picked state.
        Backend.await(() -> localGovernments.getCount() > 0);
        pick(form.findViewById(R.id.State), 1);
        Backend.await(() -> "Ibadan North".equals(localGovernments.getItemAtPosition(0)));
        return form;
    }

    /**
     * Types both fields and presses login; the caller then reads the toast or follows to the next
     * activity.
     */
    private static void logIn(LoginDispatcher login, String email, String password) {
        type(login, R.id.etEmail, email);
        type(login, R.id.etPassword, password);
        click(login, R.id.btnLogin);
    }
}
