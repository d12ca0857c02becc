// Stand-in for the platform's database: it answers "print bus $1 select $2 dump $3"
// from stubs/database.properties in the working directory.
package com.matrixone.apps.domain.util;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import matrix.db.Context;

public class MqlUtil {

	public static String mqlCommand(Context a_Context, String a_strCommand, String... a_args) throws Exception {
		Properties l_database = new Properties();
		try (InputStream l_input = new FileInputStream("stubs/database.properties")) {
			l_database.load(l_input);
		}
		return String.join(a_args[2], l_database.getProperty(a_args[0] + "." + a_args[1], "").split(","));
	}
}
