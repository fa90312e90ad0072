/*
 * Supplies the rows of the expandable favorites list: each group is a section name, and its
 * children are the hadith texts saved under it. The constructor copies the header list and map it
 * receives, and every lookup goes from group position to header title to that title's child list.
 * A child row shows its text with digits and hyphens removed, a 1-based number, a share button and
 * a checked box. The share button sends the text through an ACTION_SEND chooser, and clicking the
 * box deletes that hadith from the favorites database. A group row shows the title and its child
 * count.
 */
package ir.telvara.ghorar_en;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectedsAdapter extends BaseExpandableListAdapter {
	
	private Context context;
    private List<String> _listDataHeader; // header titles
    // child data in format of header title, child title
    private HashMap<String, List<String>> _listDataChild;
    SelectingFav entry;
    
	Typeface roya;
	 /**
	  * Copies into new containers, so keys later added to the caller's list or map don't reach the
	  * adapter; the child lists themselves remain shared references.
	  */
	 public SelectedsAdapter(Context context, List<String> listDataHeader,
	   HashMap<String, List<String>> listChildData) {
		this.context = context;
		
		_listDataHeader = new ArrayList<String>();
		_listDataHeader.addAll(listDataHeader);
		
		_listDataChild = new HashMap<String, List<String>>();
		_listDataChild.putAll(listChildData);
		
		roya = Typeface.createFromAsset(context.getAssets(),"fonts/BRoya.ttf");
	 }
	
	 @Override
	 public Object getChild(int groupPosition, int childPosititon) {
		 
	  return _listDataChild.get(_listDataHeader.get(groupPosition))
	    .get(childPosititon);
	 }
	
	 @Override
	 public long getChildId(int groupPosition, int childPosition) {
		 
	  return childPosition;
	 }
	
	 @Override
	 public View getChildView(int groupPosition, final int childPosition,
	   boolean isLastChild, View convertView, ViewGroup parent) {
		 
	  // childText is final so the click listeners below can still read it after this call returns.
	  final String childText = (String) getChild(groupPosition, childPosition);
	  
	  if (convertView == null) {
		  LayoutInflater infalInflater = (LayoutInflater) this.context
				  .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		  convertView = infalInflater.inflate(R.layout.selected_childs, null);
	  }
	  // A recycled row keeps its old views, but the listeners are set again on every call, so they
	  // act on this row's text.
	  ImageView share_btn = (ImageView) convertView.findViewById(R.id.sharing); 
	  share_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				String naghl =  context.getResources().getString(R.string.naghl);
				// The shared text is the naghl string, the cleaned hadith, a blank line, then the
				// app name.
				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, naghl+"\n"+RemoveNumbers(childText.split("#")[0])+"\n\n"+context.getResources().getString(R.string.app_name));
				emailIntent.setType("text/plain");
				context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.copy_toast)));
			}
	  });
	  
	  // Every child shown is a stored favorite, so the box is always set checked; clicking it
	  // deletes the rows whose hadith equals this text, and the adapter's own lists are left
	  // unchanged.
	  CheckBox sel_check = (CheckBox) convertView.findViewById(R.id.selected);
	  entry = new SelectingFav(context);
	  sel_check.setOnClickListener(new View.OnClickListener() {
		  @Override
		  public void onClick(View arg0) {
			  entry.open();
			  entry.deleteEntry(childText.split("#")[0]);
			  entry.close();
			  Toast.makeText(context, context.getResources().getString(R.string.sel_notice_not), Toast.LENGTH_SHORT).show();
		  }
	  });
	  TextView childtxt = (TextView) convertView.findViewById(R.id.textView1);
	  TextView but1 = (TextView) convertView.findViewById(R.id.button1);
	  
	  childtxt.setText(RemoveNumbers(childText.split("#")[0]));
	  // The number shown is the position within its group, counting from 1.
	  but1.setText(String.valueOf(childPosition+1));
	  
	  childtxt.setTypeface(roya);
	  but1.setTypeface(roya);
	  
	  sel_check.setChecked(true);
	  return convertView;
	 }
	
	 @Override
	 public int getChildrenCount(int groupPosition) {
		 Log.i("dfdsfsd", _listDataHeader.get(groupPosition));
		 Log.i("dfdsfsd", String.valueOf(_listDataChild.size()));
		 // Relies on every header having a list in the map, which loadData ensures by putting one
		 // list for each head.
		 List<String> t = _listDataChild.get(_listDataHeader.get(groupPosition));
	  return t.size();
	 }
	
	 @Override
	 public Object getGroup(int groupPosition) {
		 
	  return _listDataHeader.get(groupPosition);
	 }
	
	 @Override
	 public int getGroupCount() {
		 
	  return this._listDataHeader.size();
	 }
	
	 @Override
	 public long getGroupId(int groupPosition) {
		 
	  return groupPosition;
	 }
	
	 @Override
	 public View getGroupView(int groupPosition, boolean isExpanded,
	   View convertView, ViewGroup parent) {
		 
	  String headerTitle = (String) getGroup(groupPosition);
	  
	  if (convertView == null) {
		  LayoutInflater infalInflater = (LayoutInflater) this.context
				  .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		  convertView = infalInflater.inflate(R.layout.selected_groups, null);
	  }
	  
	  TextView grouptxt = (TextView) convertView.findViewById(R.id.textView1q);
	  TextView but1q = (TextView) convertView.findViewById(R.id.button1q);
	  
	  // Shows only the part before the first '#', or the whole title when it contains none.
	  grouptxt.setText(headerTitle.split("#")[0]);
	  but1q.setTypeface(roya);but1q.setText(""+getChildrenCount(groupPosition));
	  
	  grouptxt.setTypeface(roya);

	  return convertView;
	 }
	
	 /**
	  * Ids are plain positions that shift whenever the data changes, so they are reported as not
	  * stable.
	  */
	 @Override
	 public boolean hasStableIds() {
		 
	  return false;
	 }
	
	 @Override
	 public boolean isChildSelectable(int groupPosition, int childPosition) {
		 
	  return true;
	 }
	 
	 /**
	  * Strips every hyphen and every digit 0-9 and keeps all other characters; for example, "12-3
	  * text" becomes " text".
	  */
	 public String RemoveNumbers(String str)
	 {
		 String str1 = str.replace("-", "");
		 for(int i=0;i<10;i++)
			 str1 = str1.replace(String.valueOf(i), "");
		 return str1;
	 }
}
