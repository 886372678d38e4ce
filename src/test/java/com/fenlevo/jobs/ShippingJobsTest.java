/*
 * Drives the ship booking, ocean schedule search and schedule tab screens under Robolectric as a
 * logged-in user, and checks both what the screens show and the rows the server keeps. Each test
 * moves between screens by clicking and then following the activity that was started. It waits for
 * asynchronous loads with waitUntil and reads stored bookings through shipBookings. The row and
 * select helpers lay out a RecyclerView or Spinner at a fixed phone size, because list rows and
 * spinner selections only appear after layout.
 */
package com.fenlevo.jobs;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenlevo.AppTest;
import com.fenlevo.R;
import com.fenlevo.databinding.BookingDetailBinding;
import com.fenlevo.ui.activities.BookShipActivity;
import com.fenlevo.ui.activities.EnquiryActivity;
import com.fenlevo.ui.activities.OceanSearchActivity;
import com.fenlevo.ui.activities.SearchResultActivity;
import com.fenlevo.ui.fragments.OceanBookingFragment;
import com.fenlevo.ui.model.LocationItem;
import com.fenlevo.ui.model.Port;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Book a ship, search the ocean schedule, the ocean schedule tab. */
public class ShippingJobsTest extends AppTest {

    @Test
    public void bookAShipWithACityAndAPickedDateIsStoredAndConfirmed() throws Exception {
        // The logged-in user's id is the customer_id that shipBookings filters on later, and the
        // mobile number is prefilled into the form.
        Map<String, String> user = loggedInUser("Sagar", "9876512001");
        BookShipActivity ship = start(BookShipActivity.class);
        Spinner cities = ship.findViewById(R.id.spnCity);
        // The city spinner gets its adapter only once the city list has loaded, so selecting
        // before this would have nothing to pick.
        waitUntil("city list", () -> cities.getAdapter() != null);
        select(cities, 1);
        type(ship, R.id.etName, "Sagar Ship");
        type(ship, R.id.etEmail, "sagar@mail.test");
        type(ship, R.id.etAddress, "12 Dock Road");
        type(ship, R.id.AddressLeading, "Pune warehouse");
        click(ship, R.id.dateLeading);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.datePicker)).updateDate(2025, 2, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Only the first space-separated word is compared, which keeps the assertion independent
        // of the time of day written after the date.
        assertEquals("20/3/2025,", text(ship, R.id.dateLeading).split(" ")[0]);

        click(ship, R.id.submit);
        // The date picker is still the latest dialog until the confirmation appears, so the wait
        // compares by identity to catch the new one.
        waitUntil("confirmation", () -> ShadowDialog.getLatestDialog() != picker && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Your Enquiry Added Sucessfully.", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The user has made no other booking, so the first row for this customer is the one just
        // submitted.
        Map<String, String> row = shipBookings(user.get("id")).get(0);
        assertEquals("Sagar Ship", row.get("nameOfNos"));
        assertEquals("9876512001", row.get("mobileOfNos"));
        LocationItem city = (LocationItem) cities.getSelectedItem();
        assertEquals("Mumbai", city.getDefaultLabel());
        assertEquals(city.getId(), row.get("cityOfNos"));
        // The stored date and time must equal the full text of the field, time part included.
        assertEquals(text(ship, R.id.dateLeading), row.get("bloDateTime"));
        assertEquals("Pune warehouse", row.get("selectBLOADD"));
    }

    @Test
    public void bookAShipChecksMobileAddressAndNameBeforeSending() throws Exception {
        Map<String, String> user = loggedInUser("Tara", "9876512002");
        BookShipActivity ship = start(BookShipActivity.class);
        // The mobile field is reached by position: it is the fourth child of the layout that holds
        // the name field.
        EditText mobile = (EditText) ((ViewGroup) ship.findViewById(R.id.etName).getParent()).getChildAt(3);
        assertEquals("9876512002", mobile.getText().toString());
        // The checks run in a fixed order: mobile first, then address, then name, and each failed
        // check stops the submit with its own toast.
        mobile.setText("98765");
        click(ship, R.id.submit);
        assertEquals("please enter the valid mobileno", toast());
        mobile.setText("9876512002");
        click(ship, R.id.submit);
        assertEquals("please enter the Address", toast());
        type(ship, R.id.etAddress, "12 Dock Road");
        click(ship, R.id.submit);
        assertEquals("please enter the Name", toast());
        idle();
        // idle lets any pending work finish, so an empty result shows that no failed submit stored
        // a booking.
        assertEquals(0, shipBookings(user.get("id")).size());
    }

    @Test
    public void searchTheScheduleByPortsAndDateThenBookTheFoundVoyage() throws Exception {
        Map<String, String> user = loggedInUser("Irfan", "9876512003");
        BookShipActivity ship = start(BookShipActivity.class);
        click(ship, R.id.imgSearch);
        OceanSearchActivity search = follow(ship, OceanSearchActivity.class);
        Spinner fromPort = search.findViewById(R.id.fromport), toCountry = search.findViewById(R.id.tocountry), toPort = search.findViewById(R.id.toport);
        // Origin ports and destination countries load independently, so both adapters must exist
        // before either spinner is used.
        waitUntil("countries and origin ports", () -> toCountry.getAdapter() != null && fromPort.getAdapter() != null);
        select(fromPort, 2);
        assertEquals("Mundra", ((Port) fromPort.getSelectedItem()).getPortName());
        select(toCountry, 3);
        assertEquals("Singapore", ((Port) toCountry.getSelectedItem()).getName());
        // Destination ports appear only after a destination country is chosen.
        waitUntil("destination ports", () -> toPort.getAdapter() != null);
        select(toPort, 1);
        click(search, R.id.destinetiondate);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 2 is March, so this asks for arrival by 31 March.
        date.updateDate(2025, 2, 31);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        click(search, R.id.search);

        SearchResultActivity results = follow(search, SearchResultActivity.class);
        RecyclerView list = results.findViewById(R.id.loadenquiry);
        // Waiting for either rows or the empty-result toast ends the wait in both cases, so the
        // count assertion below reports the real outcome instead of a timeout.
        waitUntil("search result", () -> list.getAdapter().getItemCount() > 0 || "No data available".equals(toast()));
        assertEquals(1, list.getAdapter().getItemCount());
        BookingDetailBinding row = row(list, 0);
        assertEquals("Mundra , India", row.originText.getText().toString());
        // Booking a found voyage opens the booking form with vessel name and voyage number already
        // filled in.
        row.bookButton.performClick();
        idle();
        BookShipActivity booking = follow(results, BookShipActivity.class);
        assertEquals("Coral Star", text(booking, R.id.etVeselname));
        assertEquals("CS220E", text(booking, R.id.etVoyageNum));
    }

    @Test
    public void searchFromTheEnquiryBoardWithAnEarlyArrivalDateFindsNothing() throws Exception {
        loggedInUser("Omar", "9876512005");
        // The "poss" extra chooses the screen's starting position, and the search button is
        // reached from it without picking any port.
        EnquiryActivity enquiry = start(EnquiryActivity.class, new Intent(RuntimeEnvironment.getApplication(), EnquiryActivity.class).putExtra("poss", 3));
        click(enquiry, R.id.searchOcean);
        OceanSearchActivity search = follow(enquiry, OceanSearchActivity.class);
        click(search, R.id.destinetiondate);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // An arrival date of 1 March comes before every voyage in the data, so the search answers
        // with no rows.
        date.updateDate(2025, 2, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        click(search, R.id.search);
        SearchResultActivity results = follow(search, SearchResultActivity.class);
        waitUntil("empty answer", () -> "No data available".equals(toast()));
        assertEquals(0, ((RecyclerView) results.findViewById(R.id.loadenquiry)).getAdapter().getItemCount());
    }

    @Test
    public void scheduleTabListsAllVoyagesAndABookedOneShowsRequestSent() throws Exception {
        Map<String, String> user = loggedInUser("Neha", "9876512004");
        // A controller is kept here, unlike in the other tests, so the screen can later be paused
        // and resumed like a return from the booking form.
        ActivityController<EnquiryActivity> screen = Robolectric.buildActivity(EnquiryActivity.class, new Intent(RuntimeEnvironment.getApplication(), EnquiryActivity.class).putExtra("poss", 1)).setup();
        EnquiryActivity enquiry = screen.get();
        ((TabLayout) enquiry.findViewById(R.id.tabs)).getTabAt(3).select();
        idle();
        RecyclerView list = scheduleList(enquiry);
        waitUntil("schedule list", () -> list.getAdapter().getItemCount() > 0);
        // The schedule tab lists every voyage, three in the data.
        assertEquals(3, list.getAdapter().getItemCount());
        BookingDetailBinding row = row(list, 1);
        assertEquals("BOOK NOW", row.bookButton.getText().toString());
        row.bookButton.performClick();
        idle();

        BookShipActivity ship = follow(enquiry, BookShipActivity.class);
        assertEquals("Coral Star", text(ship, R.id.etVeselname));
        type(ship, R.id.etName, "Neha Exports");
        type(ship, R.id.etAddress, "4 Port Road");
        click(ship, R.id.submit);
        waitUntil("confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Map<String, String> booking = shipBookings(user.get("id")).get(0);
        // The booking stores the productId of the chosen schedule row together with its voyage
        // number and vessel name.
        assertEquals("2", booking.get("productId"));
        assertEquals("CS220E", booking.get("oceanVoyageNo"));
        assertEquals("Coral Star", booking.get("oceanVesselName"));

        // back on the list, the voyages are reloaded once, not appended again
        screen.pause().resume();
        // After the reload, the booked voyage's button reads "REQUEST SENT", and the count of 3
        // below shows the reload replaced the list instead of adding to it.
        waitUntil("reloaded", () -> "REQUEST SENT".equals(row(list, 1).bookButton.getText().toString()));
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /**
     * The ocean schedule fragment's root view is the RecyclerView itself. If the tab has not
     * created that fragment, the test fails here with a clear message.
     */
    private static RecyclerView scheduleList(EnquiryActivity enquiry) {
        for (android.support.v4.app.Fragment f : enquiry.getSupportFragmentManager().getFragments())
            if (f instanceof OceanBookingFragment) return (RecyclerView) f.getView();
        throw new AssertionError("no ocean schedule tab");
    }

    private static List<Map<String, String>> shipBookings(String customerId) {
        // The rows are copies taken from the server, in the order it stored them, so tests can
        // read them without touching the server's data.
        return server.records("ship_bookings").stream().filter(b -> customerId.equals(b.get("customer_id"))).collect(Collectors.toList());
    }

    /** The shown row of a schedule list, laid out and bound as the next screen frame does. */
    private static BookingDetailBinding row(RecyclerView list, int position) {
        // Rows exist only after layout, so a full 1080x1920 screen is laid out, enough to hold the
        // positions the tests ask for.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        BookingDetailBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
        // Flushing pending bindings makes the row's text and button reflect its item right now,
        // not at the next frame.
        row.executePendingBindings();
        return row;
    }

    /** Picks a spinner entry as a tap does: the selection is reported once the spinner lays out. */
    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // The height is bounded at 200 because only the closed spinner is laid out, not its
        // drop-down.
        spinner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        spinner.layout(0, 0, 1080, 200);
        idle();
    }
}
