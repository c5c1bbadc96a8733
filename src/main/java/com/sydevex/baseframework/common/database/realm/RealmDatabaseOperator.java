/*
 * Implements the database-operator interface on a single Realm instance that the constructor opens
 * and cancle closes. Reads build a RealmQuery from maps of field name to value. Each value's boxed
 * type picks the matching equalTo, notEqualTo, between, in or like overload, and the result comes
 * back as live RealmResults. Writes either run synchronously with executeTransaction on the
 * calling thread, or go to a worker thread with executeTransactionAsync and report through an
 * IAsyncCallback. All writes share the flag mIsRemoveSuccess, and mRealmAsyncTask keeps the latest
 * stored async task so cancle can stop it.
 */
package com.sydevex.baseframework.common.database.realm;

import com.sydevex.baseframework.common.database.IAsyncCallback;
import com.sydevex.baseframework.common.database.IDatabaseOperator;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmDatabaseOperator implements IDatabaseOperator<RealmObject, RealmResults, IRealmObjectCompare> {

    // Realm对象
    private Realm mRealm;
    // 最近一次的异步操作，cancle时取消
    private RealmAsyncTask mRealmAsyncTask;
    // 操作是否成功，异步操作时返回值不可靠，需以callback为准
    private boolean mIsRemoveSuccess = false;

    /**
     * 构造函数
     *
     * @param config Realm数据库配置
     */
    public RealmDatabaseOperator(RealmConfiguration config) {
        // A null config selects the default Realm, so Realm.init and any default configuration
        // must already be set up. In either branch a failed open is only printed and mRealm stays
        // null.
        if (null == config) {
            // 默认数据库
            try {
                // A Realm instance is confined to the thread that opened it, so this operator must
                // be used from the constructing thread, and async callbacks are delivered back to
                // that thread.
                mRealm = Realm.getDefaultInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // 自定义数据库
            try {
                mRealm = Realm.getInstance(config);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Releases the operator by cancelling a pending stored async task, closing the Realm and
     * clearing both fields. Afterwards only insert(RealmObject, boolean),
     * findEqualToAndBetweenAndOr, findEqualToAndOr and removeTableFromDB check for a null mRealm
     * and return quietly; the other methods dereference it directly.
     */
    @Override
    public void cancle() {
        // The null guards let cancle run when nothing was started or the Realm never opened, as
        // happens when the constructor's open failed.
        if (mRealmAsyncTask != null && !mRealmAsyncTask.isCancelled()) {
            mRealmAsyncTask.cancel();
        }
        if (mRealm != null && !mRealm.isClosed()) {
            mRealm.close();
        }
        // Clearing the fields means a second cancle finds both null and does nothing.
        mRealmAsyncTask = null;
        mRealm = null;
    }

    /**
     * Copies the whole list in one background transaction, so on failure the transaction rolls
     * back and none of the objects are written. The task is not kept in mRealmAsyncTask, so cancle
     * cannot stop it, and no outcome is reported.
     */
    @Override
    public void insert(final List<RealmObject> clz, final boolean hasPrimaryKey) {
        // 在子线程中进行写入操作
        mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // hasPrimaryKey must be false for a model class that has no primary key, because
                // copyToRealmOrUpdate throws for such a class.
                if (hasPrimaryKey) {
                    // 有主键时使用copyToRealmOrUpdate，copyToRealm不能处理已存在的主键
                    for (RealmObject obj : clz) {
                        realm.copyToRealmOrUpdate(obj);
                    }
                } else {
                    for (RealmObject obj : clz) {
                        realm.copyToRealm(obj);
                    }
                }
            }
        });
    }

    @Override
    public void insert(Class<? extends RealmObject> clazz, final RealmObject object) {
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
            }
        });
    }

    /**
     * Same all-or-nothing copy as insert(List, boolean), but the task is stored for cancle and the
     * outcome goes to callback on the calling thread. callback must be non-null, and onError
     * passes on only the Throwable's message, which may be null.
     */
    @Override
    public boolean insertAsync(final List<RealmObject> clz, final boolean hasPrimaryKey, final IAsyncCallback callback) {
        // Reset first so a true left by an earlier write is not taken as this call's result.
        mIsRemoveSuccess = false;
        // 在子线程中进行写入操作
        mRealmAsyncTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (hasPrimaryKey) {
                    // 有主键时使用copyToRealmOrUpdate，copyToRealm不能处理已存在的主键
                    for (RealmObject obj : clz) {
                        realm.copyToRealmOrUpdate(obj);
                    }
                } else {
                    for (RealmObject obj : clz) {
                        realm.copyToRealm(obj);
                    }
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                mIsRemoveSuccess = true;
                callback.onSuccess();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                mIsRemoveSuccess = false;
                callback.onError(error.getMessage());
            }
        });
        return mIsRemoveSuccess;
    }

    /**
     * Writes one object in a background transaction and otherwise behaves like the list version,
     * including the stored task and the required non-null callback.
     */
    @Override
    public boolean insertAsync(final RealmObject clz, final boolean hasPrimaryKey, final IAsyncCallback callback) {
        mIsRemoveSuccess = false;
        // 在子线程中进行写入操作
        mRealmAsyncTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (hasPrimaryKey) {
                    // 有主键时使用copyToRealmOrUpdate，copyToRealm不能处理已存在的主键
                    realm.copyToRealmOrUpdate(clz);
                } else {
                    realm.copyToRealm(clz);
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                mIsRemoveSuccess = true;
                callback.onSuccess();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                mIsRemoveSuccess = false;
                callback.onError(error.getMessage());
            }
        });
        return mIsRemoveSuccess;
    }

    /**
     * Variant without a callback: the task is stored for cancle, and the outcome only lands in
     * mIsRemoveSuccess when the success or error handler later runs on the calling thread.
     */
    @Override
    public boolean insertAsync(final RealmObject clz, final boolean hasPrimaryKey) {
        mIsRemoveSuccess = false;
        // 在子线程中进行写入操作
        mRealmAsyncTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (hasPrimaryKey) {
                    // 有主键时使用copyToRealmOrUpdate，copyToRealm不能处理已存在的主键
                    realm.copyToRealmOrUpdate(clz);
                } else {
                    realm.copyToRealm(clz);
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                mIsRemoveSuccess = true;
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                mIsRemoveSuccess = false;
            }
        });
        return mIsRemoveSuccess;
    }

    /**
     * Synchronous write on the calling thread: executeTransaction blocks until the commit, and an
     * exception thrown by the copy cancels the transaction and propagates to the caller. If the
     * operator has been cancelled or never opened, the method does nothing.
     */
    @Override
    public void insert(final RealmObject clz, final boolean hasPrimaryKey) {

        if (null == mRealm) {
            return;
        }
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (hasPrimaryKey) {
                    // 有主键时使用copyToRealmOrUpdate，copyToRealm不能处理已存在的主键
                    realm.copyToRealmOrUpdate(clz);
                } else {
                    realm.copyToRealm(clz);
                }
            }
        });
    }

    @Override
    public <V, J> boolean updateField(final Class<? extends RealmObject> clz, final boolean isOr, final List<J> list, final IdentityHashMap<String, V>[] requirement) {

        mRealmAsyncTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // This check runs inside the worker transaction, so empty requirements raise the
                // exception on that thread, where Realm routes it to onError instead of the
                // caller.
                if (null == requirement || requirement.length == 0) {
                    throw new RuntimeException("查询条件不能为空，请检查");
                }
                RealmQuery realmQuery = realm.where(clz);
                for (int k = 0; k < requirement.length; k++) {
                    for (Map.Entry<String, V> entry : requirement[k].entrySet()) {
                        if (entry.getValue() instanceof Long) {
                            realmQuery.equalTo(entry.getKey(), (Long) entry.getValue());
                        } else if (entry.getValue() instanceof Short) {
                            realmQuery.equalTo(entry.getKey(), (Short) entry.getValue());
                        } else if (entry.getValue() instanceof Byte) {
                            realmQuery.equalTo(entry.getKey(), (Byte) entry.getValue());
                        } else if (entry.getValue() instanceof Boolean) {
                            realmQuery.equalTo(entry.getKey(), (Boolean) entry.getValue());
                        } else if (entry.getValue() instanceof Float) {
                            realmQuery.equalTo(entry.getKey(), (Float) entry.getValue());
                        } else if (entry.getValue() instanceof Double) {
                            realmQuery.equalTo(entry.getKey(), (Double) entry.getValue());
                        } else if (entry.getValue() instanceof Integer) {
                            realmQuery.equalTo(entry.getKey(), (Integer) entry.getValue());
                        } else if (entry.getValue() instanceof String) {
                            realmQuery.equalTo(entry.getKey(), (String) entry.getValue());
                        }
                    }
                    if (requirement.length > 1 && isOr && k < requirement.length - 1) {
                        realmQuery.or();
                    }
                    for (RealmObject realmObject : (RealmResults<RealmObject>) realmQuery.findAll()) {
                    }
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {

            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {

            }
        });
        return false;
    }

    /**
     * 查询所有
     *
     * @param clazz 表名类
     * @return 查询结果
     */
    @Override
    public RealmResults<? extends RealmObject> findAll(Class<? extends RealmObject> clazz) {
        // Runs synchronously on the calling thread. The returned RealmResults is live, refreshing
        // as the table changes on a Looper thread, and is empty rather than null when the table
        // has no rows.
        return mRealm.where(clazz).findAll();
    }

    @Override
    public RealmResults<? extends RealmObject> findAllAsyn(Class<? extends RealmObject> clazz, IAsyncCallback callback) {
        // findAllAsync returns at once with results that stay empty until the background query
        // finishes, so check isLoaded() or add a change listener before reading them.
        return mRealm.where(clazz).findAllAsync();
    }

    @Override
    public RealmObject findFirstAsync(Class<? extends RealmObject> clazz, IAsyncCallback callback) {
        // findFirstAsync returns a placeholder whose isLoaded() is false until the query
        // completes. If no row exists it then becomes invalid, so check isValid() after loading.
        return (RealmObject) mRealm.where(clazz).findFirstAsync();
    }

    @Override
    public RealmObject findFirst(Class<? extends RealmObject> clazz) {
        // findFirst returns null when the table is empty, and the row it picks follows Realm's
        // storage order rather than any sort.
        return (RealmObject) mRealm.where(clazz).findFirst();
    }

    /**
     * 根据字段模糊查询结果，始终不区分大小写
     *
     * @param clz           模糊查询的表名类
     * @param fieldName     字段名
     * @param value         模糊值
     * @param caseSensitive 大小写是否敏感
     * @return 查询结果
     */
    @Override
    public RealmResults<? extends RealmObject> findLike(Class<? extends RealmObject> clz, String fieldName, String value, Case caseSensitive) {
        RealmResults realmResults = null;
        // Wrapping the value in * wildcards makes this a substring match: value "ab" gives the
        // pattern "*ab*", which with Case.INSENSITIVE matches "xABy" but not "a-b". A * or ?
        // inside value keeps its wildcard meaning, and a null value becomes the literal pattern
        // "*null*".
        realmResults = mRealm.where(clz).like(fieldName, "*" + value + "*", Case.INSENSITIVE).findAll();
        return realmResults;
    }

    /**
     * 多个字段等于查询及关系，注意，及查询时不要使用or连接多个字段的查询,包括between \in
     *
     * @param clz     查询的表名（类名）
     * @param isOr    between和in条件之间是否使用or连接
     * @param equal   存放等于的字段维度和约束的map
     * @param between 存放between的字段维度和约束的map
     * @param in      存放在in字段维度和约束的map
     * @param <V>     支持的字段类型
     * @return 查询结果
     */
    @Override
    public <V> RealmResults<? extends RealmObject> findEqualToAndBetweenAndOr(Class<? extends RealmObject> clz, boolean isOr, IdentityHashMap<String, V> equal, LinkedHashMap<String, V> between, IdentityHashMap<String, V> in) {
        // Builds one query in which all equal entries are AND-joined first, then the between and
        // in conditions follow. With isOr these are OR-joined inside a single group that is ANDed
        // to the equal part. Example: equal {type="a"}, between {price=10L, priceMax=20L}, in
        // {tag={"x","y"}} with isOr gives type == "a" AND (price between 10 and 20 OR tag in x,
        // y); without isOr all three are AND-joined.
        RealmResults realmResults = null;
        // equal is required even when only ranges or in conditions matter, though an empty map
        // passes and adds no condition. The null check on equal comes before the mRealm check, so
        // a cancelled operator still throws for a null equal.
        if (equal == null) {
            throw new RuntimeException("查询条件不能为空，请检查");
        } else {
            if(null == mRealm) {
                return null;
            }
            RealmQuery realmQuery = mRealm.where(clz);
            // IdentityHashMap compares keys by reference, so two distinct String instances naming
            // the same field can both be kept, giving two conditions on that field. Values of
            // types not listed here, such as Date, add no condition.
            for (Map.Entry<String, V> entry : equal.entrySet()) {
                if (entry.getValue() instanceof Long) {
                    realmQuery.equalTo(entry.getKey(), (Long) entry.getValue());
                } else if (entry.getValue() instanceof Short) {
                    realmQuery.equalTo(entry.getKey(), (Short) entry.getValue());
                } else if (entry.getValue() instanceof Byte) {
                    realmQuery.equalTo(entry.getKey(), (Byte) entry.getValue());
                } else if (entry.getValue() instanceof Boolean) {
                    realmQuery.equalTo(entry.getKey(), (Boolean) entry.getValue());
                } else if (entry.getValue() instanceof Float) {
                    realmQuery.equalTo(entry.getKey(), (Float) entry.getValue());
                } else if (entry.getValue() instanceof Double) {
                    realmQuery.equalTo(entry.getKey(), (Double) entry.getValue());
                } else if (entry.getValue() instanceof Integer) {
                    realmQuery.equalTo(entry.getKey(), (Integer) entry.getValue());
                } else if (entry.getValue() instanceof String) {
                    realmQuery.equalTo(entry.getKey(), (String) entry.getValue());
                }
            }
            // Set once the group holding the OR-joined between and in conditions has been opened.
            boolean orGroupOpen = false;
            if (between != null) {
                // 相邻两项分别为区间的最小值和最大值
                for (Iterator<Map.Entry<String, V>> iter = between.entrySet().iterator(); iter.hasNext(); ) {
                    // Entries are consumed in insertion order two at a time, which is why between
                    // must be a LinkedHashMap. The first entry's key names the field and the
                    // second key is ignored, but the keys must differ for the map to keep both:
                    // put("age", 18L) then put("ageMax", 30L) gives between("age", 18, 30). An odd
                    // final entry has no partner and is skipped.
                    Map.Entry<String, V> min = iter.next();
                    if (iter.hasNext()) {
                        Map.Entry<String, V> max = iter.next();
                        // With isOr set, the first range opens a group and or() is placed before
                        // each later range, so the ranges are OR-joined inside that group.
                        if (isOr) {
                            if (orGroupOpen) {
                                realmQuery.or();
                            } else {
                                realmQuery.beginGroup();
                                orGroupOpen = true;
                            }
                        }
                        // The min value's type picks the overload and max is cast to the same
                        // type, so a mismatched pair throws ClassCastException; Realm's between
                        // includes both bounds. Integer, Short and String pairs add no condition.
                        if (min.getValue() instanceof Long) {
                            realmQuery.between(min.getKey(), ((Long) min.getValue()).longValue(), ((Long) max.getValue()).longValue());
                        } else if (min.getValue() instanceof Double) {
                            realmQuery.between(min.getKey(), ((Double) min.getValue()).doubleValue(), ((Double) max.getValue()).doubleValue());
                        } else if (min.getValue() instanceof Float) {
                            realmQuery.between(min.getKey(), ((Float) min.getValue()).floatValue(), ((Float) max.getValue()).floatValue());
                        } else if (min.getValue() instanceof Date) {
                            realmQuery.between(min.getKey(), (Date) min.getValue(), (Date) max.getValue());
                        }
                    }
                }
            }
            if (in != null) {
                for (Iterator<Map.Entry<String, V>> iter = in.entrySet().iterator(); iter.hasNext(); ) {
                    // With isOr set, or() is placed before each in condition that follows an
                    // earlier range or in condition. Otherwise the condition opens the group.
                    if (isOr) {
                        if (orGroupOpen) {
                            realmQuery.or();
                        } else {
                            realmQuery.beginGroup();
                            orGroupOpen = true;
                        }
                    }
                    Map.Entry<String, V> entry = iter.next();
                    // Only String[] and Long[] values become in conditions; a primitive long[] is
                    // not a Long[] and adds none.
                    if (entry.getValue() instanceof String[]) {
                        realmQuery.in(entry.getKey(), (String[]) entry.getValue());
                    } else if (entry.getValue() instanceof Long[]) {
                        realmQuery.in(entry.getKey(), (Long[]) entry.getValue());
                    }
                }
            }
            // The group opened by the first range or in condition under isOr is closed only after
            // both loops. This keeps the OR-joined part one unit, ANDed to the equal conditions.
            if (orGroupOpen) {
                realmQuery.endGroup();
            }
            // findAll runs synchronously. With no conditions at all, as when equal is empty and
            // between and in are null, every row of clz is returned.
            realmResults = realmQuery.findAll();
        }
        return realmResults;
    }

    /**
     * 多个字段进行比较查询，注意相同的字段多重条件时只能使用or关联
     *
     * @param clz        查询的表名（类名）
     * @param isOr       或者与的组合方式
     * @param equal      等于的查询条件
     * @param notEqual   不等于的查询条件
     * @param between    约束在区间之类的的查询条件
     * @param like       模糊查询的条件
     * @param <V>        约束值数据类型
     * @return 查询结果
     */
    @Override
    public <V> RealmResults<? extends RealmObject> findEqualToAndBetweenAndLike(Class<? extends RealmObject> clz, boolean isOr, IdentityHashMap<String, V> equal, IdentityHashMap<String, V> notEqual, LinkedHashMap<String, V> between, IdentityHashMap<String, V> like) {

        // 最终查询结果
        RealmResults realmResults = null;

        // 查询条件定义
        RealmQuery realmQuery = mRealm.where(clz);
        // Each non-null map becomes its own bracketed group and the groups are AND-joined, so isOr
        // affects only the like group. Example: equal {a=1} with like {name="ab", city="x"} and
        // isOr gives (a == 1) AND (name like *ab* OR city like *x*). A null map skips its group
        // entirely, and mRealm is not checked for null here.
        if (equal != null) {
            realmQuery.beginGroup();
            for (Map.Entry<String, V> entry : equal.entrySet()) {
                if (entry.getValue() instanceof Long) {
                    realmQuery.equalTo(entry.getKey(), (Long) entry.getValue());
                } else if (entry.getValue() instanceof Short) {
                    realmQuery.equalTo(entry.getKey(), (Short) entry.getValue());
                } else if (entry.getValue() instanceof Byte) {
                    realmQuery.equalTo(entry.getKey(), (Byte) entry.getValue());
                } else if (entry.getValue() instanceof Boolean) {
                    realmQuery.equalTo(entry.getKey(), (Boolean) entry.getValue());
                } else if (entry.getValue() instanceof Float) {
                    realmQuery.equalTo(entry.getKey(), (Float) entry.getValue());
                } else if (entry.getValue() instanceof Double) {
                    realmQuery.equalTo(entry.getKey(), (Double) entry.getValue());
                } else if (entry.getValue() instanceof Integer) {
                    realmQuery.equalTo(entry.getKey(), (Integer) entry.getValue());
                } else if (entry.getValue() instanceof String) {
                    realmQuery.equalTo(entry.getKey(), (String) entry.getValue());
                }
            }
            realmQuery.endGroup();
        }
        // notEqual entries are AND-joined, so a row must differ from every listed value; as with
        // equal, value types not listed, such as Date, are skipped.
        if (notEqual != null) {
            realmQuery.beginGroup();
            for (Map.Entry<String, V> entry : notEqual.entrySet()) {
                if (entry.getValue() instanceof Long) {
                    realmQuery.notEqualTo(entry.getKey(), (Long) entry.getValue());
                } else if (entry.getValue() instanceof Short) {
                    realmQuery.notEqualTo(entry.getKey(), (Short) entry.getValue());
                } else if (entry.getValue() instanceof Byte) {
                    realmQuery.notEqualTo(entry.getKey(), (Byte) entry.getValue());
                } else if (entry.getValue() instanceof Boolean) {
                    realmQuery.notEqualTo(entry.getKey(), (Boolean) entry.getValue());
                } else if (entry.getValue() instanceof Float) {
                    realmQuery.notEqualTo(entry.getKey(), (Float) entry.getValue());
                } else if (entry.getValue() instanceof Double) {
                    realmQuery.notEqualTo(entry.getKey(), (Double) entry.getValue());
                } else if (entry.getValue() instanceof Integer) {
                    realmQuery.notEqualTo(entry.getKey(), (Integer) entry.getValue());
                } else if (entry.getValue() instanceof String) {
                    realmQuery.notEqualTo(entry.getKey(), (String) entry.getValue());
                }
            }
            realmQuery.endGroup();
        }
        if (between != null) {
            // Same pairing as in findEqualToAndBetweenAndOr: consecutive entries give one field's
            // lower and upper bound and the second key is ignored. Several ranges inside this
            // group are AND-joined.
            realmQuery.beginGroup();
            // 相邻两项分别为区间的最小值和最大值
            for (Iterator<Map.Entry<String, V>> iter = between.entrySet().iterator(); iter.hasNext(); ) {
                Map.Entry<String, V> min = iter.next();
                if (iter.hasNext()) {
                    Map.Entry<String, V> max = iter.next();
                    if (min.getValue() instanceof Long) {
                        realmQuery.between(min.getKey(), ((Long) min.getValue()).longValue(), ((Long) max.getValue()).longValue());
                    } else if (min.getValue() instanceof Double) {
                        realmQuery.between(min.getKey(), ((Double) min.getValue()).doubleValue(), ((Double) max.getValue()).doubleValue());
                    } else if (min.getValue() instanceof Float) {
                        realmQuery.between(min.getKey(), ((Float) min.getValue()).floatValue(), ((Float) max.getValue()).floatValue());
                    } else if (min.getValue() instanceof Date) {
                        realmQuery.between(min.getKey(), (Date) min.getValue(), (Date) max.getValue());
                    }
                }
            }
            realmQuery.endGroup();
        }
        if (like != null) {
            realmQuery.beginGroup();
            for (Iterator<Map.Entry<String, V>> iter = like.entrySet().iterator(); iter.hasNext(); ) {
                Map.Entry entry = iter.next();
                // The value goes through string concatenation, so a non-String value is matched by
                // its toString() text, for example 12 becomes "*12*". This overload of like uses
                // Realm's default case-sensitive matching.
                realmQuery.like((String) entry.getKey(), "*" + entry.getValue() + "*");
                // or() is called only between like conditions, never after the last one.
                if (isOr && iter.hasNext()) {
                    realmQuery.or();
                }
            }
            realmQuery.endGroup();
        }
        // Runs synchronously; when all four maps are null no group is added and every row of clz
        // is returned.
        realmResults = realmQuery.findAll();
        return realmResults;
    }

    /**
     * 字段等于查询的或和与的关系处理
     *
     * @param <V>  查询的字段值类型
     * @param maps 存放字段及值的map
     * @return 组合及查询处理过后的结果
     */
    @Override
    public <V> RealmResults<? extends RealmObject> findEqualToAndOr(Class<? extends RealmObject> clz, boolean isOr, IdentityHashMap<String, V>... maps) {
        RealmResults realmResults = null;
        // Each map is one AND-joined block of equalTo conditions, and with isOr an or() is placed
        // between consecutive maps. For maps {a=1, b=2} and {c=3}, isOr false gives a == 1 AND b
        // == 2 AND c == 3, while isOr true inserts or() between b == 2 and c == 3. Null or empty
        // maps throw before the mRealm null check.
        if (maps == null || maps.length == 0) {
            throw new RuntimeException("查询条件不能为空，请检查");
        } else {
            if(null == mRealm) {
                return null;
            }
            RealmQuery realmQuery = mRealm.where(clz);
            for (int i = 0; i < maps.length; i++) {
                // A null element of maps throws NullPointerException when its entrySet is read.
                for (Map.Entry<String, V> entry : maps[i].entrySet()) {
                    if (entry.getValue() instanceof Long) {
                        realmQuery.equalTo(entry.getKey(), (Long) entry.getValue());
                    } else if (entry.getValue() instanceof Short) {
                        realmQuery.equalTo(entry.getKey(), (Short) entry.getValue());
                    } else if (entry.getValue() instanceof Byte) {
                        realmQuery.equalTo(entry.getKey(), (Byte) entry.getValue());
                    } else if (entry.getValue() instanceof Boolean) {
                        realmQuery.equalTo(entry.getKey(), (Boolean) entry.getValue());
                    } else if (entry.getValue() instanceof Float) {
                        realmQuery.equalTo(entry.getKey(), (Float) entry.getValue());
                    } else if (entry.getValue() instanceof Double) {
                        realmQuery.equalTo(entry.getKey(), (Double) entry.getValue());
                    } else if (entry.getValue() instanceof Integer) {
                        realmQuery.equalTo(entry.getKey(), (Integer) entry.getValue());
                    } else if (entry.getValue() instanceof String) {
                        realmQuery.equalTo(entry.getKey(), (String) entry.getValue());
                    }
                }
                // The three tests keep or() out when there is a single map, when isOr is false,
                // and after the last map, since a trailing or() would have no condition on its
                // right.
                if (maps.length > 1 && isOr && i < maps.length - 1) {
                    realmQuery.or();
                }
            }
            realmResults = realmQuery.findAll();
        }
        return realmResults;
    }

    @Override
    public <V> RealmResults<? extends RealmObject> findEqualToAndOrAsync(Class<? extends RealmObject> clz, boolean isOr, IdentityHashMap<String, V>... requirement) {
        // Builds the same query as findEqualToAndOr on the calling thread, without an mRealm null
        // check; only the final search runs in the background.
        if (requirement == null || requirement.length == 0) {
            throw new RuntimeException("查询条件不能为空，请检查");
        }
        RealmQuery realmQuery = mRealm.where(clz);
        for (int i = 0; i < requirement.length; i++) {
            for (Map.Entry<String, V> entry : requirement[i].entrySet()) {
                if (entry.getValue() instanceof Long) {
                    realmQuery.equalTo(entry.getKey(), (Long) entry.getValue());
                } else if (entry.getValue() instanceof Short) {
                    realmQuery.equalTo(entry.getKey(), (Short) entry.getValue());
                } else if (entry.getValue() instanceof Byte) {
                    realmQuery.equalTo(entry.getKey(), (Byte) entry.getValue());
                } else if (entry.getValue() instanceof Boolean) {
                    realmQuery.equalTo(entry.getKey(), (Boolean) entry.getValue());
                } else if (entry.getValue() instanceof Float) {
                    realmQuery.equalTo(entry.getKey(), (Float) entry.getValue());
                } else if (entry.getValue() instanceof Double) {
                    realmQuery.equalTo(entry.getKey(), (Double) entry.getValue());
                } else if (entry.getValue() instanceof Integer) {
                    realmQuery.equalTo(entry.getKey(), (Integer) entry.getValue());
                } else if (entry.getValue() instanceof String) {
                    realmQuery.equalTo(entry.getKey(), (String) entry.getValue());
                }
            }
            if (requirement.length > 1 && isOr && i < requirement.length - 1) {
                realmQuery.or();
            }
        }
        // findAllAsync returns immediately, and the results stay empty until isLoaded() turns true
        // or a change listener fires.
        return realmQuery.findAllAsync();
    }


    /**
     * 排序
     *
     * @param clz  排序的表名（类名）
     * @param name 排序的字段名
     * @param flag 升序还是降序标志(true则为降序，false为升序)
     * @return 排序后的结果
     */
    @Override
    public RealmResults sort(Class<? extends RealmObject> clz, String name, boolean flag) {
        // All rows are fetched first and then sorted; sort returns a new RealmResults and leaves
        // realmResults in Realm's storage order.
        RealmResults realmResults = mRealm.where(clz).findAll();
        RealmResults sortRealmResult;
        // flag true gives Sort.DESCENDING and the one-argument sort is ascending, so for values 3,
        // 1, 2 flag false yields 1, 2, 3 and flag true yields 3, 2, 1.
        if (flag) {
            sortRealmResult = realmResults.sort(name, Sort.DESCENDING);
        } else {
            sortRealmResult = realmResults.sort(name);

        }
        return sortRealmResult;
    }

    @Override
    public boolean removeFirstFromDB(final Class<? extends RealmObject> clz) {
        mIsRemoveSuccess = false;
        // executeTransaction runs execute on this thread before returning, so the value set inside
        // it is the real result: false when the table is empty, true once the first row in storage
        // order is deleted.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<?> realmResults = realm.where(clz).findAll();
                mIsRemoveSuccess = realmResults.deleteFirstFromRealm();
            }
        });
        return mIsRemoveSuccess;
    }

    @Override
    public boolean removeFirstFromDBAsync(final Class<? extends RealmObject> clz, final IAsyncCallback callback) {
        mIsRemoveSuccess = false;
        // Deletion happens on a worker thread after this method has returned. callback must be
        // non-null, and its onSuccess runs on the calling thread after the commit. The task is not
        // stored, so cancle cannot stop it.
        mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<?> realmResults = realm.where(clz).findAll();
                // deleteFirstFromRealm returns false on an empty table without throwing, so
                // onSuccess still fires when nothing was deleted.
                mIsRemoveSuccess = realmResults.deleteFirstFromRealm();
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                mIsRemoveSuccess = true;
                callback.onSuccess();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                mIsRemoveSuccess = false;
                callback.onError(error.getMessage());
            }
        });
        return mIsRemoveSuccess;
    }

    @Override
    public boolean removeLastFromDB(final Class<? extends RealmObject> clz) {
        mIsRemoveSuccess = false;
        // Same flow as removeFirstFromDB, but the last row in storage order is removed; an empty
        // table gives false.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<?> realmResults = realm.where(clz).findAll();
                mIsRemoveSuccess = realmResults.deleteLastFromRealm();
            }
        });
        return mIsRemoveSuccess;
    }

    @Override
    public boolean removeLastFromDBAsync(final Class<? extends RealmObject> clz, final IAsyncCallback callback) {
        mIsRemoveSuccess = false;
        // Mirrors removeFirstFromDBAsync but deletes the last row; an empty table still commits,
        // so the callback hears onSuccess.
        mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<?> realmResults = realm.where(clz).findAll();
                mIsRemoveSuccess = realmResults.deleteLastFromRealm();
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                mIsRemoveSuccess = true;
                callback.onSuccess();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                mIsRemoveSuccess = false;
                callback.onError(error.getMessage());
            }
        });
        return mIsRemoveSuccess;
    }

    @Override
    public void removeObjectFromDB(final Class<? extends RealmObject> clz, final IRealmObjectCompare obj) {
        // Every row of clz is tested with obj.equalObj inside one synchronous transaction, so
        // matching and deleting see the same data. If equalObj or a delete throws, the transaction
        // rolls back and nothing is deleted. The cost grows with table size because every row is
        // tested.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<?> realmResults = realm.where(clz).findAll();
                // Indices are collected first because deleting during the scan would shift later
                // rows under the loop counter.
                ArrayList<Integer> listIndexs = new ArrayList<Integer>();
                RealmObject item;
                for (int i = 0; i < realmResults.size(); i++) {
                    item = (RealmObject) realmResults.get(i);
                    if (obj.equalObj(item)) {
                        listIndexs.add(i);
                    }
                }
                // Deleted from the highest index down so the remaining indices stay valid.
                for (int j = listIndexs.size() - 1; j >= 0; j--) {
                    realmResults.deleteFromRealm(listIndexs.get(j));
                }
            }
        });
    }


    @Override
    public boolean removeObjectFromDBAsync(final Class<? extends RealmObject> clz, final IRealmObjectCompare obj, final IAsyncCallback callback) {
        mIsRemoveSuccess = false;
        // Same scan and delete as removeObjectFromDB, but on a worker thread, so obj.equalObj runs
        // on that thread and must not touch objects from the calling thread's Realm. callback must
        // be non-null.
        mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<?> realmResults = realm.where(clz).findAll();
                ArrayList<Integer> listIndexs = new ArrayList<Integer>();
                RealmObject item;
                for (int i = 0; i < realmResults.size(); i++) {
                    item = (RealmObject) realmResults.get(i);
                    if (obj.equalObj(item)) {
                        listIndexs.add(i);
                    }
                }
                // With matches at indices 1 and 3 of five rows, 3 is deleted first and then 1; the
                // other order would move the row at 3 to index 2 before its turn.
                for (int j = listIndexs.size() - 1; j >= 0; j--) {
                    realmResults.deleteFromRealm(listIndexs.get(j));
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                mIsRemoveSuccess = true;
                callback.onSuccess();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                mIsRemoveSuccess = false;
                callback.onError(error.getMessage());
            }
        });
        return mIsRemoveSuccess;
    }

    @Override
    public void removeTableFromDB(final Class<? extends RealmObject> clz) {
        if (null == mRealm) {
            return;
        }
        // realm.delete(clz) removes every object of that class but keeps the class in the schema,
        // so later inserts into it still work.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(clz);
            }
        });
    }

    @Override
    public boolean removeTableFromDBAsync(final Class<? extends RealmObject> clz, final IAsyncCallback callback) {
        mIsRemoveSuccess = false;
        // Same deletion in a background transaction; the task is not stored for cancle, and
        // callback must be non-null.
        mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(clz);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                mIsRemoveSuccess = true;
                callback.onSuccess();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                mIsRemoveSuccess = false;
                callback.onError(error.getMessage());
            }
        });
        return mIsRemoveSuccess;
    }

    @Override
    public void removeAllFromDB() {
        // deleteAll empties every class in this Realm's schema in one synchronous transaction, not
        // just one table.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.deleteAll();
            }
        });
    }

    @Override
    public boolean removeAllFromDBAsync(final IAsyncCallback callback) {
        mIsRemoveSuccess = false;
        // Unlike the other remove methods, this task is stored, so cancle can stop it before it
        // commits.
        mRealmAsyncTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.deleteAll();
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                mIsRemoveSuccess = true;
                callback.onSuccess();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                mIsRemoveSuccess = false;
                callback.onError(error.getMessage());
            }
        });
        return mIsRemoveSuccess;
    }

    @Override
    public <V> boolean removeEqualToAndOr(final Class<? extends RealmObject> clz, boolean isOr, final IdentityHashMap<String, V>[] requirement) {
        mIsRemoveSuccess = false;
        // Null or empty requirement throws before any query or transaction starts, leaving the
        // flag false.
        if (null == requirement || requirement.length == 0) {
            throw new RuntimeException("查询条件不能为空，请检查");
        }
        // The query is built on mRealm outside the transaction, which works because
        // executeTransaction runs on this same thread and passes the same Realm. It is evaluated
        // inside the transaction, so the delete acts on the data current at that point.
        final RealmQuery<?> realmQuery = mRealm.where(clz);
        for (int k = 0; k < requirement.length; k++) {
            for (Map.Entry<String, V> entry : requirement[k].entrySet()) {
                if (entry.getValue() instanceof Long) {
                    realmQuery.equalTo(entry.getKey(), (Long) entry.getValue());
                } else if (entry.getValue() instanceof Short) {
                    realmQuery.equalTo(entry.getKey(), (Short) entry.getValue());
                } else if (entry.getValue() instanceof Byte) {
                    realmQuery.equalTo(entry.getKey(), (Byte) entry.getValue());
                } else if (entry.getValue() instanceof Boolean) {
                    realmQuery.equalTo(entry.getKey(), (Boolean) entry.getValue());
                } else if (entry.getValue() instanceof Float) {
                    realmQuery.equalTo(entry.getKey(), (Float) entry.getValue());
                } else if (entry.getValue() instanceof Double) {
                    realmQuery.equalTo(entry.getKey(), (Double) entry.getValue());
                } else if (entry.getValue() instanceof Integer) {
                    realmQuery.equalTo(entry.getKey(), (Integer) entry.getValue());
                } else if (entry.getValue() instanceof String) {
                    realmQuery.equalTo(entry.getKey(), (String) entry.getValue());
                }
            }
            if (requirement.length > 1 && isOr && k < requirement.length - 1) {
                realmQuery.or();
            }
        }
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<?> results = realmQuery.findAll();
                // deleteAllFromRealm returns false when the query matched no rows, so the result
                // tells whether anything was deleted.
                mIsRemoveSuccess = results.deleteAllFromRealm();
            }
        });
        return mIsRemoveSuccess;
    }

    @Override
    public <V> boolean removeEqualToAndOrAsync(final Class<? extends RealmObject> clz, final boolean isOr, final IAsyncCallback callback, final IdentityHashMap<String, V>[] requirement) {
        mIsRemoveSuccess = false;
        if (null == requirement || requirement.length == 0) {
            throw new RuntimeException("查询条件不能为空，请检查");
        }
        // Unlike the synchronous version, the query is rebuilt here from the worker Realm because
        // queries cannot cross threads. The callback, when given, hears how the delete ended.
        mRealmAsyncTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmQuery realmQuery = realm.where(clz);
                for (int k = 0; k < requirement.length; k++) {
                    for (Map.Entry<String, V> entry : requirement[k].entrySet()) {
                        if (entry.getValue() instanceof Long) {
                            realmQuery.equalTo(entry.getKey(), (Long) entry.getValue());
                        } else if (entry.getValue() instanceof Short) {
                            realmQuery.equalTo(entry.getKey(), (Short) entry.getValue());
                        } else if (entry.getValue() instanceof Byte) {
                            realmQuery.equalTo(entry.getKey(), (Byte) entry.getValue());
                        } else if (entry.getValue() instanceof Boolean) {
                            realmQuery.equalTo(entry.getKey(), (Boolean) entry.getValue());
                        } else if (entry.getValue() instanceof Float) {
                            realmQuery.equalTo(entry.getKey(), (Float) entry.getValue());
                        } else if (entry.getValue() instanceof Double) {
                            realmQuery.equalTo(entry.getKey(), (Double) entry.getValue());
                        } else if (entry.getValue() instanceof Integer) {
                            realmQuery.equalTo(entry.getKey(), (Integer) entry.getValue());
                        } else if (entry.getValue() instanceof String) {
                            realmQuery.equalTo(entry.getKey(), (String) entry.getValue());
                        }
                    }
                    if (requirement.length > 1 && isOr && k < requirement.length - 1) {
                        realmQuery.or();
                    }
                }
                // The result of deleteAllFromRealm is not kept, so onSuccess fires whenever the
                // transaction commits, including when no row matched.
                RealmResults<?> results = realmQuery.findAll();
                results.deleteAllFromRealm();
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                mIsRemoveSuccess = true;
                if (callback != null) callback.onSuccess();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                mIsRemoveSuccess = false;
                if (callback != null) callback.onError(error.getMessage());
            }
        });
        return mIsRemoveSuccess;
    }

}
