/*
 * Drives the quotation, payment, order and extra-charge screens end to end under Robolectric,
 * checking both what the screens show and the records that the inherited server field holds. Each
 * test logs users in and seeds an enquiry with quotes through the app's own CustomerApi via the
 * helpers below. It then starts a screen, follows each activity it launches, and waits on
 * asynchronous loads with waitUntil. The list, row and dialog helpers make RecyclerView rows and
 * dialog fragments reachable: idle runs pending work, and row forces a layout so that view holders
 * exist. Expected payable totals follow from the advance plus 5.9 % of the total freight.
 */
package com.fenlevo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.location.Address;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenlevo.AppController;
import com.fenlevo.AppTest;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.activities.EnquiryLoadActivity;
import com.fenlevo.ui.activities.ExtraPaymentRequestTrip;
import com.fenlevo.ui.activities.LoadOrderActivity;
import com.fenlevo.ui.activities.OrderActivity;
import com.fenlevo.ui.activities.QuotationActivity;
import com.fenlevo.ui.activities.QuotationOrderLoad;
import com.fenlevo.ui.activities.QuotationScreenActivity;
import com.fenlevo.ui.activities.ShowPdfActivity;
import com.fenlevo.ui.activities.TripOrderNew;
import com.fenlevo.ui.api.CustomerApi;
import com.fenlevo.ui.fragments.BookLoadFragment;
import com.fenlevo.ui.fragments.BookLoadQuotationFragment;
import com.fenlevo.ui.fragments.BookVehicleFragment;
import com.fenlevo.ui.fragments.LoadEnquiryFragment;
import com.razorpay.Checkout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Quotations and payment, orders, extra-payment request, against the server stand-in. */
public class QuotationJobsTest extends AppTest {

    @Test
    public void acceptALoadQuoteWithPromoCodeAndPayOpensTheOrders() throws Exception {
        // The trucker logs in before the owner, and the order check below expects the trucker's id
        // as payment_customer_id.
        Map<String, String> trucker = loggedInUser("Tarun", "9876590102");
        Map<String, String> owner = loggedInUser("Quinn", "9876590101");
        String enquiry = goodsEnquiryWithReply(owner.get("id"), trucker.get("id"), "quote.pdf");

        QuotationActivity quotations = start(QuotationActivity.class);
        // The load-quotation tab lists the owner's enquiry with its quote slots, as seen after the
        // second login.
        RecyclerView list = list(quotations, BookLoadQuotationFragment.class);
        // one quote: slots 2 and 3 come empty and are hidden
        assertTrue(row(list, 0).findViewById(R.id.order1).isShown());
        for (int id : new int[]{R.id.comment2, R.id.order2, R.id.comment3, R.id.order3}) assertFalse(row(list, 0).findViewById(id).isShown());
        // Accepting quote 1 opens the pay screen for that quote.
        row(list, 0).findViewById(R.id.order1).performClick();
        QuotationOrderLoad pay = follow(quotations, QuotationOrderLoad.class);
        // Wait for the loyalty balance, because the pay screen loads it asynchronously and the
        // totals are only final after that.
        waitUntil("points", () -> "100".equals(text(pay, R.id.AccumulatedPoints)));
        // advance 1000 + 5.9 % of the total freight 10000
        assertEquals("1590", text(pay, R.id.TotalRS));

        click(pay, R.id.btn_accept);
        waitUntil("promo code", () -> "WELCOME5".equals(text(pay, R.id.PromotionCode)));
        // 1510.5 is 1590 less 5 %.
        assertEquals("1510.5", text(pay, R.id.TotalRS));
        click(pay, R.id.btn_accept);
        // A second accept leaves the discounted total as it was and only answers with this toast.
        assertEquals("This Promotion code is already Applied", toast());

        type(pay, R.id.Address, "12 Market Road, Pune");
        // Queues a successful checkout answer with this payment id; without one the checkout
        // answers as cancelled, as the vehicle test shows.
        Checkout.payNextForTest("pay_123");
        click(pay, R.id.PayNow);
        waitUntil("order", () -> dialog(pay, "QuoteDialog") != null);
        // get() fails the test if no order for this enquiry was stored.
        Map<String, String> order = server.records("orders").stream().filter(o -> enquiry.equals(o.get("enquiry_id"))).findFirst().get();
        assertEquals(trucker.get("id"), order.get("payment_customer_id"));
        // The stored amount is the advance of 1000, not the 1510.5 shown as paid.
        assertEquals("1000", order.get("amount"));
        assertEquals("WELCOME5", order.get("promotion_code"));
        assertEquals("12 Market Road, Pune", order.get("pickup_address"));

        Dialog paid = dialog(pay, "QuoteDialog").getDialog();
        assertEquals("1510.5", ((TextView) paid.findViewById(R.id.amountPaidinEscro)).getText().toString());
        // 590.00 is 5.9 % of the freight of 10000.
        assertEquals("590.00", ((TextView) paid.findViewById(R.id.taxandFees)).getText().toString());
        // Confirming the dialog leads on to the orders list, where the new order must be the only
        // row.
        paid.findViewById(R.id.okButton).performClick();
        OrderActivity orders = follow(pay, OrderActivity.class);
        RecyclerView ordered = list(orders, LoadEnquiryFragment.class);
        assertEquals(1, ordered.getAdapter().getItemCount());
    }

    @Test
    public void aQuoteAcceptedFromTheEnquiryScreenIsPaidForItsTotalFreight() throws Exception {
        Map<String, String> trucker = loggedInUser("Kiran", "9876590110");
        Map<String, String> owner = loggedInUser("Lata", "9876590109");
        // An empty file name gives this quote no quotation file.
        String enquiry = goodsEnquiryWithReply(owner.get("id"), trucker.get("id"), "");

        QuotationActivity quotations = start(QuotationActivity.class);
        // Tapping the row body rather than an order slot opens the enquiry detail.
        row(list(quotations, BookLoadQuotationFragment.class), 0).findViewById(R.id.mainLayout).performClick();
        EnquiryLoadActivity detail = follow(quotations, EnquiryLoadActivity.class);
        // a quotation row has no amount of its own
        click(detail, R.id.rply);
        assertTrue(text(detail, R.id.snackbar_text).startsWith("You have sent quotation of Rs. on date"));
        click(detail, R.id.view_qutations);
        QuotationScreenActivity quotes = follow(detail, QuotationScreenActivity.class);
        // The quote screen reads its price from the quote's advance of 1000.
        assertEquals("Price is Rs. 1000", text(quotes, R.id.amount1));
        assertFalse(quotes.findViewById(R.id.OnePaid).isShown());
        // Accepting quote one restarts the quote screen; only there does the pay button for slot
        // one appear, while slot two stays hidden.
        click(quotes, R.id.buttonOne);
        QuotationScreenActivity accepted = follow(quotes, QuotationScreenActivity.class);
        assertTrue(accepted.findViewById(R.id.OnePaid).isShown());
        assertFalse(accepted.findViewById(R.id.twoPaid).isShown());
        click(accepted, R.id.OnePaid);
        QuotationOrderLoad pay = follow(accepted, QuotationOrderLoad.class);
        waitUntil("points", () -> "100".equals(text(pay, R.id.AccumulatedPoints)));
        assertEquals("1590", text(pay, R.id.TotalRS));
        // points redeemed after the promo code come off the discounted total
        click(pay, R.id.btn_accept);
        waitUntil("promo code", () -> "1510.5".equals(text(pay, R.id.TotalRS)));
        type(pay, R.id.Points, "40");
        click(pay, R.id.btn_apply);
        // The 40 points come off the discounted 1510.5, and the screen shows 1470.
        waitUntil("points redeemed", () -> "1470".equals(text(pay, R.id.TotalRS)));
        type(pay, R.id.Address, "Shed 3, Pune");
        Checkout.payNextForTest("pay_456");
        click(pay, R.id.PayNow);
        waitUntil("order", () -> dialog(pay, "QuoteDialog") != null);
        // The paid dialog shows the enquiry's weight of 20 with its unit.
        assertEquals("20 tons", ((TextView) dialog(pay, "QuoteDialog").getDialog().findViewById(R.id.purpose)).getText().toString());
        Map<String, String> order = server.records("orders").stream().filter(o -> enquiry.equals(o.get("enquiry_id"))).findFirst().get();
        assertEquals(trucker.get("id"), order.get("payment_customer_id"));
        // The order keeps the quote's full total freight of 10000, not only the advance.
        assertEquals("10000", order.get("total_freight"));
    }

    @Test
    public void vehicleQuoteShowsItsDetailsAndFileAndThePayFormChecksItsFields() throws Exception {
        // Two truckers log in before the owner so that the vehicle enquiry can carry two quotes.
        Map<String, String> trucker = loggedInUser("Vimal", "9876590104"), second = loggedInUser("Wasim", "9876590111");
        Map<String, String> owner = loggedInUser("Uma", "9876590103");
        String enquiry = vehicleEnquiryWithReply(owner.get("id"), trucker.get("id"));
        // A second quote from the other trucker: advance 900 and total freight 9000, with no file.
        // It fills slot two and is checked at the end of the test.
        api().replyEnquiry(part(enquiry), part(second.get("id")), part("1"), part("900"), part("700"), part("9000"), part("8100"), part("900"), part("MH31 CD 5678"),
                part("key"), null, part("12")).execute();

        QuotationActivity quotations = start(QuotationActivity.class);
        ((ViewPager) quotations.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView list = list(quotations, BookVehicleFragment.class);
        View row = row(list, 0);
        // two quotes: slot 3 comes empty and is hidden
        assertTrue(row.findViewById(R.id.order2).isShown());
        assertFalse(row.findViewById(R.id.comment3).isShown() || row.findViewById(R.id.order3).isShown());
        // The comment of slot one opens the details dialog of quote 1.
        row.findViewById(R.id.comment1).performClick();
        Dialog details = dialog(quotations, "QuationDialog").getDialog();
        assertEquals("800", ((TextView) details.findViewById(R.id.advance)).getText().toString());
        // The second child of this group shows the vehicle number that the quote was sent with.
        assertEquals("MH31 AB 1234", ((TextView) ((ViewGroup) details.findViewById(R.id.activity_extra_payment_request_trip)).getChildAt(1)).getText().toString());
        String file = ((TextView) details.findViewById(R.id.quatation_file_link)).getText().toString();
        // The uploaded quote file is linked under the server's uploadedDocuments folder with a
        // .pdf name.
        assertTrue(file, file.startsWith(server.url() + "/uploadedDocuments/") && file.endsWith(".pdf"));
        details.findViewById(R.id.quatation_file_link).performClick();
        ShowPdfActivity pdf = follow(quotations, ShowPdfActivity.class);
        // The PDF screen loads the file through the document viewer, with the file link as its url
        // parameter.
        assertEquals("https://docs.google.com/viewer?url=" + file, shadowOf((WebView) pdf.findViewById(R.id.webview)).getLastLoadedUrl());

        row.findViewById(R.id.order1).performClick();
        QuotationOrderLoad pay = follow(quotations, QuotationOrderLoad.class);
        waitUntil("points", () -> "100".equals(text(pay, R.id.AccumulatedPoints)));
        // Quote 1 of the vehicle enquiry has total freight 8000, so 1272 is 800 + 472.
        assertEquals("5.9% of the total freight of Rs. 8000", text(pay, R.id.Tax));
        assertEquals("1272", text(pay, R.id.TotalRS));
        click(pay, R.id.btn_apply);
        // Applying with an empty field only gives this toast.
        assertEquals("Please enter Points", toast());
        // at most 50 % of the balance of 100 points
        type(pay, R.id.Points, "60");
        click(pay, R.id.btn_apply);
        waitUntil("points rule", () -> toast().contains("You can enter maximum of 50 loyalty points"));
        // The rejected request leaves the total unchanged.
        assertEquals("1272", text(pay, R.id.TotalRS));
        type(pay, R.id.Points, "40");
        click(pay, R.id.btn_apply);
        // 1272 − 40 = 1232.
        waitUntil("points redeemed", () -> "1232".equals(text(pay, R.id.TotalRS)));
        // The balance drops from 100 to 60 as soon as points are applied, before any payment.
        assertEquals("60", text(pay, R.id.AccumulatedPoints));

        type(pay, R.id.Address, "");
        click(pay, R.id.PayNow);
        // An empty address stops the payment before the checkout opens.
        assertEquals("please enter the Address", toast());
        type(pay, R.id.Address, "Plot 4, MIDC, Nagpur");
        click(pay, R.id.PayNow);
        // No checkout answer was queued, so the checkout answers as cancelled and no order may be
        // stored.
        waitUntil("payment answer", () -> "Payment Cancel ".equals(toast()));
        assertTrue(server.records("orders").stream().noneMatch(o -> enquiry.equals(o.get("enquiry_id"))));

        row.findViewById(R.id.order2).performClick();
        QuotationOrderLoad payTwo = follow(quotations, QuotationOrderLoad.class);
        // Slot two bases its fee line on the second quote's freight of 9000.
        assertEquals("5.9% of the total freight of Rs. 9000", text(payTwo, R.id.Tax));
    }

    @Test
    public void anOrderShowsItsBalanceAndFileAndItsOwnerEditsTheAddresses() throws Exception {
        Map<String, String> trucker = loggedInUser("Om", "9876590106");
        Map<String, String> owner = loggedInUser("Neha", "9876590105");
        String load = goodsEnquiryWithReply(owner.get("id"), trucker.get("id"), "");
        String vehicle = vehicleEnquiryWithReply(owner.get("id"), trucker.get("id"));
        // Both orders are placed through the API with each quote's advance, so no checkout is
        // involved.
        placeOrder(load, owner, trucker, "1000");
        placeOrder(vehicle, owner, trucker, "800");
        // Adds 100 and 50 in extra charges to the load order, 150 in all.
        api().updateFreightCharges(trucker.get("id"), load, "100", "50", "", "", "", "", "", "", "key").execute();

        OrderActivity orders = start(OrderActivity.class);
        ((ViewGroup) row(list(orders, LoadEnquiryFragment.class), 0)).getChildAt(0).performClick();
        LoadOrderActivity detail = follow(orders, LoadOrderActivity.class);
        // freight 10000 + charges 150 + 5.9 % of both (598.85), less the advance 1000
        waitUntil("charges", () -> text(detail, R.id.balance).endsWith(" 9749"));
        assertTrue(text(detail, R.id.total), text(detail, R.id.total).endsWith(" 10749"));
        // 749 is the 150 of charges plus 598.85 of fees, rounded.
        assertTrue(text(detail, R.id.totalFreight), text(detail, R.id.totalFreight).endsWith(" 749"));
        click(detail, R.id.quotationFile);
        // The load quote was sent without a file, so there is nothing to open.
        assertEquals("No Quotation File Available", toast());

        // The owner's track button opens the dialog for editing the pickup and delivery addresses.
        click(detail, R.id.track_ride);
        DialogFragment edit = dialog(detail, "BookCommentsDialog");
        ((TextView) edit.getDialog().findViewById(R.id.editfrom)).setText("Gate 2, Pune Yard");
        ((TextView) edit.getDialog().findViewById(R.id.editto)).setText("Dock 5, Mumbai Port");
        edit.getDialog().findViewById(R.id.apply).performClick();
        waitUntil("address update", () -> "Address Updated Successfully".equals(toast()));
        Map<String, String> order = server.records("orders").stream().filter(o -> load.equals(o.get("enquiry_id"))).findFirst().get();
        assertEquals("Gate 2, Pune Yard", order.get("pickup_address"));
        // Both edited addresses are saved to the order for this load.
        assertEquals("Dock 5, Mumbai Port", order.get("delivery_address"));

        ((ViewPager) orders.findViewById(R.id.viewpager)).setCurrentItem(1);
        ((ViewGroup) row(list(orders, BookLoadFragment.class), 0)).getChildAt(0).performClick();
        LoadOrderActivity vehicleOrder = follow(orders, LoadOrderActivity.class);
        assertTrue(text(vehicleOrder, R.id.enquiryno), text(vehicleOrder, R.id.enquiryno).endsWith(vehicle));
        click(vehicleOrder, R.id.quotationFile);
        String path = shadowOf(vehicleOrder).getNextStartedActivity().getStringExtra("path");
        // The vehicle quote's file opens by its stored path, under the uploadedDocuments folder
        // with a numbered name.
        assertTrue(path, path.matches("https://cargo-portal.example/uploadedDocuments/filename_\\d+\\.pdf"));
    }

    @Test
    public void theTransporterRequestsExtraChargesAndTheOwnerSeesThem() throws Exception {
        // The owner logs in first and the trucker last, so the first screens show the
        // transporter's side.
        Map<String, String> owner = loggedInUser("Rita", "9876590107");
        Map<String, String> trucker = loggedInUser("Sunil", "9876590108");
        String load = goodsEnquiryWithReply(owner.get("id"), trucker.get("id"), "quote.pdf");
        placeOrder(load, owner, trucker, "1000");

        OrderActivity orders = start(OrderActivity.class);
        ((ViewGroup) row(list(orders, LoadEnquiryFragment.class), 0)).getChildAt(0).performClick();
        LoadOrderActivity detail = follow(orders, LoadOrderActivity.class);
        // 8410 is the freight of 10000, less 590 in fees and the 1000 advance.
        waitUntil("balance", () -> text(detail, R.id.balance).endsWith(" 8410"));
        click(detail, R.id.reply);
        TripOrderNew trip = follow(detail, TripOrderNew.class);
        // The transporter sees the button for requesting extra payment.
        assertTrue(trip.findViewById(R.id.extraPayReqCheck).isShown());
        click(trip, R.id.extraPayReqCheck);
        ExtraPaymentRequestTrip request = follow(trip, ExtraPaymentRequestTrip.class);
        // Before any charges, the request screen shows the same 8410 as the order balance.
        waitUntil("no charges yet", () -> "8410".equals(text(request, R.id.totalcharge)));
        assertEquals(InputType.TYPE_CLASS_NUMBER, ((TextView) request.findViewById(R.id.Surcharge)).getInputType());
        type(request, R.id.Surcharge, "100");
        type(request, R.id.Hamali, "50");
        // freight 10000 + charges 150, less 5.9 % of both (598.85) and the advance 1000
        assertEquals("598", text(request, R.id.totalfeetax));
        assertEquals("8551", text(request, R.id.totalcharge));
        click(request, R.id.UpdateReq1);
        // A successful update finishes the screen and hands back the new total.
        waitUntil("update answer", () -> request.isFinishing());
        assertEquals("8551", shadowOf(request).getResultIntent().getStringExtra("totalAmount"));
        Map<String, String> charges = server.records("charges").stream().filter(c -> load.equals(c.get("enq_id"))).findFirst().get();
        assertEquals("100", charges.get("surcharge"));
        // The charges record for the load keeps each charge under its own key.
        assertEquals("50", charges.get("hamali"));

        // Switches the logged-in user to the owner, so the screens that follow show the owner's
        // side.
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), owner.get("id"));
        OrderActivity ownerOrders = start(OrderActivity.class);
        ((ViewGroup) row(list(ownerOrders, LoadEnquiryFragment.class), 0)).getChildAt(0).performClick();
        LoadOrderActivity ownerDetail = follow(ownerOrders, LoadOrderActivity.class);
        // The owner's balance adds the fees instead of deducting them: 10150 + 598.85 − 1000 =
        // 9749.
        waitUntil("balance with charges", () -> text(ownerDetail, R.id.balance).endsWith(" 9749"));
        click(ownerDetail, R.id.reply);
        TripOrderNew ownerTrip = follow(ownerDetail, TripOrderNew.class);
        // The owner reaches the charges through a different button from the transporter's.
        click(ownerTrip, R.id.extraPayReqCheck1);
        ExtraPaymentRequestTrip seen = follow(ownerTrip, ExtraPaymentRequestTrip.class);
        waitUntil("charges", () -> "100".equals(text(seen, R.id.Surcharge)));
        // The owner sees the charges read-only, with the total that the owner pays.
        assertFalse(seen.findViewById(R.id.Surcharge).isEnabled());
        assertEquals("9749", text(seen, R.id.totalcharge));
    }

    // ---------------------------------------------------------------- helpers

    private static CustomerApi api() {
        // Each call builds the API service from the app's controller for the customer base URL.
        return AppController.getInstance().getApiService("https://freight-app.example/api/customer/");
    }

    private static RequestBody part(String value) {
        // Wraps one plain-text form field for the multipart calls.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /** A load enquiry (Pune to Mumbai, 20 t) of the owner with one quote of the trucker: advance 1000, total freight 10000. */
    private static String goodsEnquiryWithReply(String ownerId, String truckerId, String file) throws Exception {
        // The id of the new enquiry is read from the insert's response body.
        String enquiry = api().insertBookGoods(part("2"), part("3"), part("Quinn"), part("20"), part("Pune"), part("Mumbai"), part("2025-05-01 10:00"),
                part(""), part("1"), part("quinn@mail.test"), part("9876590101"), part(ownerId), part("key"), part(""), part("Quinn"), part("500"),
                part("Fixed"), part("Advance"), part("")).execute().body().getId();
        // The trucker's quote: advance 1000 and total freight 10000. The file name goes as a plain
        // field, so no file content is uploaded.
        api().replyEnquiryGoods(part(enquiry), part(truckerId), part("0"), part("1000"), part("500"), part("10000"), part("9000"), part("1000"),
                part("20"), part("key"), part(file)).execute();
        return enquiry;
    }

    /** A vehicle enquiry (Nagpur to Pune, 12 t) of the owner with one quote of the trucker and its file: advance 800, total freight 8000. */
    private static String vehicleEnquiryWithReply(String ownerId, String truckerId) throws Exception {
        // The id of the new enquiry is read from the insert's response body.
        String enquiry = api().insertBookVehicle(part("1"), part("3"), part("Uma"), part("12"), part("Nagpur"), part("Pune"), part("2025-05-02 09:00"),
                part(""), part("1"), part("uma@mail.test"), part("9876590103"), part("Fragile"), part(""), part(""), part(ownerId), part("key"),
                part("Uma"), part("Yes"), part("To pay"), null).execute().body().getId();
        // The quote file is sent as the form part named filename, with a PDF header as its
        // content.
        MultipartBody.Part quote = MultipartBody.Part.createFormData("filename", "quote.pdf", RequestBody.create(MediaType.parse("application/pdf"), "%PDF-1.4"));
        api().replyEnquiry(part(enquiry), part(truckerId), part("1"), part("800"), part("650"), part("8000"), part("7200"), part("800"), part("MH31 AB 1234"),
                part("key"), quote, part("12")).execute();
        return enquiry;
    }

    /** The owner accepts the trucker's quote 1 of the enquiry and pays the advance, through the app's API. */
    private static void placeOrder(String enquiry, Map<String, String> owner, Map<String, String> trucker, String advance) throws Exception {
        // Posts the order for quote 1, with the advance in both amount fields.
        api().orderCustomer("Book Load", "", "", advance, advance, "3", enquiry, "1", owner.get("id"), owner.get("name"), owner.get("email"),
                owner.get("mobile"), "Site office", trucker.get("id"), "", "key").execute();
    }

    /** The list of the tab, once its rows arrived. */
    private static RecyclerView list(FragmentActivity screen, Class<? extends Fragment> tab) {
        // Runs pending work so that the tab fragments are attached before they are searched.
        idle();
        // get() fails the test if the activity holds no fragment of that class.
        Fragment page = screen.getSupportFragmentManager().getFragments().stream().filter(tab::isInstance).findFirst().get();
        RecyclerView list = page.getView().findViewById(R.id.loadenquiry);
        // Rows arrive asynchronously, and the adapter is only set once they have.
        waitUntil("rows of " + tab.getSimpleName(), () -> list.getAdapter() != null);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Measures and lays out the list at a 1080 by 1920 screen size. Without this, no view
        // holders are bound and the lookup below returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static DialogFragment dialog(FragmentActivity screen, String tag) {
        // Commits pending fragment transactions; the result is null while no dialog has that tag,
        // which is what the waits above poll for.
        idle();
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

}
