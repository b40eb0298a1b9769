/*
 * Holds the drawable id of one menu entry's normal background.
 */
package com.example.navigationsample;

public class MenuData {
	int ManuImage;

	public MenuData() {

	}

	public MenuData( final int icon) {
		ManuImage=icon;
	}

}
