/*
 * Reads the latitude, longitude and formatted address from a geocoding JSON object's result field
 * into one map keyed lat, lng and formatted_address, returned as a one-element list. If any lookup
 * or cast throws, the values not yet read keep their defaults of 0.0 and the empty string.
 */
package com.fenlevo.ui.Extra;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GeocodeResultParser {

	public List<HashMap<String,String>> parseGeocodeResult(JSONObject jObject)
	{
		Double lat  = 0.0;
		Double lng  = 0.0;
		String address = "";
		HashMap<String,String> hm = new HashMap<String,String>();
		List<HashMap<String,String>> obj = new ArrayList<HashMap<String,String>>();

		try 
		{
			lat = (Double) (jObject.getJSONObject("result").getJSONObject("geometry").getJSONObject("location").get("lat"));
			lng = (Double) (jObject.getJSONObject("result").getJSONObject("geometry").getJSONObject("location").get("lng"));
			address = (String) jObject.getJSONObject("result").get("formatted_address");
		}
		catch(JSONException jE)
		{
			jE.printStackTrace();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		hm.put("lat", Double.toString(lat));
		hm.put("lng", Double.toString(lng));
		hm.put("formatted_address", address);

		obj.add(hm);

		return obj;
	}
}
