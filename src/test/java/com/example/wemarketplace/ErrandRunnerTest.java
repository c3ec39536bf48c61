/*
 * Exercises the errand runner's account screens with Robolectric: three-step registration with a
 * category grid, the mailed code, login with the saved location, logout, and password reset.
 * register walks from the home screen through login, the three registration steps and the
 * email-verify screen up to the code screen. registered finishes that with the latest mailed code
 * and returns the address, so the login and reset tests start from a verified account. Screens are
 * driven with the static Ui helpers and codes are read from Backend.
 */
package com.example.wemarketplace;

import static com.example.wemarketplace.Ui.*;
import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrandRunnerTest {

    @Before
    public void setUp() {
        Backend.up();
        // Picasso's content provider is set up under the application-prefixed authority before any
        // screen is built, next to Backend.up.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.example.wemarketplace.com.squareup.picasso");
    }

    @Test
    public void registersInThreeStepsAndVerifiesTheCode() {
        String email = Backend.newEmail("runner");
        // Each registration step is built on its own and submitted empty, so each shows the
        // message for its own first required field.
        click(Robolectric.buildActivity(RegisterErrandrunners.class).setup().get(), R.id.btnRegister);
        assertEquals("You did not enter Firstname", toast());
        click(Robolectric.buildActivity(RegisterErrandRunners2.class).setup().get(), R.id.btnRegister);
        assertEquals("You did not enter Category", toast());
        // Step three with passwords that differ by one character is refused with the mismatch
        // toast.
        RegisterErrandRunners3 step3 = Robolectric.buildActivity(RegisterErrandRunners3.class).setup().get();
        type(step3, R.id.etPassword, "secret1");
        type(step3, R.id.etConfirmPassword, "secret1x");
        click(step3, R.id.btnRegister3);
        assertEquals("Password does not match", toast());
        ErrandRunnerOtp otp = register(email, "secret1");
        String code = Backend.latestCode(email);
        // Always enters a wrong code: "0000", unless the mailed code is "0000", in which case
        // "1111".
        enterCode(otp, code.equals("0000") ? "1111" : "0000");
        assertEquals("Invalid code", toast());
        enterCode(otp, code);
        next(otp, LoginErrandrunners.class);
    }

    @Test
    public void logsInGreetsAndLogsOut() {
        // An account already registered and verified with "secret1".
        String email = registered("secret1");
        LoginErrandrunners login = login();
        logIn(login, email, "wrong");
        assertEquals("Incorrect password", toast());
        logIn(login, email, "secret1");
        ErrandRunnerDashboard dashboard = next(login, ErrandRunnerDashboard.class);
        SharedPreferences prefs = dashboard.getSharedPreferences("errandrunner_data", 0);
        // Lagos/Ikeja comes from the spinners' initial selections, since register types the fields
        // of step one but picks nothing.
        assertEquals("Lagos/Ikeja", prefs.getString("state", "") + "/" + prefs.getString("local_government", ""));
        // "Ada" is the first name register types in step one.
        assertEquals("Ada", text(dashboard, R.id.firstname));
        click(dashboard, R.id.btnlogout);
        next(dashboard, MainActivity.class);
    }

    @Test
    public void resetsAForgottenPassword() {
        String email = registered("secret1");
        LoginErrandrunners login = login();
        click(login, R.id.forgot_password_text_view);
        ForgotErrandRunnerPassword forgot = next(login, ForgotErrandRunnerPassword.class);
        // Checked in order: an empty field, an unknown address, then the registered one that opens
        // the verify screen.
        click(forgot, R.id.btn_enter_email);
        assertEquals("You did not enter email", toast());
        type(forgot, R.id.etEmail, Backend.newEmail("nobody"));
        click(forgot, R.id.btn_enter_email);
        assertEquals("No errandrunner account with this email", toast());
        type(forgot, R.id.etEmail, email);
        click(forgot, R.id.btn_enter_email);
        ErrandRunnerForgotPasswordEmailVerify verify = next(forgot, ErrandRunnerForgotPasswordEmailVerify.class);
        click(verify, R.id.btn_enter_otp);
        ErrandRunnerForgotPasswordOtp otp = next(verify, ErrandRunnerForgotPasswordOtp.class);
        enterCode(otp, Backend.latestCode(email));
        ErrandRunnerChangePassword change = next(otp, ErrandRunnerChangePassword.class);
        type(change, R.id.etPassword, "secret2");
        type(change, R.id.etConfirmPassword, "secret3");
        // Mismatched new passwords are refused, and the change screen stays current until the
        // confirmation matches.
        click(change, R.id.btnRegister);
        assertEquals("You did Password does not match", toast());
        type(change, R.id.etConfirmPassword, "secret2");
        click(change, R.id.btnRegister);
        login = next(change, LoginErrandrunners.class);
        logIn(login, email, "secret2");
        next(login, ErrandRunnerDashboard.class);
    }

    /**
     * Reaches the login screen the way a user does, through the home screen's errand button.
     */
    private static LoginErrandrunners login() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(home, R.id.btnErrand);
        return next(home, LoginErrandrunners.class);
    }

    private static void logIn(LoginErrandrunners login, String email, String password) {
        type(login, R.id.etEmail, email);
        type(login, R.id.etPassword, password);
        click(login, R.id.btnLogin);
    }

    /**
     * Registers a fresh address with the given password, enters the latest mailed code and returns
     * the address once the login screen follows.
     */
    private static String registered(String password) {
        String email = Backend.newEmail("runner");
        ErrandRunnerOtp otp = register(email, password);
        enterCode(otp, Backend.latestCode(email));
        next(otp, LoginErrandrunners.class);
        return email;
    }

    /** Home -> login -> the three registration steps -> email-verify -> the code screen. */
    private static ErrandRunnerOtp register(String email, String password) {
        LoginErrandrunners login = login();
        click(login, R.id.register_text_view);
        RegisterErrandrunners step1 = next(login, RegisterErrandrunners.class);
        Spinner state = step1.findViewById(R.id.State), lga = step1.findViewById(R.id.localgovernment);
        // Typing starts only once both the state and local-government spinners have items.
        Backend.await(() -> state.getAdapter().getCount() > 0 && lga.getAdapter().getCount() > 0);
        type(step1, R.id.etFirstname, "Ada");
        type(step1, R.id.etLastname, "Runner");
        type(step1, R.id.etEmail, email);
        type(step1, R.id.etTelephone, "0801234567");
        click(step1, R.id.btnRegister);
        RegisterErrandRunners2 step2 = next(step1, RegisterErrandRunners2.class);
        RecyclerView grid = step2.findViewById(R.id.registererrandrunner2recyclerView);
        // The grid is clicked only after its adapter is set and a view holder exists for position
        // 0; clicking that item writes "Food" into step two's CategoryText field.
        Backend.await(() -> grid.getAdapter() != null && grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Food", step2.CategoryText.getText().toString());
        click(step2, R.id.btnRegister);
        RegisterErrandRunners3 step3 = next(step2, RegisterErrandRunners3.class);
        type(step3, R.id.etPassword, password);
        type(step3, R.id.etConfirmPassword, password);
        click(step3, R.id.btnRegister3);
        // Step three leads to the verify screen, whose enter button opens the code screen handed
        // back to the caller.
        ErrandRunnerEmailVerify verify = next(step3, ErrandRunnerEmailVerify.class);
        click(verify, R.id.btn_enter_otp);
        return next(verify, ErrandRunnerOtp.class);
    }
}
