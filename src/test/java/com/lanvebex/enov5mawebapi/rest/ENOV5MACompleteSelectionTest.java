/*
 * Tests the selection-completion REST endpoint by posting JSON bodies through a subclass whose
 * authenticate returns one shared Context, so each test can inspect the locale the endpoint set on
 * it.
 */
package com.lanvebex.enov5mawebapi.rest;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.core.Response;

import matrix.db.Context;

import org.junit.Test;

public class ENOV5MACompleteSelectionTest {

	private final Context _context = new Context();

	private Response post(String a_strBody) {
		// The proxy answers every request method with the same language string, so whichever
		// header the endpoint reads yields it.
		HttpServletRequest l_request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, (a_proxy, a_method, a_args) -> "fr-FR;q=0.9,en");
		return new ENOV5MACompleteSelection() {
			@Override
			protected Context authenticate(HttpServletRequest a_httpRequest) {
				return _context;
			}
		}.CompleteSelection(l_request,
				new ByteArrayInputStream(a_strBody.getBytes(StandardCharsets.UTF_8)));
	}

	@Test
	public void completesSelectionWithEveryObjectBelowOnce() {
		Response l_response = post("{\"selection\":[\"Wheel\",\"Bike\"]}");
		assertEquals(200, l_response.getStatus());
		// Wheel and the objects below it come before Bike's, because the id set keeps first-met
		// order.
		assertEquals("{\"selection\":[\"Wheel\",\"Spoke\",\"Rim\",\"Bike\",\"Frame\",\"Fork\"]}", l_response.getEntity());
		assertEquals(Locale.FRANCE, _context.getLocale());
	}

	@Test
	public void emptyBodyGivesServerError() {
		assertEquals(500, post("").getStatus());
	}
}
