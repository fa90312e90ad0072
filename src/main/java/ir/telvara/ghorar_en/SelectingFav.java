package ir.telvara.ghorar_en;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Wrapper over the Favorites table. Call open() before any query or change, and close()
 * afterwards.
 */
public class SelectingFav
{
	public static String KEY_ROWID = "_id"; //fav database table identifier
	public static String KEY_HADITH = "hadith"; //fav database table identifier
	public static String KEY_BABNOM = "babnom"; //fav database table identifier
	private static String DATABASE_NAME = "ghorar_faves"; //fav database name
	private static String DATABASE_TABLE = "Favorites"; //fav database table name
	private static int DATABASE_VERSION = 1; //fav database version
	
	private Context context;
	private SQLiteDatabase fav_database; //fav database object
	private FavHelper faving; //fav database object
	
    public SelectingFav(Context contexts) //constructor of main class for opening the database place
    {
            this.context = contexts;
    }
    
    /**
     * Makes a new helper on each call. The first open on a device runs onCreate to build the
     * table.
     */
    public SelectingFav open() throws SQLException //open the database connection
    {
            faving = new FavHelper(context);
            fav_database = faving.getWritableDatabase();
            return this;
    }
    
    public void close() //close the database connection
    {
            faving.close();
    }
    
    /**
     * No duplicate check, so one hadith can be stored more than once. SQLiteDatabase.insert
     * returns -1 on failure.
     */
    public long createEntry(String hadith, String babnom) //create new fav entry in the fav database
    {
            ContentValues cv = new ContentValues();
            cv.put(KEY_HADITH, hadith);
            cv.put(KEY_BABNOM, babnom);
            return fav_database.insert(DATABASE_TABLE, null, cv);
    }
    
    /**
     * Rows come back in unspecified order because the query has no ORDER BY. A "#" inside a hadith
     * breaks how callers split each entry.
     */
    public String[] getData() throws SQLException { //read all fav entries as "hadith#babnom"
    	String [] columns = new String[]{KEY_ROWID,KEY_HADITH,KEY_BABNOM};
    	Cursor c = fav_database.query(DATABASE_TABLE,columns,null,null,null,null,null);
    	int iHadith = c.getColumnIndex(KEY_HADITH);
    	int iBabNom = c.getColumnIndex(KEY_BABNOM);
    	ArrayList<String> results_array = new ArrayList<String>();
    	for (c.moveToFirst();!c.isAfterLast();c.moveToNext()) {
            results_array.add(c.getString(iHadith)+"#"+c.getString(iBabNom));
    	}
    	c.close();
    	return results_array.toArray(new String[results_array.size()]);
    }
    
    /**
     * True if at least one row has exactly this hadith text.
     */
    public boolean isSelect(String hadith) throws SQLException{ //check whether the hadith is a fav
    	String [] columns = new String[]{KEY_ROWID,KEY_HADITH,KEY_BABNOM};
    	Cursor c = fav_database.query(DATABASE_TABLE,columns,KEY_HADITH+"=?",new String[]{hadith},null,null,null,null);
    	int count = c.getCount();
    	c.close();
    	if(count==0)
    		return false;
    	else
    		return true;
    }
    
    public void deleteEntry(String hadith) throws SQLException //fav database delation
    {
            fav_database.delete(DATABASE_TABLE, KEY_HADITH+"=?", new String[]{hadith});
    }
    
    private static class FavHelper extends SQLiteOpenHelper 
    {
            
            public FavHelper(Context context) 
            {
                    super(context, DATABASE_NAME, null, DATABASE_VERSION);
            }
            
            @Override
            public void onCreate(SQLiteDatabase db) 
            {
					// Both text columns are NOT NULL, so createEntry fails for null arguments.
					db.execSQL("CREATE TABLE "+DATABASE_TABLE+" ("+KEY_ROWID+" INTEGER PRIMARY KEY AUTOINCREMENT, "+KEY_HADITH+" TEXT NOT NULL, "+KEY_BABNOM+" TEXT NOT NULL);");
            }
            
            @Override
            public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {
                    // On a version change, every saved favorite is dropped.
                    db.execSQL("DROP TABLE IF EXISTS "+DATABASE_TABLE);
                    onCreate(db);
            }
    }         
}
