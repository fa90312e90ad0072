/*
 * Fills each instance of the small home-screen widget with a random hadith text taken from the
 * asset files. onUpdate gets text from readFiles, retrying until it is at most 200 characters
 * long. It also sets a click action that broadcasts an update to this provider, so tapping the
 * widget runs onUpdate again and shows new text. readFiles picks a random asset file and a random
 * '#'-separated piece of it, and RemoveNumbers strips the digits and hyphens from that piece.
 */
package ir.telvara.ghorar_en;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.RemoteViews;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class WidgetSmall extends AppWidgetProvider {
	SharedPreferences settings;
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		settings = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		ComponentName thisWidget = new ComponentName(context, WidgetSmall.class);
	    // Updates every instance registered for this provider, not only the ids passed in.
	    int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
	    for (int widgetId : allWidgetIds) {
	        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_small);
	        	
	        String w_text = readFiles(context);
	        // Draws again until a text of 200 characters or fewer comes up; each draw picks a new
	        // file and a new piece.
	        while(w_text.length() > 200)
	        	w_text = readFiles(context);
	        remoteViews.setTextViewText(R.id.textView1, w_text);
	        
			Intent intent = new Intent(context, WidgetSmall.class);
	        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
	        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
	        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
	        // extras with the latest ids.
	        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	        remoteViews.setOnClickPendingIntent(R.id.wid_small, pendingIntent);

	        appWidgetManager.updateAppWidget(widgetId, remoteViews);
	    }
	}

	private String readFiles(Context context){

		InputStream in_s = null;
		int HadisNom = 1;
		// Math.random() lies in [0,1), so for any nonzero draw the ceiling gives a file number
		// from 1 to 550; for example, 0.1234 gives ceil(67.87) = 68.
		int BabNom = (int) Math.ceil(Math.random()*550);
	    StringBuilder sb = new StringBuilder();
		try {
			in_s = context.getResources().getAssets().open("gh/bab"+BabNom);
			BufferedReader reader = new BufferedReader(new InputStreamReader(in_s), 8000);
			String line = "";
			while ((line = reader.readLine()) != null) {
				// Lines are appended with no separator, so only '#' divides the texts.
				sb.append(line);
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
		String[] Babtext = sb.toString().split("#");
		try{
			// Gives a value from 1 to Babtext.length for any nonzero draw; for example, with 4
			// pieces a draw of 0.6 gives ceil(2.4) = 3, and index 2 is read below.
			HadisNom = (int) Math.ceil(Math.random()*Babtext.length);
		}catch(Exception e){
			Log.i("---", "Error: "+HadisNom + " from "+ Babtext.length+" in "+BabNom);
		}
		String hadith = RemoveNumbers(Babtext[HadisNom-1]);
		Log.i("sdasd", String.valueOf(hadith.length()));
		return hadith;

    }
	
	public String RemoveNumbers(String str)
	 {
		 String str1 = str.replace("-", "");
		 for(int i=0;i<10;i++)
			 str1 = str1.replace(String.valueOf(i), "");
		 return str1;
	 }
}
