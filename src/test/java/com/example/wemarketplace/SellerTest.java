package com.example.wemarketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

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
        SellerOtp otp = register(email, "secret1");
        String code = Backend.latestCode(email), wrong = "";
        for (char c : code.toCharArray()) {
            wrong += (c - '0' + 1) % 10;
        }
        ShadowToast.reset();
        enterCode(otp, wrong);
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid code", ShadowToast.getTextOfLatestToast());
        verifyCode(otp, email);
    }

    @Test
    public void logsInGreetsAndIsListedInItsMarket() throws Exception {
        String email = Backend.newEmail("seller");
        SellerOtp otp = register(email, "secret1");
        verifyCode(otp, email);
        String vendorId = otp.getSharedPreferences("sellerReg_data", 0).getString("vendor_id", "");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btnSeller).performClick();
        LoginSeller login = next(home, LoginSeller.class);
        type(login, R.id.etEmail, email);
        type(login, R.id.etPassword, "wrong");
        assertEquals("Incorrect password", toastAfterClick(login, R.id.btnLogin));
        SellerDashboard2 dashboard = logIn(login, email, "secret1");
        assertEquals("Ada", ((TextView) dashboard.findViewById(R.id.firstname)).getText().toString());
        SharedPreferences saved = dashboard.getSharedPreferences("seller_data", 0);
        assertEquals(vendorId + " Oyo Oyo East", saved.getString("vendorid", "") + " " + saved.getString("state", "")
                + " " + saved.getString("local_government", ""));
        dashboard.findViewById(R.id.btnlogout).performClick();
        next(dashboard, MainActivity.class);

        SellerListApiService sellers = new Retrofit.Builder().baseUrl("https://shop.example/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(SellerListApiService.class);
        List<SellerListItemModel> listed = sellers.getItems("Plaza", "Central Plaza").execute().body();
        assertTrue(listed.stream().anyMatch(s -> s.vendor_id.equals(vendorId) && s.firstname.equals("Ada")));
    }

    @Test
    public void forgottenPasswordIsChangedWithTheEmailedCode() {
        String email = Backend.newEmail("seller");
        verifyCode(register(email, "secret1"), email);
        LoginSeller login = Robolectric.buildActivity(LoginSeller.class).setup().get();
        login.findViewById(R.id.forgot_password_text_view).performClick();
        ForgotSellerPassword forgot = next(login, ForgotSellerPassword.class);
        type(forgot, R.id.etEmail, Backend.newEmail("nobody"));
        assertEquals("No seller account with this email", toastAfterClick(forgot, R.id.btn_enter_email));
        type(forgot, R.id.etEmail, email);
        forgot.findViewById(R.id.btn_enter_email).performClick();
        SellerForgotPasswordEmailverify verify = next(forgot, SellerForgotPasswordEmailverify.class);
        verify.findViewById(R.id.btn_enter_otp).performClick();
        SellerForgotPasswordOtp otp = next(verify, SellerForgotPasswordOtp.class);
        enterCode(otp, Backend.latestCode(email));
        SellerChangePassword change = next(otp, SellerChangePassword.class);
        type(change, R.id.etPassword, "secret2");
        type(change, R.id.etConfirmPassword, "secret2");
        change.findViewById(R.id.btnRegister).performClick();
        logIn(next(change, LoginSeller.class), email, "secret2");
    }

    @Test
    public void formsRefuseEmptyOrMismatchedInput() {
        RegisterSeller1 step1 = Robolectric.buildActivity(RegisterSeller1.class).setup().get();
        assertEquals("You did not enter Firstname", toastAfterClick(step1, R.id.btnRegister));
        RegisterSeller2 step2 = Robolectric.buildActivity(RegisterSeller2.class).setup().get();
        assertEquals("You did not enter Category", toastAfterClick(step2, R.id.btnRegister));
        RegisterSeller3 step3 = Robolectric.buildActivity(RegisterSeller3.class).setup().get();
        assertEquals("You did not enter Password", toastAfterClick(step3, R.id.btnRegister3));
        type(step3, R.id.etPassword, "secret1");
        type(step3, R.id.etConfirmPassword, "secret2");
        assertEquals("You did Password does not match", toastAfterClick(step3, R.id.btnRegister3));
        SellerOtp otp = Robolectric.buildActivity(SellerOtp.class).setup().get();
        assertEquals("You did not enter First digit", toastAfterClick(otp, R.id.btn_enter_otp));
        ForgotSellerPassword forgot = Robolectric.buildActivity(ForgotSellerPassword.class).setup().get();
        assertEquals("You did not enter email", toastAfterClick(forgot, R.id.btn_enter_email));
    }

    /** Registers a seller of Central Plaza (Plaza) up to the code screen. */
    private static SellerOtp register(String email, String password) {
        RegisterSeller1 step1 = Robolectric.buildActivity(RegisterSeller1.class).setup().get();
        Spinner state = step1.findViewById(R.id.State), lg = step1.findViewById(R.id.localgovernment);
        Backend.await(() -> state.getAdapter().getCount() == 4 && lg.getAdapter().getCount() > 0);
        state.setSelection(1);
        Backend.await(() -> lg.getAdapter().getCount() > 0 && "Ibadan North".equals(lg.getAdapter().getItem(0)));
        lg.setSelection(2);
        ((Spinner) step1.findViewById(R.id.marketcategory)).setSelection(2);
        type(step1, R.id.etFirstname, "Ada");
        type(step1, R.id.etLastname, "Obi");
        type(step1, R.id.etEmail, email);
        type(step1, R.id.etTelephone, "0801234567");
        type(step1, R.id.etMarketname, "Central Plaza");
        type(step1, R.id.etShopname, "Ada Stores");
        type(step1, R.id.etSalesDescription, "Phones and chargers");
        step1.findViewById(R.id.btnRegister).performClick();
        RegisterSeller2 step2 = next(step1, RegisterSeller2.class);
        RecyclerView grid = step2.findViewById(R.id.registerseller2recyclerView);
        Backend.await(() -> grid.getChildCount() > 1);
        grid.getChildAt(1).performClick();
        assertEquals("Electronics", ((EditText) step2.findViewById(R.id.txtcategory)).getText().toString());
        step2.findViewById(R.id.btnRegister).performClick();
        RegisterSeller3 step3 = next(step2, RegisterSeller3.class);
        type(step3, R.id.etPassword, password);
        type(step3, R.id.etConfirmPassword, password);
        step3.findViewById(R.id.btnRegister3).performClick();
        SellerEmailVerify verify = next(step3, SellerEmailVerify.class);
        verify.findViewById(R.id.btn_enter_otp).performClick();
        return next(verify, SellerOtp.class);
    }

    private static void verifyCode(SellerOtp otp, String email) {
        enterCode(otp, Backend.latestCode(email));
        next(otp, LoginSeller.class);
    }

    private static SellerDashboard2 logIn(LoginSeller login, String email, String password) {
        type(login, R.id.etEmail, email);
        type(login, R.id.etPassword, password);
        login.findViewById(R.id.btnLogin).performClick();
        return next(login, SellerDashboard2.class);
    }

    private static void enterCode(Activity screen, String code) {
        int[] ids = {R.id.otp_digit1, R.id.otp_digit2, R.id.otp_digit3, R.id.otp_digit4};
        for (int i = 0; i < 4; i++) {
            type(screen, ids[i], code.substring(i, i + 1));
        }
        screen.findViewById(R.id.btn_enter_otp).performClick();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String toastAfterClick(Activity screen, int id) {
        ShadowToast.reset();
        screen.findViewById(id).performClick();
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Backend.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
