/*
 * Declares a class with no fields or methods, so its instances carry no state.
 */
package com.ralrimex.baby_names_meaning.Model;

public class ModelName1 {
}
