/*
 * Base class whose toJson serializes the runtime object, so a subclass's own fields are included
 * in the JSON.
 */
package com.quanoren.aw.auto.reportingApi.sdk.models;

import com.google.gson.Gson;

public abstract class Entry {
	public String toJson() {
		Gson gson = new Gson();
		return (gson.toJson (this));
	}

}
