/*
 * Raw Comparator whose compare returns 0 for every pair, so all objects rank equal.
 */
package com.sydevex.baseframework.common.database.realm;

import java.util.Comparator;

public class CustomComparator  implements Comparator{
	
	@Override
	public int compare(Object arg0, Object arg1) {
		return 0;
	}

}
