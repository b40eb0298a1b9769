/*
 * Wraps the AppCatalog database for the categories and apps tables, mapping rows to CategoryData
 * or AppData by column index. Most writers open the shared db field with openDB and close it
 * before returning. deleteRow, deleteAppRow, getCount, showData and showAppData instead expect the
 * caller to have opened it first. getCategory_List and getAppList use their own readable handle
 * from the helper and close it themselves.
 */
package com.example.navigationsample.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.example.navigationsample.CategoryData;
import com.example.navigationsample.collectdatafromurl.AppData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class DBAdapter {


	
	Context c;
	/**
	 * Shared handle set by openDB; every openDB call replaces it, and closeDB closes whichever
	 * handle it holds.
	 */
	SQLiteDatabase db;
	AppcatalogOpenHelper helper;
	int flag=0;
	
	public DBAdapter(Context ctx){
		this.c=ctx;
		helper=new AppcatalogOpenHelper(ctx);
	}
	
	public void openDB() {
		db=helper.getWritableDatabase();
	}
	
	public void closeDB(){
		db.close();
	}
	
	
	/**
	 * Opens and closes the database around a single insert into categories; each value goes to the
	 * column of the same meaning.
	 */
	public void addRow(String id, String name, String imagefilename, String pressimagefilename, int order, String voucherno, byte[] normalImage, byte[]pressImage,String imagename){
		this.openDB();
		ContentValues values=new ContentValues();
        values.put("id", id);
        values.put("categoryname", name);
		values.put("imagefilename", imagefilename);
		values.put("pressimagefilename", pressimagefilename);
		values.put("catorder", order);
		values.put("voucherno", voucherno);
		values.put("normalimage", normalImage);
		values.put("pressimage", pressImage);
		values.put("catimagename", imagename);
		db.insert("categories", null, values);
		this.closeDB();
	}
	
	/**get the list of the static category name */
	public ArrayList<CategoryData> getDataFromDB(){
		ArrayList<CategoryData> catlist=new ArrayList<CategoryData>();
		this.openDB();
		Cursor cur=null;
		cur=this.showData();
		if(cur != null) {
            if (cur.moveToFirst()) {
                do {
            CategoryData cd = new CategoryData();
            cd.setId(cur.getString(0));
            cd.setCategory_Name(cur.getString(1));
            cd.setCat_Imagefile_Name(cur.getString(2));
            cd.setPresscat_Imagefile_Name(cur.getString(3));
            cd.setOrder(cur.getString(4));
            cd.setVoucherNo(cur.getString(5));
            cd.setNormalimage(cur.getBlob(6));
            cd.setPressimage(cur.getBlob(7));
            cd.setCat_imgename(cur.getString(8));
            catlist.add(cd);
                } while (cur.moveToNext());
            }
        }
		cur.close();
		this.closeDB();
		Collections.sort(catlist, new CustomComparator());
		return catlist;
		
	}
	
    /**
     * db must already be open. An SQL failure is printed and shown as a long toast using the
     * stored context.
     */
    public void deleteRow(String id) {
		try {
			db.execSQL("delete from categories where id = (?)",new String[] { "" + id });
		} catch (SQLException e) {
			e.printStackTrace();
			Toast.makeText(c, "Error!!!", Toast.LENGTH_LONG).show();
		}
	}
    
	/**
	 * Clears one category's voucher number by storing an empty string, not NULL.
	 */
	public void updatetoremoveVoucherValue(String cat_id)
	{
		this.openDB();
		  ContentValues values = new ContentValues();
	        values.put("voucherno", "");
	        String where = "id=?";
	        db.update("categories", values, where, new String[]{cat_id});
	        this.closeDB();
	}
    /**
     * Returns all nine category columns in table order, or null if the query throws, for example
     * when db was never opened.
     */
    public Cursor showData(){
		Cursor cursor = null;
		try {
			cursor = db.query("categories",
					new String[] { "id","categoryname", "imagefilename",
							"pressimagefilename", "catorder","voucherno","normalimage","pressimage","catimagename" }, null, null, null,
					null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cursor;
	}
    /**get the category from the database*/
    public ArrayList<CategoryData> getCategory_List(){
		  ArrayList<CategoryData> list=new ArrayList<CategoryData>();
		  SQLiteDatabase db = helper.getReadableDatabase();
		  try{
			 String s="select * from categories order by catorder ASC";
			  // Indexes 0 to 8 below follow the column order of the create statement, which select
			  // * keeps.
			  Cursor c=db.rawQuery(s, null);
			  if(c.moveToFirst())
			  do{
				  CategoryData cd=new CategoryData();
				  cd.setId(c.getString(0));
				  cd.setCategory_Name(c.getString(1));
				  cd.setCat_Imagefile_Name(c.getString(2));
				  cd.setPresscat_Imagefile_Name(c.getString(3));
				  cd.setOrder(c.getString(4));
				  cd.setVoucherNo(c.getString(5));
				  cd.setNormalimage(c.getBlob(6));
				  cd.setPressimage(c.getBlob(7));
				  cd.setCat_imgename(c.getString(8));
				  list.add(cd);
			  }while(c.moveToNext());
			  c.close();
			  db.close();
		  }catch(Exception e){
			  db.close();
		  }	  
		  return list;
		 }
    
   /**
    * Sets one category's voucher number, opening and closing the database around the update.
    */
   public void updateValue(String catid,String voucherno)
   {
	   this.openDB();
	   ContentValues values = new ContentValues();
       values.put("voucherno", voucherno);
       String where = "id=?";
       db.update("categories", values, where, new String[]{catid});
       this.closeDB();
   }
   
    /**
     * Updates a category's name and order, reusing db if it is open. A closed handle is reopened
     * first and stays open after a successful update; only the error path closes it.
     */
    public void updateCategory(String catid,String cat_name,String order)
    {
    	
    	try{
    	
    		if(db.isOpen())
        	{	
		       ContentValues values = new ContentValues();
	           values.put("categoryname", cat_name);
	           values.put("catorder", order);
	           String where = "id=?";
	           db.update("categories", values, where, new String[]{catid});
	       
        	}else
        	{
        		this.openDB();
        		ContentValues values = new ContentValues();
 	           values.put("categoryname", cat_name);
 	           values.put("catorder", order);
 	           String where = "id=?";
 	           db.update("categories", values, where, new String[]{catid});
 	          
        	}
    	}catch(Exception e)
    	{
    		e.printStackTrace();
    	this.closeDB();
    	}
    	
    }
    
   // code to insert the app rows in the database
    
    public void addAppRow(String apcatid,String appid,String Appdesc,String Appname,String Appimageurl,String ApplicationPacakge,String Appurl){
		// Opens and closes the database around one insert into apps. It does no duplicate check
		// itself; saveAppInfoToDB does that before calling it.
		this.openDB();
		ContentValues values=new ContentValues();
		values.put("catid", apcatid);
		values.put("appid", appid);
		values.put("appname", Appname);
		values.put("appimagefilenameurl", Appimageurl);
		values.put("appurl", Appurl);
		values.put("appdesc", Appdesc);
		values.put("apppakagename", ApplicationPacakge);
		db.insert("apps", null, values);
		this.closeDB();
	}
    
	/**
	 * Returns the seven app columns with appid at index 1, or null if the query throws. The caller
	 * opens db first and closes the cursor.
	 */
	public Cursor showAppData(){
		Cursor cursor = null;
		try {
			cursor = db.query("apps",
					new String[] { "catid","appid", "appname",
							"appimagefilenameurl", "appurl","appdesc","apppakagename" }, null, null, null,
					null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cursor;
	}
	
	/**
	 * Counts the apps stored for catid, returning 0 when the query fails. The finally block closes
	 * the cursor after the count is read.
	 */
	public int getCount(String catid)
	{
		  Cursor c = null;
		 int count=0;
		 try{
		    c= db.rawQuery("select * from apps where catid=?",new String[] {catid});
		   return c.getCount();
		   
		 }catch(Exception e)
		 {
			 e.printStackTrace();
		 }finally{
			 c.close();
		 }
		 
		 return count;
	}
	
	 /**
	  * db must already be open. Removes every app row whose appid equals id, and prints errors and
	  * shows them as a toast.
	  */
	 public void deleteAppRow(String id) {
			try {
				db.execSQL("delete from apps where appid = (?)",new String[] { "" + id });
			} catch (SQLException e) {
				e.printStackTrace();
				Toast.makeText(c, "Error!!!", Toast.LENGTH_LONG).show();
			}
		}
		
	 /**
	  * Maps the rows of one category to AppData by index in table order, leaving the logo bytes
	  * unset. Uses its own readable handle and returns whatever was built before any error.
	  */
	 public ArrayList<AppData> getAppList(String catid){
		  ArrayList<AppData> list=new ArrayList<AppData>();
		  SQLiteDatabase db = helper.getReadableDatabase();
		  try{
			  Cursor c=db.rawQuery("select * from apps where catid=?", new String[] {catid});
			  if(c.moveToFirst())
			  do{
				  AppData cd=new AppData();
				  cd.setAppcategoryid(c.getString(0));
				  cd.setAppid(c.getString(1));
				  cd.setAppname(c.getString(2));
				  cd.setAppimageurl(c.getString(3));
				  cd.setAppurl(c.getString(4));
				  cd.setAppdesc(c.getString(5));
				  cd.setApplicationPacakge(c.getString(6));
				  list.add(cd);
			  }while(c.moveToNext());
			  c.close();
			  db.close();
		  }catch(Exception e){
			  db.close();
		  }	  
		  return list;
		 }   
	   
	
	
	 
	 /**
	  * Orders by name with String.compareTo, which is case-sensitive: "Zoo" sorts before "apps"
	  * because uppercase letters have lower code points. A null name throws.
	  */
	 public static class CustomComparator implements Comparator<CategoryData> {
	        @Override
	        public int compare(CategoryData o1, CategoryData o2) {
	            return o1.getCategory_Name().compareTo(o2.getCategory_Name());
	        }
	    }
	 
	 /**
	  * Follows the same open-handle rule as updateCategory, but also replaces both image blobs and
	  * the image name in the same update.
	  */
	 public void updateCategorywithimg(String id,String category_Name,String order,byte[]normalImage,byte[] pressImage,String imagename)
	 {
	    	
	    	try{
	    	
	    		if(db.isOpen())
	        	{	
			       ContentValues values = new ContentValues();
		           values.put("categoryname", category_Name);
		           values.put("catorder", order);
		           values.put("normalimage", normalImage);
		           values.put("pressimage", pressImage);
		           values.put("catimagename", imagename);
		           String where = "id=?";
		           db.update("categories", values, where, new String[]{id});
		       
	        	}else
	        	{
	        		this.openDB();
	        		ContentValues values = new ContentValues();
	 	           values.put("categoryname", category_Name);
	 	           values.put("catorder", order);
	 	           values.put("normalimage", normalImage);
		           values.put("pressimage", pressImage);
		           values.put("catimagename", imagename);
		           String where = "id=?";
		           db.update("categories", values, where, new String[]{id});
	 	          
	        	}
	    	}catch(Exception e)
	    	{
	    		e.printStackTrace();
	    	this.closeDB();
	    	}
	 
	 }
}
