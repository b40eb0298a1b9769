/*
 * Declares an empty annotation type with no elements.
 */
package com.example.navigationsample;

public @interface findfacebbk {

}
