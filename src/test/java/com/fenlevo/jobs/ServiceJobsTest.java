/*
 * Opens the deal, custom-payment, loyalty, customer-care, advertising, about, map, terms and
 * vehicle-document screens the way a user reaches them, mostly through the home screen's side
 * menu. Each test logs a user in, follows the started activity and checks its fields, toasts and
 * the records the server holds. The menu helper finds the side-menu fragment, clicks a row by
 * position and follows the screen it starts. The row helper uses a tall layout so that menu rows
 * down to position 10 are bound. The rows helper filters a server table by one field.
 */
package com.fenlevo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.fenlevo.AppController;
import com.fenlevo.AppTest;
import com.fenlevo.R;
import com.fenlevo.databinding.TruckDetailBinding;
import com.fenlevo.ui.activities.AboutActivity;
import com.fenlevo.ui.activities.AdvertisingActivity;
import com.fenlevo.ui.activities.CustomPaymnet;
import com.fenlevo.ui.activities.CustomerCare;
import com.fenlevo.ui.activities.DealAndOffer;
import com.fenlevo.ui.activities.EnquiryActivity;
import com.fenlevo.ui.activities.EnquiryLoadActivity;
import com.fenlevo.ui.activities.HomeActivity;
import com.fenlevo.ui.activities.ImageViewActivity;
import com.fenlevo.ui.activities.LoyalityPoint;
import com.fenlevo.ui.activities.MapActivity;
import com.fenlevo.ui.activities.TermsActivity;
import com.fenlevo.ui.activities.VehicleDetail;
import com.fenlevo.ui.fragments.EnquiryLoadFragment;
import com.fenlevo.ui.fragments.SideMenuFragment;
import com.fenlevo.ui.model.FreightEnquiry;
import com.google.gson.Gson;
import com.razorpay.Checkout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Deals, custom payment, loyalty points, customer care and the information pages, from where the app opens them. */
public class ServiceJobsTest extends AppTest {

    /** Opens side-menu row pos of the home screen and the screen it starts. */
    private static <T extends Activity> T menu(HomeActivity home, int pos, Class<T> screen) {
        // If the activity holds no side-menu fragment, side stays null and the click below throws.
        SideMenuFragment side = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof SideMenuFragment) side = (SideMenuFragment) f;
        row(side.binding.recyclerList, pos).performClick();
        // Runs the click's pending work so that the started activity can be followed.
        idle();
        return follow(home, screen);
    }

    private static View row(RecyclerView list, int pos) {
        // A 9000-pixel height lays out enough rows for the menu positions used here, up to 10.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 9000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static List<Map<String, String>> rows(String table, String key, String value) {
        // Keeps the records whose field equals value exactly; a null value would throw.
        return server.records(table).stream().filter(r -> value.equals(r.get(key))).collect(Collectors.toList());
    }

    @Test
    public void dealSendsItsCouponAndAPricedDealOpensPayment() throws Exception {
        Map<String, String> user = loggedInUser("Deepa", "9876514001");
        HomeActivity home = start(HomeActivity.class);
        // Side-menu position 6 opens the deals screen.
        DealAndOffer deals = menu(home, 6, DealAndOffer.class);
        RecyclerView list = deals.findViewById(R.id.deallist);
        waitUntil("deals", () -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());

        ((ViewGroup) row(list, 0)).getChildAt(3).performClick();
        waitUntil("coupon answer", () -> " Your Request send Succesfull".equals(toast()));
        assertEquals(1, rows("coupon_requests", "customer_id", user.get("id")).size());
        // The coupon code is sent to the user's mobile number and shows up in the server's outbox.
        assertTrue(server.outbox().contains("9876514001: Your coupon code for 10% off your next booking is FREIGHT10"));
        // The coupon deal starts no other screen.
        assertNull(shadowOf(deals).peekNextStartedActivity());

        ((ViewGroup) row(list, 1)).getChildAt(3).performClick();
        CustomPaymnet pay = follow(deals, CustomPaymnet.class);
        EditText amount = pay.findViewById(R.id.etAmount);
        assertEquals("2500", amount.getText().toString());
        // The deal's price of 2500 is filled in and locked.
        assertFalse(amount.isEnabled());
    }

    @Test
    public void customPaymentIsSavedOnlyWhenRazorpayPays() throws Exception {
        Map<String, String> user = loggedInUser("Ravi", "9876514002");
        // Position 8 opens the custom payment screen, prefilled with the logged-in user's name and
        // mobile.
        CustomPaymnet pay = menu(start(HomeActivity.class), 8, CustomPaymnet.class);
        assertEquals("Ravi", text(pay, R.id.etName));
        assertEquals("9876514002", text(pay, R.id.etMobile));

        click(pay, R.id.PayNow);
        // An empty amount is reported as an error on the field, not as a toast.
        assertEquals("please enter valid Amount.", ((EditText) pay.findViewById(R.id.etAmount)).getError().toString());

        type(pay, R.id.etAmount, "350");
        click(pay, R.id.PayNow);
        // Without a queued checkout answer, the payment is cancelled and nothing is saved.
        assertEquals("Payment Cancel ", toast());
        Checkout.payNextForTest("pay_14");
        click(pay, R.id.PayNow);
        waitUntil("payment saved", () -> "Payment Successful: ".equals(toast()));
        List<Map<String, String>> saved = rows("custom_payments", "userid", user.get("id"));
        // Only the paid attempt creates a record.
        assertEquals(1, saved.size());
        assertEquals("350", saved.get(0).get("payment"));
        assertEquals("Ravi", saved.get(0).get("uname"));
        assertEquals("ravi@mail.test", saved.get(0).get("uemail"));
        // The amount field is cleared after a successful payment.
        assertEquals("", text(pay, R.id.etAmount));
    }

    @Test
    public void loyaltyCardShowsPointsAndHeaderMessage() throws Exception {
        Map<String, String> user = loggedInUser("Lata", "9876514003");
        LoyalityPoint points = menu(start(HomeActivity.class), 7, LoyalityPoint.class);
        waitUntil("card", () -> text(points, R.id.cardNumber).length() > 0);
        // The card number is 1000000 plus the user id; an id of 42 gives 1000042.
        assertEquals(String.valueOf(1_000_000 + Integer.parseInt(user.get("id"))), text(points, R.id.cardNumber));
        assertEquals("100", text(points, R.id.points));
        assertEquals("Earn 5% of every advance as loyalty points.", text(points, R.id.textview));
        // NEXT swaps the header and the message text in place.
        click(points, R.id.NEXT);
        assertTrue(text(points, R.id.textvieww).startsWith("Information:"));
        assertEquals("Use up to 50% of your point balance on an order.", text(points, R.id.textview));
    }

    @Test
    public void customerCareSendsTheQuery() throws Exception {
        Map<String, String> user = loggedInUser("Manoj", "9876514004");
        CustomerCare care = menu(start(HomeActivity.class), 9, CustomerCare.class);
        // Submitting an empty query only gives this toast.
        click(care, R.id.submit);
        assertEquals("please enter your Query", toast());
        type(care, R.id.comments, "Truck is late");
        click(care, R.id.submit);
        // A successful send finishes the screen.
        waitUntil("query answer", care::isFinishing);
        assertEquals("Sucessfully Send Your Query.", toast());
        Map<String, String> query = rows("care_queries", "user_id", user.get("id")).get(0);
        assertEquals("Truck is late", query.get("comments"));
        assertEquals("9876514004", query.get("mobile_no"));
    }

    @Test
    public void advertisingAndAboutPagesOpenFromTheMenu() throws Exception {
        loggedInUser("Sita", "9876514005");
        HomeActivity home = start(HomeActivity.class);
        AdvertisingActivity ads = menu(home, 5, AdvertisingActivity.class);
        // The advertising page loads the premium listing page from the server's URL.
        assertEquals(server.url() + "/premiumListing.php", shadowOf((WebView) ads.findViewById(R.id.webview)).getLastLoadedUrl());
        AboutActivity about = menu(home, 10, AboutActivity.class);
        assertTrue(text(about, R.id.tv_text).contains("technology start-up"));
    }

    @Test
    public void enquiryOpensItsRouteMapAndTheTerms() throws Exception {
        Map<String, String> owner = loggedInUser("Kiran", "9876514006");
        // Posts a load enquiry with its own base URL, keeping the returned id to find the row
        // later.
        String truck = AppController.getInstance().getApiService("https://freight.example/api/book/").insertBookGoods(part("2"), part("3"),
                part("Kiran"), part("12"), part("Pune"), part("Nagpur"), part("25-01-2030"), part("2030-01-20 10:00:00"), part("2"),
                part("kiran@mail.test"), part("9876514006"), part(owner.get("id")), part("123456789"), part("2"), part("Kiran"),
                part("1500"), part("Full"), part("Cash"), null).execute().body().getId();
        EnquiryActivity board = menu(start(HomeActivity.class), 1, EnquiryActivity.class);
        RecyclerView trucks = null;
        for (Fragment f : board.getSupportFragmentManager().getFragments())
            if (f instanceof EnquiryLoadFragment) trucks = f.getView().findViewById(R.id.loadenquiry);
        RecyclerView list = trucks;
        // Waits until rows arrive, since other enquiries may come first.
        waitUntil("trucks", () -> list.getAdapter().getItemCount() > 0);
        TruckDetailBinding item = DataBindingUtil.getBinding(row(list, 0));
        // Steps through the rows until the one titled with the new enquiry's id; every position
        // reached must lie within the laid-out height.
        for (int pos = 1; !truck.equals(item.titleText.getText().toString()); pos++) item = DataBindingUtil.getBinding(row(list, pos));
        item.actionLayout.performClick();
        EnquiryLoadActivity detail = follow(board, EnquiryLoadActivity.class);

        click(detail, R.id.getDirection);
        MapActivity map = follow(detail, MapActivity.class);
        // The map shows the route between the enquiry's from and to places.
        assertEquals("https://www.google.com/maps/dir/Pune/Nagpur", shadowOf((WebView) map.findViewById(R.id.mapView)).getLastLoadedUrl());
        // In the enquiry detail, the track button opens the terms.
        click(detail, R.id.track_ride);
        TermsActivity terms = follow(detail, TermsActivity.class);
        assertTrue(text(terms, R.id.doc).startsWith("1. Post your load"));
    }

    @Test
    public void vehicleDocumentOpensInTheImageViewer() throws Exception {
        Map<String, String> user = loggedInUser("Arun", "9876514007");
        // The enquiry id is 14 followed by the user id, so it is unique per user.
        String enquiry = "14" + user.get("id");
        // The vehicle's documents as VehicleDetail's submit stores them: a 1x1 PNG as the Aadhaar image.
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        // Stores the vehicle record directly through the server's save endpoint, with the image as
        // a multipart file part.
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/customer_vechile_save.php").post(new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("enq_id", enquiry).addFormDataPart("userid", user.get("id")).addFormDataPart("vechile", "Tata 407")
                .addFormDataPart("adharImage", "aadhar.png", RequestBody.create(MediaType.parse("image/png"), png)).build()).build()).execute().close();
        // An order's detail (LoadOrderActivity) opens VehicleDetail with the order as "object".
        FreightEnquiry order = new Gson().fromJson("{\"enquiry_id\":\"" + enquiry + "\",\"enq_owner_id\":\"" + user.get("id") + "\"}", FreightEnquiry.class);
        VehicleDetail detail = start(VehicleDetail.class, new Intent(RuntimeEnvironment.getApplication(), VehicleDetail.class).putExtra("object", order).putExtra("type_id", "1"));
        waitUntil("vehicle details", () -> "Tata 407".equals(text(detail, R.id.vehicle)));

        click(detail, R.id.aadhar_upload);
        ImageView image = follow(detail, ImageViewActivity.class).findViewById(R.id.loadImage);
        // The image loader fades the picture in, so the drawable becomes a TransitionDrawable.
        waitUntil("picture", () -> image.getDrawable() instanceof TransitionDrawable);
        // Layer 1 of the transition holds the loaded bitmap.
        assertTrue(((TransitionDrawable) image.getDrawable()).getDrawable(1) instanceof GlideBitmapDrawable);
    }

    private static RequestBody part(String text) {
        // The fields go as multipart/form-data parts here, not as the text/plain parts of the
        // quotation tests.
        return RequestBody.create(MediaType.parse("multipart/form-data"), text);
    }
}
