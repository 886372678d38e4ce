/*
 * Exercises the enquiry board and what hangs off it: listing, filtering and paging trucks and
 * goods, replying to a truck or a load, cancelling or deleting an enquiry, and sending a comment.
 * Each test first creates enquiries as other users by calling the app's own API service (postGoods
 * for trucks, postVehicle for loads), then logs in as the viewer and opens the board. shown()
 * turns each row into one string with every text followed by " | ", and truck rows are found by
 * the enquiry id returned from posting, their first text. Screen results are passed back by hand
 * with receiveResult, so the board's refresh after a reply or a cancel can be checked. Outcomes
 * are confirmed in toasts and in the test server's records or API answers.
 */
package com.fenlevo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlevo.AppController;
import com.fenlevo.AppTest;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.LocationService;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.activities.CommentActivity;
import com.fenlevo.ui.activities.EnquiryActivity;
import com.fenlevo.ui.activities.EnquiryLoadActivity;
import com.fenlevo.ui.activities.HomeActivity;
import com.fenlevo.ui.activities.MapActivity;
import com.fenlevo.ui.activities.ReplyActivity;
import com.fenlevo.ui.dialogs.MultiSelectDialog;
import com.fenlevo.ui.fragments.BookLoadFragment2;
import com.fenlevo.ui.fragments.EnquiryLoadFragment;
import com.fenlevo.ui.model.BookingListResponse;
import com.fenlevo.ui.model.EnquiryDetail;
import com.fenlevo.ui.model.OrderResponse;
import com.google.android.gms.maps.MapFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Enquiry board, enquiry detail (reply, cancel, delete), comment, against the server stand-in. */
public class EnquiryJobsTest extends AppTest {

    @Test
    public void boardListsTrucksAndGoodsAndFiltersThem() throws Exception {
        Map<String, String> owner = loggedInUser("Ravi", "9876580801");
        // The owner offers one truck and wants one load; the viewer then offers a truck of their
        // own.
        String truck = postGoods(owner, "Kolhapur", "Sangli", "3");
        postVehicle(owner, "Surat", "Indore", "4");
        Map<String, String> me = loggedInUser("Meena", "9876580802");
        String mine = postGoods(me, "Delhi", "Agra", "4");

        HomeActivity home = start(HomeActivity.class);
        // The menu works only once the vehicle list is in the prefs, and row 1 of the menu opens
        // the board.
        waitUntil("vehicle list", () -> !UserPrefs.getVehicleList(home).isEmpty());
        RecyclerView menu = home.findViewById(R.id.recyler_list);
        layout(menu);
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        EnquiryActivity board = follow(home, EnquiryActivity.class);

        // Goods Available (tab 1) asks for the enquiries near the first location fix.
        RecyclerView goods = rows(board, BookLoadFragment2.class);
        // The goods list waits for a location, so the service the board started must be run and
        // given one.
        locationFix(board);
        waitUntil("goods list", () -> goods.getAdapter().getItemCount() > 0);
        assertTrue(shown(goods).get(0), shown(goods).get(0).contains("Surat"));
        // The same location is stored on the viewer's server row as "lat,lng".
        assertEquals("18.52,73.85", server.records("users").stream().filter(u -> me.get("id").equals(u.get("id"))).findFirst().get().get("lang_long"));

        // Truck Available (tab 0): everyone's trucks; the switch keeps the user's own.
        ((TabLayout) board.findViewById(R.id.tabs)).getTabAt(0).select();
        idle();
        RecyclerView trucks = rows(board, EnquiryLoadFragment.class);
        waitUntil("truck list", () -> trucks.getAdapter().getItemCount() >= 2);
        List<String> all = shown(trucks);
        // Newest first: the viewer's truck, posted last, leads, followed by the owner's.
        assertTrue(all.toString(), all.get(0).startsWith(mine + " | ") && all.get(1).startsWith(truck + " | "));
        click(board, R.id.selfSwitchVehicle);
        assertEquals(1, shown(trucks).size());
        assertTrue(shown(trucks).get(0).contains("Delhi"));
        // The switch is turned off again so the checks below see everyone's trucks.
        click(board, R.id.selfSwitchVehicle);

        // City filter, then the vehicle-type dialog.
        type(board, R.id.searchCity, "sangli");
        // The city filter ignores case, so sangli matches only the Sangli truck.
        assertEquals(1, shown(trucks).size());
        assertTrue(shown(trucks).get(0).startsWith(truck + " | "));
        type(board, R.id.searchCity, "");
        // Emptying the filter brings back the full list, with the viewer's truck in it exactly
        // once.
        assertEquals(1, shown(trucks).stream().filter(r -> r.startsWith(mine + " | ")).count());
        click(board, R.id.searchButtonVehicle);
        MultiSelectDialog dialog = (MultiSelectDialog) board.getSupportFragmentManager().findFragmentByTag("SearchEnquiryDailog");
        RecyclerView types = dialog.getDialog().findViewById(R.id.data);
        // The dialog's list must be laid out before row 3's checkbox exists.
        layout(types);
        ((CompoundButton) types.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.chkSelected)).setChecked(true);
        idle();
        dialog.getDialog().findViewById(R.id.ok).performClick();
        idle();
        // The button text becomes the chosen type's name, and only Trailer rows remain, the
        // viewer's among them.
        assertEquals("Trailer", text(board, R.id.searchButtonVehicle));
        List<String> trailers = shown(trucks);
        assertTrue(trailers.toString(), trailers.stream().allMatch(r -> r.contains("Vehicle type : Trailer")));
        assertEquals(1, trailers.stream().filter(r -> r.startsWith(mine + " | ")).count());
    }

    @Test
    @Config(qualifiers = "w411dp-h1000dp") // a row must fit wholly on the screen for the next page to load
    public void scrollingToTheLastTruckLoadsTheNextPage() throws Exception {
        Map<String, String> owner = loggedInUser("Prakash", "9876580851");
        // Eleven trucks, the oldest posted first, so a first page of ten leaves the oldest out.
        String oldest = postGoods(owner, "Hubli", "Goa", "5");
        for (int i = 0; i < 10; i++) postGoods(owner, "Hubli", "Belgaum", "5");
        loggedInUser("Nisha", "9876580852");
        EnquiryActivity board = start(EnquiryActivity.class);
        RecyclerView trucks = rows(board, EnquiryLoadFragment.class);
        waitUntil("first page", () -> trucks.getAdapter().getItemCount() == 10);
        assertTrue(shown(trucks).stream().noneMatch(r -> r.startsWith(oldest + " | ")));
        trucks.scrollToPosition(0);
        idle();
        // Scrolling to the top and then by a huge distance stops at the last row, which is what
        // asks for the next page.
        trucks.scrollBy(0, 100000);
        waitUntil("second page", () -> trucks.getAdapter().getItemCount() > 10);
        // The second page is appended after the first ten, so index 10 holds the oldest truck.
        assertTrue(shown(trucks).get(10).startsWith(oldest + " | "));
    }

    @Test
    public void replyToATruckBecomesTheOwnersQuotation() throws Exception {
        Map<String, String> owner = loggedInUser("Kiran", "9876580811");
        String truck = postGoods(owner, "Pune", "Nagpur", "3");
        Map<String, String> me = loggedInUser("Sunil", "9876580812");
        EnquiryActivity board = start(EnquiryActivity.class);
        RecyclerView trucks = rows(board, EnquiryLoadFragment.class);
        waitUntil("truck list", () -> trucks.getAdapter().getItemCount() > 0);
        // open() clicks the row and returns its texts; a truck with no reply yet offers Hire This
        // Truck.
        String row = open(trucks, truck);
        assertTrue(row, row.contains("Hire This Truck"));
        // peek leaves the request on the started list for follow(), and the intent is kept so the
        // result can be returned to the board later.
        Intent request = shadowOf(board).peekNextStartedActivityForResult().intent;
        EnquiryLoadActivity detail = follow(board, EnquiryLoadActivity.class);
        idle();
        assertEquals("Enquiry No. : " + truck, text(detail, R.id.enquiryno));
        assertTrue(text(detail, R.id.weight).endsWith("Freight expected by trucker : 1500 per ton"));
        assertEquals("Distance between cities : 620 KM", text(detail, R.id.vehice_details));
        List<String> markers = new ArrayList<>();
        ((MapFragment) detail.getFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> m.getMarkers().forEach(k -> markers.add(k.getTitle())));
        idle();
        assertEquals(Arrays.asList("Nagpur", "Pune"), markers);
        click(detail, R.id.getDirection);
        MapActivity map = follow(detail, MapActivity.class);
        // The direction button loads a directions URL built from the two city names into the
        // WebView.
        assertEquals("https://www.google.com/maps/dir/Pune/Nagpur", shadowOf((WebView) map.findViewById(R.id.mapView)).getLastLoadedUrl());

        assertEquals("REPLY", text(detail, R.id.reply));
        click(detail, R.id.rply);
        // The reply form is started for a result, and the request is kept so its result can go
        // back to the detail screen.
        Intent replyRequest = shadowOf(detail).peekNextStartedActivityForResult().intent;
        ReplyActivity reply = follow(detail, ReplyActivity.class);
        assertEquals(Arrays.asList("Pune", "Nagpur"), Arrays.asList(text(reply, R.id.from), text(reply, R.id.to)));
        type(reply, R.id.freightTon, "1400");
        type(reply, R.id.amount, "4000");
        type(reply, R.id.actualWeight, "13");
        // 13 tons is more than the enquiry's total weight, so a toast refuses it.
        assertEquals("Please Enter Weight less than OR equal to total weight", toast());
        type(reply, R.id.actualWeight, "10");
        // the balance follows the weight typed after the paid amount, and a rate is refused for too much weight
        assertEquals("10000", text(reply, R.id.balance));
        // Typing 13 again and re-entering the rate leaves the total at 1400 x 10 = 14000, not 1400
        // x 13 = 18200; 14000 - 4000 paid = 10000.
        type(reply, R.id.actualWeight, "13");
        type(reply, R.id.freightTon, "1400");
        assertEquals("14000", text(reply, R.id.totalFreight));
        type(reply, R.id.actualWeight, "10");
        assertEquals("10000", text(reply, R.id.balance));
        // Submit posts the quotation, and the form finishes once the answer comes back.
        click(reply, R.id.amount_submit);
        waitUntil("reply answer", reply::isFinishing);
        assertEquals("Your Quotation Sent Successfully", toast());
        Map<String, String> quote = server.records("replies").stream().filter(x -> truck.equals(x.get("enquiry_id"))).findFirst().get();
        // The stored reply keeps the last accepted values: weight 10 and total 14000.
        assertEquals(Arrays.asList(me.get("id"), "4000", "1400", "14000", "10000", "10"),
                Arrays.asList(quote.get("customer_id"), quote.get("amount"), quote.get("freight"), quote.get("total_freight"), quote.get("balance"), quote.get("actualweight")));

        // Back on the board the row shows the quote as sent; the owner gets it as a quotation.
        shadowOf(detail).receiveResult(replyRequest, shadowOf(reply).getResultCode(), shadowOf(reply).getResultIntent());
        assertTrue(detail.isFinishing());
        // The reply's result makes the detail screen finish; the detail's own result then goes to
        // the board, whose row now reads REQUEST SENT.
        shadowOf(board).receiveResult(request, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        String sent = open(trucks, truck);
        assertTrue(sent, sent.contains("REQUEST SENT"));
        // Read as the owner through the same API service the app uses; the first quotation is the
        // viewer's offer on this truck.
        EnquiryDetail offered = AppController.getInstance().getApiService("https://freight.example/api/customer/")
                .getQuotationBookGood("123456789", owner.get("id")).execute().body().getEnquiries().get(0);
        assertEquals(Arrays.asList(truck, "4000", me.get("id")), Arrays.asList(offered.getEnquiryId(), offered.getAmount1(), offered.getCustomer1()));
    }

    @Test
    public void replyToALoadSendsTheFileAndChecksTheForm() throws Exception {
        Map<String, String> owner = loggedInUser("Farah", "9876580821");
        String load = postVehicle(owner, "Rajkot", "Bhopal", "4");
        Map<String, String> me = loggedInUser("Vikram", "9876580822");
        // poss 1 opens the board on the goods tab.
        Intent side = new Intent(RuntimeEnvironment.getApplication(), EnquiryActivity.class).putExtra("poss", 1);
        EnquiryActivity board = start(EnquiryActivity.class, side);
        RecyclerView goods = rows(board, BookLoadFragment2.class);
        locationFix(board);
        waitUntil("goods list", () -> goods.getAdapter().getItemCount() > 0);
        // A load row is found by its pick-up line rather than by an id.
        open(goods, "Pick Up : Rajkot");
        EnquiryLoadActivity detail = follow(board, EnquiryLoadActivity.class);
        assertEquals("Goods Available", text(detail, R.id.tv_title));
        click(detail, R.id.rply);
        ReplyActivity reply = follow(detail, ReplyActivity.class);
        // An empty form is refused first with the weight message.
        click(reply, R.id.amount_submit);
        assertEquals("Please enter actual weight", toast());

        // Two vehicles of 8 t at Rs 1000 a ton; Rs 6000 paid in advance.
        type(reply, R.id.freightTon, "1000");
        type(reply, R.id.actualWeight, "8");
        type(reply, R.id.amount, "6000");
        // 2 vehicles x 8 t x 1000 = 16000, and 16000 - 6000 paid = 10000 balance.
        assertEquals("16000", text(reply, R.id.totalFreight));
        assertEquals("10000", text(reply, R.id.balance));
        // The comment field is stored as truck_no.
        type(reply, R.id.comment, "MH12 AB 1234");
        click(reply, R.id.browsetxt);
        // browsetxt shows a choice dialog, and textGallery starts the image request, which is
        // answered with a small temporary file.
        ShadowDialog.getLatestDialog().findViewById(R.id.textGallery).performClick();
        File photo = File.createTempFile("bill", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        shadowOf(reply).receiveResult(shadowOf(reply).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        click(reply, R.id.amount_submit);
        waitUntil("reply answer", reply::isFinishing);
        Map<String, String> quote = server.records("replies").stream().filter(x -> load.equals(x.get("enquiry_id"))).findFirst().get();
        assertEquals(Arrays.asList(me.get("id"), "6000", "1000", "16000", "10000", "8", "MH12 AB 1234"),
                Arrays.asList(quote.get("customer_id"), quote.get("amount"), quote.get("freight"), quote.get("total_freight"), quote.get("balance"),
                        quote.get("actualweight"), quote.get("truck_no")));
        // The uploaded file is stored under a filename_ name that keeps its extension.
        assertTrue(quote.get("file"), quote.get("file").startsWith("filename_") && quote.get("file").endsWith(".png"));
    }

    @Test
    public void ownerCancelsHisVehicleEnquiryWithAReason() throws Exception {
        Map<String, String> me = loggedInUser("Anil", "9876580831");
        // The viewer's own load shows UNDER PROCESS on the goods list instead of a reply offer.
        String mine = postVehicle(me, "Sangli", "Solapur", "2");
        EnquiryActivity board = start(EnquiryActivity.class, new Intent(RuntimeEnvironment.getApplication(), EnquiryActivity.class).putExtra("poss", 1));
        RecyclerView goods = rows(board, BookLoadFragment2.class);
        locationFix(board);
        waitUntil("goods list", () -> goods.getAdapter().getItemCount() > 0);
        // The count is kept so the check after the cancel can show the list shrank by one.
        int before = goods.getAdapter().getItemCount();
        assertTrue(open(goods, "Pick Up : Sangli").contains("UNDER PROCESS"));
        Intent request = shadowOf(board).peekNextStartedActivityForResult().intent;
        EnquiryLoadActivity detail = follow(board, EnquiryLoadActivity.class);
        assertEquals("UNDER PROCESS", text(detail, R.id.reply));
        click(detail, R.id.rply);
        // For one's own enquiry, rply shows a snackbar message rather than the reply form.
        assertTrue(text(detail, R.id.snackbar_text).startsWith("Your enquiry is under process and will be displayed in your Quotations tab"));
        assertEquals("CANCEL", text(detail, R.id.cancel_booking));
        click(detail, R.id.cancel_booking);
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = reasons.getListView();
        // performItemClick needs a view, so the adapter builds one for the first reason.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        reasons.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("cancel answer", detail::isFinishing);
        assertEquals("Enquiry is Cancelled", toast());
        // cancel_status 1 marks the booking as cancelled on the server.
        assertEquals("1", server.records("vehicle_bookings").stream().filter(b -> mine.equals(b.get("id"))).findFirst().get().get("cancel_status"));
        shadowOf(board).receiveResult(request, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // After the detail's result reaches the board, the cancelled load is gone from the list.
        assertEquals(before - 1, goods.getAdapter().getItemCount());
    }

    @Test
    public void deletingAnotherCustomersTruckTakesItOffTheBoard() throws Exception {
        Map<String, String> owner = loggedInUser("Rekha", "9876580841");
        String truck = postGoods(owner, "Jalna", "Akola", "1");
        String other = postGoods(owner, "Beed", "Wardha", "1");
        loggedInUser("Tarun", "9876580842");
        EnquiryActivity board = start(EnquiryActivity.class);
        RecyclerView trucks = rows(board, EnquiryLoadFragment.class);
        waitUntil("truck list", () -> trucks.getAdapter().getItemCount() > 0);
        open(trucks, truck);
        EnquiryLoadActivity detail = follow(board, EnquiryLoadActivity.class);
        assertEquals("REPLY", text(detail, R.id.reply));
        // On another customer's truck the cancel button reads DELETE.
        assertEquals("DELETE", text(detail, R.id.cancel_booking));
        click(detail, R.id.cancel_booking);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("delete answer", () -> "Enquiry Deleted Successfully".equals(toast()));

        // Gone from this user's board, still on the owner's.
        EnquiryActivity again = start(EnquiryActivity.class);
        RecyclerView list = rows(again, EnquiryLoadFragment.class);
        waitUntil("truck list", () -> list.getAdapter().getItemCount() > 0);
        List<String> left = shown(list);
        assertTrue(left.toString(), left.get(0).startsWith(other + " | ") && left.stream().noneMatch(r -> r.startsWith(truck + " | ")));
        // The owner's booked-goods list from the API still holds the truck.
        BookingListResponse ownerBoard = AppController.getInstance().getApiService("https://freight.example/api/book/")
                .getBookedGoodsList("123456789", "1", owner.get("id")).execute().body();
        assertTrue(ownerBoard.getCustomerBookGoodsList().stream().anyMatch(b -> truck.equals(b.getId())));
    }

    @Test
    public void commentFromTheBoardReachesTheServer() throws Exception {
        Map<String, String> me = loggedInUser("Divya", "9876582901");
        EnquiryActivity board = start(EnquiryActivity.class);
        click(board, R.id.comment_icon);
        CommentActivity comment = follow(board, CommentActivity.class);
        click(comment, R.id.submit);
        // An empty comment gets an error on the field, and nothing is sent.
        assertEquals("Please fill data", ((EditText) comment.findViewById(R.id.comment)).getError().toString());
        type(comment, R.id.comment, "Please add more trucks to Goa");
        click(comment, R.id.submit);
        // The toast appears only once the server answers.
        waitUntil("comment answer", () -> toast() != null);
        assertEquals("Your Comment Submitted Successfully", toast());
        assertTrue(server.records("comments").stream().anyMatch(c -> me.get("id").equals(c.get("userid")) && "Please add more trucks to Goa".equals(c.get("comment"))));
    }

    /** Runs the LocationService the board started and gives it a GPS fix at Pune. */
    private static void locationFix(EnquiryActivity board) {
        // The next started service is the one the board asked for; building it from that intent
        // runs onCreate and onStartCommand.
        Robolectric.buildService(LocationService.class, shadowOf(board).getNextStartedService()).create().startCommand(0, 1);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.52);
        here.setLongitude(73.85);
        here.setTime(System.currentTimeMillis());
        // Unlike BookingJobsTest's fix(), this sets no elapsed-realtime time and does not idle, so
        // callers wait with waitUntil.
        shadowOf((LocationManager) board.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /** Scrolls to the row that starts with the given text (an enquiry number) or shows it as a whole line, clicks it and returns its texts. */
    private static String open(RecyclerView rv, String shows) {
        List<String> all = shown(rv);
        for (int i = 0; i < all.size(); i++) {
            // Each text in a row string is followed by " | ", so the match is on a whole text or
            // the tail of one; an enquiry id matches as the row's first text.
            if (!all.get(i).startsWith(shows + " | ") && !all.get(i).contains(shows + " | ")) continue;
            // Scrolling and then idling makes the row's view holder exist before it is clicked.
            rv.scrollToPosition(i);
            idle();
            // The click goes to the first view with a click listener, searching depth-first from
            // the row itself.
            clickable(rv.findViewHolderForAdapterPosition(i).itemView).performClick();
            idle();
            // The returned text was read before the click, so it shows the row as it was.
            return all.get(i);
        }
        throw new AssertionError("no row " + shows + " in " + all);
    }

    private static View clickable(View v) {
        // Returns null when no view in the tree has a listener.
        if (v.hasOnClickListeners()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c != null) return c;
        }
        return null;
    }

    /** The texts of every row of a list, one string a row, scrolling to each. */
    private static List<String> shown(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Rows off screen have no view holder, so each position is scrolled to and laid out
            // before it is read.
            rv.scrollToPosition(i);
            idle();
            // For example, a row with the texts 12, Pune and an empty one becomes "12 | Pune |  |
            // ".
            out.add(texts(rv.findViewHolderForAdapterPosition(i).itemView));
        }
        return out;
    }

    private static String texts(View v) {
        // Every TextView counts, empty ones included, and each is followed by " | "; a TextView is
        // not a ViewGroup, so nothing below it is visited.
        if (v instanceof TextView) return ((TextView) v).getText() + " | ";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The list of one board tab's fragment (0 trucks, 1 goods). */
    private static RecyclerView rows(EnquiryActivity board, Class<?> tab) {
        for (android.support.v4.app.Fragment f : board.getSupportFragmentManager().getFragments())
            if (tab.isInstance(f)) return f.getView().findViewById(R.id.loadenquiry);
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    private static void layout(View v) {
        // An exact 1080x1920 layout binds the rows so that view holders can be fetched by
        // position.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    private static RequestBody part(String text) {
        // Each form field is sent as a multipart text part.
        return RequestBody.create(MediaType.parse("multipart/form-data"), text);
    }

    /** A truck offered (insert_book_goods.php) by the owner, as BookLoadActivity posts it. */
    private static String postGoods(Map<String, String> owner, String from, String to, String vehicleTypeId) throws Exception {
        // The parts follow insertBookGoods' parameter order; the owner's name, email, mobile and
        // id fill the user fields, and 1500 is the freight per ton shown later on the detail
        // screen.
        OrderResponse r = AppController.getInstance().getApiService("https://freight.example/api/book/").insertBookGoods(part("2"), part(vehicleTypeId),
                part(owner.get("name")), part("12"), part(from), part(to), part("25-01-2030"), part("2030-01-20 10:00:00"), part("2"),
                part(owner.get("email")), part(owner.get("mobile")), part(owner.get("id")), part("123456789"), part("2"), part(owner.get("name")),
                part("1500"), part("Full"), part("Cash"), null).execute().body();
        // The returned id is the enquiry number that truck rows start with.
        return r.getId();
    }

    /** A vehicle wanted (insert_book_vehicle.php) by the owner, as HomeActivity's booking posts it. */
    private static String postVehicle(Map<String, String> owner, String from, String to, String vehicleTypeId) throws Exception {
        // Same for a load through insertBookVehicle, with two text parts built from the city names
        // plus " yard" and " market".
        OrderResponse r = AppController.getInstance().getApiService("https://freight.example/api/book/").insertBookVehicle(part("1"), part(vehicleTypeId),
                part(owner.get("name")), part("8"), part(from), part(to), part("26-01-2030"), part("2030-01-20 11:00:00"), part("2"),
                part(owner.get("email")), part(owner.get("mobile")), part("Handle with care"), part(from + " yard"), part(to + " market"),
                part(owner.get("id")), part("123456789"), part(owner.get("name")), part("Yes"), part("Advance"), null).execute().body();
        return r.getId();
    }
}
