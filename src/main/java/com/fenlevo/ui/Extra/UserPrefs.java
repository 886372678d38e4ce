/*
 * Every value lives under its own key in one private SharedPreferences file, and each method opens
 * that file again from the Context it is given. Strings go through the shared getString and
 * putString helpers, so a missing text key comes back as an empty string. The home-screen choice
 * is stored as an int and the booking flag as a boolean. The cached lists are stored as raw JSON
 * text. Writes use apply(), so later reads in the same process see the new value at once while the
 * disk write runs in the background. clearPrefs alone takes no Context and uses the application
 * instance.
 */
package com.fenlevo.ui.Extra;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlevo.AppController;

/**
 * The user's stored session and cached lists, kept in one SharedPreferences file with one key per
 * value. Text values read back as "" when they were never stored.
 */
public class UserPrefs {

    /**
     * Every stored value sits in the file with this name, so renaming it leaves the values already
     * on a device unreadable.
     */
    private static final String PREFS_NAME = "fenlevo_user_prefs";

    /**
     * These strings are the keys actually stored on the device, so renaming one loses its old
     * value. Keys that callers make up for getPreferenceString and setPreference go into the same
     * file, so a made-up key equal to one of these would overwrite that value.
     */
    private static final String USER_ID = "user_id";
    private static final String USER_NAME = "user_name";
    private static final String USER_MOBILE = "user_mobile";
    private static final String EMAIL_ID = "email_id";
    private static final String FREQUENCY = "frequency";
    private static final String USER_VERIFY = "user_verify";
    private static final String PROFILE_VERIFIED = "profile_verified";
    private static final String REGISTRATION_NUMBER = "registration_number";
    private static final String WEBSITE = "website";
    private static final String CONTACT_PERSON = "contact_person";
    private static final String HOME_SCREEN = "home_screen";
    private static final String BOOK_VEHICLE_MAIN = "book_vehicle_main";
    private static final String GOODS_LIST = "goods_list";
    private static final String VEHICLE_LIST = "vehicle_list";
    private static final String MOTORS = "motors";
    private static final String STATE = "state";
    private static final String SHIP_CITY = "ship_city";

    /**
     * Android returns the same SharedPreferences object for the same name within a process, so
     * opening the file on every call does not create separate copies.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A key that holds a value of another type, such as HOME_SCREEN, which is written as an int,
     * makes SharedPreferences throw ClassCastException here instead of returning the default.
     */
    private static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    /**
     * apply() reports no failure. Passing null as the value removes the key, so later reads return
     * an empty string.
     */
    private static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getUserId(Context context) {
        return getString(context, USER_ID);
    }

    public static void setUserId(Context context, String userId) {
        putString(context, USER_ID, userId);
    }

    public static String getUserName(Context context) {
        return getString(context, USER_NAME);
    }

    public static void setUserName(Context context, String userName) {
        putString(context, USER_NAME, userName);
    }

    public static String getUserMobile(Context context) {
        return getString(context, USER_MOBILE);
    }

    public static void setUserMobile(Context context, String mobile) {
        putString(context, USER_MOBILE, mobile);
    }

    /**
     * The stored mobile number, or the user id when no mobile number is stored.
     */
    public static String getMobileOrUserId(Context context) {
        // getString never returns null, so length() is safe here. For example, a mobile of "" and
        // a user id of "42" return "42".
        String mobile = getUserMobile(context);
        return mobile.length() > 0 ? mobile : getUserId(context);
    }

    public static String getEmailId(Context context) {
        return getString(context, EMAIL_ID);
    }

    public static void setEmailId(Context context, String emailId) {
        putString(context, EMAIL_ID, emailId);
    }

    public static String getFrequency(Context context) {
        return getString(context, FREQUENCY);
    }

    public static void setFrequency(Context context, String frequency) {
        putString(context, FREQUENCY, frequency);
    }

    public static void setUserVerify(Context context, String userVerify) {
        putString(context, USER_VERIFY, userVerify);
    }

    public static String getProfileVerified(Context context) {
        return getString(context, PROFILE_VERIFIED);
    }

    public static void setProfileVerified(Context context, String profileVerified) {
        putString(context, PROFILE_VERIFIED, profileVerified);
    }

    public static String getRegistrationNumber(Context context) {
        return getString(context, REGISTRATION_NUMBER);
    }

    public static void setRegistrationNumber(Context context, String registrationNumber) {
        putString(context, REGISTRATION_NUMBER, registrationNumber);
    }

    public static String getWebsite(Context context) {
        return getString(context, WEBSITE);
    }

    public static String getContactPerson(Context context) {
        return getString(context, CONTACT_PERSON);
    }

    /**
     * 1 Home, 2 BookLoad, 3 BookShip; 1 until one is chosen.
     */
    public static int getHomeScreen(Context context) {
        return prefs(context).getInt(HOME_SCREEN, 1);
    }

    /**
     * The value must be read back through getHomeScreen, because reading this key as a string
     * fails with a type error.
     */
    public static void setHomeScreen(Context context, int screen) {
        prefs(context).edit().putInt(HOME_SCREEN, screen).apply();
    }

    /**
     * This is false until setBookVehicleMain has stored a value.
     */
    public static boolean getBookVehicleMain(Context context) {
        return prefs(context).getBoolean(BOOK_VEHICLE_MAIN, false);
    }

    public static void setBookVehicleMain(Context context, boolean bookVehicleMain) {
        prefs(context).edit().putBoolean(BOOK_VEHICLE_MAIN, bookVehicleMain).apply();
    }

    public static String getGoodsList(Context context) {
        return getString(context, GOODS_LIST);
    }

    /**
     * The JSON is stored as given, with no parsing or validation, so getGoodsList returns exactly
     * this text, or an empty string before the first save.
     */
    public static void setGoodsList(Context context, String json) {
        putString(context, GOODS_LIST, json);
    }

    public static String getVehicleList(Context context) {
        return getString(context, VEHICLE_LIST);
    }

    public static void setVehicleList(Context context, String json) {
        putString(context, VEHICLE_LIST, json);
    }

    public static String getMotors(Context context) {
        return getString(context, MOTORS);
    }

    public static void setMotors(Context context, String json) {
        putString(context, MOTORS, json);
    }

    public static String getState(Context context) {
        return getString(context, STATE);
    }

    public static void setState(Context context, String json) {
        putString(context, STATE, json);
    }

    public static String getShipCity(Context context) {
        return getString(context, SHIP_CITY);
    }

    public static void setShipCity(Context context, String json) {
        putString(context, SHIP_CITY, json);
    }

    /**
     * Reads a value stored under a key the caller makes up, e.g. "city_" plus a state.
     */
    public static String getPreferenceString(Context context, String key) {
        // The key is used as given, with no prefix, so it shares the file with the named keys
        // above.
        return getString(context, key);
    }

    /**
     * Note the order: the value comes before its key.
     */
    public static void setPreference(Context context, String value, String key) {
        // Passing the name of a constant key, such as "state", as the key replaces that cached
        // list.
        putString(context, key, value);
    }

    /**
     * Removes every stored value, the session and the cached lists alike. Uses the application
     * context, so AppController must have been created.
     */
    public static void clearPrefs() {
        // Clearing also drops the home-screen choice and the booking flag, so afterwards
        // getHomeScreen returns 1 and getBookVehicleMain returns false.
        prefs(AppController.getInstance()).edit().clear().apply();
    }
}
