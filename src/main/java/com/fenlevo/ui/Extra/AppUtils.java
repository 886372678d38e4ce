/*
 * Stateless static helpers used across the UI for distance math, text styling, geocoding through
 * the platform Geocoder, file and bitmap handling, connectivity and input checks, storage paths
 * and small view tasks. Each method works only on its arguments; the only internal calls are
 * distanceMiles using toRadians and toDegrees, and isNotNullOrEmpty chaining the two private
 * string checks.
 */
package com.fenlevo.ui.Extra;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 
 *         This class is use as a utility class contains all the common
 *         function's.
 * 
 */
public class AppUtils {

	public static double toRadians(double p) {
		return p * Math.PI / 180;
	}

	public static double toDegrees(double p) {
		return p * 180 / Math.PI;
	}

	/**
	 * Uses the spherical law of cosines. The cosine of the central angle comes from both latitudes
	 * and the longitude difference, and acos turns it into an angle in degrees. Multiplying by 60
	 * gives nautical miles and by 1.1515 statute miles. For (0,0) and (0,1): dist = cos 1° ≈
	 * 0.99985, acos gives 1°, and 1 × 60 × 1.1515 ≈ 69.09 miles.
	 */
	public static double distanceMiles(double lat1, double lon1, double lat2,
			double lon2) {
		double theta = lon1 - lon2;
		double dist = Math.sin(toRadians(lat1)) * Math.sin(toRadians(lat2))
				+ Math.cos(toRadians(lat1)) * Math.cos(toRadians(lat2))
				* Math.cos(toRadians(theta));
		// For identical or nearly identical points, rounding can push dist just above 1, so it is
		// capped at 1 before acos.
		dist = Math.min(1.0, dist);
		dist = Math.acos(dist);
		dist = toDegrees(dist);
		dist = dist * 60 * 1.1515;
		Log.e("Distance:-", "" + dist);
		return (dist);
	}

	/**
	 * Makes characters 0 up to boldEndIndex (exclusive) bold and black, while RelativeSizeSpan(1)
	 * keeps their size unchanged. boldEndIndex must lie within the text or setSpan throws.
	 */
	public static SpannableString boldPrefix(String plain, int boldEndIndex) {
		SpannableString spannablecontent = new SpannableString(plain);
		spannablecontent.setSpan(new StyleSpan(Typeface.BOLD), 0, boldEndIndex,
				Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		spannablecontent.setSpan(new ForegroundColorSpan(Color.BLACK), 0,
				boldEndIndex, 0);
		spannablecontent.setSpan(new RelativeSizeSpan(1), 0, boldEndIndex,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannablecontent;
	}

	/**
	 * The part before start becomes bold and black, and the length characters from start are
	 * coloured red. For "Total 42" with start 6 and length 2, "Total " is bold black and "42" is
	 * red.
	 */
	public static SpannableString highlightRange(String plain, int start,
			int length) {
		SpannableString spannablecontent = new SpannableString(plain);
		spannablecontent.setSpan(new StyleSpan(Typeface.BOLD), 0, start,
				Spanned.SPAN_INCLUSIVE_INCLUSIVE);

		spannablecontent.setSpan(new ForegroundColorSpan(Color.RED), start,
				start + length, 0);

		spannablecontent.setSpan(new ForegroundColorSpan(Color.BLACK), 0,
				start, 0);
		spannablecontent.setSpan(new RelativeSizeSpan(1), 0, start,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannablecontent;
	}

	/**
	 * Asks for up to five matches but uses only the first. A null list returns null. On an empty
	 * list get(0) throws, and that exception, like any Geocoder failure, is caught and also yields
	 * null.
	 */
	public static LatLng geocodeAddress(Context context, String address1) {
		Geocoder geocoder = new Geocoder(context);
		double latitude, longitude;
		try {
			List<Address> addressList = geocoder.getFromLocationName(address1, 5);
			if (addressList == null) {
				return null;
			}
			Address location = addressList.get(0);
			location.getLatitude();
			location.getLongitude();
			latitude = location.getLatitude();
			longitude = location.getLongitude();
			return new LatLng(latitude, longitude);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Takes one match and joins its address lines with no separator, so "1 Main St" and
	 * "Springfield" become "1 Main StSpringfield". Returns the empty string when there is no match
	 * or an IOException is thrown.
	 */
	public static String getAddressFromLocation(double lat, double lng,
			Context context) {
		String address_new = "";
		Geocoder coder = new Geocoder(context, Locale.getDefault());
		List<Address> address;

		try {
			address = coder.getFromLocation(lat, lng, 1);
			if (address != null && address.size() > 0) {
				Address location = address.get(0);
				if (location.getMaxAddressLineIndex() == 0) {
					address_new = location.getAddressLine(0);
				} else {
					for (int i = 0; i <= location.getMaxAddressLineIndex(); i++) {
						address_new += location.getAddressLine(i);
					}
				}
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return address_new;
	}

	/**
	 * For a content Uri the provider's display-name column is read from the first row. If that
	 * gives nothing, or the scheme differs, the last path segment is used, so
	 * "/storage/docs/report.pdf" yields "report.pdf".
	 */
	public static String getFileName(Context context, Uri uri) {
		String result = null;
		if (uri.getScheme().equals("content")) {
			Cursor cursor = context.getContentResolver().query(uri, null, null,
					null, null);
			try {
				if (cursor != null && cursor.moveToFirst()) {
					result = cursor.getString(cursor
							.getColumnIndex(OpenableColumns.DISPLAY_NAME));
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		if (result == null) {
			result = uri.getPath();
			int cut = result.lastIndexOf('/');
			if (cut != -1) {
				result = result.substring(cut + 1);
			}
		}
		return result;
	}

	/**
	 * Compresses at JPEG quality 60 and encodes with Base64.DEFAULT, which breaks the output into
	 * lines. A null bitmap returns null, not an empty string.
	 */
	public static String encodeBitmapToBase64(Bitmap image) {
		ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
		if (image != null) {
			image.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOS);

			return Base64.encodeToString(byteArrayOS.toByteArray(),
					Base64.DEFAULT);
		} else {
			return null;
		}
	}

	/**
	 * Checks Wi-Fi, then mobile, then the active network, and returns true at the first one that
	 * reports connected. A null lookup counts as not connected.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo wifiNetwork = connectivityManager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		if (wifiNetwork != null && wifiNetwork.isConnected()) {
			return true;
		}
		NetworkInfo mobileNetwork = connectivityManager
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

		if (mobileNetwork != null && mobileNetwork.isConnected()) {
			return true;
		}
		NetworkInfo activeNetwork = connectivityManager
				.getActiveNetworkInfo();

		if (activeNetwork != null && activeNetwork.isConnected()) {
			return true;
		}
		return false;
	}

	public static boolean isValidEmail(String email) {
		Pattern pattern = Pattern.compile(
				"^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$",
				Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(email);
		return matcher.matches();
	}

	/**
	 * Check string is not null or empty
	 *
	 * @param text
	 * @return True if string is not null and not empty. Otherwise false.
	 */
	public static boolean isNotNullOrEmpty(String text)
	{
		// isNotNull must come first: && short-circuits, so isNotEmpty, which calls isEmpty on its
		// argument, is never reached with null.
		return (isNotNull(text) && isNotEmpty(text));
	}

	/**
	 * Check string is not null
	 *
	 * @param text
	 * @return True if string is not null. Otherwise false.
	 */
	private static boolean isNotNull(String text)
	{
		return text != null;
	}

	/**
	 * Check string is not empty
	 *
	 * @param text
	 * @return True if string is not empty. Otherwise false.
	 */
	private static boolean isNotEmpty(String text)
	{
		return !text.isEmpty();
	}

	/**
	 * Convert passes string into empty string if it is null.
	 *
	 * @param data
	 * @return If data is null than returns empty string otherwise returns data.
	 */
	public static String nullToEmpty(String data)
	{
		// Besides a real null, the literal text "null" in any letter case is also turned into the
		// empty string.
		if (data == null || data.equalsIgnoreCase(null) || data.equalsIgnoreCase("null"))
		{
			return "";
		}

		return data;
	}

	/**
	 * Gets cache directory path.
	 * In case of failure it returns null.
	 *
	 * @param context
	 * @return Cache directory path.
	 */
	public static String getCacheDirectoryPath(Context context) {

		File cacheDirectory = null;
		// If external storage is mounted then try to get cache directory of external memory
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			cacheDirectory = context.getExternalCacheDir();
		} else {
			// Get cache directory from internal memory
			cacheDirectory = context.getCacheDir();
		}
		// If cache directory does not exists then create it
		if (cacheDirectory != null && !cacheDirectory.exists()) {
			cacheDirectory.mkdirs();
		}

		// If cache directory is valid then return cache directory path
		if (cacheDirectory != null && cacheDirectory.exists() && cacheDirectory.isDirectory()) {
			return cacheDirectory.getAbsolutePath();
		}

		return null;
	}

	/**
	 * Hides the soft keyboard
	 */
	public static void hideKeyboard(Activity activity) {
		// The keyboard is hidden through the focused view's window token, so with nothing focused
		// the call does nothing.
		if (activity.getCurrentFocus() != null) {
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Activity.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(activity.getCurrentFocus()
					.getWindowToken(), 0);
		}
	}

	/**
	 * Opens a 12-hour picker preset to the current time. On confirm the text becomes
	 * day/month/year, then hour:min and the AM/PM string. One is added to monthOfYearNumeric, so 0
	 * shows as 1, and minutes are not padded, so hour 9 and min 5 read 9:5. Cancelling leaves the
	 * TextView unchanged.
	 */
	public static void showDateTimePicker(final TextView textView, final Activity activity) {

		DateTimePickerDialog dateTimePickerDialog = new DateTimePickerDialog(activity, new DateTimePickerDialog.DateTimeCallback() {

			@Override
			public void onDateTimeSet(Dialog dialog, Calendar datenTime, Date date, int year, String dayOfWeekShort,
									  String dayOfWeekLong, int monthOfYearNumeric, int monthOfYearShort, String merideim,
									  String monthOfYearLong, int dayOfMonth, int hour, int min, int hourOfDay, String timeInAmPm) {

				textView.setText(datenTime.get(Calendar.DAY_OF_MONTH) + "/"
						+ (monthOfYearNumeric + 1) + "/" + year + "," + " " + hour + ":" + min + " " + timeInAmPm);

			}

			@Override
			public void onCancel() {

			}
		});
		dateTimePickerDialog.set24HourView(false);
		dateTimePickerDialog.setDateTime(Calendar.getInstance());
		dateTimePickerDialog.show();

	}


	/**
	 * The visible link text is everything after the last '/', plus a trailing space, so
	 * "a/b/file.pdf" shows "file.pdf ". With no '/', lastIndexOf gives -1 and the whole string
	 * shows. LinkMovementMethod makes the anchor respond to taps.
	 */
	public static void setLinkText(TextView textView, String link) {
		textView.setMovementMethod(LinkMovementMethod.getInstance());
		textView.setText(Html.fromHtml("<a href='" + link + "'>" + link.substring(link.lastIndexOf('/') + 1) + " </a>"));
	}
}
