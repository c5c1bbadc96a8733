/*
 * Loads font files from the app's assets once and caches each Typeface by its asset path. The lock
 * makes concurrent first requests for one path create a single Typeface.
 */
package com.sydevex.baseframework.util;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.SimpleArrayMap;

public class TypefaceHelper {

	private static final SimpleArrayMap<String, Typeface> TYPEFACE_CACHE = new SimpleArrayMap<>();

	public static Typeface get(Context c, String assetPath) {
		synchronized (TYPEFACE_CACHE) {
			if (!TYPEFACE_CACHE.containsKey(assetPath)) {
				try {
					Typeface t = Typeface.createFromAsset(c.getAssets(), assetPath);
					TYPEFACE_CACHE.put(assetPath, t);
				} catch (Exception e) {
					// A failed load returns null and caches nothing, so the next call for that
					// path tries again.
					CLog.e("Could not get typeface '" + assetPath + "' because " + e.getMessage());
					return null;
				}
			}
			return TYPEFACE_CACHE.get(assetPath);
		}
	}
}
