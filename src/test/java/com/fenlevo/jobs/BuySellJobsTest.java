/*
 * Covers the buy and sell flows: posting a used truck with a photo, filling the cart from the
 * board and from product search, applying a coupon and paying. It also covers the refusals for an
 * empty cart, a short postal code, too many pieces and a second coupon. Screens are reached by
 * clicks through HomeActivity's buy/sell dialog, or started directly with the extras they read.
 * Each test checks on-screen totals and toasts, then the rows the test server recorded. row() lays
 * out and binds data-bound list rows before their views are read or clicked.
 */
package com.fenlevo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenlevo.AppTest;
import com.fenlevo.R;
import com.fenlevo.databinding.CartItemBinding;
import com.fenlevo.ui.activities.BuyTruckActivity;
import com.fenlevo.ui.activities.CartActivity;
import com.fenlevo.ui.activities.EnquiryActivity;
import com.fenlevo.ui.activities.HomeActivity;
import com.fenlevo.ui.activities.PrestaSearchActivity;
import com.fenlevo.ui.activities.ProductDetailActivity;
import com.fenlevo.ui.activities.ShipingDetailActivity;
import com.fenlevo.ui.fragments.BuySellPartsFragment;
import com.razorpay.Checkout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

/** Sell a used truck, buy trucks and spares through the cart and checkout, against the server stand-in. */
public class BuySellJobsTest extends AppTest {

    @Test
    public void sellAUsedTruckWithAPhoto() throws Exception {
        Map<String, String> seller = loggedInUser("Kiran", "9876513001");
        // chooseBuySell returns Home after the dialog choice, and the screen that choice started
        // is then followed.
        BuyTruckActivity sell = follow(chooseBuySell(R.id.sellUsed), BuyTruckActivity.class);
        Spinner makes = sell.findViewById(R.id.spnmake), states = sell.findViewById(R.id.spnState);
        waitUntil("makes and states", () -> makes.getAdapter() != null && states.getAdapter() != null);
        click(sell, R.id.Vehicle_Detail);
        select(makes, 1);
        type(sell, R.id.etModelno, "1616");
        click(sell, R.id.PersonalDetail);
        select(states, 1);
        Spinner cities = sell.findViewById(R.id.spnCity);
        // The city spinner gets its adapter only after a state is chosen, so it is read after
        // select(states, 1).
        waitUntil("cities of Gujarat", () -> cities.getAdapter() != null);
        select(cities, 1);
        type(sell, R.id.etName, "Kiran");
        type(sell, R.id.etMobile, "9876513001");
        type(sell, R.id.etPriceFrom, "900000");

        click(sell, R.id.Photos);
        click(sell, R.id.etchoseOne);
        // The gallery request is answered with a temporary three-byte file; the latest dialog
        // stops showing once the upload is done.
        Intent pick = shadowOf(sell).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("truck", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(sell).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitUntil("photo upload", () -> !ShadowDialog.getLatestDialog().isShowing());

        click(sell, R.id.submit);
        waitUntil("confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("Your Enquiry Added Sucessfully.", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        Map<String, String> truck = server.records("bs_vehicles").stream().filter(v -> seller.get("id").equals(v.get("customer_id"))).findFirst().get();
        // The make and city are stored as ids from the chosen spinner rows, not as the names
        // shown.
        assertEquals("2", truck.get("bsv_chassis_make"));
        assertEquals("1616", truck.get("bsv_chassis_name"));
        assertEquals("5", truck.get("bsv_pd_city"));
        assertTrue(truck.get("bsv_photo1"), truck.get("bsv_photo1").startsWith("bsv_picture_"));
    }

    @Test
    public void buyATruckAndASpareThroughCartCouponAndPayment() throws Exception {
        Map<String, String> buyer = loggedInUser("Meera", "9876513002");
        EnquiryActivity board = follow(chooseBuySell(R.id.buyUsed), EnquiryActivity.class);
        RecyclerView trucks = null;
        // Only the fragment's root view is used, cast to RecyclerView; if several
        // BuySellPartsFragments are present, the last one wins.
        for (Fragment f : board.getSupportFragmentManager().getFragments()) if (f instanceof BuySellPartsFragment) trucks = (RecyclerView) f.getView();
        // A lambda can capture only effectively final locals, and trucks is assigned inside the
        // loop, hence this copy.
        RecyclerView forSale = trucks;
        waitUntil("trucks for sale", () -> forSale.getAdapter() != null);
        assertEquals(2, forSale.getAdapter().getItemCount());
        row(forSale, 1).findViewById(R.id.cart).performClick();
        assertEquals("Successfully added in your cart", toast());
        // The CartActivity start is read and removed here, leaving the search screen's start as
        // the next one.
        assertEquals(CartActivity.class.getName(), shadowOf(board).getNextStartedActivity().getComponent().getClassName());

        click(board, R.id.searchIcon);
        PrestaSearchActivity search = follow(board, PrestaSearchActivity.class);
        RecyclerView found = search.findViewById(R.id.searchlist);
        waitUntil("products", () -> found.getAdapter().getItemCount() == 4);
        // The filter ignores case: CLUTCH matches only Clutch Plate Set among the four products.
        type(search, R.id.search, "CLUTCH");
        assertEquals(1, found.getAdapter().getItemCount());
        row(found, 0).performClick();
        ProductDetailActivity detail = follow(search, ProductDetailActivity.class);
        waitUntil("product details", () -> text(detail, R.id.productName).startsWith("Clutch Plate Set"));
        assertEquals(" New", text(detail, R.id.productCondition));
        click(detail, R.id.addtocart);
        CartActivity cart = follow(detail, CartActivity.class);
        // The truck plus one clutch set totals 1255200; one more clutch set adds 5200, giving
        // 1260400.
        assertEquals("\u20B9 1255200", text(cart, R.id.totalnet));
        row(cart.findViewById(R.id.cartlist), 1).findViewById(R.id.btn_qun_inc).performClick();
        assertEquals("\u20B9 1260400", text(cart, R.id.totalnet));
        // a typed code counts only once it is applied
        type(cart, R.id.coupn, "WELCOME5");
        click(cart, R.id.checkOut);
        // The unapplied code leaves the subtotal sent to checkout at 1260400, and this start is
        // taken off so that the real checkout below is the next one.
        assertEquals(1260400, shadowOf(cart).getNextStartedActivity().getIntExtra("subtotal", 0));
        // Applying WELCOME5 takes 5%: 1260400 - 63020 = 1197380.
        click(cart, R.id.applycoupn);
        waitUntil("coupon", () -> "WELCOME5".equals(text(cart, R.id.coupn)));
        assertEquals("\u20B9 1197380", text(cart, R.id.totalnet));

        click(cart, R.id.checkOut);
        ShipingDetailActivity shipping = follow(cart, ShipingDetailActivity.class);
        type(shipping, R.id.emailid, "meera@mail.test");
        type(shipping, R.id.firstname, "Meera");
        type(shipping, R.id.lastname, "Shah");
        type(shipping, R.id.address, "4 Market Road");
        type(shipping, R.id.zip, "411001");
        type(shipping, R.id.city, "Pune");
        type(shipping, R.id.mobile, "9876513002");
        // Continue shows a confirmation dialog, and the payment answer is set before its positive
        // button is pressed.
        click(shipping, R.id.continuepay);
        Checkout.payNextForTest("pay_13");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("order completed", () -> "success".equals(toast()));
        Map<String, String> order = server.records("cart_orders").stream().filter(o -> "meera@mail.test".equals(o.get("email"))).findFirst().get();
        assertEquals("1", order.get("paid"));
        // Ids and quantities are comma lists, each ending in a comma: product 2 once and product 3
        // twice, matching the two clutch sets; the amount paid is the discounted total.
        assertEquals("2,3,", order.get("product_id"));
        assertEquals("1,2,", order.get("product_quantity"));
        assertEquals("1197380", order.get("total_paid"));
        // The coupon use is recorded against the buyer's id.
        assertTrue(server.records("coupon_uses").stream().anyMatch(u -> buyer.get("id").equals(u.get("userid")) && "WELCOME5".equals(u.get("code"))));
        // Advancing the clock by a second lets work posted with a delay run before the
        // CartActivity start is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        follow(shipping, CartActivity.class);
    }

    @Test
    public void emptyCartAndAShortPostalCodeAreRefused() {
        // There is no loggedInUser call here, and the board is started straight from an Intent
        // carrying poss.
        EnquiryActivity board = start(EnquiryActivity.class, new Intent(RuntimeEnvironment.getApplication(), EnquiryActivity.class).putExtra("poss", 2));
        click(board, R.id.cartIcon);
        CartActivity cart = follow(board, CartActivity.class);
        click(cart, R.id.checkOut);
        assertEquals("please add items into cart", toast());
        assertNull(shadowOf(cart).peekNextStartedActivity());

        // Shipping is started directly with the subtotal extra that the cart passes and an empty
        // coupon code.
        ShipingDetailActivity shipping = start(ShipingDetailActivity.class, new Intent(cart, ShipingDetailActivity.class).putExtra("subtotal", 1800).putExtra("coupnCode", ""));
        type(shipping, R.id.emailid, "meera@mail.test");
        type(shipping, R.id.firstname, "Meera");
        type(shipping, R.id.lastname, "Shah");
        type(shipping, R.id.address, "4 Market Road");
        // A four-digit postal code is refused with an error on the field, before any payment
        // dialog appears.
        type(shipping, R.id.zip, "4110");
        click(shipping, R.id.continuepay);
        assertEquals("please enter valid Postal code", ((EditText) shipping.findViewById(R.id.zip)).getError().toString());
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof AlertDialog));
    }

    @Test
    public void cartStopsAtTheStockAndTakesOneCoupon() throws Exception {
        loggedInUser("Sunil", "9876513004");
        // Product 4 is opened by its id extra, and the cart icon on an empty cart only shows a
        // toast.
        ProductDetailActivity detail = start(ProductDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("id", "4"));
        click(detail, R.id.cart);
        assertEquals("You have no item in your shopping cart.", toast());
        waitUntil("product details", () -> text(detail, R.id.productName).startsWith("Brake Shoe Pair"));
        click(detail, R.id.addtocart);
        CartActivity cart = follow(detail, CartActivity.class);
        RecyclerView list = cart.findViewById(R.id.cartlist);
        // With the row starting at one piece, clicks 1 to 99 reach the stock of 100 and the last
        // click is refused with the toast.
        for (int i = 1; i <= 100; i++) row(list, 0).findViewById(R.id.btn_qun_inc).performClick();
        assertEquals("Only 100 pcs available.", toast());
        assertEquals("100", ((CartItemBinding) DataBindingUtil.getBinding(row(list, 0))).titleText.getText().toString());
        // 100 pieces x 1800 = 180000.
        assertEquals("\u20B9 180000", text(cart, R.id.totalnet));

        click(cart, R.id.applycoupn);
        waitUntil("coupon", () -> "WELCOME5".equals(text(cart, R.id.coupn)));
        // A second apply of the same code is refused, and the 5% is taken only once: 180000 - 9000
        // = 171000.
        click(cart, R.id.applycoupn);
        assertEquals("This Promotion code is already Applied", toast());
        assertEquals("\u20B9 171000", text(cart, R.id.totalnet));
    }

    /** HomeActivity's vehicle_type spinner opens the buy/sell dialog; the given choice is clicked. */
    private static HomeActivity chooseBuySell(int choice) {
        // Position 2 of vehicle_type shows the BookSellDialog fragment; idle() after the click
        // lets the chosen screen start.
        HomeActivity home = start(HomeActivity.class);
        select(home.findViewById(R.id.vehicle_type), 2);
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("BookSellDialog");
        dialog.getDialog().findViewById(choice).performClick();
        idle();
        return home;
    }

    /** Row i of a list, laid out at phone size (the window here is too small for the cart) and bound. */
    private static View row(RecyclerView list, int i) {
        // idle() first so that adapter changes from earlier clicks are laid out;
        // executePendingBindings then writes the row's data into its views now rather than on the
        // next frame.
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(i).itemView;
        DataBindingUtil.getBinding(row).executePendingBindings();
        return row;
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        idle();
    }
}
