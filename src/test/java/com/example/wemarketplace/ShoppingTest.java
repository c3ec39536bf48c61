package com.example.wemarketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** The buyer's shopping, logged in as LoginBuyer leaves it, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingTest {

    private String email;
    private String ref;

    @Before
    public void loggedInBuyer() {
        Backend.up();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.example.wemarketplace.com.squareup.picasso");
        email = Backend.newEmail("buyer");
        ref = "R" + System.nanoTime();
        // The keys and values LoginBuyer saves on a successful login.
        RuntimeEnvironment.getApplication().getSharedPreferences("buyer_data", Context.MODE_PRIVATE).edit()
                .putString("firstname", "Ada").putString("email", email).putString("lastname", "Eze")
                .putString("telephone", "08031234567").putString("buyerid", "BUY" + System.nanoTime())
                .putString("state", "Lagos").putString("local_government", "Ikeja")
                .putString("buyer_address", "3 Allen Avenue").putString("ref_number", ref)
                .putString("transaction_id", "T" + System.nanoTime()).putString("cart_id", "C" + System.nanoTime())
                .apply();
    }

    @Test
    public void browsesEachMarketTypeDownToAProduct() {
        String[][] shops = {
                {"International", "Harbour Gate International Market", "Adaeze", "Long Grain Rice", "7500", "Parboiled long grain rice, 5 kg bag"},
                {"Local", "Sunrise Local Market", "Kemi", "Brown Beans", "3000", "Clean brown beans, 1 paint bucket"},
                {"Plaza", "Central Plaza", "Musa", "Ankara Fabric", "9000", "Printed cotton fabric, 6 yards"},
                {"Other", "Weekend Farm Stalls", "Grace", "Eggs", "3800", "Farm eggs, crate of 30"}};
        for (String[] shop : shops) {
            ProductDetail detail = openProduct(shop[0], shop[1], shop[2], shop[3]);
            assertEquals(shop[3], text(detail, R.id.productName));
            assertEquals(shop[4], text(detail, R.id.productPrice));
            assertEquals(shop[5], text(detail, R.id.productDescription));
            ImageView image = detail.findViewById(R.id.productImage);
            // Picasso hands its decoded images over in batches, after a delay on the (paused) clock.
            Backend.await(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                return image.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
            });
        }
    }

    @Test
    public void addsWithinStockListsLinesAndRemovesOne() {
        ProductDetail cassava = openProduct("Other", "Weekend Farm Stalls", "Grace", "Cassava");
        addToCart(cassava, 10);
        assertEquals("Selected quantity  is greater than stock", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cassava).getNextStartedActivity());

        Cart cart = next(addToCart(openProduct("Other", "Weekend Farm Stalls", "Grace", "Eggs"), 2), Cart.class);
        RecyclerView lines = settle(cart, R.id.cartlist, CartApiClient.getClient());
        assertEquals(1, lines.getAdapter().getItemCount());
        assertEquals("Subtotal: $7600.0", text(row(lines, 0), R.id.productSubtotal));
        assertEquals("Total: $7600.0", text(cart, R.id.totalamount));

        cart = next(addToCart(openProduct("Other", "Weekend Farm Stalls", "Grace", "Cassava"), 1), Cart.class);
        lines = settle(cart, R.id.cartlist, CartApiClient.getClient());
        assertEquals(2, lines.getAdapter().getItemCount());
        assertEquals("Total: $13100.0", text(cart, R.id.totalamount));

        row(lines, 0).findViewById(R.id.removeFromCart).performClick();
        RecyclerView shown = lines;
        Backend.await(() -> shown.getAdapter().getItemCount() == 1);
        assertEquals("Cassava", text(row(lines, 0), R.id.productName));
        assertEquals("Total: $5500.0", text(cart, R.id.totalamount));
        Cart reopened = Robolectric.buildActivity(Cart.class).setup().get();
        assertEquals(1, settle(reopened, R.id.cartlist, CartApiClient.getClient()).getAdapter().getItemCount());
    }

    @Test
    public void checksOutAndShowsThePayment() {
        Cart cart = next(addToCart(openProduct("International", "Harbour Gate International Market", "Tunde", "Phone Charger"), 1), Cart.class);
        settle(cart, R.id.cartlist, CartApiClient.getClient());
        cart.findViewById(R.id.btnCheckout).performClick();
        CartCheckout checkout = next(cart, CartCheckout.class);
        settle(checkout, R.id.cartlist, CartCheckoutApiClient.getClient());

        int[] fields = {R.id.editTextFirstname, R.id.editTextLastname, R.id.editTextPhone, R.id.editTextEmail,
                R.id.editTextAddress, R.id.editTextState, R.id.editTextLocalGovernment, R.id.editTextCity};
        String[] profile = {"Ada", "Eze", "08031234567", email, "3 Allen Avenue", "Lagos", "Ikeja", "Lagos"};
        String[] missing = {"Firstname", "Lastname", "Telephone number ", "Email", "Address", "State", "Local Government", "City"};
        for (int i = 0; i < fields.length; i++) {
            EditText field = checkout.findViewById(fields[i]);
            assertEquals(profile[i], field.getText().toString());
            field.setText("");
            checkout.findViewById(R.id.btnCheckout).performClick();
            assertEquals("You did not enter " + missing[i], ShadowToast.getTextOfLatestToast());
            field.setText(profile[i]);
        }
        assertNull(shadowOf(checkout).getNextStartedActivity());

        checkout.findViewById(R.id.btnCheckout).performClick();
        CartPayment payment = next(checkout, CartPayment.class);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches("Order ORD\\d+ placed: 1 item\\(s\\), total 2500"));
        assertEquals("$2500.0", text(payment, R.id.totalamount));
        assertEquals(ref, text(payment, R.id.desc));
        Cart after = Robolectric.buildActivity(Cart.class).setup().get();
        assertEquals(0, settle(after, R.id.cartlist, CartApiClient.getClient()).getAdapter().getItemCount());

        payment.findViewById(R.id.back_button).performClick();
        next(payment, BuyerDashboard2.class);
    }

    /** Dashboard -> MarketType -> MarketList -> SellerList -> SellerProductList -> ProductDetail, by the names shown. */
    private ProductDetail openProduct(String type, String market, String seller, String product) {
        BuyerDashboard2 dashboard = Robolectric.buildActivity(BuyerDashboard2.class).setup().get();
        assertEquals("Ada", text(dashboard, R.id.firstname));
        dashboard.findViewById(R.id.market).performClick();
        MarketType marketType = next(dashboard, MarketType.class);
        int button = type.equals("International") ? R.id.intimage : type.equals("Local") ? R.id.localimage
                : type.equals("Plaza") ? R.id.plazaimage : R.id.otherimage;
        marketType.findViewById(button).performClick();
        MarketList marketList = next(marketType, MarketList.class);
        RecyclerView markets = marketList.findViewById(R.id.marketlist);
        tap(markets, R.id.title, market);
        for (int i = 0; i < markets.getAdapter().getItemCount(); i++) {
            assertEquals(type, text(row(markets, i), R.id.desc2));
        }
        SellerList sellerList = next(marketList, SellerList.class);
        tap(sellerList.findViewById(R.id.sellerlist), R.id.sellername, seller);
        SellerProductList products = next(sellerList, SellerProductList.class);
        tap(products.findViewById(R.id.sellerproductlist), R.id.captionText, product);
        return next(products, ProductDetail.class);
    }

    private static ProductDetail addToCart(ProductDetail detail, int quantity) {
        ShadowToast.reset();
        ((Spinner) detail.findViewById(R.id.quantity)).setSelection(quantity - 1);
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.btnAddToCart).performClick();
        return detail;
    }

    /** The screen `from` started, checked to be `screen`, brought up. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Backend.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits until every call of this client has come back (Cart asks for its lines twice) and shows the list. */
    private static RecyclerView settle(Activity screen, int list, Retrofit client) {
        RecyclerView lines = screen.findViewById(list);
        Backend.await(() -> lines.getAdapter() != null
                && ((OkHttpClient) client.callFactory()).dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        return lines;
    }

    private static void tap(RecyclerView list, int textId, String name) {
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (name.equals(text(row(list, i), textId))) {
                row(list, i).performClick();
                return;
            }
        }
        fail(name + " is not listed");
    }

    private static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getChildAt(i);
    }

    private static String text(Object in, int id) {
        View view = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
