/** Stand-in for hongyangAndroid baseAdapter (com.zhy.adapter.recyclerview), not served: one row type of a MultiItemTypeAdapter. */
package com.zhy.adapter.recyclerview.base;

public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
