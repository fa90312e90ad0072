/*
 * Shows the lines of one asset file as a searchable list. The extras "Bab" and "BabNom" fill the
 * two header views, and BabNom also names the asset gh/bab<BabNom>, whose lines, with digits and
 * hyphens stripped, become one contsItems row each. BabEnterListAdapter displays the rows, and the
 * search box filters them through its Searching method. A long press with context menu ids 0 to 2
 * builds an SMS body from the pressed row, and the options menu opens Selected.
 */
package ir.telvara.ghorar_en;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class BabEnter extends Activity {
	Typeface roya;
	/**
	 * BabNom must parse with Integer.valueOf; MainMenu.onItemClick sends it as the text of the
	 * row's number.
	 */
	private String BabNom,Bab;
	List <contsItems> list_citems=new ArrayList<contsItems>();
	BabEnterListAdapter adapter;
	ListView list;
	contsItems citems;
	TextView text,upr;
	SharedPreferences settings;
	private String[] items;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bab_enter);
		roya=Typeface.createFromAsset(getAssets(), "fonts/BRoya.ttf");
		settings=PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		
		BabNom=getIntent().getExtras().getString("BabNom");
		Bab=getIntent().getExtras().getString("Bab");
		
		list = (ListView) findViewById(R.id.list1);
		text=(TextView) findViewById(R.id.textViewfa);
		upr=(TextView) findViewById(R.id.button1upr);
		
		text.setText(Bab);
		upr.setText(BabNom);
		
		upr.setTypeface(roya);
		text.setTypeface(roya);
		
		// Must run after BabNom is read, since the asset file name is built from it.
		items=readFiles();
		
		for(int i=0;i<items.length;i++){			
			citems=new contsItems(this,items[i],false,Integer.valueOf(BabNom));
			list_citems.add(citems);
		}

		// Passing the same list as both the shown and the full list lets an empty query restore
		// exactly these rows.
		adapter=new BabEnterListAdapter(this, list_citems, list_citems);
		list.setAdapter(adapter);
		registerForContextMenu(list);
		((EditText) findViewById(R.id.editText1)).addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(adapter.Searching(s.toString())){
					adapter.notifyDataSetChanged();
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		// Each entry's item id is its array index, which is the value onContextItemSelected
		// switches on.
		String[] entries=getResources().getStringArray(R.array.contextmenu);
		for(int i=0;i<entries.length;i++){
			menu.add(Menu.NONE, i, i, entries[i]);
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		getMenuInflater().inflate(R.menu.menu_bab, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		int id =item.getItemId();
		if (id == R.id.item1) {
			Intent intent=new Intent(this,Selected.class);
			startActivity(intent);
		}
		
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item){
		// info.position indexes the adapter's current, possibly filtered, list, so getItem returns
		// the row that was pressed.
		AdapterView.AdapterContextMenuInfo info=(AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		int menuItemIndex=item.getItemId();
		Intent sendIntent=new Intent(Intent.ACTION_VIEW);
		if(menuItemIndex==0){
			
			// The body is the naghl string, the row text with digits and hyphens removed, a blank
			// line, then app_name.
			sendIntent.putExtra("sms_body", getResources().getString(R.string.naghl)+"\n"+RemoveNumbers(((contsItems)adapter.getItem(info.position)).getText())+
					"\n\n"+getResources().getString(R.string.app_name));
			sendIntent.setType("vnd.android-dir/mms-sms");
			startActivity(sendIntent);
		}else if(menuItemIndex==1){
			sendIntent.putExtra("sms_body", getResources().getString(R.string.naghl)+"\n"+RemoveNumbers(((contsItems)adapter.getItem(info.position)).getText())
					+"\n\n"+getResources().getString(R.string.app_name));
			sendIntent.setType("vnd.android-dir/mms-sms");
			startActivity(sendIntent);
		}else if(menuItemIndex==2){
			// Here the row text appears twice, joined by a newline, and RemoveNumbers is applied
			// to both copies at once.
			sendIntent.putExtra("sms_body", getResources().getString(R.string.naghl)+"\n"+
					RemoveNumbers(((contsItems)adapter.getItem(info.position)).getText()+"\n"+((contsItems)adapter.getItem(info.position)).getText())+
					"\n\n"+getResources().getString(R.string.app_name));
			sendIntent.setType("vnd.android-dir/mms-sms");
			startActivity(sendIntent);
		}
		return true;
		
	}
	
	/**
	 * Deletes every '-' and every ASCII digit and keeps everything else, spaces included: "12- abc
	 * 3" becomes " abc ".
	 */
	public String RemoveNumbers(String entext){
		entext=entext.replace("-", "");
		entext=entext.replace("0", "");
		entext=entext.replace("1", "");
		entext=entext.replace("2", "");
		entext=entext.replace("3", "");
		entext=entext.replace("4", "");
		entext=entext.replace("5", "");
		entext=entext.replace("6", "");
		entext=entext.replace("7", "");
		entext=entext.replace("8", "");
		entext=entext.replace("9", "");
		
		return entext;
	}
	
	/**
	 * Reads the asset with a newline after each line, strips digits and hyphens, then splits back
	 * into lines; after an IOException the text read so far is used.
	 */
	private String[] readFiles(){
		InputStream is = null;
    	StringBuilder sb=new StringBuilder();
    	try {
			is = getResources().getAssets().open("gh/bab"+BabNom);	
    		BufferedReader reader = new BufferedReader(new InputStreamReader(is),8000);
            String line;
            while ((line = reader.readLine()) != null) {
            		sb.append(line+"\n");
            }
		} catch (IOException e) {
			e.printStackTrace();
		} finally{
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
    	// Stripping before the split turns a digits-only line into an empty entry, and split drops
    	// only trailing empties: lines "1-" and "abc" give ["", "abc"].
    	String sbs=RemoveNumbers(sb.toString());
    	String[] Babtext=sbs.split("\n");
		
		return Babtext;
		
	}


}
