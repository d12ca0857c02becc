/*
 * Serves POST /productstructure/completeselection: the raw request body is read as UTF-8 text, the
 * caller is authenticated into a database context, and that context's locale may be set from the
 * Accept-Language header. The body is then parsed as JSON and handed with the context to
 * ENOV5MAServices.completeSelection. The returned JSON becomes the 200 response body, and any
 * exception on that path is logged and answered with an empty server error.
 */
package com.lanvebex.enov5mawebapi.rest;

import com.lanvebex.enov5ma.services.ENOV5MAServices;
import com.lanvebex.platform.restServices.RestService;
import com.matrixone.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;

@Path("/productstructure")
public class ENOV5MACompleteSelection extends RestService {

	private final Logger _log = Logger.getLogger("com.lanvebex.enov5ma.completeselection");

	@Path("/completeselection")
	@POST
	@Produces({ "application/json", "application/ds-json" }) 
	public Response CompleteSelection(@Context HttpServletRequest a_httpRequest, InputStream a_inputStream) {
		try {
			_log.entering(this.getClass().getName(), "completeselection");
			// The body is read before authentication, and a null stream yields an empty string
			// rather than an error.
			String l_strJsonBody = convertStreamToString(a_inputStream);
			_log.fine("Try to parse the string " + l_strJsonBody);
			
			matrix.db.Context l_Context = authenticate(a_httpRequest);

			String l_strLanguageHeader = a_httpRequest.getHeader("Accept-Language");
			if (l_strLanguageHeader != null && !"".equals(l_strLanguageHeader)) {
				// In case this contains several languages, pick the first
				String[] languages = l_strLanguageHeader.split(",");
				// Only the first entry's tag is used, without its weight: "fr-FR;q=0.9,en" gives fr_FR.
				Locale locale = Locale.forLanguageTag(languages[0].split(";")[0]);
				try {
					// A rejected locale is ignored, so the request still proceeds with the
					// context's existing locale.
					l_Context.setLocale(locale);
				} catch (Exception e1) {
					// Ignore if there is an exception
				}
			}

			JSONObject l_JSONObject = new JSONObject(l_strJsonBody);
			ENOV5MAServices l_ENOV5MAServices = new ENOV5MAServices();
			JSONObject result_JSONObject = l_ENOV5MAServices.completeSelection(l_Context, l_JSONObject);
			
			return Response.ok(result_JSONObject.toString()).build();
			
			
		} catch (Exception ex) {
			// Authentication, parsing and service failures all end here, so clients get a bare 500
			// with no detail.
			_log.log(Level.SEVERE, "Error during completeselection", ex);
			return Response.serverError().build();
		} finally {
			_log.exiting(this.getClass().getName(), "completeselection");
		}
	}
	
	/**
	 * Reads the whole stream in 1024-character chunks, closing it even if a read throws.
	 */
	private String convertStreamToString(InputStream is) throws IOException {
		if (is != null) {
			Writer writer = new StringWriter();

			char[] buffer = new char[1024];
			try {
				Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
				int n;
				while ((n = reader.read(buffer)) != -1) {
					writer.write(buffer, 0, n);
				}
			} finally {
				is.close();
			}
			return writer.toString();
		} else {
			return "";
		}
	}

}
