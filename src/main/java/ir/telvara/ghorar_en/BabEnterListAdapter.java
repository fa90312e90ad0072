/*
 * Backs the list in BabEnter with two lists of contsItems: Oconts holds every row, and conts holds
 * the rows currently shown, which Searching replaces with copies of the matching Oconts rows. Each
 * row gets a share button that sends its text through a chooser, a checkbox whose state is read
 * from and written to SelectingFav, and its text with a 1-based number. getCount, getItem and
 * getView all read conts, so positions refer to the filtered list.
 */
package ir.telvara.ghorar_en;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class BabEnterListAdapter extends BaseAdapter {
	Typeface roya ;
	List <contsItems> conts=new ArrayList<contsItems>();
	List <contsItems> Oconts=new ArrayList<contsItems>();
	List <itemSelect> list=new ArrayList<itemSelect>();
	int pos;
	Context context;
	/**
	 * Reassigned on every getView call; the checkbox listeners read this field when clicked, so
	 * they use whichever SelectingFav was created last.
	 */
	SelectingFav entry;
	
	public BabEnterListAdapter(Context context,List <contsItems> conts,List <contsItems> Oconts) {
		this.conts=conts;
		this.Oconts=Oconts;
		this.context=context;
		 roya=Typeface.createFromAsset(context.getAssets(), "fonts/BRoya.ttf");
	}

	@Override
	public int getCount() {
		return conts.size();
	}

	@Override
	public Object getItem(int position) {
		return conts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return conts.indexOf(getItem(position));
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view;
	
		LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh row is inflated on every call and convertView is not reused, so each row
		// rebuilds its listeners and queries SelectingFav again.
		view=inflater.inflate(R.layout.bab_enter_list, parent, false);
		
		
		
		ImageView sharing=(ImageView) view.findViewById(R.id.sharing);                              
        sharing.setOnClickListener(new View.OnClickListener(){                                                                                                    										                         
			@Override
			public void onClick(View v) {
				String naghl=context.getResources().getString(R.string.naghl);
					        Intent emailIntent = new Intent(Intent.ACTION_SEND);	                                                                                                                           	
					        // Shares the row text as stored, without passing it through
					        // RemoveNumbers as BabEnter's context menu does.
					        emailIntent.putExtra(Intent.EXTRA_TEXT, naghl+"\n"+
					        		 conts.get(position).getText()
					        		 +"\n\n"+context.getResources().getString(R.string.app_name));
					        emailIntent.setType("text/plain");		   
					        context.startActivity(Intent.createChooser(emailIntent,context.getString(R.string.copy_toast)));
					    
			}});
                          
	    entry =new SelectingFav(context);                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                
		final CheckBox sel_check=(CheckBox) view.findViewById(R.id.selected);                                                                                           										
		// The initial state comes from SelectingFav, not from the item, so it reflects what is
		// stored there when the row is drawn.
		sel_check.setChecked(isSelected(conts.get(position).getText()));                                                                                                                                                                                                   																																																																																	 
		sel_check.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {																																																																																																																																													
				// isChecked already holds the toggled state when this runs: checked stores the
				// text with its number as a string, unchecked deletes by text.
				if(sel_check.isChecked()){
					entry.open();
					entry.createEntry(conts.get(position).getText(),conts.get(position).getNom()+"");																																																						
					entry.close();
					Toast.makeText(context, context.getResources().getString(R.string.sel_notice),Toast.LENGTH_SHORT).show();
				}else{
					entry.open();
					entry.deleteEntry(conts.get(position).getText());
					entry.close();
					Toast.makeText(context, context.getResources().getString(R.string.sel_notice_not),Toast.LENGTH_SHORT).show();
				}
				
			}		
		});
		
		
		TextView tv=(TextView)view.findViewById(R.id.textView1);
		TextView hadisnum=(TextView)view.findViewById(R.id.button1);
		
		tv.setTypeface(roya);
		hadisnum.setTypeface(roya);
		
		tv.setText(conts.get(position).getText());
		// Numbers follow the position in conts, so after filtering the matches are renumbered from
		// 1.
		hadisnum.setText((position+1)+"");
		
		return view;
	}
	/**
	 * Opens SelectingFav, asks isSelect for this text, and closes it again, once for each drawn
	 * row.
	 */
	private boolean isSelected(String hadith){
		boolean is=false;
		entry.open();
		if(entry.isSelect(hadith)){
			is=true;
		}
		entry.close();
		return is;
	}
	
	/**
	 * An empty query points conts back at Oconts; any other query builds a new list of copies of
	 * each Oconts row whose text contains it case-sensitively, so "ab" over "xab", "AB", "b" keeps
	 * only "xab". Returns false only when an exception is caught, before conts is reassigned.
	 */
	public boolean Searching(String string){
		
		try {
			if(!string.equals("")){
				List <contsItems> newItems=new ArrayList<contsItems>();
					for(int i=0;i<Oconts.size();i++){
							if(Oconts.get(i).getText().contains(string)){
								contsItems item=new contsItems(context, Oconts.get(i).getText(),
										Oconts.get(i).getSelected(), Oconts.get(i).getNom());
									newItems.add(item);
							}
					}
					conts= newItems;
			}else{
				conts=Oconts;			
			}
					
			return true;
			
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		
	}
	

}
