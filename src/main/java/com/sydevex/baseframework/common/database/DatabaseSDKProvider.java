/*
 * Lazily creates one shared provider that fixes the storage backend to Realm and hands out
 * operators from its factory. Call getInstance, then initDB with a context, then start or
 * startPublic, and close when done; initDB, start and startPublic throw if no factory was set.
 */
package com.sydevex.baseframework.common.database;

import android.content.Context;

import com.sydevex.baseframework.common.database.realm.RealmDatabaseFactory;
import com.sydevex.baseframework.util.CLog;

public class DatabaseSDKProvider {

    enum DbType {
        REALM,
        GREENDAO

    }

    private static DatabaseSDKProvider mDatabaseSDKProvider;
    private DatabaseSDKProvider.DbType dbType;
    private IDatabaseFactory mDatabaseFactory;

    private DatabaseSDKProvider() {
        // dbType is hard-set, so the switch always takes REALM; the GREENDAO branch only logs and
        // leaves mDatabaseFactory null.
        dbType = DatabaseSDKProvider.DbType.REALM;

        switch (dbType) {
            case REALM:
                mDatabaseFactory = RealmDatabaseFactory.getInstance();
                break;
            case GREENDAO:
                CLog.e("当前不支持greendao ");
                break;
        }
    }

    public static DatabaseSDKProvider getInstance() {
        // The outer test skips the lock once the instance exists; the inner test stops two threads
        // that both passed the outer one from each building a provider.
        if (mDatabaseSDKProvider == null) {
            synchronized (DatabaseSDKProvider.class) {
                if (mDatabaseSDKProvider == null) {
                    mDatabaseSDKProvider = new DatabaseSDKProvider();
                }
            }
        }
        return mDatabaseSDKProvider;
    }

    public void initDB(Context context) {
        if (mDatabaseFactory == null) {
            throw new RuntimeException("创建数据库工厂失败，对象不能为空");
        }
        // Failures inside factory initialization are printed and swallowed, so initDB returns
        // normally even when the factory did not initialize.
        try {
            mDatabaseFactory.initDatabaseFactory(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public IDatabaseOperator start() {
        if (mDatabaseFactory == null) {
            throw new RuntimeException("创建数据库操作对象失败，对象不能为空");
        }
        return mDatabaseFactory.getDatabaseOperator();
    }

    public IDatabaseOperator startPublic() {
        if (mDatabaseFactory == null) {
            throw new RuntimeException("创建数据库操作对象失败，对象不能为空");
        }
        return mDatabaseFactory.getDatabaseOperatorPublic();
    }

    public void close() {
        if (mDatabaseFactory != null) {
            mDatabaseFactory.close();
        }
    }

}
