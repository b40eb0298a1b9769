/*
 * Exercises Scraper's static parsing helpers directly, without the app: ExtractBlock splits an
 * answer into blocks at a token, and ExtractSingleValue takes one value between a start and an end
 * token, optionally removing tags.
 */
package com.example.navigationsample;

import static org.junit.Assert.assertEquals;

import com.example.navigationsample.Scrapper.Scraper;

import java.util.Arrays;

import org.junit.Test;

/** The parsing that every server answer goes through. */
public class ScraperTest {

	@Test
	public void extractBlockSplitsAtEachTokenAndTheLastRunsToTheEnd() {
		String xml = "<count>2</count><app><appid>1</appid></app><app><appid>2</appid></app></Apps>";
		// Each block starts at a token, and the last block keeps everything up to the end of the
		// text.
		assertEquals(Arrays.asList("<app><appid>1</appid></app>", "<app><appid>2</appid></app></Apps>"),
				Scraper.ExtractBlock(xml, "<app>"));
		// A text without the token gives an empty list.
		assertEquals(Arrays.asList(), Scraper.ExtractBlock("<success>0</success>", "<app>"));
		// a second token within 10 characters of the first stays in its block
		assertEquals(Arrays.asList("<app><app>x"), Scraper.ExtractBlock("<app><app>x", "<app>"));
	}

	@Test
	public void extractSingleValueTakesTheTrimmedTextUpToTheEndToken() {
		String block = "<catname>\n\tFood &amp; Drink </catname><catorder>4</catorder>";
		// The entity is turned back into an ampersand and the surrounding whitespace is trimmed.
		assertEquals("Food & Drink", Scraper.ExtractSingleValue(block, "<catname>", ">", "", "</catname>", 1, 0, false));
		// A start token that is not found gives an empty string.
		assertEquals("", Scraper.ExtractSingleValue(block, "<count>", ">", "", "</count>", 1, 0, false));
		// A third token that is not found also gives an empty string.
		assertEquals("", Scraper.ExtractSingleValue(block, "<catname>", ">", "<b>", "</catname>", 1, 0, false));
		// When the end token is missing, the value runs to the end of the text.
		assertEquals("4</catorder>", Scraper.ExtractSingleValue("<catorder>4</catorder>", "<catorder>", ">", "", "</none>", 1, 0, false));
		// the package of an app's store address
		assertEquals("com.example.recipebox", Scraper.ExtractSingleValue(
				"http://market.example/details?id=com.example.recipebox&feature=catalog", "?id", "=", "", "&feature", 1, 0, false));
		// With the last flag set, tags inside the value are removed, leaving AB.
		assertEquals("AB", Scraper.ExtractSingleValue("<d><p>A</p><p>B</p></d>", "<d>", ">", "", "</d>", 1, 0, true));
		assertEquals("A tail", Scraper.RemoveHTML("<b>A</b> tail"));
	}
}
