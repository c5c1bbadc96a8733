/*
 * Lets the Realm models here decide equality by their own key field instead of equals.
 */
package com.sydevex.baseframework.common.database.realm;

public interface IRealmObjectCompare {

	boolean equalObj(Object obj);
}
