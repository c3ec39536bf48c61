/*
 * Drives the buyer's shopping through the app's screens under Robolectric. The @Before method
 * registers and verifies a fresh buyer straight through Retrofit, then logs in on the LoginBuyer
 * screen and keeps the reference number that screen holds. Each test then walks Dashboard,
 * MarketType, MarketList, SellerList, SellerProductList and ProductDetail by the names shown,
 * using the Ui helpers, which follow each started intent into the next screen. Server replies
 * arrive off the main thread, so each check that depends on one goes through Backend.await, and
 * list screens are read through settle, which also waits on that screen's own Retrofit client.
 */
package com.example.wemarketplace;

import static com.example.wemarketplace.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The buyer's shopping, logged in as LoginBuyer leaves it, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingTest {

    /**
     * Address of this run's buyer, used to register and log in and expected back as the prefilled
     * checkout email.
     */
    private String email;
    /**
     * Reference number LoginBuyer holds after login; the payment screen must show the same value.
     */
    private String ref;

    @Before
    public void loggedInBuyer() throws Exception {
        Backend.up();
        // Picasso's default instance takes its context from PicassoProvider, so the provider is
        // installed under this authority before any screen loads an image.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.example.wemarketplace.com.squareup.picasso");
        email = Backend.newEmail("buyer");
        Retrofit api = new Retrofit.Builder().baseUrl("https://shop-api.example/")
                .addConverterFactory(GsonConverterFactory.create()).build();
        // Registration and verification go straight to the API, not through the screens, so each
        // test starts at login with a verified account.
        api.create(RegisterBuyerApiInterface.class).submitForm("Ada", "Eze", email, "08031234567", "3 Allen Avenue",
                "Lagos", "Ikeja", "secret1").execute();
        String code = Backend.latestCode(email);
        // The code is split into the four fields the verify call takes: one character each for the
        // first three, and the rest for the fourth.
        api.create(BuyerOtpApiInterface.class).submitForm(code.substring(0, 1), code.substring(1, 2),
                code.substring(2, 3), code.substring(3), email).execute();
        LoginBuyer login = Robolectric.buildActivity(LoginBuyer.class).setup().get();
        type(login, R.id.etEmail, email);
        type(login, R.id.etPassword, "secret1");
        click(login, R.id.btnLogin);
        next(login, BuyerDashboard2.class);
        ref = login.ref_number;
    }

    @Test
    public void browsesEachMarketTypeDownToAProduct() {
        // The first three types are only listed and checked; none of their products is opened.
        for (String type : new String[] {"International", "Local", "Plaza"}) {
            marketList(type);
        }
        // The fourth type's list is checked on the way to one of its products.
        ProductDetail detail = openProduct("Other", "Weekend Farm Stalls", "Grace", "Eggs");
        assertEquals("Eggs", text(detail, R.id.productName));
        assertEquals("3800", text(detail, R.id.productPrice));
        assertEquals("Farm eggs, crate of 30", text(detail, R.id.productDescription));
        ImageView image = detail.findViewById(R.id.productImage);
        // Picasso hands its decoded images over in batches, after a delay on the (paused) clock.
        Backend.await(() -> {
            // Each evaluation of the condition advances the paused main looper by 250 ms, so
            // Picasso's delayed hand-over gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            // The condition holds once Picasso has set its own drawable class on the view.
            return image.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
        });
    }

    @Test
    public void addsWithinStockListsLinesAndRemovesOne() {
        ProductDetail cassava = openProduct("Other", "Weekend Farm Stalls", "Grace", "Cassava");
        // Quantity 10 exceeds Cassava's stock, so the screen only shows a toast and starts no Cart
        // screen.
        addToCart(cassava, 10);
        assertEquals("Selected quantity  is greater than stock", toast());
        assertNull(shadowOf(cassava).getNextStartedActivity());

        // Two crates of Eggs at 3800 each give the 7600 checked as both the line subtotal and the
        // cart total.
        Cart cart = next(addToCart(openProduct("Other", "Weekend Farm Stalls", "Grace", "Eggs"), 2), Cart.class);
        RecyclerView lines = settle(cart, R.id.cartlist, CartApiClient.getClient());
        assertEquals(1, lines.getAdapter().getItemCount());
        assertEquals("Subtotal: $7600.0", text(row(lines, 0), R.id.productSubtotal));
        assertEquals("Total: $7600.0", text(cart, R.id.totalamount));

        // One Cassava raises the total to 13100, so its price is 13100 − 7600 = 5500, which is
        // also the total left once Eggs is removed.
        cart = next(addToCart(openProduct("Other", "Weekend Farm Stalls", "Grace", "Cassava"), 1), Cart.class);
        lines = settle(cart, R.id.cartlist, CartApiClient.getClient());
        assertEquals(2, lines.getAdapter().getItemCount());
        assertEquals("Total: $13100.0", text(cart, R.id.totalamount));

        // Row 0 is Eggs, the line added first, so removing it leaves Cassava alone.
        row(lines, 0).findViewById(R.id.removeFromCart).performClick();
        // lines was reassigned above, so the lambda cannot capture it; this final copy can be
        // captured.
        RecyclerView shown = lines;
        Backend.await(() -> shown.getAdapter().getItemCount() == 1);
        assertEquals("Cassava", text(row(lines, 0), R.id.productName));
        assertEquals("Total: $5500.0", text(cart, R.id.totalamount));
        // A fresh Cart screen loads its lines again, so finding one line there shows the removal
        // reached the server and not just the adapter.
        Cart reopened = Robolectric.buildActivity(Cart.class).setup().get();
        assertEquals(1, settle(reopened, R.id.cartlist, CartApiClient.getClient()).getAdapter().getItemCount());
    }

    @Test
    public void checksOutAndShowsThePayment() {
        // This Cart screen is only followed, not kept, so its started intent is consumed before
        // the next product is added.
        next(addToCart(openProduct("Other", "Weekend Farm Stalls", "Grace", "Eggs"), 1), Cart.class);
        Cart cart = next(addToCart(openProduct("International", "Harbour Gate International Market", "Tunde", "Phone Charger"), 1), Cart.class);
        settle(cart, R.id.cartlist, CartApiClient.getClient());
        // 3800 for Eggs plus 2500 for the Phone Charger.
        assertEquals("Total: $6300.0", text(cart, R.id.totalamount));
        click(cart, R.id.btnCheckout);
        CartCheckout checkout = next(cart, CartCheckout.class);
        RecyclerView lines = settle(checkout, R.id.cartlist, CartCheckoutApiClient.getClient());
        // A line removed here leaves the order, and the payment screen, at the rest.
        assertEquals("Eggs", text(row(lines, 0), R.id.cart_product_name));
        row(lines, 0).findViewById(R.id.delete_button).performClick();
        Backend.await(() -> lines.getAdapter().getItemCount() == 1);
        assertEquals("Total: $2500.0", text(checkout, R.id.totalamount));

        // The buyer has no saved city, so the billing city is typed, not prefilled with the state.
        assertEquals("", text(checkout, R.id.editTextCity));
        type(checkout, R.id.editTextCity, "Ikeja");
        int[] fields = {R.id.editTextFirstname, R.id.editTextLastname, R.id.editTextPhone, R.id.editTextEmail,
                R.id.editTextAddress, R.id.editTextState, R.id.editTextLocalGovernment, R.id.editTextCity};
        String[] profile = {"Ada", "Eze", "08031234567", email, "3 Allen Avenue", "Lagos", "Ikeja", "Ikeja"};
        String[] missing = {"Firstname", "Lastname", "Telephone number ", "Email", "Address", "State", "Local Government", "City"};
        // Each field in turn is blanked, checkout is tapped and the field is restored, so only one
        // field is missing per tap and the toast must name that field; fields, profile and missing
        // share the same order.
        for (int i = 0; i < fields.length; i++) {
            EditText field = checkout.findViewById(fields[i]);
            assertEquals(profile[i], field.getText().toString());
            field.setText("");
            click(checkout, R.id.btnCheckout);
            assertEquals("You did not enter " + missing[i], toast());
            field.setText(profile[i]);
        }
        // None of the eight incomplete taps may have started a screen.
        assertNull(shadowOf(checkout).getNextStartedActivity());

        click(checkout, R.id.btnCheckout);
        CartPayment payment = next(checkout, CartPayment.class);
        // The toast text doubles as the failure message, so a mismatch shows what was received;
        // the digits after ORD depend on how many orders the server has placed.
        assertTrue(toast(), toast().matches("Order ORD\\d+ placed: 1 item\\(s\\), total 2500"));
        assertEquals("$2500.0", text(payment, R.id.totalamount));
        assertEquals(ref, text(payment, R.id.desc));
        Cart after = Robolectric.buildActivity(Cart.class).setup().get();
        // The lines taken by the order no longer show in a newly opened cart.
        assertEquals(0, settle(after, R.id.cartlist, CartApiClient.getClient()).getAdapter().getItemCount());

        click(payment, R.id.back_button);
        next(payment, BuyerDashboard2.class);
    }

    /** Dashboard -> MarketType -> MarketList -> SellerList -> SellerProductList -> ProductDetail, by the names shown. */
    private ProductDetail openProduct(String type, String market, String seller, String product) {
        MarketList marketList = marketList(type);
        tap(marketList.findViewById(R.id.marketlist), R.id.title, market);
        SellerList sellerList = next(marketList, SellerList.class);
        tap(sellerList.findViewById(R.id.sellerlist), R.id.sellername, seller);
        SellerProductList products = next(sellerList, SellerProductList.class);
        tap(products.findViewById(R.id.sellerproductlist), R.id.captionText, product);
        return next(products, ProductDetail.class);
    }

    /** Dashboard -> MarketType -> MarketList of that type, checked to list markets of that type only. */
    private static MarketList marketList(String type) {
        BuyerDashboard2 dashboard = Robolectric.buildActivity(BuyerDashboard2.class).setup().get();
        assertEquals("Ada", text(dashboard, R.id.firstname));
        click(dashboard, R.id.market);
        MarketType marketType = next(dashboard, MarketType.class);
        // Any type other than the three named uses the remaining button, which is how "Other" is
        // reached.
        int button = type.equals("International") ? R.id.intimage : type.equals("Local") ? R.id.localimage
                : type.equals("Plaza") ? R.id.plazaimage : R.id.otherimage;
        click(marketType, button);
        MarketList marketList = next(marketType, MarketList.class);
        RecyclerView markets = marketList.findViewById(R.id.marketlist);
        Backend.await(() -> markets.getAdapter() != null && markets.getAdapter().getItemCount() > 0);
        // row() lays the list out 20000 px tall, so every row exists as a child and each one can
        // be checked.
        for (int i = 0; i < markets.getAdapter().getItemCount(); i++) {
            assertEquals(type, text(row(markets, i), R.id.desc2));
        }
        return marketList;
    }

    private static ProductDetail addToCart(ProductDetail detail, int quantity) {
        // The spinner is taken to list quantities from 1, so position quantity − 1 selects the
        // wanted amount; for example, 10 picks position 9.
        pick(detail.findViewById(R.id.quantity), quantity - 1);
        click(detail, R.id.btnAddToCart);
        return detail;
    }

    /** Waits until every call of this client has come back (Cart asks for its lines twice) and shows the list. */
    private static RecyclerView settle(Activity screen, int list, Retrofit client) {
        RecyclerView lines = screen.findViewById(list);
        // Waiting until the dispatcher of this client's OkHttpClient has no running calls covers
        // every request the screen made through that client, not only the first.
        Backend.await(() -> lines.getAdapter() != null
                && ((OkHttpClient) client.callFactory()).dispatcher().runningCallsCount() == 0);
        // Idling the main looper then runs the callbacks those replies posted, so the adapter
        // holds their rows.
        shadowOf(Looper.getMainLooper()).idle();
        return lines;
    }

    private static void tap(RecyclerView list, int textId, String name) {
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Only the first row whose text equals the name is clicked; if no row has it, the test
            // fails.
            if (name.equals(text(row(list, i), textId))) {
                row(list, i).performClick();
                return;
            }
        }
        fail(name + " is not listed");
    }
}
