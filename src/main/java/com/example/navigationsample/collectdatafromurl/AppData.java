/*
 * Holds one app entry as plain mutable fields with getters and setters. It is filled either from a
 * parsed server reply or from a row of the apps table, and its values are handed column by column
 * to DBAdapter.addAppRow.
 */
package com.example.navigationsample.collectdatafromurl;

public class AppData {



       String Appcategoryid;
       String Appdesc;
       String Appname;
       String Appurl;
       /**
        * The only field with no apps-table column: neither addAppRow nor getAppList reads or
        * writes it, so it stays null unless set directly.
        */
       byte[] applogoImage;
       String appimageurl;
       /**
        * Stored in the apppakagename column; filled from the app URL, not from an element of its
        * own in the reply.
        */
       String applicationPacakge;
       String appid;

	public String getAppcategoryid() {
		return Appcategoryid;
	}
	public void setAppcategoryid(String appcategoryid) {
		Appcategoryid = appcategoryid;
	}
	public String getAppname() {
		return Appname;
	}
	public void setAppname(String appname) {
		Appname = appname;
	}
	public String getAppdesc() {
		return Appdesc;
	}
	public void setAppdesc(String appdesc) {
		Appdesc = appdesc;
	}
	public String getAppurl() {
		return Appurl;
	}
	public void setAppurl(String appurl) {
		Appurl = appurl;
	}
	public byte[] getApplogoImage() {
		return applogoImage;
	}
	public void setApplogoImage(byte[] applogoImage) {
		this.applogoImage = applogoImage;
	}
	public String getAppimageurl() {
		return appimageurl;
	}
	public void setAppimageurl(String appimageurl) {
		this.appimageurl = appimageurl;
	}
	public String getApplicationPacakge() {
		return applicationPacakge;
	}
	public void setApplicationPacakge(String applicationPacakge) {
		this.applicationPacakge = applicationPacakge;
	}
	public String getAppid() {
		return appid;
	}
	public void setAppid(String appid) {
		this.appid = appid;
	}
}
