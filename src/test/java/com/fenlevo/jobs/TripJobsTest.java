/*
 * Runs vehicle tracking and the whole trip lifecycle as two users, a goods owner and a trucker,
 * switching between them by rewriting UserPrefs before each screen opens. The order and the
 * vehicle details are created directly through the app's CustomerApi. After that, openOrder and
 * openTrip open fresh screens, so each one reloads the order's current state. Progress is checked
 * in the server's orders, ratings, payments and water_tanker rows and in its outbox, and private
 * screen fields are read by reflection to tell when loads have finished.
 */
package com.fenlevo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.fenlevo.AppController;
import com.fenlevo.AppTest;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.LocationService;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.activities.LoadOrderActivity;
import com.fenlevo.ui.activities.MediaActivity;
import com.fenlevo.ui.activities.OrderActivity;
import com.fenlevo.ui.activities.TrackVendor;
import com.fenlevo.ui.activities.TripOrderNew;
import com.fenlevo.ui.api.CustomerApi;
import com.fenlevo.ui.fragments.BookLoadFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.razorpay.Checkout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Track the vehicle and run the trip, from the order screen, against the server stand-in. */
public class TripJobsTest extends AppTest {

    @Test
    public void theTruckersFixIsSavedAndShownAndTheOwnerAsksForIt() throws Exception {
        Map<String, String> owner = loggedInUser("Kiran", "9876510101"), trucker = loggedInUser("Lalit", "9876510102");
        // Goods id "1" with the order helper's fixed route and amounts; the return value is the
        // enquiry id that orderRow looks rows up by.
        String enquiry = order(owner, trucker, "1");
        // The goods place is "Pune", which the geocoding answer turns into the marker checked
        // below.
        vehicleDetails(trucker.get("id"), enquiry, "Pune", "TRK-77");

        // refreshIntervalMs is static and outlives a screen, so it is reset to 0 before opening
        // the screen; its later 30-minute value then marks the end of loading.
        TrackVendor.refreshIntervalMs = 0;
        LoadOrderActivity detail = openOrder(trucker);
        click(detail, R.id.track_vendor);
        TrackVendor track = follow(detail, TrackVendor.class);
        // Robolectric records a started service but does not run it, so the LocationService that
        // the track screen asked for is built and started here by hand.
        Robolectric.buildService(LocationService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        // the goods place is geocoded through the server setting, then the refresh interval ("30 min") is asked for
        waitUntil("refresh interval", () -> TrackVendor.refreshIntervalMs == 30 * 60 * 1000);
        assertEquals(new LatLng(18.5204, 73.8567), map(track).getMarkers().get(0).getPosition());

        // The simulated GPS fix reaches the running service, which saves it to the order as
        // "lat,lng" and moves the marker.
        fix(18.52, 73.85);
        waitUntil("location saved", () -> "18.52,73.85".equals(orderRow(enquiry).get("location")));
        assertEquals(new LatLng(18.52, 73.85), map(track).getMarkers().get(0).getPosition());

        // the trucker's phone has moved on; the owner asks track_vendor_location.php by the tracker number
        api().updateOrderLocation("19.1,72.9", orderRow(enquiry).get("order_no"), "key").execute();
        TrackVendor.refreshIntervalMs = 0;
        // Resetting the interval again makes the wait below track this new screen, not the earlier
        // one.
        TrackVendor watch = follow(openOrder(owner), TrackVendor.class, R.id.track_vendor);
        waitUntil("refresh interval", () -> TrackVendor.refreshIntervalMs == 30 * 60 * 1000);
        assertEquals(new LatLng(19.1, 72.9), map(watch).getMarkers().get(0).getPosition());
    }

    @Test
    public void theTripRunsFromBoardingToBillAndFeedback() throws Exception {
        Map<String, String> owner = loggedInUser("Mohan", "9876510103"), trucker = loggedInUser("Nitin", "9876510104");
        // Goods id "5" here, and the delivery step below expects it to produce a water tanker
        // request.
        String enquiry = order(owner, trucker, "5");
        // This adds a charge of 100 to the trucker's quote. The other charge fields are sent
        // empty.
        api().updateFreightCharges(trucker.get("id"), enquiry, "100", "", "", "", "", "", "", "", "key").execute();

        TripOrderNew trip = openTrip(owner);
        // total freight 10000 + charges 100 + 5.9 % of both (595.9), less the advance 2000
        assertEquals("8696", text(trip, R.id.edt_amount1));
        click(trip, R.id.boarded);
        DialogFragment pin = dialog(trip, "PinPasswordDailog");
        // The boarding PIN dialog comes prefilled with the goods owner's PIN from the order, so
        // confirming needs no typing.
        assertEquals(orderRow(enquiry).get("goodsowner_pin"), ((TextView) pin.getDialog().findViewById(R.id.editfrom)).getText().toString());
        pin.getDialog().findViewById(R.id.Yes).performClick();
        waitUntil("trip started", () -> "Trip Started".equals(toast()));
        assertEquals("1", orderRow(enquiry).get("start_status"));

        // Each side flips its own acceptance switch on a freshly opened trip screen; the trucker's
        // sets payment_accept and the owner's sets owner_payment_status.
        click(openTrip(trucker), R.id.commerical_adjust_accept_switch);
        waitUntil("transporter accepts", () -> "1".equals(orderRow(enquiry).get("payment_accept")));
        click(openTrip(owner), R.id.commerical_adjust_accept_switch);
        waitUntil("owner accepts", () -> "1".equals(orderRow(enquiry).get("owner_payment_status")));

        TripOrderNew pay = openTrip(owner);
        Checkout.payNextForTest("pay_123");
        click(pay, R.id.payButton);
        // pay_done is set only after the checkout result has been sent to the server, so this wait
        // covers the whole payment round trip.
        waitUntil("payment saved", () -> "1".equals(orderRow(enquiry).get("pay_done")));

        TripOrderNew deliver = openTrip(owner);
        assertEquals("Yes", text(deliver, R.id.txt_payYesNo));
        // the paid flag is not money: both screens still show the balance of 8696
        assertEquals("8696", text(deliver, R.id.edt_amount1));
        LoadOrderActivity detail = openOrder(owner);
        // The order screen loads its charges on its own, so its balance is awaited instead of read
        // at once.
        waitUntil("order balance", () -> text(detail, R.id.balance).endsWith(" 8696"));
        click(deliver, R.id.radio1);
        waitUntil("insurance", () -> "1".equals(orderRow(enquiry).get("insuranse_check")));
        click(deliver, R.id.tripComp);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // Cancel must close the confirmation without opening another one, or the second tap below
        // would meet a dialog already showing.
        assertFalse("Cancel unticks without asking again", ShadowDialog.getLatestDialog().isShowing());
        click(deliver, R.id.tripComp);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("delivered", () -> "1".equals(orderRow(enquiry).get("complete_status")));
        // Completing the trip also leaves a water_tanker row with goods "Water" for this enquiry.
        waitUntil("water tanker request", () -> server.records("water_tanker").stream().anyMatch(w -> enquiry.equals(w.get("enquiry_no")) && "Water".equals(w.get("goods"))));

        // Only the trucker's canGenerate switch allows a bill; until then the owner gets "Waiting
        // for Vender Choice", as the last test shows.
        click(openTrip(trucker), R.id.canGenerate);
        waitUntil("bill allowed", () -> "1".equals(orderRow(enquiry).get("receipt_status")));

        TripOrderNew bill = openTrip(owner);
        click(bill, R.id.generateBill);
        waitUntil("receipt", () -> toast().startsWith("Receipt Succssfully Generated"));
        // The newest outbox entry is the receipt, addressed to the owner's email as "recipient:
        // text".
        String receipt = server.outbox().get(server.outbox().size() - 1);
        assertTrue(receipt, receipt.startsWith(owner.get("email") + ": Receipt "));

        click(bill, R.id.econtract);
        waitUntil("e-contract", () -> shadowOf(bill).peekNextStartedActivity() != null);
        Intent contract = shadowOf(bill).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, contract.getAction());
        // The e-contract opens as a web page named after the order's order_no.
        assertTrue(contract.getDataString(), contract.getDataString().endsWith("order_invoice_templates/econtract_" + orderRow(enquiry).get("order_no") + ".html"));

        click(bill, R.id.feedback);
        DialogFragment feedback = dialog(bill, "BookCommentsDialog");
        ((RatingBar) feedback.getDialog().findViewById(R.id.ratingBar1)).setRating(4);
        ((TextView) feedback.getDialog().findViewById(R.id.commentFeedback)).setText("On time");
        feedback.getDialog().findViewById(R.id.submit).performClick();
        waitUntil("feedback", () -> "Successfully Submitted".equals(toast()));
        // The rating is stored as text, so a rating of 4 reads "4.0".
        Map<String, String> rating = server.records("ratings").stream().filter(r -> enquiry.equals(r.get("enq_id"))).findFirst().get();
        assertEquals("4.0", rating.get("rating"));
        assertEquals("On time", rating.get("comment"));
        TripOrderNew again = openTrip(owner);
        // A newly opened trip screen loads the saved comment into commentText, and the feedback
        // dialog then opens with the saved rating.
        waitUntil("rating", () -> "On time".equals(field(again, TripOrderNew.class, "commentText")));
        click(again, R.id.feedback);
        assertEquals(4f, ((RatingBar) dialog(again, "BookCommentsDialog").getDialog().findViewById(R.id.ratingBar1)).getRating(), 0f);
    }

    @Test
    public void theOwnerIsToldWhenTheVehicleHasSentNoFixYetAndAnUnknownPlaceShowsNothing() throws Exception {
        Map<String, String> owner = loggedInUser("Omkar", "9876510105"), trucker = loggedInUser("Pavan", "9876510106");
        String enquiry = order(owner, trucker, "2");
        vehicleDetails(trucker.get("id"), enquiry, "Kothrud Yard", "TRK-78");
        follow(openOrder(owner), TrackVendor.class, R.id.track_vendor);
        // The owner is told "Location Not found" because no GPS fix has been saved for the vehicle
        // yet.
        waitUntil("vehicle location", () -> "Location Not found".equals(toast()));

        // Toasts are cleared so that the same message on the next screen is not mistaken for the
        // earlier one.
        ShadowToast.reset();
        TrackVendor track = follow(openOrder(trucker), TrackVendor.class, R.id.track_vendor);
        // the geocoder knows no "Kothrud Yard": the map is cleared, stays empty and the user is told
        waitUntil("vehicle details", () -> "TRK-78".equals(field(track, TrackVendor.class, "vehicleId")) && field(track, MediaActivity.class, "loadingDialog") == null);
        waitUntil("unknown place", () -> "Location Not found".equals(toast()));
        assertTrue(map(track).getMarkers().isEmpty());
    }

    @Test
    public void theTripScreenChecksAmountBillAndFeedbackBeforeSending() throws Exception {
        Map<String, String> owner = loggedInUser("Rekha", "9876510107"), trucker = loggedInUser("Sohan", "9876510108");
        String enquiry = order(owner, trucker, "2");
        TripOrderNew trip = openTrip(owner);
        // Clearing the amount makes the pay button stop at its first check.
        type(trip, R.id.edt_amount1, "");
        click(trip, R.id.payButton);
        assertEquals("Amount is not entered", toast());
        click(trip, R.id.generateBill);
        // No bill can be generated before the trucker allows it.
        assertEquals("Waiting for Vender Choice", toast());
        click(trip, R.id.feedback);
        dialog(trip, "BookCommentsDialog").getDialog().findViewById(R.id.submit).performClick();
        assertEquals("Please add comment and rate", toast());
        idle();
        // idle runs any pending work, so the empty results show that none of the three failed
        // actions reached the server.
        assertTrue(server.records("payments").stream().noneMatch(x -> enquiry.equals(x.get("enq_id"))));
        assertTrue(server.records("ratings").stream().noneMatch(x -> enquiry.equals(x.get("enq_id"))));
    }

    // ---------------------------------------------------------------- helpers

    private static CustomerApi api() {
        // The API client the screens use, so rows created here are the ones the screens load.
        return AppController.getInstance().getApiService("https://freight-app.example/api/customer/");
    }

    private static RequestBody part(String value) {
        // Each field goes as a plain-text multipart part, which the server reads like a form
        // field.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * The owner wants a vehicle for the goods (Pune to Mumbai), the trucker quotes total freight 10000 with advance 2000, and the owner
     * accepts it: the order, through the app's API. Returns the enquiry id.
     */
    private static String order(Map<String, String> owner, Map<String, String> trucker, String goods) throws Exception {
        // The owner's booking; the response body carries the new enquiry id, which ties together
        // every later call and row.
        String enquiry = api().insertBookVehicle(part(goods), part("3"), part(owner.get("name")), part("10"), part("Pune"), part("Mumbai"),
                part("2030-01-10 09:00"), part(""), part("1"), part(owner.get("email")), part(owner.get("mobile")), part(""), part(""), part(""),
                part(owner.get("id")), part("key"), part(owner.get("name")), part("Yes"), part("Advance"), null).execute().body().getId();
        // The trucker's quote on that enquiry, with total freight 10000 and advance 2000; the null
        // is an attachment left out.
        api().replyEnquiry(part(enquiry), part(trucker.get("id")), part("1"), part("2000"), part("1000"), part("10000"), part("8000"), part("2000"),
                part("MH12 TR 4321"), part("key"), null, part("10")).execute();
        // The owner accepts the quote, which creates the order row that orderRow finds by
        // enquiry_id.
        api().orderCustomer("Book Vehicle", "", "", "2000", "2000", "3", enquiry, "1", owner.get("id"), owner.get("name"), owner.get("email"),
                owner.get("mobile"), "Depot", trucker.get("id"), "", "key").execute();
        return enquiry;
    }

    /** The vehicle details the trucker gives on the vehicle screen (place of the goods, tracker number), through the app's API. */
    private static void vehicleDetails(String truckerId, String enquiry, String place, String trackNo) throws Exception {
        Method save = null;
        // The method is found by name, the last one if there are several, so only the few fields
        // these tests need are filled in.
        for (Method m : CustomerApi.class.getMethods()) if (m.getName().equals("saveCustomerVehicle")) save = m;
        // Arguments not set below are passed as null.
        Object[] parts = new Object[save.getParameterCount()];
        parts[0] = part(truckerId);
        parts[7] = part(enquiry);
        parts[13] = part(place);
        parts[14] = part(trackNo);
        parts[15] = part("key");
        ((retrofit2.Call<?>) save.invoke(api(), parts)).execute();
    }

    private static Map<String, String> orderRow(String enquiry) {
        return server.records("orders").stream().filter(o -> enquiry.equals(o.get("enquiry_id"))).findFirst().get();
    }

    /** Signs the user in (UserPrefs as log-in saves them) and opens the user's newest vehicle order from the orders screen. */
    private static LoadOrderActivity openOrder(Map<String, String> user) {
        Context app = RuntimeEnvironment.getApplication();
        // The screens read the current user from UserPrefs, so writing them here switches the
        // acting user without going through log-in.
        UserPrefs.setUserId(app, user.get("id"));
        UserPrefs.setUserName(app, user.get("name"));
        UserPrefs.setUserMobile(app, user.get("mobile"));
        UserPrefs.setEmailId(app, user.get("email"));
        OrderActivity orders = start(OrderActivity.class);
        ((ViewPager) orders.findViewById(R.id.viewpager)).setCurrentItem(1);
        idle();
        RecyclerView list = orders.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BookLoadFragment)
                .findFirst().get().getView().findViewById(R.id.loadenquiry);
        waitUntil("orders", () -> list.getAdapter() != null);
        // Layout creates the row views; without it there would be no view holder at position 0 to
        // click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ((ViewGroup) list.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
        LoadOrderActivity detail = follow(orders, LoadOrderActivity.class);
        // The detail screen is ready once its balance text has loaded.
        waitUntil("charges", () -> text(detail, R.id.balance).startsWith("Balance"));
        return detail;
    }

    private static TripOrderNew openTrip(Map<String, String> user) {
        // The reply button of the order screen opens the trip screen.
        TripOrderNew trip = follow(openOrder(user), TripOrderNew.class, R.id.reply);
        // statusResponse is set once the payment status has loaded, so the fields read by the
        // tests hold current values.
        waitUntil("payment status", () -> field(trip, TripOrderNew.class, "statusResponse") != null);
        return trip;
    }

    private static <T extends Activity> T follow(Activity from, Class<T> next, int button) {
        click(from, button);
        return follow(from, next);
    }

    private static DialogFragment dialog(TripOrderNew screen, String tag) {
        // A DialogFragment is added asynchronously, so pending work runs first; if no dialog was
        // shown, the result is null.
        idle();
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static GoogleMap map(Activity screen) {
        // The one-element array lets the callback lambda hand back the map.
        GoogleMap[] map = new GoogleMap[1];
        ((MapFragment) screen.getFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        // idle lets the map callback run; if it has not run, the result is null.
        idle();
        return map[0];
    }

    private static void fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // The fix is stamped with the current time.
        location.setTime(System.currentTimeMillis());
        // Robolectric delivers the simulated fix to the listeners registered with the
        // LocationManager.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        idle();
    }

    private static Object field(Object owner, Class<?> type, String name) {
        try {
            // getDeclaredField does not search superclasses, so callers pass the class that
            // declares the field.
            Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            // Reflection errors are turned into AssertionError, so a field that was renamed fails
            // the test instead of hiding.
            throw new AssertionError(e);
        }
    }
}
