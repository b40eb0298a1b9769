/*
 * Keeps one static int for the whole process; it starts at 0 and has no range check.
 */
package com.example.navigationsample;

/**
 * Holds the side menu's selected row, which MainActivity stores on a click and reads to open and
 * highlight that row's screen.
 */
public class Global {

	private static int listPosition;

	public static int getListPosition() {
		return listPosition;
	}

	public static void setListPosition(int position) {
		listPosition = position;
	}
}
