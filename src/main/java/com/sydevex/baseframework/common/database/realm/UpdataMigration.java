/*
 * Realm migration used by both configurations in RealmDatabaseFactory. Realm runs it when a file's
 * stored schema version is below DB_VERSION. A file at version 0 gets the two search tables if
 * they are missing, with fields and primary keys mirroring SearchDataRealmModel and
 * SearchRecordRealmModel. A file at version 1 has its HealthDataNotesRealmModel table dropped.
 */
package com.sydevex.baseframework.common.database.realm;

import com.sydevex.baseframework.util.CLog;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

/**
 * 保护性数据库升级处理代码
 */
public class UpdataMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // Logs both versions before any check, so the log line appears even when nothing changes.
        CLog.e("---数据库版本" + oldVersion + "--" + newVersion);
        if (null == realm) {
            return;
        }

        RealmSchema schema = realm.getSchema();
        if (null == schema) {
            return;
        }

        // Each table is created only if absent, so a version-0 file that already has it is left as
        // is. The field names, types and primary keys here must match the model class exactly, or
        // opening the file fails with a schema mismatch.
        if (oldVersion == 0) {
            //搜索数据
            if (schema.get("SearchDataRealmModel") == null) {
                schema.create("SearchDataRealmModel")
                        .addField("id", Long.TYPE)
                        .addField("moduleType", String.class)
                        .addField("searchIdentify", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("resTitle", String.class)
                        .addField("resType", Integer.TYPE)
                        .addField("resTypeDes", String.class)
                        .addField("resId", String.class)
                        .addField("resIcon", String.class)
                        .addField("resJson", String.class)
                        .addField("entityName", String.class)
                        .addField("searchCount", Integer.TYPE)
                        .addField("openCount", Integer.TYPE)
                        .addField("updateTime", Long.TYPE)
                        .addField("remark", String.class)
                ;
            }

            //搜索记录
            if (schema.get("SearchRecordRealmModel") == null) {
                schema.create("SearchRecordRealmModel")
                        .addField("id", Long.TYPE, FieldAttribute.PRIMARY_KEY)
                        .addField("inputText", String.class)
                        .addField("selectPageId", String.class)
                        .addField("searchCount", Integer.TYPE)
                        .addField("updateTime", Long.TYPE)
                        .addField("state", String.class)
                ;
            }
        }

        // With DB_VERSION at 1, Realm does not call migrate for a version-1 file, so this step
        // runs only once the version is raised.
        if (oldVersion == 1) {
            if (schema.get("HealthDataNotesRealmModel") != null) {
                //移除健康数据备注表
                schema.remove("HealthDataNotesRealmModel");
            }
        }
    }

    /**
     * Both delegate to Object, so two instances are equal only when they are the same object.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
