// Stand-in for the platform's REST base class: its sign-in hands each caller a new Context.
package com.lanvebex.platform.restServices;

import javax.servlet.http.HttpServletRequest;

import matrix.db.Context;

public class RestService {

	protected Context authenticate(HttpServletRequest a_httpRequest) throws Exception {
		return new Context();
	}
}
