/*
 * Fetches the app list for one category from a web service and turns each app element of the
 * XML-like reply into an AppData. Each new entry is stored in the local apps table through
 * DBAdapter. Every parsed entry is also returned in a list, whether or not it was already stored.
 * Failures are caught and printed, so callers get whatever entries were built before the error,
 * possibly an empty list.
 */
package com.example.navigationsample.collectdatafromurl;

import android.database.Cursor;
import android.util.Log;

import com.example.navigationsample.Scrapper.Scraper;
import com.example.navigationsample.database.DBAdapter;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.ByteArrayBuffer;

public class CollectDataFromUrl {
	
	/**
	 * The codeid, szImei and catid values are put into the query string as given, without
	 * encoding. It is the catid argument, not a value from the reply, that becomes each entry's
	 * category id.
	 */
	public ArrayList<AppData>  getAllAppWithRelatedtoCategory(DBAdapter adb,String codeid,String szImei,String catid)
	{
		ArrayList<AppData> list=new ArrayList<AppData>();
		try{
			StringBuilder sb=new StringBuilder();
		InputStream in=new URL("http://service.example/ws/showapps.php?code="+codeid+"&deviceid="+szImei+"&catid="+catid+"&type=a").openStream();
		 // Decodes the reply as ISO-8859-1 with an 8-char buffer. readLine drops line ends, so
		 // each line is joined back with a newline to keep the text whole for extraction.
		 BufferedReader reader = new BufferedReader(new InputStreamReader(in, "ISO-8859-1"), 8);
         String line=null;
		  while ((line = reader.readLine()) != null) {
		    sb.append(line + "\n");
		  }
		  reader.close();
		  String resultData=sb.toString();
		  
		  String success=Scraper.ExtractSingleValue(resultData, "<success>", ">", "", "</success>", 1, 0, false);
		  
		  // Only a success value of exactly "1" leads to parsing; any other value leaves the list
		  // empty.
		  if(success.equals("1"))
		  {
			 // Each block holds one app element, and fields are pulled from that block rather than
			 // from the whole reply, so values from different apps do not mix.
			 List<String> blocks=Scraper.ExtractBlock(resultData, "<app>");
			
			AppData cd;
			 for(String str:blocks)
			 {
				
				 
				      Log.e("str",str);
				      cd=new AppData();
				               cd.setAppcategoryid(catid);
				      
                           String appid=Scraper.ExtractSingleValue(str, "<appid>", ">", "", "</appid>", 1, 0, false);
   				           cd.setAppid(appid);
   				            
   				          
   				           String appnm=Scraper.ExtractSingleValue(str, "<appnm>", ">", "", "</appnm>", 1, 0, false);
   				           cd.setAppname(appnm);
				         
				         
				           String appdesc=Scraper.ExtractSingleValue(str, "<appdesc>", ">", "", "</appdesc>", 1, 0, false);
				           cd.setAppdesc(appdesc);
				         
	                      String imagename=Scraper.ExtractSingleValue(str, "<appimg>", ">", "", "</appimg>", 1, 0, false);
	                      // The reply gives only an image file name, so the full image URL is
	                      // built by appending it to a fixed base path.
	                      String imageurl="http://service.example/admin/images/AppImages/"+imagename;
	                      cd.setAppimageurl(imageurl);
				         
				           String appurl=Scraper.ExtractSingleValue(str, "<appurl>", ">", "", "</appurl>", 1, 0, false);
				           cd.setAppurl(appurl);
				         
				          // The package name is taken from the app URL just read, using the ?id
				          // and &feature markers.
				          String apppacage=Scraper.ExtractSingleValue(appurl, "?id", "=", "", "&feature", 1, 0, false);
				          cd.setApplicationPacakge(apppacage);
				          
		                  // Each entry is saved before it is added, so the table and the returned
		                  // list are filled in the same order.
		                  this.saveAppInfoToDB(adb, cd);
		                  list.add(cd);
		            
			 }
		  }
		  
		  
			
		
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return list;
		
		
		
	}
	
	
	/**
	 * Reads the whole response at url one byte at a time into a growable buffer that starts at 500
	 * bytes. Any failure is logged and yields null instead of bytes.
	 */
	private byte[] getLogoImage(String url) {
         try{
              URL imageUrl = new URL(url);
              URLConnection ucon = imageUrl.openConnection();
              InputStream is = ucon.getInputStream();
              BufferedInputStream bis = new BufferedInputStream(is);

              ByteArrayBuffer baf = new ByteArrayBuffer(500);
              int current = 0;
              while ((current = bis.read()) != -1) {
                   baf.append((byte) current);
              }
              /* Return the bytes read. */
              return baf.toByteArray();
         }catch (Exception e) {
              Log.d("ImageManager", "Error: " + e.toString());
         }
         return null;
    }
	
	
	/**
	 * Inserts cd into apps unless a row with the same app id, compared ignoring case, is already
	 * there. For example, with stored ids "a1" and "A2", an incoming "a2" sets flag to 1 and is
	 * skipped.
	 */
	public void saveAppInfoToDB(DBAdapter adb,AppData cd)
	{
		try{
		 Cursor cur=null;
		 adb.openDB();
		
		 cur=adb.showAppData();
		 Log.v("",""+cur.getCount());
		// An empty table needs no scan, so the entry is inserted at once.
		if(cur.getCount()==0)
		{
			adb.addAppRow(cd.getAppcategoryid(),cd.getAppid(),
					cd.getAppdesc(), cd.getAppname(), cd.getAppimageurl(),cd.getApplicationPacakge(),cd.getAppurl());
		}else
		{
			int flag=0;
			if (cur != null) {
				if (cur.moveToFirst()) {
					do {
						// Column 1 of the showAppData cursor is appid.
						String data = cur.getString(1);

						if (cd.getAppid().equalsIgnoreCase(data)) {
							flag = 1;
							break;
						} else {
							flag = 2;
						}

					} while (cur.moveToNext());
				}
			}
				
			// Flag stays 0 only when the cursor cannot reach a first row; both 0 and 2 lead to an
			// insert.
			if(flag==1)
			{
				
				Log.v("","ALL READY PRESENT IN TO THE DATABASE");
			}else
			{
				adb.addAppRow(cd.getAppcategoryid(),cd.getAppid(),
						cd.getAppdesc(), cd.getAppname(), cd.getAppimageurl(),cd.getApplicationPacakge(),cd.getAppurl());
			}
		}
		
		cur.close();
		
		adb.closeDB();
	
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		
	}	
}
