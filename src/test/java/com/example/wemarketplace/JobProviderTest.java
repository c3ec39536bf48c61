/*
 * Exercises the job provider's account screens with Robolectric: registration with an address
 * field, resending codes from both the verify and code screens, login with the saved location,
 * logout, and password reset. fill types a whole registration form and sets the state spinner;
 * registered runs it through the code screen and returns a verified address that the login and
 * reset tests reuse. Mail counts and codes come from Backend, and screens are driven with the
 * static Ui helpers.
 */
package com.example.wemarketplace;

import static com.example.wemarketplace.Ui.*;
import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobProviderTest {

    @Before
    public void setUp() {
        Backend.up();
    }

    @Test
    public void registerVerifyWithMailedCode() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The registration form is reached from the home screen's job button through the login
        // screen.
        click(home, R.id.btnJob);
        LoginJobproviders login = next(home, LoginJobproviders.class);
        click(login, R.id.register_text_view);
        RegisterJobproviders register = next(login, RegisterJobproviders.class);
        String email = Backend.newEmail("jobprovider");
        fill(register, email, "pw1", "pw2");
        click(register, R.id.btnRegister);
        assertEquals("Password does not match", toast());
        // The passwords still differ here, so getting the address message shows that empty fields
        // are checked before the passwords are compared.
        type(register, R.id.etAddress, "");
        click(register, R.id.btnRegister);
        assertEquals("You did not enter Address", toast());
        type(register, R.id.etAddress, "1 Market Road");
        type(register, R.id.etConfirmPassword, "pw1");
        click(register, R.id.btnRegister);
        JobProviderEmailVerify verify = next(register, JobProviderEmailVerify.class);
        // The outbox size is taken once the verify screen is open, so the later checks count only
        // resends: one more after the verify screen's resend, two more after the code screen's.
        int mails = Backend.outbox(email).size();
        click(verify, R.id.resendOTP_text_view);
        assertEquals("A new code was sent to " + email, toast());
        assertEquals(mails + 1, Backend.outbox(email).size());
        click(verify, R.id.btn_enter_otp);
        JobProviderOtp otp = next(verify, JobProviderOtp.class);
        // wrong always gives a four-digit code other than the mailed one.
        enterCode(otp, wrong(Backend.latestCode(email)));
        assertEquals("Invalid code", toast());
        click(otp, R.id.resendOTP_text_view);
        assertEquals("A new code was sent to " + email, toast());
        assertEquals(mails + 2, Backend.outbox(email).size());
        enterCode(otp, Backend.latestCode(email));
        next(otp, LoginJobproviders.class);
    }

    @Test
    public void loginGreetsAndLogsOut() {
        String email = registered("secret");
        LoginJobproviders login = Robolectric.buildActivity(LoginJobproviders.class).setup().get();
        logIn(login, email, "wrong");
        assertEquals("Incorrect password", toast());
        logIn(login, email, "secret");
        JobProviderDashboard dashboard = next(login, JobProviderDashboard.class);
        assertEquals("Ada", text(dashboard, R.id.firstname));
        SharedPreferences prefs = dashboard.getSharedPreferences("jobprovider_data", 0);
        // Oyo and Ibadan North follow from fill picking state position 1 and leaving Ibadan North
        // selected at local-government position 0.
        assertEquals("Oyo/Ibadan North", prefs.getString("state", "") + "/" + prefs.getString("local_government", ""));
        click(dashboard, R.id.btnlogout);
        next(dashboard, MainActivity.class);
    }

    @Test
    public void forgotPasswordThenLogInWithTheNewOne() {
        String email = registered("old");
        LoginJobproviders login = Robolectric.buildActivity(LoginJobproviders.class).setup().get();
        click(login, R.id.forgot_password_text_view);
        ForgotJobProviderPassword forgot = next(login, ForgotJobProviderPassword.class);
        // Checked in order: an empty field, an unknown address, then the registered one that opens
        // the verify screen.
        click(forgot, R.id.btn_enter_email);
        assertEquals("You did not enter email", toast());
        type(forgot, R.id.etEmail, Backend.newEmail("nobody"));
        click(forgot, R.id.btn_enter_email);
        assertEquals("No jobprovider account with this email", toast());
        type(forgot, R.id.etEmail, email);
        click(forgot, R.id.btn_enter_email);
        JobProviderForgotPasswordEmailVerify verify = next(forgot, JobProviderForgotPasswordEmailVerify.class);
        click(verify, R.id.btn_enter_otp);
        JobProviderForgotPasswordOtp otp = next(verify, JobProviderForgotPasswordOtp.class);
        enterCode(otp, Backend.latestCode(email));
        JobProviderChangePassword change = next(otp, JobProviderChangePassword.class);
        type(change, R.id.etPassword, "new");
        type(change, R.id.etConfirmPassword, "other");
        // Mismatched new passwords are refused, and the change screen stays current until the
        // confirmation matches.
        click(change, R.id.btnRegister);
        assertEquals("You did Password does not match", toast());
        type(change, R.id.etConfirmPassword, "new");
        click(change, R.id.btnRegister);
        login = next(change, LoginJobproviders.class);
        logIn(login, email, "new");
        next(login, JobProviderDashboard.class);
    }

    /** A verified account, made through the registration and code screens. */
    private static String registered(String password) {
        String email = Backend.newEmail("jobprovider");
        RegisterJobproviders register = Robolectric.buildActivity(RegisterJobproviders.class).setup().get();
        fill(register, email, password, password);
        click(register, R.id.btnRegister);
        next(register, JobProviderEmailVerify.class);
        // The code screen is built directly instead of through the verify screen's button, then
        // given the latest mailed code.
        JobProviderOtp otp = Robolectric.buildActivity(JobProviderOtp.class).setup().get();
        enterCode(otp, Backend.latestCode(email));
        next(otp, LoginJobproviders.class);
        return email;
    }

    /**
     * Types every field with fixed values (first name "Ada", an address, a ten-digit telephone)
     * plus the given email and two passwords.
     */
    private static void fill(RegisterJobproviders a, String email, String password, String confirm) {
        type(a, R.id.etFirstname, "Ada");
        type(a, R.id.etLastname, "Obi");
        type(a, R.id.etEmail, email);
        type(a, R.id.etTelephone, "0801234567");
        type(a, R.id.etAddress, "1 Market Road");
        type(a, R.id.etPassword, password);
        type(a, R.id.etConfirmPassword, confirm);
        Spinner lga = a.findViewById(R.id.localgovernment);
        // The state is picked only once the local-government spinner has items, then position 0
        // must show Ibadan North before the form is used.
        Backend.await(() -> lga.getCount() > 0);
        pick(a.findViewById(R.id.State), 1);
        Backend.await(() -> "Ibadan North".equals(lga.getItemAtPosition(0)));
    }

    private static void logIn(LoginJobproviders a, String email, String password) {
        type(a, R.id.etEmail, email);
        type(a, R.id.etPassword, password);
        click(a, R.id.btnLogin);
    }

    /**
     * Adds one and wraps past 9999, keeping four zero-padded digits: "0420" gives "0421" and
     * "9999" gives "0000", so the result never equals the input.
     */
    private static String wrong(String code) {
        return String.format("%04d", (Integer.parseInt(code) + 1) % 10000);
    }
}
