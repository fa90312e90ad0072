/*
 * Covers the kept-sayings screen. Sayings are kept by tapping their boxes in chapter screens. The
 * list built from them is then checked for grouping, per-group counts, single-group expansion,
 * sharing and removal. stored reads the saved rows straight from SelectingFav, so the last check
 * looks at storage rather than at views.
 */
package ir.telvara.ghorar_en;

import static ir.telvara.ghorar_en.BabEnterTest.openChapter;
import static ir.telvara.ghorar_en.BabEnterTest.row;
import static ir.telvara.ghorar_en.MainMenuTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectedTest {

	/**
	 * Opens the store only around the read; each entry comes back as the saying text, '#', then
	 * its chapter number, as the final assertion shows.
	 */
	static String[] stored(Selected selected) {
		SelectingFav faves = new SelectingFav(selected);
		faves.open();
		String[] data = faves.getData();
		faves.close();
		return data;
	}

	@Test
	public void withNothingKeptTheHelpShows() throws Exception {
		MainMenu menu = MainMenuTest.startLauncher();
		shadowOf(menu).clickMenuItem(R.id.item1);
		Selected selected = Robolectric.buildActivity(Selected.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		assertEquals(selected.getString(R.string.help1), text(selected.getWindow().getDecorView(), R.id.textView1));
		assertEquals(View.VISIBLE, selected.findViewById(R.id.textView1).getVisibility());
		assertEquals(View.VISIBLE, selected.findViewById(R.id.linearLayout1q).getVisibility());
		assertEquals(0, ((ExpandableListView) selected.findViewById(R.id.expandableListView1)).getExpandableListAdapter().getGroupCount());
	}

	@Test
	public void keptSayingsAreGroupedByChapterAndCanBeSharedOrRemoved() throws Exception {
		MainMenu menu = MainMenuTest.startLauncher();
		// The taps keep chapter 3 saying 1, then chapter 5 saying 1, then chapter 3 saying 2. The
		// groups still come out as chapter 3 then chapter 5, with both chapter 3 sayings together.
		row(openChapter(menu, 3), 0).findViewById(R.id.selected).performClick();
		row(openChapter(menu, 5), 0).findViewById(R.id.selected).performClick();
		BabEnter chapter = openChapter(menu, 3);
		row(chapter, 1).findViewById(R.id.selected).performClick();
		// item1 in the chapter screen's menu also opens Selected.
		shadowOf(chapter).clickMenuItem(R.id.item1);
		Selected selected = Robolectric.buildActivity(Selected.class, shadowOf(chapter).getNextStartedActivity()).setup().get();
		assertEquals(View.GONE, selected.findViewById(R.id.textView1).getVisibility());
		assertEquals(View.GONE, selected.findViewById(R.id.linearLayout1q).getVisibility());

		ExpandableListView groups = (ExpandableListView) selected.findViewById(R.id.expandableListView1);
		ExpandableListAdapter adapter = groups.getExpandableListAdapter();
		assertEquals(2, adapter.getGroupCount());
		View third = adapter.getGroupView(0, false, null, groups);
		assertEquals("Chapter 3", text(third, R.id.textView1q));
		// The group button shows how many sayings that chapter has kept: 2 for chapter 3 and 1 for
		// chapter 5.
		assertEquals("2", text(third, R.id.button1q));
		View fifth = adapter.getGroupView(1, false, null, groups);
		assertEquals("Chapter 5", text(fifth, R.id.textView1q));
		assertEquals("1", text(fifth, R.id.button1q));
		assertEquals("Chapter III, first saying.", adapter.getChild(0, 0));
		assertEquals("Chapter III, second saying.", adapter.getChild(0, 1));
		assertEquals("Chapter V, first saying.", adapter.getChild(1, 0));

		// Expanding group 1 collapses group 0, so only one chapter is open at a time.
		groups.expandGroup(0);
		groups.expandGroup(1);
		assertFalse(groups.isGroupExpanded(0));
		assertTrue(groups.isGroupExpanded(1));

		View child = adapter.getChildView(1, 0, true, null, groups);
		child.findViewById(R.id.sharing).performClick();
		// Sharing a kept saying sends the same chooser-wrapped ACTION_SEND as it does in a chapter
		// screen.
		Intent send = shadowOf(selected).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Chapter V, first saying."));

		// Unchecking the chapter 5 saying removes it from storage, leaving the two chapter 3
		// entries in "text#chapter" form.
		child.findViewById(R.id.selected).performClick();
		assertArrayEquals(new String[] {"Chapter III, first saying.#3", "Chapter III, second saying.#3"}, stored(selected));
	}
}
