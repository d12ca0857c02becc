// Stand-in for the platform's database session: it keeps the locale it is given.
package matrix.db;

import java.util.Locale;

public class Context {

	private Locale _locale;

	public Locale getLocale() {
		return _locale;
	}

	public void setLocale(Locale a_locale) {
		_locale = a_locale;
	}
}
