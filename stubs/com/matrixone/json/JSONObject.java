// Stand-in for the platform's JSON object: it hands on to org.json.
package com.matrixone.json;

public class JSONObject extends org.json.JSONObject {

	public JSONObject() {
	}

	public JSONObject(String a_strJson) {
		super(a_strJson);
	}
}
