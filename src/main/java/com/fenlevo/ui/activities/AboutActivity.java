/*
 * Shows a fixed "about" screen. onCreate inflates activity_about through data binding, sets the
 * toolbar title and fills two text views from inline HTML strings. Each text view is justified
 * where the platform supports it and linkified so that web addresses in it can be tapped. onClick
 * closes the screen when the back view is tapped.
 */
package com.fenlevo.ui.activities;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.Layout;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;

import com.fenlevo.R;
import com.fenlevo.databinding.ToolbarTextBinding;

public class AboutActivity extends AppCompatActivity {

    /**
     * Performs Onclick Event
     *
     * @param view the clicked view
     **/
    public void onClick(View view) {
        // Only the back id is handled; taps on any other view routed to this handler do nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView inflates the layout, installs it as the activity content and returns the
        // generated binding whose toolbar, text and text1 views are used below.
        ToolbarTextBinding binding = DataBindingUtil.
                setContentView(this, R.layout.activity_about);

        // The title is a literal English string rather than a string resource, so it does not
        // change with the device language.
        binding.toolbar.title.setText("About us");

        // Html.fromHtml turns this markup into styled text for the TextView, and the two br tags
        // leave blank space below the paragraph.
        String about_english= "<html>\n" +" <head></head>\n" +
                " <body style=\"text-align:justify;color:gray;background-color:black;\">\n" +
                "<a href=\"http://www.cargolink.example\">www.cargolink.example</a> is a technology start-up owned by Northwind Holdings and offers freight discovery & bidding platform for intercity goods transportation. It is incubated and supported by Tata Projects Ltd, awarded by Government of Maharashtra and associated with Yunus Social Business, MAN Impact Accelerator. It was launched on 1 Jan 2017 and initially catered to agricultural customers which transformed itself into highly acclaimed Farm Bazaar (alternate market / bidding platform for agriculture) in the same year. Cargo Link was re-launched on 1 June 2019 and has promising strategic partnerships which has the potential to make it India’s best logistics technology start-up.<br><br>" +
                " </body>\n" +"</html>";
        binding.text.setText(Html.fromHtml(about_english));

        // setJustificationMode does not exist below API 26, so this check keeps older devices from
        // calling it; on those devices the text keeps its default alignment.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // justification is only available from API 26
            binding.text.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }

        // Linkify scans the shown text for web addresses and attaches clickable URL spans to them.
        // Without the LinkMovementMethod set on the next line, the spans would be drawn but
        // tapping them would open nothing.
        Linkify.addLinks(binding.text,Linkify.WEB_URLS);
        binding.text.setMovementMethod(LinkMovementMethod.getInstance());

        // The second block goes through the same steps for text1: HTML to styled text,
        // justification on API 26 and later, then Linkify and the link movement method.
        String about_hindi= "<html>\n" +" <head></head>\n" +
                " <body style=\"text-align:justify;color:gray;background-color:black;\">\n" +
                " \"www.cargolink.example एक प्रौद्योगिकी स्टार्ट-अप है, जो नॉर्थविंड होल्डिंग्स का हिस्सा है और इंटरसिटी गुड्स ट्रांसपोर्टेशन के लिए माल की खोज और बोली-प्रक्रिया प्लेटफ़ॉर्म प्रदान करता है। यह टाटा प्रोजेक्ट्स लिमिटेड द्वारा इन्क्यूबेट और सपोर्ट किया है, महाराष्ट्र सरकार द्वारा सम्मानित किया है और यूनुस सोशल बिजनेस, मान इम्पैक्ट एक्सेलेरेटर से जुड़ा है। यह 1 जनवरी 2017 को शुरू किया गया था और शुरू में इसे कृषि ग्राहकों के लिए बनाया गया था, जो एक ही वर्ष में अत्यधिक प्रशंसित फ़ार्म बाज़ार (कृषि के लिए वैकल्पिक बाजार / बोली-प्रक्रिया मंच) में बदल गया। कार्गो लिंक को 1 जून 2019 को फिर से लॉन्च किया गया और अच्छी कंपनियों ने इसके साथ गठजोड़ किया है जो इसे भारत की सर्वश्रेष्ठ लॉजिस्टिक तकनीक स्टार्ट-अप बनाने की क्षमता रखता है।\";\n" +
                " </body>\n" +"</html>";
        binding.text1.setText(Html.fromHtml(about_hindi));

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // justification is only available from API 26
            binding.text1.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }

        Linkify.addLinks(binding.text1,Linkify.WEB_URLS);
        binding.text1.setMovementMethod(LinkMovementMethod.getInstance());

    }
}
