package com.example.navigationsample;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest extends AppTestBase {

	@Test
	public void startShowsHome() {
		startApp();
		assertEquals("Apps-Catalog", MainActivity.title.getText().toString());
		assertEquals(java.util.Arrays.asList("Business", "Education", "Food", "Games"), gridNames());
	}
}
