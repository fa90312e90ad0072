/*
 * Shows the saved favorites in an expandable list, grouped under their section names. onCreate
 * sets up the font, the help text and the list view, then calls loadData. loadData reads the
 * section names from the raw resource, loads the stored "hadith#babnom" entries through
 * SelectingFav and sorts them by babnom. It then builds the list of heads and the map from head to
 * hadiths that SelectedsAdapter displays. When no favorites are stored, the help text and image
 * stay visible and the adapter gets empty data.
 */
package ir.telvara.ghorar_en;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class Selected extends Activity {
	
	SelectingFav faves;
	String[] babs_name;
	SelectedsAdapter adapter;
	List<itemSelect> list = new ArrayList<itemSelect>();
	
	List<String> heads = new ArrayList<String>();
	HashMap<String,List<String>> childs = new HashMap<String,List<String>>();
	
	Typeface roya;
	TextView help_tx;
	ExpandableListView l;
	
    /**
     * Returns each line of the raw babs resource in order; a babnom value n selects line n-1, so
     * the lines act as a 1-based table of section names.
     */
    private String[] readFiles(){

		InputStream in_s = null;
		ArrayList<String> array_file = new ArrayList<String>();
		try {
			in_s = getResources().openRawResource(R.raw.babs);
			BufferedReader reader = new BufferedReader(new InputStreamReader(in_s), 8000);
			String line = "";
			while ((line = reader.readLine()) != null) {
				array_file.add(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				in_s.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return array_file.toArray(new String[array_file.size()]);
    }
	
	private void loadData(){

		babs_name = readFiles();
		faves.open();String[] t = faves.getData(); //read the favorites as "hadith#babnom"
		faves.close();
		if(t.length != 0){
			for(int i=0;i<t.length;i++){
				// Splits on '#': the part before it is the hadith text, the part after it is the
				// babnom number.
				itemSelect items = new itemSelect(t[i].split("#")[0], t[i].split("#")[1]);
				list.add(items);
			}
			LinearLayout help_im = (LinearLayout)findViewById(R.id.linearLayout1q);
			help_tx.setVisibility(View.GONE);
			help_im.setVisibility(View.GONE);
			// Orders list by babNumComparator and writes t back in that order, so heads and childs
			// below are built from the sorted entries.
			Collections.sort(list, new babNumComparator());
			for(int i=0;i<t.length;i++) t[i]=list.get(i).hadith+"#"+list.get(i).nom;
			for(int i=0;i<t.length;i++){
				if(i != 0 ){
					boolean q = false;
					for(int j = 0;j<heads.size();j++){
						if(heads.get(j).equals(babs_name[Integer.valueOf(t[i].split("#")[1])-1])){
							q = true;
							break;
						}
					}
					if(!q)
						heads.add(babs_name[Integer.valueOf(t[i].split("#")[1])-1]);
				}else{
					heads.add(babs_name[Integer.valueOf(t[i].split("#")[1])-1]);
				}
			}
			// Walks the sorted entries once, resuming at old_j for each head: matching entries go
			// into g, and the first mismatch stores g under the current head and starts the next
			// head's list with that entry. With noms 1, 1, 2 and hadiths h0, h1, h2, head 0 gets
			// [h0, h1], then g becomes [h2] and old_j becomes 3, so head 1's inner loop runs no
			// iterations.
			int old_j = 0;
			List<String> g = new ArrayList<String>();
			for(int i=0;i<heads.size();i++){
				for(int j=old_j;j<t.length;j++){
					String a = babs_name[Integer.valueOf(t[j].split("#")[1])-1];
					String b = heads.get(i);
					if (a.equals(b)){
						g.add(t[j].split("#")[0]);
						if(i == heads.size()-1){
							childs.put(heads.get(i), g);
						}
					}
					else{
						childs.put(heads.get(i), g);
						g = new ArrayList<String>();
						g.add(t[j].split("#")[0]);
						old_j = j+1;
						if(i == heads.size()-1){
							childs.put(heads.get(i), g);
						}
						break;
					}
				}
				// Stores the last head's list, which no mismatch ever closes; in the example above
				// this puts [h2] under head 1.
				if(i == heads.size()-1){
					childs.put(heads.get(i), g);
				}
			}
		}
		// Built even when no favorites exist, so the list always receives an adapter.
		this.adapter = new SelectedsAdapter(this, heads, childs);
		
		l.setAdapter(adapter);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selected);
		
		faves = new SelectingFav(this);
		roya = Typeface.createFromAsset(getAssets(),"fonts/BRoya.ttf");
		help_tx =(TextView) findViewById(R.id.textView1);
		help_tx.setTypeface(roya);
		help_tx.setText(getResources().getString(R.string.help1));
		
		l = (ExpandableListView) findViewById(R.id.expandableListView1);
		// Collapses every other group when one expands, so at most one group is open; it reads the
		// adapter field, which loadData sets.
		l.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
		    @Override
		    public void onGroupExpand(int groupPosition) {

		        for (int j = 0; j < adapter.getGroupCount(); j++) {
		            if (groupPosition != j) {
		            	l.collapseGroup(j);    
		            }
		        }
		    }
		});
		
		// Must run after l and help_tx are assigned, because loadData hides help_tx and sets l's
		// adapter.
		loadData();
	}
	
	/**
	 * Compares nom as strings, so "10" sorts before "9"; equal noms still end up adjacent, which
	 * the grouping in loadData needs.
	 */
	public class babNumComparator implements Comparator<itemSelect>
	{
	    @Override
	    public int compare(itemSelect left, itemSelect right) {
	        return left.nom.compareTo(right.nom);
	    }
	}
}
