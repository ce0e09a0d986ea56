/*
 * Lets a list expose a map from string keys to integers.
 */
package com.ralrimex.baby_names_meaning.IndexRecyclerView;

import java.util.HashMap;

public interface FastScrollRecyclerViewInterface{
	public HashMap<String, Integer> getMapIndex();
}
