package com.lanvebex.enov5ma.services;

import com.matrixone.apps.domain.util.MqlUtil;
import com.matrixone.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.Set;

public class ENOV5MAServices {

	/**
	 * Returns the selection, each id followed by every object below it in the
	 * product structure, each id once, in the order first met.
	 */
	public JSONObject completeSelection(matrix.db.Context a_Context, JSONObject a_JSONObject) throws Exception {
		Set<String> l_setIds = new LinkedHashSet<String>();
		for (Object l_id : a_JSONObject.getJSONArray("selection")) {
			addWithChildren(a_Context, (String) l_id, l_setIds);
		}
		JSONObject l_JSONObject = new JSONObject();
		l_JSONObject.put("selection", l_setIds);
		return l_JSONObject;
	}

	private void addWithChildren(matrix.db.Context a_Context, String a_strId, Set<String> a_setIds) throws Exception {
		if (a_setIds.add(a_strId)) {
			String l_strChildren = MqlUtil.mqlCommand(a_Context, "print bus $1 select $2 dump $3", a_strId, "from[VPMInstance].to.physicalid", "|");
			if (!l_strChildren.isEmpty()) {
				for (String l_strChild : l_strChildren.split("\\|")) {
					addWithChildren(a_Context, l_strChild, a_setIds);
				}
			}
		}
	}
}
