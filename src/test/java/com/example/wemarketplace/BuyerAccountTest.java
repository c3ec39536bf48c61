/*
 * Robolectric tests that walk the buyer screens through registration, code check, login, logout,
 * password reset and form checks against the stub server. Backend waits for replies and reads the
 * codes the server mails. Each test uses a fresh address because the server keeps accounts for the
 * whole run. The private helpers chain the form filling, registration and verification that
 * several tests share.
 */
package com.example.wemarketplace;

import static com.example.wemarketplace.Ui.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The buyer's account jobs, driven through the screens against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class BuyerAccountTest {

    @Before
    public void setUp() {
        // Blocks until the stub server answers an outbox request, trying up to 121 times 250 ms
        // apart before failing.
        Backend.up();
    }

    @Test
    public void registerThenVerifyTheMailedCode() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(home, R.id.btnBuyer);
        LoginBuyer login = next(home, LoginBuyer.class);
        click(login, R.id.register_text_view);
        // nanoTime in the address keeps this registration apart from every earlier one in the run.
        String email = Backend.newEmail("buyer");
        BuyerOtp otp = register(next(login, RegisterBuyer.class), email, "secret1");

        String code = Backend.latestCode(email);
        // Sends a code sure to differ from the mailed one: if the mailed code is 0000 it sends
        // 1111, otherwise 0000.
        enterCode(otp, code.equals("0000") ? "1111" : "0000");
        assertEquals("Invalid code", toast());
        click(otp, R.id.resendOTP_text_view);
        toast();
        // Two mails are expected, one from registration and one from the resend, and latestCode
        // below then reads the newer.
        assertEquals(2, Backend.outbox(email).size());
        enterCode(otp, Backend.latestCode(email));
        // Reaching LoginBuyer shows that the resent code was accepted.
        next(otp, LoginBuyer.class);
    }

    @Test
    public void loginGreetsTheBuyerAndLogsOut() {
        String email = verifiedBuyer("secret1");
        LoginBuyer login = Robolectric.buildActivity(LoginBuyer.class).setup().get();
        type(login, R.id.etEmail, email);
        // A wrong password must be refused with the server's message before the right one is tried
        // on the same screen.
        type(login, R.id.etPassword, "wrong");
        click(login, R.id.btnLogin);
        assertEquals("Incorrect password", toast());
        type(login, R.id.etPassword, "secret1");
        click(login, R.id.btnLogin);
        BuyerDashboard2 dashboard = next(login, BuyerDashboard2.class);
        // "Ada" is the first name that fill types at registration.
        assertEquals("Ada", text(dashboard, R.id.firstname));
        SharedPreferences prefs = dashboard.getSharedPreferences("buyer_data", Activity.MODE_PRIVATE);
        // The state and local government chosen in fill must come back in buyer_data after login,
        // joined here as Oyo/Ibadan North.
        assertEquals("Oyo/Ibadan North", prefs.getString("state", "") + "/" + prefs.getString("local_government", ""));
        click(dashboard, R.id.btnlogout);
        next(dashboard, MainActivity.class);
    }

    @Test
    public void forgotPasswordThenLogInWithTheNewOne() {
        // The final login below uses only the new password, which proves that the change replaced
        // "old-pass".
        String email = verifiedBuyer("old-pass");
        LoginBuyer login = Robolectric.buildActivity(LoginBuyer.class).setup().get();
        click(login, R.id.forgot_password_text_view);
        ForgotBuyerPassword forgot = next(login, ForgotBuyerPassword.class);
        type(forgot, R.id.etEmail, email);
        click(forgot, R.id.btn_enter_email);
        BuyerForgotPasswordEmailVerify verify = next(forgot, BuyerForgotPasswordEmailVerify.class);
        click(verify, R.id.btn_enter_otp);
        BuyerForgotPasswordOtp otp = next(verify, BuyerForgotPasswordOtp.class);
        enterCode(otp, Backend.latestCode(email));
        BuyerChangePassword change = next(otp, BuyerChangePassword.class);
        type(change, R.id.etPassword, "new-pass");
        // "new-pas" is one letter short of the password, so the mismatch message is expected.
        type(change, R.id.etConfirmPassword, "new-pas");
        click(change, R.id.btnRegister);
        assertEquals("Password does not match", toast());
        type(change, R.id.etConfirmPassword, "new-pass");
        click(change, R.id.btnRegister);
        LoginBuyer again = next(change, LoginBuyer.class);
        type(again, R.id.etEmail, email);
        type(again, R.id.etPassword, "new-pass");
        click(again, R.id.btnLogin);
        next(again, BuyerDashboard2.class);
    }

    @Test
    public void formsRefuseEmptyOrMismatchedFields() {
        RegisterBuyer form = Robolectric.buildActivity(RegisterBuyer.class).setup().get();
        // An empty form fails at its first check, the first name.
        click(form, R.id.btnRegister);
        assertEquals("You did not enter Firstname", toast());
        fill(form, Backend.newEmail("buyer"), "secret1");
        // With every other field filled, clearing only the address isolates the address check.
        type(form, R.id.etAddress, "");
        click(form, R.id.btnRegister);
        assertEquals("You did not enter Address", toast());
        type(form, R.id.etAddress, "5 Ring Road");
        type(form, R.id.etConfirmPassword, "secret2");
        click(form, R.id.btnRegister);
        assertEquals("Password does not match", toast());

        ForgotBuyerPassword forgot = Robolectric.buildActivity(ForgotBuyerPassword.class).setup().get();
        click(forgot, R.id.btn_enter_email);
        assertEquals("You did not enter email", toast());
        type(forgot, R.id.etEmail, Backend.newEmail("buyer"));
        click(forgot, R.id.btn_enter_email);
        // The address was never registered, so the server must answer that no buyer account
        // exists.
        assertEquals("No buyer account with this email", toast());

        BuyerChangePassword change = Robolectric.buildActivity(BuyerChangePassword.class).setup().get();
        click(change, R.id.btnRegister);
        // The empty password field is refused first.
        assertEquals("You did not enter Password", toast());
    }

    /** Registers through the form and the email-verify screen; returns the OTP screen. */
    private static BuyerOtp register(RegisterBuyer form, String email, String password) {
        fill(form, email, password);
        click(form, R.id.btnRegister);
        BuyerEmailVerify verify = next(form, BuyerEmailVerify.class);
        click(verify, R.id.btn_enter_otp);
        return next(verify, BuyerOtp.class);
    }

    /**
     * Returns the email of a buyer whose registration and code check are complete, ready to log in
     * with the given password.
     */
    private static String verifiedBuyer(String password) {
        String email = Backend.newEmail("buyer");
        BuyerOtp otp = register(Robolectric.buildActivity(RegisterBuyer.class).setup().get(), email, password);
        enterCode(otp, Backend.latestCode(email));
        next(otp, LoginBuyer.class);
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
        // Oyo's list replaces the first state's at the same selected position: the first of Oyo's is sent.
        Spinner lg = form.findViewById(R.id.localgovernment);
        // The local government list needs a server reply, so the test waits until the first
        // state's list is in before changing state.
        Backend.await(() -> lg.getCount() > 0);
        // Position 1 of the State spinner yields Oyo, which matches the Oyo/Ibadan North checked
        // after login.
        pick(form.findViewById(R.id.State), 1);
        // Waiting for "Ibadan North" at position 0 makes sure Oyo's list has replaced the old one
        // before the form is sent.
        Backend.await(() -> "Ibadan North".equals(lg.getItemAtPosition(0)));
    }
}
