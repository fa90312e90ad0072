/*
 * Checks the small home-screen widget. Every instance must show text equal to one whole chapter
 * asset. A tap on its root must send an update broadcast back to WidgetSmall, which the manifest
 * registers as the receiver for widget updates.
 */
package ir.telvara.ghorar_en;

import static ir.telvara.ghorar_en.MainMenuTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetSmallTest {

	@Test
	public void everyInstanceShowsASayingAndATapAsksForAnUpdate() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Set<String> chapters = new HashSet<String>();
		// Each asset from gh/bab1 to gh/bab550 is joined without line breaks and stripped of
		// digits and hyphens, giving the forms a widget may show.
		for (int n = 1; n <= 550; n++) {
			BufferedReader reader = new BufferedReader(new InputStreamReader(app.getAssets().open("gh/bab" + n)));
			StringBuilder sb = new StringBuilder();
			for (String line; (line = reader.readLine()) != null; ) sb.append(line);
			chapters.add(sb.toString().replaceAll("[0-9-]", ""));
		}
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		// Two instances are created; each must show at most 200 characters, taken whole from some
		// chapter.
		int[] ids = widgets.createWidgets(WidgetSmall.class, R.layout.widget_small, 2);
		for (int id : ids) {
			String shown = text(widgets.getViewFor(id), R.id.textView1);
			assertTrue(shown.length() <= 200);
			assertTrue(shown, chapters.contains(shown));
		}

		View root = widgets.getViewFor(ids[1]);
		assertEquals(R.id.wid_small, root.getId());
		// Tapping the root view wid_small must broadcast ACTION_APPWIDGET_UPDATE to WidgetSmall;
		// idling lets the pending work run before the broadcasts are read.
		root.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		Intent update = sent.get(sent.size() - 1);
		assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, update.getAction());
		assertEquals(WidgetSmall.class.getName(), update.getComponent().getClassName());
		// The first receiver the package declares for widget updates must be WidgetSmall.
		List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(
				new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName()), 0);
		assertEquals(WidgetSmall.class.getName(), receivers.get(0).activityInfo.name);
	}
}
