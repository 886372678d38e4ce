/*
 * Drives the booking screens end to end under Robolectric. Each test logs a user in, fills a form
 * by answering place pickers, spinners and dialogs, submits it, and checks both the confirmation
 * screen and the row the test server recorded. The vehicle test then moves onto the enquiry board.
 * There it starts the LocationService by hand and feeds GPS positions through the shadow
 * LocationManager, so the goods board and the user's stored position can be checked. The two form
 * tests that fail stop at a toast and check that no screen was started. Helpers that act on the UI
 * (choose, fix, map, answerPicker) idle the main looper afterwards so posted work has run before
 * the next assertion.
 */
package com.fenlevo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.fenlevo.AppTest;
import com.fenlevo.Gazetteer;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.LocationService;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.activities.BookLoadActivity;
import com.fenlevo.ui.activities.BookingConfirmActivity;
import com.fenlevo.ui.activities.EnquiryActivity;
import com.fenlevo.ui.activities.HomeActivity;
import com.fenlevo.ui.fragments.BookLoadFragment2;
import com.fenlevo.ui.fragments.EnquiryLoadFragment;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** Book a vehicle and book a load, through the real screens against the server stand-in. */
public class BookingJobsTest extends AppTest {
    @Test
    public void bookAVehicleWithAddressesAndPhotoThenSeeItOnTheGoodsBoard() throws Exception {
        Map<String, String> user = loggedInUser("Vikram", "9876570701");
        // The frequency from the user's server row goes into the prefs before Home starts, so the
        // location updates near the end of the test are throttled by that interval.
        UserPrefs.setFrequency(RuntimeEnvironment.getApplication(), user.get("frequency"));
        HomeActivity home = start(HomeActivity.class);
        RecyclerView vehicles = home.findViewById(R.id.vehicleList);
        // Both lists arrive from the server asynchronously, so the picks below can only select
        // positions once the spinner has more than one entry and the vehicle list has an adapter.
        waitUntil("goods and vehicle lists", () -> spinner(home, R.id.goods_name).getCount() > 1 && vehicles.getAdapter() != null);
        // Each place button starts a picker for a result, and pickPlace answers it with the name
        // plus its Gazetteer latitude and longitude.
        pickPlace(home, R.id.From, "Pune Depot");
        pickPlace(home, R.id.To, "Nagpur Yard");
        choose(home, R.id.goods_name, 2);
        choose(home, R.id.numberofVehicle, 2);
        type(home, R.id.weightVehicle, "12");
        choose(home, R.id.vehicle_Lr, 1);
        choose(home, R.id.payment, 1);
        // The vehicle type is picked by clicking a list row, not a spinner; row() lays the list
        // out first so that position 2 has a view holder.
        row(vehicles, 2).performClick();
        click(home, R.id.Submit);

        BookingConfirmActivity confirm = follow(home, BookingConfirmActivity.class);
        // Passing the text as the message prints the whole summary when the prefix does not match.
        assertTrue(text(confirm, R.id.delivery_ate), text(confirm, R.id.delivery_ate).startsWith("From : Pune Depot\nTo : Nagpur Yard\nGoods : Cement"));
        // The expected distance is the spherical distance between the two Gazetteer points in
        // metres, divided by 1000; the assertion below allows 1 km either way against the app's
        // distanceKM extra.
        double km = SphericalUtil.computeDistanceBetween(new LatLng(Gazetteer.PLACES.get("Pune Depot")[0], Gazetteer.PLACES.get("Pune Depot")[1]),
                new LatLng(Gazetteer.PLACES.get("Nagpur Yard")[0], Gazetteer.PLACES.get("Nagpur Yard")[1])) / 1000;
        assertEquals(km, Double.parseDouble(confirm.getIntent().getStringExtra("distanceKM")), 1);
        // map() waits for getMapAsync while the looper idles, so the markers and line the screen
        // has drawn are already visible here.
        GoogleMap map = map(confirm);
        assertEquals(2, map.getMarkers().size());
        assertEquals(1, map.getPolylines().size());
        click(confirm, R.id.applycoupn);
        // Clicking applycoupn shows the fragment tagged BookCommentsDialog; its three fields end
        // up as pickup_address, delivery_address and vehicleComments on the record checked below.
        Dialog extra = ((DialogFragment) confirm.getSupportFragmentManager().findFragmentByTag("BookCommentsDialog")).getDialog();
        ((EditText) extra.findViewById(R.id.editfrom)).setText("Shed 4, MIDC Bhosari");
        ((EditText) extra.findViewById(R.id.editto)).setText("Gate 2, Butibori");
        ((EditText) extra.findViewById(R.id.editcomment)).setText("Cement bags, keep dry");
        extra.findViewById(R.id.apply).performClick();
        idle();
        // photogoods asks for an image for a result, and a small file in the cache directory is
        // handed back as the result's data URI.
        click(confirm, R.id.photogoods);
        File photo = new File(confirm.getCacheDir(), "cement.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(confirm).receiveResult(shadowOf(confirm).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // receiveResult leaves the request on the started-activities list, so it is taken off here
        // and the next start read is the one Submit causes.
        shadowOf(confirm).getNextStartedActivity();
        click(confirm, R.id.Submit);
        // Submit posts to the server asynchronously; the AlertDialog showing means the booking has
        // been stored and can be read.
        waitUntil("confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        // This is the first vehicle_bookings row for this customer; get() throws if the booking
        // never reached the server.
        Map<String, String> b = server.records("vehicle_bookings").stream().filter(r -> user.get("id").equals(r.get("customer_id"))).findFirst().get();
        // The fields are joined with | so that on a mismatch one assertion shows the whole record;
        // the weight typed as 12 is stored as "12 Tons".
        assertEquals("Pune Depot|Nagpur Yard|2|3|Truck 10 Tyre|12 Tons|2|LR Required|Advance|Vikram|9876570701",
                String.join("|", b.get("vehicleLocationFrom"), b.get("vehicleLocationTo"), b.get("vehicleMaterialTypeId"), b.get("vehicleVehicleTypeId"),
                        b.get("vehicleYourName"), b.get("vehicleWeightInTons"), b.get("vehicleNoOfVehicle"), b.get("vehicle_lr"),
                        b.get("vehicle_payment"), b.get("customer_name"), b.get("vehicleContactNo")));
        assertEquals("Shed 4, MIDC Bhosari|Gate 2, Butibori|Cement bags, keep dry",
                b.get("pickup_address") + "|" + b.get("delivery_address") + "|" + b.get("vehicleComments"));
        // Only the extension of the uploaded photo's stored name is fixed, so that is all that is
        // checked.
        assertTrue(b.get("filename"), b.get("filename").endsWith(".png"));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming a vehicle booking lands the board on page index 1, where the Goods Available
        // list lives.
        EnquiryActivity enquiry = follow(confirm, EnquiryActivity.class);
        assertEquals(1, ((ViewPager) enquiry.findViewById(R.id.viewpager)).getCurrentItem());
        // The "Goods Available" list loads on the first fix LocationService hands on; Home gets it too.
        LocationService service = Robolectric.buildService(LocationService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1).get();
        // Duration.ZERO gives the first position at the current clock, which becomes the reference
        // point for the frequency checks below.
        fix(enquiry, 18.52, 73.85, Duration.ZERO);
        // BookLoadFragment2.currentInstance is the goods page fragment; list() finds the first
        // RecyclerView under its view.
        RecyclerView board = list(BookLoadFragment2.currentInstance.getView());
        waitUntil("the goods board", () -> board.getAdapter().getItemCount() > 0);
        assertTrue(texts(row(board, 0)).containsAll(Arrays.asList("Pick Up : Pune Depot", "Delivery : Nagpur Yard", "Goods Available : Cement")));
        // The same position also reaches the user's server row as "lat,lng" in lang_long.
        waitUntil("home's position on the server", () -> "18.52,73.85".equals(userRow(user).get("lang_long")));
        // Home hears again only after the user's frequency (30 min).
        fix(enquiry, 18.60, 73.90, Duration.ofMinutes(1));
        // A fixed pause is used instead of waitUntil because the point is that nothing changes:
        // the position one minute later must not be sent, and 300 ms gives any stray update time
        // to land.
        Thread.sleep(300);
        assertEquals("18.52,73.85", userRow(user).get("lang_long"));
        // 1 + 29 minutes puts this position 30 minutes after the first, matching the user's
        // frequency, so it is sent; 18.70 prints as 18.7 in the stored string.
        fix(enquiry, 18.70, 73.95, Duration.ofMinutes(29));
        waitUntil("home's next position", () -> "18.7,73.95".equals(userRow(user).get("lang_long")));
        // The service was built by hand above, so the test destroys it as well.
        service.onDestroy();
    }

    @Test
    public void savedPlaceIsOfferedAgainAndWaterIsAskedInLitres() throws Exception {
        loggedInUser("Meera", "9876570702");
        HomeActivity home = start(HomeActivity.class);
        RecyclerView vehicles = home.findViewById(R.id.vehicleList);
        waitUntil("goods and vehicle lists", () -> spinner(home, R.id.goods_name).getCount() > 1 && vehicles.getAdapter() != null);
        pickPlace(home, R.id.From, "Pune Depot");
        // from_heart offers to save the chosen place; picking home and saving stores Pune Depot
        // under HOME.
        click(home, R.id.from_heart);
        click(home, R.id.home);
        click(home, R.id.save);

        // With a place saved, To opens a saved-places dialog, and the picker is reached from that
        // dialog's droplocation field; the dialog's list is found from its root view.
        click(home, R.id.To);
        Dialog saved = ShadowDialog.getLatestDialog();
        RecyclerView places = list(saved.findViewById(R.id.droplocation).getRootView());
        assertEquals("HOME|Pune Depot", String.join("|", texts(row(places, 0))));
        saved.findViewById(R.id.droplocation).performClick();
        answerPicker(home, "Nagpur Yard");
        // From now offers the same saved list with an empty field showing the pick-up hint;
        // choosing row 0 fills From without a picker.
        click(home, R.id.From);
        TextView pickUp = ShadowDialog.getLatestDialog().findViewById(R.id.droplocation);
        assertEquals("|Enter Pick Up Location", pickUp.getText() + "|" + pickUp.getHint());
        row(list(pickUp.getRootView()), 0).performClick();
        idle();
        assertEquals("Pune Depot|Nagpur Yard", text(home, R.id.From) + "|" + text(home, R.id.To));

        // Goods position 5 narrows the vehicle list to the two water tankers; with no litres
        // typed, Submit is refused.
        choose(home, R.id.goods_name, 5);
        assertEquals("Water Tanker 5000 L|Water Tanker 10000 L", String.join("|", texts(row(vehicles, 0))) + "|" + String.join("|", texts(row(vehicles, 1))));
        choose(home, R.id.numberofVehicle, 1);
        click(home, R.id.Submit);
        assertEquals("Please enter Liter", toast());
        // peek leaves the list untouched, and null means Submit started no screen.
        assertNull(shadowOf(home).peekNextStartedActivity());
    }

    @Test
    public void bookALoadAndSeeItOnTheTruckBoard() throws Exception {
        Map<String, String> user = loggedInUser("Harpreet", "9876570703");
        BookLoadActivity load = start(BookLoadActivity.class);
        waitUntil("vehicle and goods lists", () -> spinner(load, R.id.good_type).getCount() > 1 && spinner(load, R.id.material).getCount() > 1);
        pickPlace(load, R.id.startlocation, "Nagpur Yard");
        pickPlace(load, R.id.endlocation, "Pune Depot");
        choose(load, R.id.good_type, 3);
        choose(load, R.id.material, 1);
        type(load, R.id.weight, "9");
        // vehicledate shows the DateDialog fragment, whose dialog holds a DatePicker and a
        // TimePicker.
        click(load, R.id.vehicledate);
        Dialog date = ((DialogFragment) load.getSupportFragmentManager().findFragmentByTag("DateDialog")).getDialog();
        ((DatePicker) date.findViewById(R.id.datePicker)).updateDate(2030, 4, 20);
        ((TimePicker) date.findViewById(R.id.timePicker)).setCurrentHour(15);
        ((TimePicker) date.findViewById(R.id.timePicker)).setCurrentMinute(30);
        ((AlertDialog) date).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        // DatePicker months count from 0, so (2030, 4, 20) is 20 May 2030, and hour 15 with minute
        // 30 shows as 03:30 PM.
        assertEquals("20 May 2030 03:30 PM", text(load, R.id.vehicledate).trim());
        type(load, R.id.frieght, "18000");
        choose(load, R.id.Booking_For, 1);
        choose(load, R.id.payment, 2);
        // noofvehicle takes free text, and the words typed reach goodsNoOfVehicle unchanged.
        type(load, R.id.noofvehicle, "Return trip, 2 trucks");
        click(load, R.id.submit);

        BookingConfirmActivity confirm = follow(load, BookingConfirmActivity.class);
        // The summary writes the date as a short weekday and a two-digit year, while the server
        // record holds it as 2030-05-20 03:30:00.
        assertTrue(text(confirm, R.id.delivery_ate), text(confirm, R.id.delivery_ate).contains("Booking for : One Trip\nAvailable Date : Mon,20 May 30,03:30 PM"
                + "\nPreferred Delivery : Pune Depot\nPreferred Pick up : Nagpur Yard"));
        click(confirm, R.id.Submit);
        waitUntil("confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Map<String, String> b = server.records("goods_bookings").stream().filter(r -> user.get("id").equals(r.get("customer_id"))).findFirst().get();
        assertEquals("Nagpur Yard|Pune Depot|1|3|9 Tons|2030-05-20 03:30:00|Return trip, 2 trucks|18000|One Trip|To Pay|harpreet@mail.test",
                String.join("|", b.get("goodsLocationFrom"), b.get("goodsLocationTo"), b.get("goodsMaterialTypeId"), b.get("goodsVehicleTypeId"),
                        b.get("goodsWeightInTons"), b.get("goodsVehicleAvailableDateTime"), b.get("goodsNoOfVehicle"), b.get("goodsMaterial_freight"),
                        b.get("goodsMaterial_booking"), b.get("goodsMaterial_payment"), b.get("goodsYourEmailId")));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        EnquiryActivity enquiry = follow(confirm, EnquiryActivity.class);
        // A load booking lands on page index 0, unlike the vehicle booking above.
        assertEquals(0, ((ViewPager) enquiry.findViewById(R.id.viewpager)).getCurrentItem());
        // The list is held in an AtomicReference because the lambda writes it and the assertion
        // after the wait reads it.
        AtomicReference<RecyclerView> board = new AtomicReference<>();
        waitUntil("the truck board", () -> {
            // The fragment's view may not exist yet, and list(null) returns null, so the list is
            // looked up again on every poll.
            board.set(list(enquiry.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof EnquiryLoadFragment).findFirst().get().getView()));
            return board.get() != null && board.get().getAdapter().getItemCount() > 0;
        });
        // The first row carries the booking's server id among its texts.
        assertTrue(texts(row(board.get(), 0)).containsAll(Arrays.asList(b.get("id"), "Preferred Pick Up : Nagpur Yard", "Preferred Delivery : Pune Depot", "Booking for : One Trip")));
    }

    @Test
    public void aLoadNeedsAVehicleChosen() throws Exception {
        loggedInUser("Irfan", "9876570704");
        BookLoadActivity load = start(BookLoadActivity.class);
        waitUntil("vehicle and goods lists", () -> spinner(load, R.id.good_type).getCount() > 1 && spinner(load, R.id.material).getCount() > 1);
        pickPlace(load, R.id.startlocation, "Nagpur Yard");
        pickPlace(load, R.id.endlocation, "Pune Depot");
        // Submitting with only the places set is refused because no vehicle has been chosen.
        click(load, R.id.submit);
        assertEquals("Please select vehicle", toast());
        assertNull(shadowOf(load).peekNextStartedActivity());
    }

    /**
     * Re-reads the user's server row on every call so that waitUntil sees updates; get() throws if
     * the id has no row.
     */
    private static Map<String, String> userRow(Map<String, String> user) {
        return server.records("users").stream().filter(u -> user.get("id").equals(u.get("id"))).findFirst().get();
    }

    /** A GPS fix the given time after the last one. */
    private static void fix(Context context, double lat, double lng, Duration after) {
        // Advancing the main looper first moves the clock, so the position's elapsed-realtime and
        // wall-clock times fall after the gap, and delayed work due within it runs.
        shadowOf(Looper.getMainLooper()).idleFor(after);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        // simulateLocation hands the position to registered listeners, and idle() lets their
        // posted work run before the caller checks.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        idle();
    }

    private static GoogleMap map(Activity screen) {
        // The callback runs only while the looper idles; map.get() stays null if it never ran.
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((MapFragment) screen.getFragmentManager().findFragmentById(R.id.map)).getMapAsync(map::set);
        idle();
        return map.get();
    }

    private static RecyclerView list(View view) {
        // Searches depth-first and returns the first RecyclerView, or null when the tree holds
        // none.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** The non-empty texts shown in a view, in order. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Empty TextViews are skipped, so row texts compare without blanks.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    private static Spinner spinner(Activity screen, int id) {
        return screen.findViewById(id);
    }

    private static void choose(Activity screen, int id, int position) {
        // idle() lets the selection listener run before the caller continues.
        spinner(screen, id).setSelection(position);
        idle();
    }

    private static View row(RecyclerView list, int position) {
        // An exact 1080x1920 measure and layout make the list bind its rows;
        // findViewHolderForAdapterPosition gives null for a position outside the laid-out rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the place button and answers the place picker it opens. */
    private static void pickPlace(Activity screen, int id, String name) {
        click(screen, id);
        answerPicker(screen, name);
    }

    private static void answerPicker(Activity screen, String name) {
        // The picker request is the next activity started for a result.
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).getNextStartedActivity(); // the same request, off the list of started screens
        // The name must be a key of Gazetteer.PLACES, whose value is a {latitude, longitude} pair;
        // any other name fails with a NullPointerException.
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra(PlacePicker.EXTRA_PLACE_NAME, name)
                .putExtra(PlacePicker.EXTRA_PLACE_LATITUDE, Gazetteer.PLACES.get(name)[0]).putExtra(PlacePicker.EXTRA_PLACE_LONGITUDE, Gazetteer.PLACES.get(name)[1]));
        idle();
    }
}
