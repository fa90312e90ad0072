/*
 * Builds the screen from R.xml.options only after the base onCreate has run, and the framework
 * then shows and keeps the listed settings.
 */
package ir.telvara.ghorar_en;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen started by MainMenu's fourth options item; shows R.xml.options.
 */
public class Preferences extends PreferenceActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.options);
	}
}
