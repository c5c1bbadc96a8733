/*
 * Backend factory: initialize with a context first, then obtain operators, then close.
 */
package com.sydevex.baseframework.common.database;

import android.content.Context;

public interface IDatabaseFactory {
    void initDatabaseFactory(Context context);

    IDatabaseOperator getDatabaseOperator();

    IDatabaseOperator getDatabaseOperatorPublic();

    void close();
}
