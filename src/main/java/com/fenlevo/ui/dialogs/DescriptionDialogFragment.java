/*
 * Shows a non-cancellable help dialog whose text and extra views depend on a string key passed in
 * the fragment arguments. onCreate stores the key. onCreateDialog then inflates the bound layout,
 * sizes the window to the screen width, and picks one of several fixed HTML texts; for the "track"
 * key it instead fills a separate text view with linked text. The binding gets the fragment as its
 * model, and onClick handles the layout's clicks, storing a home-screen choice through UserPrefs
 * for some keys before dismissing. The key must be read in onCreate before onCreateDialog runs,
 * because every branch there compares against it.
 */
package com.fenlevo.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenlevo.R;
import com.fenlevo.databinding.PopUpBinding;
import com.fenlevo.ui.Extra.UserPrefs;

/**
 * Its state is the key and the binding. The key decides both what onCreateDialog shows and which
 * preference onClick writes, so both methods stay in step as long as they test the same key
 * strings.
 */
public class DescriptionDialogFragment extends BaseDialogFragment {
    /**
     * The empty default keeps the equals() calls below off a null field when no argument was
     * given. An empty key matches none of the branches, so the dialog opens with no description
     * text set.
     */
    String activityKey = "";
    /**
     * Created in onCreateDialog, which is the only place that shows, hides or fills the views it
     * exposes.
     */
    PopUpBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both checks are needed: getArguments() is null when the fragment was created without a
        // Bundle, and without containsKey a Bundle lacking the entry would leave the default
        // untouched anyway.
        if (getArguments() != null && getArguments().containsKey("Activity_key")) {
            activityKey = getArguments().getString("Activity_key");
        }
    }

    @Override
    public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view is inflated with no parent and without attaching, because the dialog adopts it
        // later through setContentView.
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_description, null, false);
        // Handing the fragment to the binding as its model lets the layout's bindings reach this
        // fragment, which is how onClick below is meant to be called.
        binding.setModel(this);
        // A plain Dialog is built here rather than relying on the fragment's default, so the
        // window flags and size set below apply to it.
        android.app.Dialog dialog = new android.app.Dialog(getActivity());
        // The no-title feature must be requested before setContentView runs, or the window rejects
        // it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // With cancelling off, back presses and outside touches do not close the dialog; the
        // dismiss() at the end of onClick is the way out.
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        // The screen width is read from the default display in raw pixels, not density-independent
        // units.
        Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();

        dialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps every other window setting; only width and
        // gravity are changed afterwards.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // The margin is a fixed 70 pixels, not scaled by density. On a 1080-pixel-wide screen the
        // dialog is 1010 pixels wide; on a 720-pixel screen it is 650.
        layoutParams.width = width - 70;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);

        // Both buttons get the same two-line label, one line per font color and split by the br
        // tag. Which one the user actually sees depends on the visibility each key branch sets
        // below.
        binding.cancelButton.setText(Html.fromHtml("<font color=#0000FF>Make this screen as your home screen</font><br><font color=#FF0000>\u0907\u0938 \u0938\u094d\u0915\u094d\u0930\u0940\u0928 \u0915\u094b \u0905\u092a\u0928\u0940 \u0939\u094b\u092e \u0938\u094d\u0915\u094d\u0930\u0940\u0928 \u0915\u0947 \u0930\u0942\u092a \u092e\u0947\u0902 \u092c\u0928\u093e\u090f\u0901</font>"));
        binding.closeButton.setText(Html.fromHtml("<font color=#0000FF>Make this screen as your home screen</font><br><font color=#FF0000>\u0907\u0938 \u0938\u094d\u0915\u094d\u0930\u0940\u0928 \u0915\u094b \u0905\u092a\u0928\u0940 \u0939\u094b\u092e \u0938\u094d\u0915\u094d\u0930\u0940\u0928 \u0915\u0947 \u0930\u0942\u092a \u092e\u0947\u0902 \u092c\u0928\u093e\u090f\u0901</font>"));

        String html;
        if (activityKey.equals("Book_0")) {
            // Book_0 and Book_load both show closeButton; these are also the two keys for which
            // the tv_home1 click stores a home screen.
            binding.closeButton.setVisibility(View.VISIBLE);
            html = "<pre><span style=\"font-size: 14pt;\"><strong>For Goods Owners :</strong></span><br /><span style=\"font-size: 12pt;\">(\u092e\u093e\u0932 \u092e\u093e\u0932\u093f\u0915\u094b\u0902 / \u092c\u0941\u0915\u093f\u0902\u0917 \u090f\u091c\u0947\u0902\u091f / \u091f\u094d\u0930\u093e\u0902\u0938\u092a\u094b\u0930\u094d\u091f\u0930 / \u0918\u0930\u0947\u0932\u0942 \u0938\u094d\u0925\u093e\u0928\u093e\u0902\u0924\u0930\u0923 \u0915\u0947 \u0932\u093f\u090f)</span><br /><br /><span style=\"font-size: 8pt;\">List your requirement here.</span><br /><br /><span style=\"font-size: 10pt;\">Your requirement for truck (enquiry) will be visible to hundreds of drivers / truck owners in their &ldquo;Goods Available&rdquo; enquiry tab who can bid freight for your requirement. Get multiple bids/quotes. Select one, pay small advance in escrow and get truck for your consignment - fast, economical, transparent.</span></pre>";
        } else if (activityKey.equals("Book_1")) {
            binding.layout2.setVisibility(View.VISIBLE);
            // This write happens as soon as the dialog is built for Book_1, not on a click, so
            // merely showing this text records the flag.
            UserPrefs.setBookVehicleMain(getActivity(), true);
            html = "<p><span style=\"font-weight: 400;\">Thank you for installing Haulora - your perfect solution for relocations, full truck / part truck load goods transportation, buying &amp; selling of used commercial vehicles, shipping and more. </span><a href=\"http://www.haulora.example\"><span style=\"font-weight: 400;\">www.haulora.example</span></a><span style=\"font-weight: 400;\"> is India&rsquo;s leading and the only integrated transportation company recommended by more than 74,000 service providers / transporters / fleet owners on this unique platform.</span></p>\n" +
                    "<pre><br /><span style=\"font-weight: 400;\">This app helps you do more; efficiently, transparently, profitably by increasing your productivity multiple times. Welcoming you once again.</span></pre>";
        } else if (activityKey.equals("enquiry_3")) {
            // For enquiry_3 only the title view is revealed; the enquiry_0, enquiry_1, enquiry_2
            // and load_confrim branches reveal nothing extra and only set text.
            binding.title.setVisibility(View.VISIBLE);
            html = "<p><span style=\"font-weight: 400;\">Ocean Schedule is India&rsquo;s first time table for shipping of vessels coming in and going out of its various ports. This listing provides vessels available for booking and you just need to click on Book Now to create enquiry. Our patented* algorithm recommends you best quotes for your shipping requirement. If you are liner / C&amp;F, you can also create schedule through website. You can search Ocean Schedule by clicking on search on menu. </span></p>";
        } else if (activityKey.equals("Book_load")) {
            binding.closeButton.setVisibility(View.VISIBLE);
            html = "<pre><span style=\"font-size: 8pt;\">Book load</span><strong><br /><br />For Drivers</strong><br /><br />(\u0921\u094d\u0930\u093e\u0907\u0935\u0930\u094b\u0902 / \u091f\u094d\u0930\u0915 \u092e\u093e\u0932\u093f\u0915\u094b\u0902 / \u091f\u094d\u0930\u093e\u0902\u0938\u092a\u094b\u0930\u094d\u091f\u0930\u094b\u0902 \u0915\u0947 \u0932\u093f\u090f)<br /><br />\u0905\u092a\u0928\u0940 \u0906\u0935\u0936\u094d\u092f\u0915\u0924\u093e \u092f\u0939\u093e\u0901 \u0907\u0938 \u0938\u0942\u091a\u0940 \u092e\u0947\u0902 \u0926\u0930\u094d\u091c \u0915\u0940\u091c\u093f\u090f\u0964 \u0939\u092e \u092f\u0939 \u0938\u0948\u0915\u0921\u093c\u094b\u0902 \u092e\u093e\u0932 \u092e\u093e\u0932\u093f\u0915\u094b\u0902 / \u092c\u0941\u0915\u093f\u0902\u0917 \u090f\u091c\u0947\u0902\u091f / \u091f\u094d\u0930\u093e\u0902\u0938\u092a\u094b\u0930\u094d\u091f\u0930\u094b\u0902 \u0915\u094b \u0926\u093f\u0916\u093e \u0926\u0947\u0902\u0917\u0947\u0964 \u0935\u0947 \u0909\u0928\u0915\u0940 \u091c\u0930\u0942\u0930\u0924 \u0915\u0947 \u0905\u0928\u0941\u0938\u093e\u0930 \u0905\u092a\u0928\u0940 \u0906\u0935\u0936\u094d\u092f\u0915\u0924\u093e \u091a\u092f\u0928 \u0915\u0930 \u0938\u0915\u0924\u0947 \u0939\u0948\u0902 \u0914\u0930 \u0907\u0938 \u0924\u0930\u0939 \u0905\u092a\u0928\u0940 \u0915\u094b\u091f\u0947\u0936\u0928 \u091f\u0948\u092c \u092e\u0947\u0902 \u092c\u094b\u0932\u093f\u092f\u093e\u0902 \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0930\u0947\u0902\u0964 \u090f\u0915 \u0915\u093e \u091a\u092f\u0928 \u0915\u0930\u0947\u0902, \u0938\u0941\u0930\u0915\u094d\u0937\u093e \u091c\u092e\u093e \u0915\u0947 \u0930\u0942\u092a \u092e\u0947\u0902 1,000 \u0930\u0941\u092a\u092f\u0947 (\u0930\u093f\u092b\u0902\u0921\u0947\u092c\u0932 - \u092f\u0926\u093f \u0906\u092a Haulora \u0915\u0947 \u0938\u093e\u0925 \u0938\u0947\u0935\u093e \u092a\u094d\u0930\u0926\u093e\u0924\u093e \u0938\u0924\u094d\u092f\u093e\u092a\u093f\u0924 \u092c\u0928 \u0917\u090f \u0939\u0948\u0902) \u0915\u093e \u092d\u0941\u0917\u0924\u093e\u0928 \u0915\u0930\u0947\u0902 \u0914\u0930 \u0917\u094d\u0930\u093e\u0939\u0915 \u0915\u0947 \u0906\u0926\u0947\u0936 \u0915\u0940 \u092a\u0941\u0937\u094d\u091f\u093f \u0915\u0930\u0947\u0902.<br /><br />Create your RETURN trip enquiry here.<br /><br />Your enquiry will be visible to hundreds of transporters / booking agents / customers in their &ldquo;Book Load&rdquo; enquiry tab who can bid freight for your truck. Get multiple bids/quotes. Select one, pay Rs 1,000 as security deposit (refundable - if you are listed as verified service provider with Haulora) and confirm customer order - faster loads, increase truck utilization, best freight, higher profits.</pre>";
        } else if (activityKey.equals("enquiry_0")) {
            // Adjacent string pieces are joined with "\n", which HTML parsing treats as ordinary
            // whitespace; paragraph breaks come from the p tags, not from the newlines.
            html = "<p><span style=\"font-size: 14pt;\"><strong>For Goods Owners</strong></span></p>\n" +
                    "<p><span style=\"font-weight: 400; font-size: 12pt;\">(\u092e\u093e\u0932 \u092e\u093e\u0932\u093f\u0915\u094b\u0902 / \u092c\u0941\u0915\u093f\u0902\u0917 \u090f\u091c\u0947\u0902\u091f / \u091f\u094d\u0930\u093e\u0902\u0938\u092a\u094b\u0930\u094d\u091f\u0930 / \u0918\u0930\u0947\u0932\u0942 \u0938\u094d\u0925\u093e\u0928\u093e\u0902\u0924\u0930\u0923 \u0915\u0947 \u0932\u093f\u090f)</span></p>\n" +
                    "<p><span style=\"font-weight: 400; font-size: 10pt;\">The enquiries listed here are from drivers / truck owners who are available for routes mentioned and also have indicated freight/ton. You can book these trucks simply by submitting your freight/ton bid and driver / truck owner may accept it, pay small security deposit in escrow to confirm his booking and reach your place faster.</span></p>";
        } else if (activityKey.equals("enquiry_1")) {
            html = "<p><span style=\"font-size: 14pt;\"><strong>For Drivers</strong></span></p>\n" +
                    "<p><span style=\"font-weight: 400; font-size: 12pt;\">(\u0921\u094d\u0930\u093e\u0907\u0935\u0930\u094b\u0902 / \u091f\u094d\u0930\u0915 \u092e\u093e\u0932\u093f\u0915\u094b\u0902 / \u091f\u094d\u0930\u093e\u0902\u0938\u092a\u094b\u0930\u094d\u091f\u0930\u094b\u0902 \u0915\u0947 \u0932\u093f\u090f)</span></p>\n" +
                    "<p><span style=\"font-weight: 400; font-size: 12pt;\">\u092f\u0926\u093f \u0906\u092a \u092f\u0939\u093e\u0901 \u092e\u093e\u0932 \u092e\u093e\u0932\u093f\u0915\u094b\u0902 \u0926\u094d\u0935\u093e\u0930\u093e \u0926\u0940 \u0917\u0908 \u092a\u0942\u091b\u0924\u093e\u091b \u0938\u0930\u094d\u0935\u093f\u0938 \u0915\u0930 \u0938\u0915\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u0915\u0943\u092a\u092f\u093e \u092c\u094b\u0932\u0940 (Quote) \u092c\u091f\u0928 \u0926\u092c\u093e\u090f\u0901 \u0914\u0930 \u0905\u092a\u0928\u0947 \u092b\u094d\u0930\u0947\u091f / \u091f\u0928 (\u092c\u0947\u0932) \u092c\u094b\u0932\u0940 \u0926\u0930\u094d\u091c \u0915\u0940\u091c\u093f\u090f\u0964</span></p>\n" +
                    "<p>&nbsp;</p>\n" +
                    "<p><span style=\"font-weight: 400; font-size: 10pt;\">Press quote button and submit your Freight/Ton(Bale) if you can service the enquiry listed here by goods owners.</span></p>";
        } else if (activityKey.equals("load_confrim")) {
            html = "<p><strong>Become RSDAS Premium Member</strong></p>\n" +
                    "<p>&nbsp;</p>\n" +
                    "<p>\u0938\u0921\u093c\u0915 \u0938\u0941\u0930\u0915\u094d\u0937\u093e \u0921\u094d\u0930\u093e\u0907\u0935\u0930 \u092a\u094d\u0930\u0924\u094d\u092f\u093e\u092f\u0928 \u092a\u094d\u0930\u0923\u093e\u0932\u0940 &nbsp; &nbsp;</p>\n" +
                    "<p>Road Safety Drivers Accreditation System</p>\n" +
                    "<p>RSDAS \u0915\u0947 \u0938\u0926\u0938\u094d\u092f\u0947 \u092c\u0928\u0947\u0964 \u092f\u0939 \u092c\u093f\u0932\u094d\u0958\u0941\u0932 \u095e\u094d\u0930\u0940 \u0939\u0948\u0902\u0964 \u0967\u0966\u0966\u0966 \u0930\u0941\u092a\u0948\u092f\u0947 \u0915\u093f \u092d\u0941\u0917\u0924\u093e\u0928 \u0915\u0930\u0915\u0947 \u0906\u092a \u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0924\u0925\u093e \u0938\u0924\u094d\u092f\u093e\u092a\u093f\u0924 / \u092a\u094d\u0930\u092e\u093e\u0923\u093f\u0924 \u0938\u0926\u0938\u094d\u092f\u0947 \u092c\u0928 \u0938\u0915\u0924\u0947\u0902 \u0939\u0948 \u091c\u093f\u0928\u094d\u0939\u0947\u0902 \u0938\u0921\u093c\u0915 \u0938\u0941\u0930\u0915\u094d\u0937\u093e \u092a\u094d\u0930\u0936\u093f\u0915\u094d\u0937\u0923 \u0915\u0947 \u0905\u0932\u093e\u0935\u093e Haulora \u092e\u0947\u0902 \u092a\u094d\u0930\u093e\u0925\u092e\u093f\u0915\u0924\u093e \u0926\u093f\u0908 \u091c\u093e\u0924\u0940\u0902 \u0939\u0948\u0964</p>";
        } else if (activityKey.equals("Book_ship")) {
            // Book_ship is the only key that shows cancelButton, and also the only key for which a
            // tv_home click stores a home screen.
            binding.cancelButton.setVisibility(View.VISIBLE);
            html = "<p><span style=\"font-weight: 400;\">For transport of goods by ship, we recommend doing the booking through our website: </span><a href=\"http://www.haulora.example/bookShipping.php\"><span style=\"font-weight: 400;\">http://www.haulora.example/bookShipping.php</span></a><span style=\"font-weight: 400;\"> for integrated road-air-rail-ship transport. Nevertheless, through this mobile app also, you can submit your quick enquiry which will be visible to hundreds of forwarders / liners who can provide you competitive and best quotes. You may also directly book any given vessel visible in our Ocean Schedule by clicking on Book Ship. Haulora / Cargomira is thus India&rsquo;s best platform for integrated transport.</span></p>";
        } else if (activityKey.equals("enquiry_2")) {
            html = "<p><span style=\"font-weight: 400;\">\u092f\u0939 \u0907\u0938\u094d\u0924\u0947\u092e\u093e\u0932 \u0915\u0940 \u0939\u0941\u0908 \u0935\u093e\u0923\u093f\u091c\u094d\u092f\u093f\u0915 (commercial) \u0935\u093e\u0939\u0928\u094b\u0902 \u092f\u093e \u092a\u0941\u0930\u094d\u091c\u094b\u0902 (spares) \u092f\u093e \u0909\u092a\u0915\u0930\u0923\u094b\u0902 (equipments) \u0915\u0940 \u092c\u093f\u0915\u094d\u0930\u0940 \u0939\u0947\u0924\u0941 \u0938\u0942\u091a\u093f \u0939\u0948\u0902 l \u0939\u092e \u0935\u093e\u0939\u0928 \u0916\u0930\u0940\u0926\u0928\u0947 \u092f\u093e \u092c\u0947\u091a\u0928\u0947 \u0915\u0947 \u0932\u0947\u0928\u0926\u0947\u0928 \u092a\u0930 \u0915\u094b\u0908 \u0915\u092e\u0940\u0936\u0928 \u091a\u093e\u0930\u094d\u091c \u0928\u0939\u0940\u0902 \u0915\u0930\u0924\u0947 \u0939\u0948\u0964 \u092a\u0930\u0902\u0924\u0941 \u092f\u0939 \u0938\u0947\u0935\u093e \u0926\u0947\u0928\u0947 \u092e\u0947\u0902 \u0939\u092e\u0947\u0902 \u0935\u0947\u0930\u093f\u092b\u093f\u0915\u0947\u0936\u0928, \u0938\u0930\u094d\u091f\u093f\u092b\u093f\u0915\u0947\u0936\u0928, \u0935\u0948\u0932\u094d\u092f\u0942\u090f\u0936\u0928 \u092e\u0947\u0902 \u0938\u092e\u092f \u0914\u0930 \u092a\u0948\u0938\u0947 \u0932\u0917\u0924\u0947 \u0939\u0948\u0902 l \u092f\u0926\u093f \u0906\u092a \u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0932\u093f\u0938\u094d\u091f\u093f\u0902\u0917 \u092e\u0947\u0902\u092c\u0930 \u0939\u0948\u0902 \u092f\u093e \u0916\u0930\u0940\u0926\u0940-\u092c\u093f\u0915\u094d\u0930\u0940 \u0915\u093e \u0935\u094d\u092f\u0939\u093e\u0930 \u0928\u0939\u0940\u0902 \u0939\u094b\u0924\u094b \u0939\u0948\u0902 \u0924\u094b \u0906\u092a\u0928\u0947 \u092d\u0930\u0940 \u0939\u0941\u0908 \u090f\u0921\u0935\u093e\u0902\u0938 \u0930\u0915\u094d\u0915\u092e 100% \u0930\u093f\u092b\u0902\u0921\u0947\u092c\u0932 \u0939\u0948\u0902 l</span></p>\n" +
                    "<p>&nbsp;</p>\n" +
                    "<p><span style=\"font-weight: 400;\">People / firms interested to sell their used commercial vehicles / spares / equipments have listed their requirement here. By paying nominal amount shown herein you can become Premium Listed member. If you are already our premium listing member or buy-sell transaction does not fructify then this amount paid is 100% refundable.</span></p>\n" +
                    "<p>&nbsp;</p>\n" +
                    "<p><strong>Premium Listing members get:</strong></p>\n" +
                    "<ol>\n" +
                    "<br style=\"font-weight: 400;\"><span style=\"font-weight: 400;\">1.Advise on BEST price, BEST vehicle, BEST finance option</span><br><br style=\"font-weight: 400;\"><span style=\"font-weight: 400;\">2.Premium listing on www.haulora.example FREE </span><strong>for 1 year</strong><span style=\"font-weight: 400;\"> where you get preferred ENQUIRIES for getting preferred \"loads\" for your vehicle. You thus don't need to scout for customers. We will provide you customer enquiries regularly. This will increase your vehicle productivity, turn around times, freight and assured business.</span><br><br style=\"font-weight: 400;\"><span style=\"font-weight: 400;\">3.We DO NOT charge any commission on giving you best price information (name of dealer who can provide lowest price)</span><br><br style=\"font-weight: 400;\"><span style=\"font-weight: 400;\">4.We DO NOT charge any commission for helping you arrange vehicle finance</span><br><br style=\"font-weight: 400;\"><span style=\"font-weight: 400;\">5.If you require, we can also facilitate working capital loan to help expand your business. We DO NOT charge any fees for this</span><br><br style=\"font-weight: 400;\"><span style=\"font-weight: 400;\">6.The most important is PREMIUM LISTING which you get, which is value for money OFFER.</span><br></ol>";
        } else {
            // Reached for "track", for the empty default and for any other unmatched key. Only
            // "track" fills a view here; the others return the dialog with nothing filled in.
            if (activityKey.equals("track")) {

                binding.popUpLayout.setVisibility(View.VISIBLE);
                // Because fromHtml treats the "\n" characters as plain whitespace, the text runs
                // together without line breaks. The URLs are plain text here, not anchors, which
                // is why Linkify is applied afterwards to turn them into links.
                binding.descriptionDialog.setText(Html.fromHtml("BUY Tata Projects Ltd branded hardware vehicle GPS tracker. http://links.haulora.example/incentive \n " +
                        "\nBuying this is optional and gives you accurate, reliable tracking, as compared to mobile phone based location tracking.\n\n" +
                        "\u091f\u093e\u091f\u093e \u092a\u094d\u0930\u094b\u091c\u0947\u0915\u094d\u091f\u094d\u0938 \u0932\u093f\u092e\u093f\u091f\u0947\u0921 \u092c\u094d\u0930\u093e\u0902\u0921\u0947\u0921 \u0939\u093e\u0930\u094d\u0921\u0935\u0947\u092f\u0930 \u0935\u093e\u0939\u0928 \u091c\u0940\u092a\u0940\u090f\u0938 \u091f\u094d\u0930\u0948\u0915\u0930 \u0916\u0930\u0940\u0926\u0947\u0902 \u0964 http://links.haulora.example/incentive \n\n" +

                        "\u092f\u0939 \u0916\u0930\u0940\u0926\u0928\u093e \u0935\u0948\u0915\u0932\u094d\u092a\u093f\u0915 \u0939\u0948 \u0914\u0930 \u0906\u092a\u0915\u094b \u092e\u094b\u092c\u093e\u0907\u0932 \u092b\u094b\u0928 \u0906\u0927\u093e\u0930\u093f\u0924 \u0938\u094d\u0925\u093e\u0928 \u091f\u094d\u0930\u0948\u0915\u093f\u0902\u0917 \u0915\u0940 \u0924\u0941\u0932\u0928\u093e \u092e\u0947\u0902 \u0938\u091f\u0940\u0915, \u0935\u093f\u0936\u094d\u0935\u0938\u0928\u0940\u092f \u091f\u094d\u0930\u0948\u0915\u093f\u0902\u0917 \u0926\u0947\u0924\u093e \u0939\u0948\u0964\n\n"));
                // Without a link movement method, the link spans would be drawn but taps on them
                // would not open anything.
                binding.descriptionDialog.setMovementMethod(LinkMovementMethod.getInstance());
                // Linkify.ALL also scans for phone numbers, emails and map addresses, not only web
                // URLs.
                Linkify.addLinks(binding.descriptionDialog, Linkify.ALL);
            }
            // No description text for the tracker or for unknown keys
            return dialog;
        }


        // html is certainly assigned here, because every branch that falls through sets it and the
        // only other path returns early.
        binding.description.setText(Html.fromHtml(html));
        return dialog;
    }


    /**
     * The public void onClick(View) shape lets the bound layout call it. The action is chosen by
     * view id and then refined by the stored key.
     */
    public void onClick(View view) {
        // Only three ids are handled. Two of them may write a home-screen value first, and all
        // three end at dismiss().
        switch (view.getId()) {
            case R.id.tv_home:
                // The value 3 is written only for Book_ship. With any other key this click skips
                // the write but still falls through to close and dismisses the dialog.
                if (activityKey.equals("Book_ship")) {
                    UserPrefs.setHomeScreen(getActivity(), 3);
                }
                // falls through to dismiss
            case R.id.close:
                // The close id does no work of its own; it only reaches dismiss().
                break;

            // A click on this id with any key other than Book_0 or Book_load writes nothing but
            // still reaches dismiss().
            case R.id.tv_home1:
                // The two keys map to distinct stored values. For example, key "Book_load" plus a
                // tv_home1 click calls setHomeScreen with 2, then breaks out to dismiss().
                if (activityKey.equals("Book_0")) {
                    UserPrefs.setHomeScreen(getActivity(), 1);
                } else if (activityKey.equals("Book_load")) {
                    UserPrefs.setHomeScreen(getActivity(), 2);
                }
                // The break leads to the shared dismiss() below, just like the close case.
                break;

            default:
                // Clicks from ids not listed return without calling dismiss(), so only the three handled
                // ids reach it.
                return;
        }
        // This is reached after the preference write, so the stored home screen is already set
        // when dismiss() runs.
        dismiss();
    }
}
