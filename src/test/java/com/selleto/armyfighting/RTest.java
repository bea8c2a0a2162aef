/*
 * Checks under Robolectric that the app's resource IDs line up with its manifest and resource
 * tables: the application label, icon, banner and theme, the entry name behind each ID, and
 * attribute lookup through the AdsAttrs styleable.
 */
package com.selleto.armyfighting;

import static org.junit.Assert.*;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	Application app = RuntimeEnvironment.getApplication();

	@Test
	public void appCarriesLabelIconBannerAndTheme() {
		var info = app.getApplicationInfo();
		assertEquals(R.string.app_name, info.labelRes);
		assertEquals(R.drawable.app_icon, info.icon);
		assertEquals(R.drawable.app_banner, info.banner);
		assertEquals(R.style.UnityThemeSelector, info.theme);
		assertEquals("Program", app.getString(info.labelRes));
	}

	@Test
	public void eachIdNamesItsOwnResource() throws Exception {
		var res = app.getResources();
		// Dots in entry names become underscores in R field names, so they are replaced before
		// comparing; R.styleable is skipped because its fields hold attribute arrays and indices,
		// not resource IDs.
		for (var type : R.class.getClasses())
			if (type != R.styleable.class)
				for (var field : type.getFields())
					assertEquals(field.getName(), res.getResourceEntryName(field.getInt(null)).replace('.', '_'));
	}

	@Test
	public void adViewReadsItsAttributesThroughAdsAttrs() {
		var set = Robolectric.buildAttributeSet()
			.addAttribute(R.attr.adUnitId, "unit")
			.addAttribute(R.attr.adSize, "BANNER")
			.build();
		var attrs = app.obtainStyledAttributes(set, R.styleable.AdsAttrs);
		assertEquals("BANNER", attrs.getString(R.styleable.AdsAttrs_adSize));
		assertEquals("unit", attrs.getString(R.styleable.AdsAttrs_adUnitId));
		// adSizes was never set, so it must read as absent.
		assertFalse(attrs.hasValue(R.styleable.AdsAttrs_adSizes));
	}
}
