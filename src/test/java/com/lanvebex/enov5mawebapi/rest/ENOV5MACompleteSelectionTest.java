package com.lanvebex.enov5mawebapi.rest;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.core.Response;

import org.junit.Test;

public class ENOV5MACompleteSelectionTest {

	private Response post(String a_strBody) {
		HttpServletRequest l_request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, (a_proxy, a_method, a_args) -> null);
		return new ENOV5MACompleteSelection().CompleteSelection(l_request,
				new ByteArrayInputStream(a_strBody.getBytes(StandardCharsets.UTF_8)));
	}

	@Test
	public void completesSelectionWithEveryObjectBelowOnce() {
		Response l_response = post("{\"selection\":[\"Wheel\",\"Bike\"]}");
		assertEquals(200, l_response.getStatus());
		assertEquals("{\"selection\":[\"Wheel\",\"Spoke\",\"Rim\",\"Bike\",\"Frame\",\"Fork\"]}", l_response.getEntity());
	}

	@Test
	public void emptyBodyGivesServerError() {
		assertEquals(500, post("").getStatus());
	}
}
