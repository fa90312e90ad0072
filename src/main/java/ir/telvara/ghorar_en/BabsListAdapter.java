/*
 * Adapts a list of babsItems for MainMenu's list: each row shows the title, the item's number and
 * its content count in the BRoya font, and odd positions get a tinted background. Like
 * BabEnterListAdapter, it keeps the full list in Obabs and the shown list in babs, which Searching
 * swaps.
 */
package ir.telvara.ghorar_en;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BabsListAdapter extends BaseAdapter {
	SharedPreferences pref;
	Typeface roya ;
	List <babsItems> babs=new ArrayList<babsItems>();
	List <babsItems> Obabs=new ArrayList<babsItems>();
	Context context;
	
	public BabsListAdapter(Context context,List <babsItems> babs,List <babsItems> Obabs) {
		this.babs=babs;
		this.Obabs=Obabs;
		this.context=context;
	         pref = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		 roya=Typeface.createFromAsset(context.getAssets(), "fonts/BRoya.ttf");
	}

	@Override
	public int getCount() {
		return babs.size();
	}

	@Override
	public Object getItem(int position) {
		return babs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return babs.indexOf(getItem(position));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view=inflater.inflate(R.layout.babsmenu_item, parent, false);
		TextView tv=(TextView)view.findViewById(R.id.textView1);
		TextView babnum=(TextView)view.findViewById(R.id.button1);
		TextView heknum=(TextView)view.findViewById(R.id.button2);
		RelativeLayout rowLayout=(RelativeLayout)view.findViewById(R.id.asli);
		// Only positions 1, 3, 5 and so on are tinted; rows are inflated fresh each time, so even
		// rows keep the layout's own background.
		if(position%2!=0){
			rowLayout.setBackgroundColor(Color.parseColor("#b5d5c0"));
		}	
		tv.setTypeface(roya);
		babnum.setTypeface(roya);
		heknum.setTypeface(roya);
		
		tv.setText(babs.get(position).getTitle());
		babnum.setText((babs.get(position).getNom())+"");
		heknum.setText(babs.get(position).getNumContent()+"");
		
		return view;
	}

	
	/**
	 * Titles are lower-cased with Locale.ENGLISH, and MainMenu lower-cases the query the same way,
	 * so matching ignores case: query "ab" keeps "xAB". An empty query restores Obabs, and false
	 * is returned only when an exception is caught.
	 */
	public boolean Searching(String string){
		
		try {
			if(!string.equals("")){
				List <babsItems> newItems=new ArrayList<babsItems>();
					for(int i=0;i<Obabs.size();i++){
							if(Obabs.get(i).getTitle().toLowerCase(Locale.ENGLISH).contains(string)){
									babsItems item=new babsItems(Obabs.get(i).getTitle(),
											Obabs.get(i).getNumContent(),Obabs.get(i).getNom());
									newItems.add(item);
							}
					}
					babs= newItems;
			}else{
				babs=Obabs;			
			}
					
			return true;
			
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		
	}
}
