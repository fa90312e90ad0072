/*
 * Drives the chapter screen the way a user reaches it. Each test starts the launcher, taps a
 * chapter row in MainMenu and builds BabEnter from the intent that tap produced, so the intent
 * extras are covered as well as the screen. Kept-saying checks reopen the chapter in a fresh
 * activity, so they test stored state rather than one instance's views.
 */
package ir.telvara.ghorar_en;

import static ir.telvara.ghorar_en.MainMenuTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BabEnterTest {

	/** Taps chapter number nom in MainMenu and starts the BabEnter that the tap asks for. */
	static BabEnter openChapter(MainMenu menu, int nom) {
		ListView list = (ListView) menu.findViewById(R.id.list1);
		// Positions are zero-based, so chapter 12 is row 11; both the position and the id are
		// passed as nom - 1.
		list.performItemClick(null, nom - 1, nom - 1);
		Intent intent = shadowOf(menu).getNextStartedActivity();
		// setup() runs create, start and resume, so the views and the list adapter exist when the
		// activity is returned.
		return Robolectric.buildActivity(BabEnter.class, intent).setup().get();
	}

	/**
	 * Inflates a fresh row from the adapter with no convert view; it is not a child of the list,
	 * but clicks on its own widgets still reach the handlers the adapter set up.
	 */
	static View row(BabEnter chapter, int position) {
		ListView list = (ListView) chapter.findViewById(R.id.list1);
		return list.getAdapter().getView(position, null, list);
	}

	@Test
	public void tappingAChapterShowsItsNumberedSayings() throws Exception {
		MainMenu menu = MainMenuTest.startLauncher();
		BabEnter chapter = openChapter(menu, 12);
		Intent intent = chapter.getIntent();
		assertEquals(BabEnter.class.getName(), intent.getComponent().getClassName());
		// The chapter title and its number both travel as string extras, "Bab" and "BabNom".
		assertEquals("Chapter 12", intent.getStringExtra("Bab"));
		assertEquals("12", intent.getStringExtra("BabNom"));
		assertEquals("Chapter 12", text(chapter.getWindow().getDecorView(), R.id.textViewfa));
		assertEquals("12", text(chapter.getWindow().getDecorView(), R.id.button1upr));
		BabEnter third = openChapter(menu, 3);
		// Chapter 3's asset holds two sayings; row 1 is the second one, numbered 2 on its button.
		assertEquals(2, ((ListView) third.findViewById(R.id.list1)).getAdapter().getCount());
		assertEquals("Chapter III, second saying.", text(row(third, 1), R.id.textView1));
		assertEquals("2", text(row(third, 1), R.id.button1));
	}

	@Test
	public void searchInAChapterIsCaseSensitiveAndEmptyRestores() throws Exception {
		BabEnter chapter = openChapter(MainMenuTest.startLauncher(), 3);
		ListAdapter adapter = ((ListView) chapter.findViewById(R.id.list1)).getAdapter();
		EditText search = (EditText) chapter.findViewById(R.id.editText1);
		search.setText("second");
		assertEquals(1, adapter.getCount());
		assertEquals("Chapter III, second saying.", ((contsItems) adapter.getItem(0)).getText());
		// Only the letter case differs from "second", yet nothing matches, so the chapter filter
		// compares case exactly, unlike MainMenu's title search.
		search.setText("Second");
		assertEquals(0, adapter.getCount());
		// An empty query brings back every saying, not an empty list.
		search.setText("");
		assertEquals(2, adapter.getCount());
	}

	@Test
	public void aSayingsBoxKeepsAndRemovesTheFavorite() throws Exception {
		MainMenu menu = MainMenuTest.startLauncher();
		BabEnter chapter = openChapter(menu, 3);
		CheckBox box = (CheckBox) row(chapter, 0).findViewById(R.id.selected);
		assertFalse(box.isChecked());
		box.performClick();
		assertEquals(chapter.getString(R.string.sel_notice), ShadowToast.getTextOfLatestToast());

		// A new BabEnter for chapter 3 shows the box checked, so the choice was stored, not just
		// held in the old view.
		box = (CheckBox) row(openChapter(menu, 3), 0).findViewById(R.id.selected);
		assertTrue(box.isChecked());
		// Only the tapped saying is kept; its neighbour in the same chapter stays unchecked.
		assertFalse(((CheckBox) row(chapter, 1).findViewById(R.id.selected)).isChecked());
		box.performClick();
		assertEquals(chapter.getString(R.string.sel_notice_not), ShadowToast.getTextOfLatestToast());
		// After unchecking, a fresh chapter screen no longer shows the saying as kept.
		assertFalse(((CheckBox) row(openChapter(menu, 3), 0).findViewById(R.id.selected)).isChecked());
	}

	@Test
	public void shareImageStartsAChooserWithTheSaying() throws Exception {
		BabEnter chapter = openChapter(MainMenuTest.startLauncher(), 5);
		row(chapter, 1).findViewById(R.id.sharing).performClick();
		// Sharing wraps an ACTION_SEND text/plain intent in a chooser; the saying only has to
		// appear somewhere within the sent text.
		Intent chooser = shadowOf(chapter).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Chapter V, second saying."));
	}

	@Test
	public void longPressOffersThreeWaysToSendBySms() throws Exception {
		BabEnter chapter = openChapter(MainMenuTest.startLauncher(), 5);
		ListView list = (ListView) chapter.findViewById(R.id.list1);
		// Idling lets the list lay out its children, which getChildAt needs; without it child 1
		// would be null.
		shadowOf(Looper.getMainLooper()).idle();
		for (int i = 0; i < 3; i++) {
			// Each long press must be consumed and must open a fresh three-item dialog; every item
			// leads to the same SMS compose intent with the saying in sms_body.
			assertTrue(list.getChildAt(1).performLongClick());
			AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
			assertEquals(3, menu.getListView().getAdapter().getCount());
			shadowOf(menu).clickOnItem(i);
			Intent sms = shadowOf(chapter).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, sms.getAction());
			assertEquals("vnd.android-dir/mms-sms", sms.getType());
			assertTrue(sms.getStringExtra("sms_body").contains("Chapter V, second saying."));
		}
	}
}
