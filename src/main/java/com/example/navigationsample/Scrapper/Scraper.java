/*
 * Pulls pieces out of page text by plain string searches: ExtractBlock splits text into runs that
 * start at a marker, and ExtractSingleValue follows a chain of markers to one value, cleans it and
 * can pass it to RemoveHTML to drop tags.
 */
package com.example.navigationsample.Scrapper;

import java.util.ArrayList;
import java.util.List;

public class Scraper {

	
	
	public static List<String> ExtractBlock(String source, String token)
	{
		List<String> lstBlocks = new ArrayList<String>();
		int flag = 0;

		  int strt=source.indexOf(token);
		  if (strt<0)
			  flag=1;

		  while(flag==0){

			  // The next search starts ten characters past the block start, so for "<tr>a<tr>b"
			  // with token "<tr>" nothing is found from index 10 and the whole string becomes one
			  // block.
			  int nd=source.indexOf(token,strt+10);
			  if (nd>0){


			      lstBlocks.add(source.substring(strt,nd));
				  strt=nd;
			  }
			  else
			  {

				  lstBlocks.add(source.substring(strt));
				  flag=1;
			  }
		  }

		 
		return lstBlocks;
	}

	public static String RemoveHTML(String tmp)
	{
		String tmp1="";
		
		tmp=tmp.replace("\t", "");
		tmp=tmp.replace("\n", "");

		 int strt=tmp.indexOf("<");
		if (strt==-1) tmp1=tmp;
		  while(strt>-1){

			  if (strt>0)
				  tmp1+=tmp.substring(0, strt);
			  tmp1=tmp1.trim();
			  // Each pass keeps the text before a tag and cuts the tag away: "<b>Hi</b> there"
			  // gives "Hi", then the rest " there" is appended and trimmed to "Hi there".
			  int nd=tmp.indexOf(">",strt)+1;


			  // no closing ">": keep the rest from the "<" on and stop
			  if (nd<=1)
			  {
				tmp1+= tmp.substring(strt);
				tmp1=tmp1.trim();
				break;
			  }
			  else
			  {

				  tmp=tmp.substring(nd);
				  strt=tmp.indexOf("<");
				  if (strt==-1)
					  tmp1=(tmp1+tmp).trim();
			  }
		  }


		return tmp1;
	}


	public static String ExtractSingleValue(String source, String Token1, String Token2, String Token3, String EndToken, long StartIncrementBy, long StartIndex, boolean StripHTML) {

		String ret = "";
		int flag=0;

		int strt=source.indexOf(Token1, (int)StartIndex);
		if(strt>-1)
		{
			// Each later token is searched from where the previous one starts, and
			// StartIncrementBy then moves past Token3, so Token3 ">" with 1 and EndToken "<" on
			// ">42<" gives "42"; any missing token leaves the result empty.
			strt=source.indexOf(Token2, strt);

			if (strt>-1)
				strt=source.indexOf(Token3, strt);
			if (strt>-1)
				strt+=(int)StartIncrementBy;

			if (strt<0)
				flag=1;

			if (flag==0)
			{
				int nd=source.indexOf(EndToken, strt);
				if (nd>0)
					ret=source.substring(strt,nd);
				else
					ret=source.substring(strt);

			ret = ret.replace("\t", "");
			ret = ret.replace("\n", "");
			ret = ret.replace("&nbsp;", " ");
			ret = ret.replace("&amp;", "&");
			ret=ret.trim();

			if (StripHTML==true)
				ret=RemoveHTML(ret);
			}
			
		}

		return ret;
	}
}
