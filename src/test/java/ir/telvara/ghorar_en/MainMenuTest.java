/*
 * Checks the launcher screen: the chapter list, its case-insensitive search, the options menu, the
 * about dialogs, the exit path and the settings entry. startLauncher finds the launcher through
 * the manifest, runs background loading inline and drains the main looper, so every test sees a
 * fully loaded list. BabEnterTest and SelectedTest reuse it and the text helper.
 */
package ir.telvara.ghorar_en;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	/** Starts the manifest's MAIN/LAUNCHER activity as the launcher does and lets it load. */
	static MainMenu startLauncher() throws Exception {
		// The activity is resolved from the manifest's MAIN/LAUNCHER filter rather than named, so
		// the final cast to MainMenu fails if the launcher is some other class.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
		main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
		// AsyncTask work then runs on the calling thread, so loading finishes within setup instead
		// of on a background executor.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Activity launcher = Robolectric.buildActivity(Class.forName(info.activityInfo.name)
				.asSubclass(Activity.class), main).setup().get();
		// Drains work posted to the main thread, such as task results, before the activity is
		// handed back.
		shadowOf(Looper.getMainLooper()).idle();
		return (MainMenu) launcher;
	}

	/**
	 * Assumes the id exists and is a TextView; otherwise it throws.
	 */
	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void launcherShowsOneRowPerChapter() throws Exception {
		MainMenu menu = startLauncher();
		ListView list = (ListView) menu.findViewById(R.id.list1);
		assertEquals(550, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Chapter 1", text(row, R.id.textView1));
		assertEquals("1", text(row, R.id.button1));
		assertEquals("2", text(row, R.id.button2));
		// Rows alternate: even positions have no background, and odd ones such as position 1 get
		// the fixed colour.
		assertNull(row.findViewById(R.id.asli).getBackground());
		View odd = list.getAdapter().getView(1, null, list);
		assertEquals(Color.parseColor("#b5d5c0"), ((ColorDrawable) odd.findViewById(R.id.asli).getBackground()).getColor());
		// A dialog was created while loading, but it is no longer showing once the list is ready.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void searchKeepsMatchingTitlesInAnyCase() throws Exception {
		MainMenu menu = startLauncher();
		ListAdapter adapter = ((ListView) menu.findViewById(R.id.list1)).getAdapter();
		EditText search = (EditText) menu.findViewById(R.id.editText1);
		// The search ignores case: "cHAPTER 55" matches Chapter 55 and Chapter 550, but not
		// Chapter 155, and no chapter goes past 550.
		search.setText("cHAPTER 55");
		assertEquals(2, adapter.getCount());
		assertEquals("Chapter 55", ((babsItems) adapter.getItem(0)).getTitle());
		assertEquals("Chapter 550", ((babsItems) adapter.getItem(1)).getTitle());
		search.setText("");
		assertEquals(550, adapter.getCount());
	}

	@Test
	public void menuHidesItsFourthItem() throws Exception {
		// Four items are inflated, but item4 is hidden, so settings are not offered in the visible
		// menu.
		Menu options = shadowOf(startLauncher()).getOptionsMenu();
		assertEquals(4, options.size());
		assertEquals(R.id.item4, options.getItem(3).getItemId());
		assertFalse(options.getItem(3).isVisible());
		assertTrue(options.getItem(2).isVisible());
	}

	@Test
	public void aboutShowsItsTextsAndEachButtonItsOwn() throws Exception {
		MainMenu menu = startLauncher();
		shadowOf(menu).clickMenuItem(R.id.item2);
		Dialog about = ShadowDialog.getLatestDialog();
		assertTrue(about.isShowing());
		assertTrue(text(about.getWindow().getDecorView(), R.id.textView1).contains(menu.getString(R.string.app_about1)));
		assertTrue(text(about.getWindow().getDecorView(), R.id.textView2).contains(menu.getString(R.string.app_about5)));
		// Buttons and expected texts are paired by index: button1 must open a small dialog showing
		// ab_text1, and so on.
		int[] buttons = {R.id.button1, R.id.button2, R.id.button3};
		int[] texts = {R.string.ab_text1, R.string.ab_text2, R.string.ab_text3};
		for (int i = 0; i < 3; i++) {
			about.findViewById(buttons[i]).performClick();
			Dialog small = ShadowDialog.getLatestDialog();
			assertTrue(small.isShowing());
			assertEquals(menu.getString(texts[i]), text(small.getWindow().getDecorView(), R.id.textView1));
		}
	}

	@Test
	public void exitFromMenuOrBackShowsExitDWhichClosesAfterTwoSeconds() throws Exception {
		MainMenu menu = startLauncher();
		// Both the exit item and the back key finish the menu and start ExitD instead of simply
		// closing.
		shadowOf(menu).clickMenuItem(R.id.item3);
		assertTrue(menu.isFinishing());
		Intent exit = shadowOf(menu).getNextStartedActivity();
		assertEquals(ExitD.class.getName(), exit.getComponent().getClassName());

		MainMenu back = startLauncher();
		back.onBackPressed();
		assertTrue(back.isFinishing());
		assertEquals(ExitD.class.getName(), shadowOf(back).getNextStartedActivity().getComponent().getClassName());

		// ExitD is built from the intent the menu item sent, and it must close itself by 2000 ms
		// but still be open at 1900 ms.
		ExitD exitD = Robolectric.buildActivity(ExitD.class, exit).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertFalse(exitD.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue(exitD.isFinishing());
	}

	@Test
	public void settingsItemOpensPreferences() throws Exception {
		MainMenu menu = startLauncher();
		// clickMenuItem dispatches by id, so the hidden item's handler still runs and starts the
		// settings activity.
		shadowOf(menu).clickMenuItem(R.id.item4);
		Intent settings = shadowOf(menu).getNextStartedActivity();
		Preferences prefs = Robolectric.buildActivity(Preferences.class, settings).setup().get();
		// A non-null screen shows that the options resource was loaded.
		assertNotNull(prefs.getPreferenceScreen());
	}
}
