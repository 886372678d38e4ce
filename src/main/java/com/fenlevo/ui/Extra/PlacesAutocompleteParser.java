package com.fenlevo.ui.Extra;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlacesAutocompleteParser {

	// build the list in the order the predictions were received
	private List<HashMap<String, String>> parsePredictionArray(JSONArray array) {
		int size = array.length();
		List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		for (int i = 0; i < size; i++) {
			// An entry whose get throws is skipped, and the rest keep their order.
			try {
				list.add(parsePrediction((JSONObject) array.get(i)));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return list;
	}

	// parse out the description, id, & reference from json object
	private HashMap<String, String> parsePrediction(JSONObject obj) {
		HashMap<String, String> m = new HashMap<String, String>();
		// All three keys are read before anything is stored, so one missing key yields an empty
		// map rather than a partial one. The id is stored under "_id".
		try {
			String description = obj.getString("description");
			String id = obj.getString("id");
			String reference = obj.getString("reference");
			m.put("description", description);
			m.put("_id", id);
			m.put("reference", reference);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return m;
	}

	// returns a list containing the descriptions, ids and references
	public List<HashMap<String, String>> parseAutocompleteResponse(
			JSONObject obj) {
		JSONArray array = new JSONArray();
		try {
			array = obj.getJSONArray("predictions");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return parsePredictionArray(array);
	}

}
