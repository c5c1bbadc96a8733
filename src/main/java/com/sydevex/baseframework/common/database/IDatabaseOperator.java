/*
 * Generic contract for database access, with T as the stored object type, E as the query result
 * type bounded by Realm's RealmResults, and F as the object or primary key given to single-object
 * removals. Most operations come in a blocking form and an Async form that takes an IAsyncCallback
 * and returns a boolean; conditions are passed as maps from field name to value.
 */
package com.sydevex.baseframework.common.database;

import io.realm.Case;
import io.realm.RealmResults;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Condition maps are IdentityHashMaps, which compare keys by reference, so one field name can
 * appear twice when the two keys are distinct String objects; between conditions use a
 * LinkedHashMap, which keeps insertion order.
 */
public interface IDatabaseOperator<T, E extends RealmResults, F> {
    /**
     * 查询所有数据，无条件
     */
    E findAll(Class<? extends T> clazz);

    T findFirst(Class<? extends T> clazz);

    /**
     * 增加一个对象
     *
     * @param object       对象
     * @param isMainThread 是否在主线程
     */
    void insert(T object, boolean isMainThread);

    /**
     * 增加一个对象
     *
     * @param object             对象
     * @param isBackGroundThread 是否在背景线程
     * @param callback           插入数据库的回调
     */
    boolean insertAsync(T object, boolean isBackGroundThread, IAsyncCallback callback);

    /**
     * Overload without a callback, so the caller learns the outcome only from the returned
     * boolean.
     */
    boolean insertAsync(T object, boolean isBackGroundThread);

    /**
     * 插入一个表对象数据
     */
    void insert(Class<? extends T> clazz, T object);

    /**
     * 按字段模糊查询
     */
    E findLike(Class<? extends T> clazz, String fieldName, String value, Case casese);

    /**
     * 查询满足所有条件
     */
    <V> E findEqualToAndOr(Class<? extends T> clazz, boolean isOr, IdentityHashMap<String, V>... map);

    /**
     * 异步查询满足所有条件
     */
    <V> E findEqualToAndOrAsync(Class<? extends T> clazz, boolean isOr, IdentityHashMap<String, V>... map);

    /**
     * 删除满足所有条件
     */
    <V> boolean removeEqualToAndOr(Class<? extends T> clazz, boolean isOr, IdentityHashMap<String, V>... map);

    /**
     * 异步线程删除
     */
    <V> boolean removeEqualToAndOrAsync(Class<? extends T> clazz, boolean isOr, IAsyncCallback callback, IdentityHashMap<String, V>... map);


    /**
     * 查询所有数据
     */
    E findAllAsyn(Class<? extends T> clazz, IAsyncCallback callback);

    /**
     * 查询第一条数据
     */
    T findFirstAsync(Class<? extends T> clazz, IAsyncCallback callback);


    /**
     * 查询所有数据  ，并按指定字段排序
     *
     * @param isAsc 升序 true ，降序 false
     */
    E sort(Class<? extends T> clazz, String indexKey, boolean isAsc);

    /**
     * 查询满足条件
     */
    <V> E findEqualToAndBetweenAndLike(Class<? extends T> clazz, boolean isOr, IdentityHashMap<String, V> equal, IdentityHashMap<String, V> notEqual, LinkedHashMap<String, V> between, IdentityHashMap<String, V> like);

    /**
     * 查询满足条件
     */
    <V> E findEqualToAndBetweenAndOr(Class<? extends T> clazz, boolean isOr, IdentityHashMap<String, V> equal, LinkedHashMap<String, V> between, IdentityHashMap<String, V> in);

    /**
     * 更改部分内容
     */
    <V, J> boolean updateField(Class<? extends T> clazz, boolean isUpdate, List<J> values, IdentityHashMap<String, V>... map);

    /**
     * 删除第一条数据
     */
    boolean removeFirstFromDB(Class<? extends T> clazz);

    boolean removeFirstFromDBAsync(Class<? extends T> clazz, IAsyncCallback callback);

    boolean removeLastFromDB(Class<? extends T> clazz);

    boolean removeLastFromDBAsync(Class<? extends T> clazz, IAsyncCallback callback);

    void removeTableFromDB(Class<? extends T> clazz);

    boolean removeTableFromDBAsync(Class<? extends T> clazz, IAsyncCallback callback);

    /**
     * Here F is the object to remove, while removeObjectFromDBAsync names the same parameter a
     * primary key value.
     */
    void removeObjectFromDB(Class<? extends T> clazz, F object);

    /**
     * List overloads that mirror the single-object insert and insertAsync above.
     */
    void insert(List<T> objects, boolean isMainThread);

    boolean insertAsync(List<T> objects, boolean isBackGroundThread, IAsyncCallback callback);

    boolean removeObjectFromDBAsync(Class<? extends T> clazz, F primaryKeyValue, IAsyncCallback callback);

    /**
     * 删除本地所有数据
     */
    void removeAllFromDB();

    /**
     * 删除本地所有数据 异步
     */
    boolean removeAllFromDBAsync(IAsyncCallback callback);


    void cancle();

}
