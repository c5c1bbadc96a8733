/*
 * Singleton factory that builds two Realm configurations and hands out database operators over
 * them. initDatabaseFactory must run first. It creates a per-user configuration, named from the
 * cached person id and installed as Realm's default, and a shared public configuration that is
 * built once. Each operator getter creates a new operator and keeps only the latest, which close()
 * cancels.
 */
package com.sydevex.baseframework.common.database.realm;

import android.content.Context;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.IDatabaseFactory;
import com.sydevex.baseframework.common.database.IDatabaseOperator;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmDatabaseFactory implements IDatabaseFactory {
    private static final int DB_VERSION = 1; //数据库版本

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile RealmDatabaseFactory sInst;

    public static RealmDatabaseFactory getInstance() {
        if (sInst == null) {
            synchronized (RealmDatabaseFactory.class) {
                if (sInst == null) {
                    sInst = new RealmDatabaseFactory();
                }
            }
        }
        return sInst;
    }

    private RealmConfiguration configuration;
    private RealmConfiguration publicConfiguration;
    /**
     * Holds only the operator from the most recent getDatabaseOperator or
     * getDatabaseOperatorPublic call; close() can no longer reach earlier ones.
     */
    private IDatabaseOperator mDatabaseOperator;

    /**
     * 获取初始化 RealmConfiguration;
     * 增加了保护性数据库升级控制。
     * 若app更新为需要修改数据库的版本，则需要维护 DB_VERSION，修改版本号，并且填写数据库变更代码；否则会报数据库版本异常错误导致app打不开;
     * 实现此Database工厂后，变更数据库结构需要使用Migration方法;
     */
    @Override
    public void initDatabaseFactory(Context context) {
        // Rebuilt whenever the cached person id no longer matches the current per-user file name,
        // so a later user change switches to that user's database.
        String userDbName = "ciyundb" + ArchitectureApplication.mUserCache.getPersonId() + ".realm";
        // The test is repeated inside the lock so that two threads racing past the first test
        // build the configuration only once. Example: person id 42 gives the file ciyundb42.realm;
        // after a user change the name no longer matches, and a new configuration replaces the
        // default.
        if (configuration == null || !userDbName.equals(configuration.getRealmFileName())) {
            synchronized (RealmDatabaseFactory.class) {
                if (configuration == null || !userDbName.equals(configuration.getRealmFileName())) {
                    Realm.init(context);
                    configuration = new RealmConfiguration.Builder()
                            .name(userDbName)
                            .schemaVersion(DB_VERSION)
                            .encryptionKey(new byte[64])
                            .migration(new UpdataMigration())
                            .build();
                    Realm.setDefaultConfiguration(configuration);
                }
            }
        }

        // Built only on the first call and never rebuilt. It is not encrypted and not set as the
        // default, but it shares the schema version and migration class with the per-user file.
        if (publicConfiguration == null) {
            synchronized (RealmDatabaseFactory.class) {
                if (publicConfiguration == null) {
                    Realm.init(context);
                    publicConfiguration = new RealmConfiguration.Builder()
                            .name("ciyundb" + ".realm")
                            .schemaVersion(DB_VERSION)
                            .migration(new UpdataMigration())
                            .build();
                }
            }
        }
    }

    @Override
    public IDatabaseOperator getDatabaseOperator() {
        mDatabaseOperator = new RealmDatabaseOperator(null);
        return mDatabaseOperator;
    }

    @Override
    public IDatabaseOperator getDatabaseOperatorPublic() {
        // publicConfiguration stays null until initDatabaseFactory has run.
        mDatabaseOperator = new RealmDatabaseOperator(publicConfiguration);
        return mDatabaseOperator;
    }

    @Override
    public void close() {
        // Clearing the field makes a repeated close() do nothing.
        if (null != mDatabaseOperator) {
            mDatabaseOperator.cancle();
            mDatabaseOperator = null;
        }
    }

}
