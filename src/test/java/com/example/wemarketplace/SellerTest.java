/*
 * Exercises the seller's account screens and the market listing with Robolectric: three-step
 * registration with location, market and category choices, the mailed code, login with saved
 * vendor data, logout, password reset, and refusal of empty or mismatched input. register walks
 * step one to the code screen and also checks the telephone rule, verifyCode finishes with the
 * latest mailed code, and logIn returns the dashboard. The listing check writes the market
 * preferences itself before building SellerList and looks for the seller's unique name among its
 * rows.
 */
package com.example.wemarketplace;

import static com.example.wemarketplace.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
public class SellerTest {

    @Before
    public void setUp() {
        Backend.up();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.example.wemarketplace.com.squareup.picasso");
    }

    @Test
    public void registersThroughThreeStepsAndTheEmailedCode() {
        String email = Backend.newEmail("seller");
        SellerOtp otp = register("Ada", email, "secret1");
        String code = Backend.latestCode(email), wrong = "";
        for (char c : code.toCharArray()) {
            // Each digit is raised by one, with 9 wrapping to 0, so every position differs: "3907"
            // becomes "4018". The int is appended as its decimal text.
            wrong += (c - '0' + 1) % 10;
        }
        enterCode(otp, wrong);
        assertEquals("Invalid code", toast());
        verifyCode(otp, email);
    }

    @Test
    public void logsInGreetsAndIsListedInItsMarket() {
        // The first name carries System.nanoTime, so this seller's row can be told apart from
        // other sellers in the same market listing.
        String email = Backend.newEmail("seller"), name = "Ada" + System.nanoTime();
        SellerOtp otp = register(name, email, "secret1");
        verifyCode(otp, email);
        // The vendor id saved under "sellerReg_data" during registration is kept to compare with
        // what login saves.
        String vendorId = otp.getSharedPreferences("sellerReg_data", 0).getString("vendor_id", "");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(home, R.id.btnSeller);
        LoginSeller login = next(home, LoginSeller.class);
        type(login, R.id.etEmail, email);
        type(login, R.id.etPassword, "wrong");
        click(login, R.id.btnLogin);
        assertEquals("Incorrect password", toast());
        // logIn reuses the login screen that refused the wrong password and returns the dashboard
        // that follows.
        SellerDashboard2 dashboard = logIn(login, email, "secret1");
        assertEquals(name, text(dashboard, R.id.firstname));
        SharedPreferences saved = dashboard.getSharedPreferences("seller_data", 0);
        // The vendor id matches the one from registration, and Oyo / Oyo East follows from
        // register picking state position 1 and local-government position 2.
        assertEquals(vendorId + " Oyo Oyo East", saved.getString("vendorid", "") + " " + saved.getString("state", "")
                + " " + saved.getString("local_government", ""));
        click(dashboard, R.id.btnlogout);
        next(dashboard, MainActivity.class);

        // What MarketType's Plaza button and MarketListItemAdapter's row for Central Plaza save.
        dashboard.getSharedPreferences("MarketType_data", 0).edit().putString("markettype", "Plaza")
                .putString("marketname", "Central Plaza").apply();
        // SellerList is built only after the market preferences are applied, and is read once its
        // adapter is set.
        RecyclerView rows = Robolectric.buildActivity(SellerList.class).setup().get().findViewById(R.id.sellerlist);
        Backend.await(() -> rows.getAdapter() != null);
        // Passes if any row's sellername text equals the unique name.
        assertTrue(IntStream.range(0, rows.getAdapter().getItemCount()).anyMatch(i -> name.equals(text(row(rows, i), R.id.sellername))));
    }

    @Test
    public void forgottenPasswordIsChangedWithTheEmailedCode() {
        String email = Backend.newEmail("seller");
        verifyCode(register("Ada", email, "secret1"), email);
        LoginSeller login = Robolectric.buildActivity(LoginSeller.class).setup().get();
        click(login, R.id.forgot_password_text_view);
        ForgotSellerPassword forgot = next(login, ForgotSellerPassword.class);
        // An unknown address is refused; the empty-field case is covered in
        // formsRefuseEmptyOrMismatchedInput.
        type(forgot, R.id.etEmail, Backend.newEmail("nobody"));
        click(forgot, R.id.btn_enter_email);
        assertEquals("No seller account with this email", toast());
        type(forgot, R.id.etEmail, email);
        click(forgot, R.id.btn_enter_email);
        SellerForgotPasswordEmailverify verify = next(forgot, SellerForgotPasswordEmailverify.class);
        click(verify, R.id.btn_enter_otp);
        SellerForgotPasswordOtp otp = next(verify, SellerForgotPasswordOtp.class);
        enterCode(otp, Backend.latestCode(email));
        SellerChangePassword change = next(otp, SellerChangePassword.class);
        type(change, R.id.etPassword, "secret2");
        // Matching passwords on the first try lead to login, where the new password reaches the
        // dashboard.
        type(change, R.id.etConfirmPassword, "secret2");
        click(change, R.id.btnRegister);
        logIn(next(change, LoginSeller.class), email, "secret2");
    }

    @Test
    public void formsRefuseEmptyOrMismatchedInput() {
        // Each screen is built on its own, with no registration data, and submitted empty, so it
        // shows the message for its first required field.
        RegisterSeller1 step1 = Robolectric.buildActivity(RegisterSeller1.class).setup().get();
        click(step1, R.id.btnRegister);
        assertEquals("You did not enter Firstname", toast());
        RegisterSeller2 step2 = Robolectric.buildActivity(RegisterSeller2.class).setup().get();
        click(step2, R.id.btnRegister);
        assertEquals("You did not enter Category", toast());
        RegisterSeller3 step3 = Robolectric.buildActivity(RegisterSeller3.class).setup().get();
        click(step3, R.id.btnRegister3);
        assertEquals("You did not enter Password", toast());
        // With a password typed, a differing confirmation gives the mismatch toast instead of the
        // empty-password one.
        type(step3, R.id.etPassword, "secret1");
        type(step3, R.id.etConfirmPassword, "secret2");
        click(step3, R.id.btnRegister3);
        assertEquals("Password does not match", toast());
        SellerOtp otp = Robolectric.buildActivity(SellerOtp.class).setup().get();
        click(otp, R.id.btn_enter_otp);
        assertEquals("You did not enter First digit", toast());
        ForgotSellerPassword forgot = Robolectric.buildActivity(ForgotSellerPassword.class).setup().get();
        click(forgot, R.id.btn_enter_email);
        assertEquals("You did not enter email", toast());
    }

    /** Registers a seller of Central Plaza (Plaza) up to the code screen. */
    private static SellerOtp register(String name, String email, String password) {
        RegisterSeller1 step1 = Robolectric.buildActivity(RegisterSeller1.class).setup().get();
        Spinner state = step1.findViewById(R.id.State), lg = step1.findViewById(R.id.localgovernment);
        // Step one is used once the state spinner holds exactly four entries and the
        // local-government spinner has items.
        Backend.await(() -> state.getAdapter().getCount() == 4 && lg.getAdapter().getCount() > 0);
        pick(state, 1);
        // Waiting for Ibadan North at position 0 makes the pick below land in the new state's
        // list; position 2 is the one saved as Oyo East at login.
        Backend.await(() -> lg.getAdapter().getCount() > 0 && "Ibadan North".equals(lg.getAdapter().getItem(0)));
        pick(lg, 2);
        // Market category position 2, chosen together with the market name "Central Plaza" typed
        // below.
        pick(step1.findViewById(R.id.marketcategory), 2);
        type(step1, R.id.etFirstname, name);
        type(step1, R.id.etLastname, "Obi");
        type(step1, R.id.etEmail, email);
        type(step1, R.id.etMarketname, "Central Plaza");
        type(step1, R.id.etShopname, "Ada Stores");
        type(step1, R.id.etSalesDescription, "Phones and chargers");
        // A number that is not ten digits is marked and nothing is sent: no loading dialog opens.
        type(step1, R.id.etTelephone, "080123456");
        click(step1, R.id.btnRegister);
        assertEquals("Enter a valid 10-digit number", ((EditText) step1.findViewById(R.id.etTelephone)).getError());
        assertNull(ShadowDialog.getLatestDialog());
        // A ten-digit number lets step one move on to step two.
        type(step1, R.id.etTelephone, "0801234567");
        click(step1, R.id.btnRegister);
        RegisterSeller2 step2 = next(step1, RegisterSeller2.class);
        RecyclerView grid = step2.findViewById(R.id.registerseller2recyclerView);
        // Clicks only once the grid has laid out at least two children; the second is Electronics,
        // which its click writes into txtcategory.
        Backend.await(() -> grid.getChildCount() > 1);
        grid.getChildAt(1).performClick();
        assertEquals("Electronics", ((EditText) step2.findViewById(R.id.txtcategory)).getText().toString());
        click(step2, R.id.btnRegister);
        RegisterSeller3 step3 = next(step2, RegisterSeller3.class);
        type(step3, R.id.etPassword, password);
        type(step3, R.id.etConfirmPassword, password);
        click(step3, R.id.btnRegister3);
        // Step three leads to the verify screen, whose enter button opens the code screen handed
        // back to the caller.
        SellerEmailVerify verify = next(step3, SellerEmailVerify.class);
        click(verify, R.id.btn_enter_otp);
        return next(verify, SellerOtp.class);
    }

    /**
     * Enters the latest mailed code and follows to the login screen.
     */
    private static void verifyCode(SellerOtp otp, String email) {
        enterCode(otp, Backend.latestCode(email));
        next(otp, LoginSeller.class);
    }

    /**
     * Types both fields, presses login and returns the SellerDashboard2 that follows.
     */
    private static SellerDashboard2 logIn(LoginSeller login, String email, String password) {
        type(login, R.id.etEmail, email);
        type(login, R.id.etPassword, password);
        click(login, R.id.btnLogin);
        return next(login, SellerDashboard2.class);
    }
}
