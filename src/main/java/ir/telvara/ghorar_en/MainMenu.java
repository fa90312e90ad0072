/*
 * Runs the first list screen. runInit sets up the list and the search box, then the Loading task
 * reads the raw babs resource in the background, turns each line into a babsItems and, in
 * onPostExecute, installs a BabsListAdapter over the result. Typing filters that adapter, and
 * tapping a row opens BabEnter with the row's title and number. The options menu opens Selected,
 * an about dialog whose three buttons each open a smaller text dialog, Preferences, or ExitD.
 */
package ir.telvara.ghorar_en;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainMenu extends Activity implements AdapterView.OnItemClickListener,View.OnClickListener{
	Typeface roya ;
	Button but1,but2,but3;
	ListView list1;
	EditText et;
	BabsListAdapter adapter;
	SharedPreferences pref;
	TextView txt1,txt2;
	String[] items;
	int fa_pos=0;
	List <babsItems> babs=new ArrayList<babsItems>();
	
	
	private void runInit(){
		setContentView(R.layout.babsmenu);  
		roya=Typeface.createFromAsset(getAssets(), "fonts/BRoya.ttf");
		list1 = (ListView) findViewById(R.id.list1);
		list1.setOnItemClickListener(this);
		et = (EditText) findViewById(R.id.editText1);			
		et.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The query is lower-cased here because BabsListAdapter.Searching compares it with
				// lower-cased titles.
				if(adapter.Searching(s.toString().toLowerCase(Locale.ENGLISH))){
					adapter.notifyDataSetChanged();
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		// Started last, so the ListView and EditText the task touches are already bound.
		new Loading().execute();
	}
	private class Loading extends AsyncTask<Void, Void, Void>{
		
		ProgressDialog progressDialog;
		
		/**
		 * Returns the resource's lines in order, one array entry per line; after an IOException
		 * the lines read so far are returned.
		 */
		private String[] readBabs(){
			InputStream is = null;
			ArrayList<String> array_file = new ArrayList<String>();
			array_file.clear();
	    	try {
				is = getResources().openRawResource(R.raw.babs);	
	    		BufferedReader reader = new BufferedReader(new InputStreamReader(is),8000);
	            String line;
	            while ((line = reader.readLine()) != null) {
	            	array_file.add(line);
	            }
			} catch (IOException e) {
				e.printStackTrace();
			}finally{
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
	    	
	    	return array_file.toArray(new String[array_file.size()]);
		}
		
		@Override
		protected void onPreExecute() {
			progressDialog=ProgressDialog.show(MainMenu.this, 
					getResources().getString(R.string.loading_title), 
						getResources().getString(R.string.loading),true);
				et.setTypeface(roya);
				// Hidden until onPostExecute creates the adapter, because the text watcher calls
				// Searching on adapter, which is still null until then.
				et.setVisibility(View.GONE);
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			
			// Runs off the main thread and only fills babs; the list view is touched later in
			// onPostExecute.
			items=readBabs();
			babsItems bab ;
			for(int i=0;i < items.length;i++){
				// Each line must be "title#count" with an integer count, and the number is the
				// 1-based line index: a third line "Intro#12" becomes babsItems("Intro", 12, 3).
				bab=new babsItems(items[i].split("#")[0]
						, Integer.valueOf(items[i].split("#")[1]), i+1);
				babs.add(bab);
			}
			
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			et.setVisibility(View.VISIBLE);
			// babs serves as both the shown and the full list, so an empty query restores every
			// loaded row.
			adapter=new BabsListAdapter(MainMenu.this, babs, babs);
			list1.setAdapter(adapter);      
			progressDialog.dismiss();
			super.onPostExecute(result);
		}
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pref=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		runInit();
		
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Hides the fourth item of menu_main by index, so the order of items in that menu resource
		// matters.
		menu.getItem(3).setVisible(false);
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId()==R.id.item1){
			Intent intent=new Intent(this,Selected.class);
			startActivity(intent);
		}else if(item.getItemId()==R.id.item2){
			final Dialog dialog = new Dialog(this);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));				       
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.about_dialog);
			but1=(Button)dialog.findViewById(R.id.button1);
			but2=(Button)dialog.findViewById(R.id.button2);
			but3=(Button)dialog.findViewById(R.id.button3);
			// All three buttons route to this activity's onClick, which picks the dialog text by
			// button id.
			but1.setOnClickListener(this);
			but2.setOnClickListener(this);
			but3.setOnClickListener(this);
			txt1=(TextView)dialog.findViewById(R.id.textView1);
			txt2=(TextView)dialog.findViewById(R.id.textView2);
			but1.setTypeface(roya);
			but2.setTypeface(roya);
			but3.setTypeface(roya);
			txt1.setTypeface(roya);
			txt2.setTypeface(roya);
			
			but1.setText(getResources().getString(R.string.about_but1));
			but2.setText(getResources().getString(R.string.about_but2));
			but3.setText(getResources().getString(R.string.about_but3));
			txt1.setText(getResources().getString(R.string.app_title)+"\n"+
							getResources().getString(R.string.app_about1)+"\n"+
							getResources().getString(R.string.app_about2));
			txt2.setText(getResources().getString(R.string.app_about3)+"\n"+
							getResources().getString(R.string.app_about4)+"\n"+
							getResources().getString(R.string.app_about5));
			dialog.setCancelable(true);
			dialog.show();
		}
		else if(item.getItemId()==R.id.item3){
			// Finishes this screen before starting ExitD, which closes itself after its delay.
			finish();
			Intent intent=new Intent(this,ExitD.class);
			startActivity(intent);
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}else if(item.getItemId()==R.id.item4){
			Intent intent=new Intent(this,Preferences.class);
			startActivity(intent);
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}
		return super.onOptionsItemSelected(item);
	}
	@Override
	public void onClick(View v) {
		final Dialog dialog = new Dialog(this);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));				       
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A new small dialog is built on each click; an id matching none of the three buttons
		// leaves the layout's own text.
		dialog.setContentView(R.layout.about_small);
		TextView text=(TextView)dialog.findViewById(R.id.textView1);
		if(v.getId()==R.id.button1){
			text.setText(R.string.ab_text1);
		}else if(v.getId()==R.id.button2){
			text.setText(R.string.ab_text2);
		}else if(v.getId()==R.id.button3){
			text.setText(R.string.ab_text3);
		}
		dialog.setCancelable(true);
		dialog.show();
	}
	@Override
	public void onItemClick(AdapterView<?> ad, View v, int arg2, long arg3) {
		Intent intent=new Intent(this,BabEnter.class);
		// arg2 indexes the adapter's filtered list, so the extras match the tapped row; the number
		// is sent as text and parsed back with Integer.valueOf in BabEnter.
		intent.putExtra("Bab", ((babsItems)adapter.getItem(arg2)).getTitle());
		intent.putExtra("BabNom", ((babsItems)adapter.getItem(arg2)).getNom()+"");
		startActivity(intent);

	}


	@Override
	public void onBackPressed() {
		finish();
		Intent intent=new Intent(this,ExitD.class);
		startActivity(intent);
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		super.onBackPressed();
	}
}
