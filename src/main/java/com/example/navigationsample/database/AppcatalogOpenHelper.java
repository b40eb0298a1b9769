/*
 * Creates the AppCatalog SQLite database at version 1 with a categories table and an apps table.
 * DBAdapter reads both tables by column index, so the column order here matters. When the version
 * is raised, both tables are dropped and rebuilt empty, discarding stored rows.
 */
package com.example.navigationsample.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AppcatalogOpenHelper extends SQLiteOpenHelper{

	final static String DatabaseName = "AppCatalog";
	final static int version = 1;

	public AppcatalogOpenHelper(Context context) {
		super(context, DatabaseName, null, version);
	
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table categories(id text,categoryname text,imagefilename text,pressimagefilename text,catorder integer,voucherno text,normalimage BLOB,pressimage BLOB,catimagename text)");
		db.execSQL("create table apps(catid text,appid text,appname text,appimagefilenameurl text,appurl text,appdesc text,apppakagename text)"); 
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("drop table categories");
		db.execSQL("drop table apps");
		this.onCreate(db);
	}

}
