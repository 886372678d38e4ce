/*
 * Drives the profile-related screens end to end: each test logs a user in, reaches a screen
 * through the home side menu, a link or a direct start, fills its form, answers its camera or
 * gallery request with a generated PNG, and then checks the toasts and the records the test server
 * holds. The shadow decoder lets pictures behind content Uris load. The @Before hook clears
 * FileProvider's cached roots so that each test's camera Uri resolves against that test's folders.
 * Since camera and gallery consume the next started-for-result intent, each must follow the click
 * that made the request.
 */
package com.fenlevo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Spinner;

import com.fenlevo.AppController;
import com.fenlevo.AppTest;
import com.fenlevo.R;
import com.fenlevo.databinding.CompanyProfileBinding;
import com.fenlevo.databinding.TripRequestBinding;
import com.fenlevo.ui.Extra.LoadDialDatabaseHelper;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.activities.DocumentActivity;
import com.fenlevo.ui.activities.FreeListing;
import com.fenlevo.ui.activities.HomeActivity;
import com.fenlevo.ui.activities.LoadOrderActivity;
import com.fenlevo.ui.activities.OrderActivity;
import com.fenlevo.ui.activities.ProfileUpdateActivity;
import com.fenlevo.ui.activities.UpdateProfileActivity;
import com.fenlevo.ui.activities.VehicleDetail;
import com.fenlevo.ui.api.CustomerApi;
import com.fenlevo.ui.fragments.LoadEnquiryFragment;
import com.fenlevo.ui.fragments.SideMenuFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Vehicle details and RSDAS, document receipts, company profile, identity documents, free listing. */
@Config(shadows = ProfileJobsTest.FileImageDecoder.class)
public class ProfileJobsTest extends AppTest {

    /** Robolectric's legacy ImageDecoder lacks SDK 35's file-descriptor entry, which ImageView.setImageURI takes for a content Uri. */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false)
    public static class FileImageDecoder extends ShadowImageDecoder {
        /**
         * Replaces the descriptor-based native entry. The length argument is not passed on, so the
         * stream reads from the descriptor's current position onward.
         */
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source source) {
            // The 8192-byte array is the scratch buffer the stream variant of nCreate takes.
            return nCreate(new FileInputStream(fd), new byte[8192], preferAnimation, source);
        }
    }

    /** FileProvider keeps the roots of its first use in a static map; Robolectric gives every test new folders. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // If the field is renamed, getDeclaredField throws NoSuchFieldException and every test
        // fails during setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is private, and get(null) works only because it is static.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void documentReceiptTakesACameraPictureAndListsIt() throws Exception {
        Map<String, String> user = loggedInUser("Dev", "9876511001");
        HomeActivity home = start(HomeActivity.class);
        // Adapter position 4 of the side menu opens the document screen, so reordering the menu
        // rows breaks this lookup.
        DocumentActivity docs = menuRow(home, 4, DocumentActivity.class);
        // This toast shows that the first fetch came back empty before anything is submitted.
        waitUntil("empty list", () -> "No data found".equals(toast()));

        // With no picture chosen, submit is refused on the spot with a toast and no wait.
        click(docs, R.id.submit11);
        assertEquals("Please upload image", toast());

        click(docs, R.id.captureImage);
        // Answers the capture request that the captureImage click started.
        camera(docs);
        click(docs, R.id.submit11);
        waitUntil("document listed", () -> text(docs, R.id.txt_file1).length() > 0);
        List<Map<String, String>> stored = rows("documents", "userid", user.get("id"));
        assertEquals(1, stored.size());
        // The shown text is the stored file name followed by one space, so the expected value
        // carries that trailing space.
        assertEquals(stored.get(0).get("file") + " ", text(docs, R.id.txt_file1));
    }

    @Test
    public void companyProfileIsSavedWithItsPictureAndReadBack() throws Exception {
        Map<String, String> user = loggedInUser("Uma", "9876511002");
        HomeActivity home = start(HomeActivity.class);
        UpdateProfileActivity profile = menuLink(home, R.id.tvUpdateprofile, UpdateProfileActivity.class);
        // The binding is found from any view inflated by its layout; the submit button is just a
        // convenient one.
        CompanyProfileBinding form = DataBindingUtil.findBinding(profile.findViewById(R.id.submit));
        // The contact person field is filled only once the fetched profile has arrived, so this
        // marks the end of loading.
        waitUntil("profile", () -> "Uma".equals(form.contactPerson.getText().toString()));
        assertEquals("uma@mail.test", form.email.getText().toString());

        click(profile, R.id.choosepic);
        // choosepic opens a dialog offering camera or gallery. Clicking the gallery entry starts
        // the pick request that gallery() answers.
        ShadowDialog.getLatestDialog().findViewById(R.id.textGallery).performClick();
        gallery(profile);
        waitUntil("picture upload", () -> "Image Upload Sucessfully.".equals(toast()));
        form.companyName.setText("Uma Freight");
        form.contactPerson.setText("Uma Rao");
        form.email.setText("office@mail.test");
        form.website.setText("uma.example");
        form.city.setText("Pune");
        click(profile, R.id.submit);
        // The screen finishes only after a successful update, so isFinishing stands in for the
        // save toast.
        waitUntil("update", () -> profile.isFinishing());
        Map<String, String> saved = rows("users", "id", user.get("id")).get(0);
        assertEquals("office@mail.test", saved.get("email_id"));
        assertEquals("uma.example", saved.get("website"));
        // The message argument reports the actual stored name if the prefix check fails.
        assertTrue(saved.get("picture"), saved.get("picture").startsWith("picture_"));

        // A fresh activity has to read the profile back from the server, which proves the earlier
        // save.
        UpdateProfileActivity again = start(UpdateProfileActivity.class);
        CompanyProfileBinding shown = DataBindingUtil.findBinding(again.findViewById(R.id.submit));
        waitUntil("profile again", () -> "Uma Freight".equals(shown.companyName.getText().toString()));
        assertEquals("Uma Rao", shown.contactPerson.getText().toString());
        assertEquals("office@mail.test", shown.email.getText().toString());
        assertEquals("uma.example", shown.website.getText().toString());

        // With the verified flag set, submit is refused before any request is sent.
        UserPrefs.setProfileVerified(again, "1");
        shown.city.setText("Mumbai");
        click(again, R.id.submit);
        assertEquals("Your profile is already verified , You can't update your profile.", toast());
        // idle lets any pending work run, so the check below would catch an update that slipped
        // through.
        idle();
        // The city is still the earlier "Pune", not the "Mumbai" typed after verification.
        assertEquals("Pune", rows("users", "id", user.get("id")).get(0).get("city"));
    }

    @Test
    public void identityDocumentsGoWithTheirNumbersPictureAndDate() throws Exception {
        Map<String, String> user = loggedInUser("Ira", "9876511003");
        UpdateProfileActivity profile = start(UpdateProfileActivity.class);
        // tv_verified on the profile screen leads to the identity documents screen.
        click(profile, R.id.tv_verified);
        ProfileUpdateActivity ids = follow(profile, ProfileUpdateActivity.class);
        type(ids, R.id.adharcard_no, "123412341234");
        type(ids, R.id.pancard_no, "ABCDE1234F");
        click(ids, R.id.submit);
        // Aadhaar and PAN numbers alone are refused, because the mobile number is checked too.
        assertEquals("Please enter mobile No", toast());

        type(ids, R.id.passport_user_mobile, "9876511003");
        click(ids, R.id.aadhar_upload);
        ShadowDialog.getLatestDialog().findViewById(R.id.textCamera).performClick();
        camera(ids);
        // The month is zero-based as in DatePicker, so 2 gives March and the field shows "5 Mar
        // 1990".
        pickDate(ids, R.id.dob, 1990, 2, 5);
        assertEquals("5 Mar 1990", text(ids, R.id.dob));

        click(ids, R.id.submit);
        waitUntil("documents saved", () -> "Your documents are uploaded.".equals(toast()));
        Map<String, String> doc = rows("identity_documents", "customer_id", user.get("id")).get(0);
        assertEquals("123412341234", doc.get("aadhar_card_number_text"));
        assertEquals("ABCDE1234F", doc.get("pan_card_no"));
        // The server stores the date exactly as the field displays it, not in another format.
        assertEquals("5 Mar 1990", doc.get("dob"));
        assertEquals("9876511003", doc.get("Mobile_no"));
        assertTrue(doc.get("aadhar_image"), doc.get("aadhar_image").startsWith("aadhar_image_"));
    }

    @Test
    public void freeListingIsStoredAndKeptLocallyThenShown() throws Exception {
        Map<String, String> user = loggedInUser("Fay", "9876511004");
        HomeActivity home = start(HomeActivity.class);
        FreeListing listing = menuLink(home, R.id.tvFreelisting, FreeListing.class);
        // This empty-list toast ends in a period, unlike the one on the document screen.
        waitUntil("no listing yet", () -> "No data found.".equals(toast()));
        TripRequestBinding form = DataBindingUtil.findBinding(listing.findViewById(R.id.submit));
        click(listing, R.id.submit);
        // The company-name check fails first and puts its error on deliveryInput.
        assertEquals("please enter the company name", form.deliveryInput.getError().toString());

        form.deliveryInput.setText("Fay Movers");
        // The binding's field names differ from what they hold here: dateInput gets a person's
        // name, contactInput a six-digit code and truckTypeInput the mobile number.
        form.dateInput.setText("Fay Shah");
        form.pickupInput.setText("Nashik");
        form.contactInput.setText("422001");
        form.truckTypeInput.setText("9876511004");
        click(listing, R.id.choosepic);
        ShadowDialog.getLatestDialog().findViewById(R.id.textGallery).performClick();
        gallery(listing);
        waitUntil("picture upload", () -> "Image Upload Sucessfully.".equals(toast()));
        click(listing, R.id.submit);
        waitUntil("listing saved", () -> listing.isFinishing());
        Map<String, String> saved = rows("free_listings", "customer_id", user.get("id")).get(0);
        assertEquals("Fay Movers", saved.get("fl_company_name"));
        // The email was never typed into this form, so it comes from the logged-in account.
        assertEquals("fay@mail.test", saved.get("fl_email_id"));
        assertTrue(saved.get("pictureName"), saved.get("pictureName").startsWith("picture_"));
        // The app keeps each saved listing id in its local freelistid table. moveToLast takes the
        // newest row, which must match the server's id, and try-with-resources closes the cursor.
        try (Cursor kept = new LoadDialDatabaseHelper(listing).getReadableDatabase().rawQuery("SELECT listid FROM freelistid", null)) {
            assertTrue(kept.moveToLast());
            assertEquals(saved.get("id"), kept.getString(0));
        }

        // A new FreeListing screen loads the stored listing into the same form.
        FreeListing again = start(FreeListing.class);
        TripRequestBinding shown = DataBindingUtil.findBinding(again.findViewById(R.id.submit));
        waitUntil("listing shown", () -> "Fay Movers".equals(shown.deliveryInput.getText().toString()));
        assertEquals("422001", shown.contactInput.getText().toString());
        click(again, R.id.skip);
        // follow asserts that skip leads to the profile update screen.
        follow(again, UpdateProfileActivity.class);
    }

    @Test
    public void truckerFillsVehicleDetailsOfAnOrderWithRsdasPicturesAndVideo() throws Exception {
        Map<String, String> owner = loggedInUser("Om", "9876511006");
        Map<String, String> trucker = loggedInUser("Ravi", "9876511005");
        // Builds the enquiry, quote and order through the API so that an order is waiting for the
        // trucker.
        String enquiry = order(owner.get("id"), trucker.get("id"));
        LoadOrderActivity order = loadOrder();
        VehicleDetail vehicle = vehicleDetail(order);
        // Both loads must finish: the spinner adapter is set once the RSDAS list arrives, and "Not
        // Available" shows that the vehicle record had no licence.
        waitUntil("RSDAS list and vehicle record", () -> ((Spinner) vehicle.findViewById(R.id.spinner1)).getAdapter() != null
                && "Not Available".equals(text(vehicle, R.id.license_no)));

        click(vehicle, R.id.tv_submit1);
        // An empty RSDAS number is refused locally.
        assertEquals("Please enter RSDAS NO.", toast());
        type(vehicle, R.id.driverRsdasNo, "RS10001");
        click(vehicle, R.id.tv_submit1);
        waitUntil("RSDAS added", () -> "RSDAS No. added".equals(toast()));
        click(vehicle, R.id.tv_view1);
        // Viewing the file happens after a request, so the test waits until an activity has
        // actually been started.
        waitUntil("RSDAS file", () -> shadowOf(vehicle).peekNextStartedActivity() != null);
        // The viewed file is the RSDAS number with .pdf in a CargoRelay folder.
        assertTrue(shadowOf(vehicle).getNextStartedActivity().getDataString().endsWith("/CargoRelay/RS10001.pdf"));

        type(vehicle, R.id.vehicle, "Tata 407");
        type(vehicle, R.id.vehicleNumber, "MH12AB1234");
        type(vehicle, R.id.driverName, "Raju");
        // Month 0 is January, so the field shows "9 Jan 1985".
        pickDate(vehicle, R.id.driver_dob, 1985, 0, 9);
        assertEquals("9 Jan 1985", text(vehicle, R.id.driver_dob));
        click(vehicle, R.id.video);
        ShadowDialog.getLatestDialog().findViewById(R.id.textCamera).performClick();
        camera(vehicle);
        click(vehicle, R.id.licence_upload);
        ShadowDialog.getLatestDialog().findViewById(R.id.textGallery).performClick();
        gallery(vehicle);
        // No save button is pressed: the test waits for the save toast that follows these uploads.
        waitUntil("saved", () -> "Data Save Successfully".equals(toast()));
        Map<String, String> saved = rows("vehicle_details", "enq_id", enquiry).get(0);
        assertEquals("MH12AB1234", saved.get("vechile_no"));
        assertEquals("9 Jan 1985", saved.get("dob_for_driver"));
        assertTrue(saved.get("DLC_image"), saved.get("DLC_image").startsWith("DLC_image_"));
        // Both uploads are stored under generated names that start with their column's name.
        assertTrue(saved.get("DriverVideo"), saved.get("DriverVideo").startsWith("DriverVideo_"));

        // Deleting the RSDAS entry goes to the server, and the reopened screen below then shows an
        // empty RSDAS field.
        click(vehicle, R.id.iv_delete1);
        waitUntil("RSDAS removed", () -> "RSDAS No. removed".equals(toast()));
        VehicleDetail again = vehicleDetail(order);
        waitUntil("details shown", () -> "Raju".equals(text(again, R.id.driverName)));
        assertEquals("Tata 407", text(again, R.id.vehicle));
        assertEquals("", text(again, R.id.driverRsdasNo));
        click(again, R.id.licence_view);
        // The licence viewer gets a url extra that ends with the stored licence file name.
        assertTrue(shadowOf(again).getNextStartedActivity().getStringExtra("url").endsWith("/uploadedDocuments/" + saved.get("DLC_image")));
    }

    // ---------------------------------------------------------------- helpers

    /** A goods enquiry of the owner, the trucker's quote on it and the owner's order of that quote; the enquiry id. */
    private static String order(String ownerId, String truckerId) throws Exception {
        // Calls the API directly, which skips the owner's screens.
        CustomerApi api = AppController.getInstance().getApiService("https://freight-app.example/api/customer/");
        // execute() runs synchronously. The owner id goes in twelfth among the positional parts,
        // and body().getId() yields the new enquiry id.
        String enquiry = api.insertBookGoods(part("2"), part("3"), part("Om"), part("10"), part("Nashik"), part("Pune"), part("2025-06-01 09:00"),
                part(""), part("1"), part("om@mail.test"), part("9876511006"), part(ownerId), part("key"), part(""), part("Om"), part("400"),
                part("Fixed"), part("Advance"), part("")).execute().body().getId();
        // The trucker's quote on the enquiry: the enquiry id comes first and the trucker id
        // second.
        api.replyEnquiryGoods(part(enquiry), part(truckerId), part("0"), part("1000"), part("400"), part("8000"), part("7000"), part("1000"),
                part("10"), part("key"), part("")).execute();
        // orderCustomer takes plain strings and ties the enquiry to both the owner and the
        // trucker.
        api.orderCustomer("1", "", "0", "1472", "1000", "1", enquiry, "1", ownerId, "Om", "om@mail.test", "9876511006", "Nashik", truckerId, "1000", "key").execute();
        return enquiry;
    }

    /** The first load order of the trucker's orders. */
    private static LoadOrderActivity loadOrder() {
        OrderActivity orders = start(OrderActivity.class);
        // get() throws NoSuchElementException if no LoadEnquiryFragment is present.
        Fragment tab = orders.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof LoadEnquiryFragment).findFirst().get();
        RecyclerView list = tab.getView().findViewById(R.id.loadenquiry);
        waitUntil("orders", () -> list.getAdapter() != null);
        // An off-screen RecyclerView has no size, and without measure and layout
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        idle();
        ((ViewGroup) list.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
        idle();
        return follow(orders, LoadOrderActivity.class);
    }

    private static VehicleDetail vehicleDetail(LoadOrderActivity order) {
        // The button carries this label only when the order is ready for vehicle details, so the
        // assertion checks that state before clicking.
        assertEquals("Vehicle Detail", text(order, R.id.cancel_booking));
        click(order, R.id.cancel_booking);
        return follow(order, VehicleDetail.class);
    }

    /** Opens the DateDialog of the date field, sets the date and presses OK. */
    private static void pickDate(FragmentActivity screen, int field, int year, int month, int day) {
        // Clicking the date field shows a dialog fragment tagged "VehicleDateFragment"; all three
        // screens in these tests use that tag.
        click(screen, field);
        DialogFragment date = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("VehicleDateFragment");
        ((DatePicker) date.getDialog().findViewById(R.id.datePicker)).updateDate(year, month, day);
        ((AlertDialog) date.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle lets the OK listener write the formatted date into the field.
        idle();
    }

    private static RequestBody part(String value) {
        // Each value becomes a plain-text multipart part for the API's positional arguments.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    private static SideMenuFragment side(HomeActivity home) {
        // Returns the first SideMenuFragment and fails the test if the home screen has none.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof SideMenuFragment) return (SideMenuFragment) f;
        throw new AssertionError("no side menu");
    }

    private static <T extends Activity> T menuRow(HomeActivity home, int pos, Class<T> screen) {
        RecyclerView list = side(home).binding.recyclerList;
        // The list is made 9000 pixels tall so that rows down to position 4 are laid out and get
        // view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 9000);
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
        idle();
        return follow(home, screen);
    }

    private static <T extends Activity> T menuLink(HomeActivity home, int id, Class<T> screen) {
        // Clicks a fixed view of the side menu layout by id, not a row of the list.
        side(home).binding.getRoot().findViewById(id).performClick();
        idle();
        return follow(home, screen);
    }

    /** Answers the gallery request the screen made with a picture file. */
    private static void gallery(Activity screen) throws Exception {
        // getNextStartedActivityForResult removes the request from the queue, so each request is
        // answered once.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), picture());
        // The picture arrives as a file Uri in the result data, as a gallery pick would.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
    }

    /** Answers the camera request the screen made: the picture goes where the screen asked (its FileProvider Uri). */
    private static void camera(Activity screen) throws Exception {
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The screen chose where the picture goes. Opening this Uri needs FileProvider roots for
        // this test's folders, which the @Before hook makes sure of.
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream os = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(out)) {
            os.write(picture());
        }
        // The result carries no data, because the screen reads the file it named itself.
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, new Intent());
        idle();
    }

    /** A small real PNG picture. */
    private static byte[] picture() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A new TYPE_INT_RGB image has all pixels zero, so this writes a 4 by 4 black PNG.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        return png.toByteArray();
    }

    private static List<Map<String, String>> rows(String table, String key, String value) {
        // Filters by exact string match on one column. Records without the key are skipped, and a
        // null value throws.
        return server.records(table).stream().filter(r -> value.equals(r.get(key))).collect(Collectors.toList());
    }
}
