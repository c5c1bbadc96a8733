/*
 * Orders task lists for display and sizes a ListView to its full content. Both sort methods split
 * the list into buckets in one pass, clear the caller's list and refill it in bucket order. They
 * therefore change and return the same list object, and each bucket keeps the input order of its
 * tasks. sortTasksByTime also sorts its timed bucket with TimeComparator.
 */
package com.sydevex.healthtask.util;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.sydevex.healthtask.model.healthtask.TaskListModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class TaskUtility {
    /**
     * Adds up the measured height of a freshly built view for every adapter row, plus one divider
     * between each pair. For example, three 100 px rows with a 2 px divider give 300 + 2 * 2 = 304
     * px. Without an adapter the height is left unchanged.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {


        ListAdapter mAdapter = listView.getAdapter();
        if (mAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View mView = mAdapter.getView(i, null, listView);
            // A measure spec of 0 is UNSPECIFIED, so each row reports the height it wants.
            mView.measure(0, 0);
            totalHeight += mView.getMeasuredHeight();
        }
        // The list must already have layout params here.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * (mAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * 排列任务List顺序
     */
    public static ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> sortTasks(ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> taskList) {
        ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> list1 = new ArrayList<>();
        ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> list2 = new ArrayList<>();
        ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> list3 = new ArrayList<>();
        ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> list4 = new ArrayList<>();

        // Type 4 goes to list1, 1 to list2, 2 to list3 and 3 to list4; a task of any other type is
        // not put back.
        for (int i = 0; i < taskList.size(); i++) {
            if (taskList.get(i).getTasktype() == 4)
                list1.add(taskList.get(i));
            else if (taskList.get(i).getTasktype() == 1)
                list2.add(taskList.get(i));
            else if (taskList.get(i).getTasktype() == 2)
                list3.add(taskList.get(i));
            else if (taskList.get(i).getTasktype() == 3)
                list4.add(taskList.get(i));
        }
        taskList.clear();
        // The refill order is type 4, 2, 1, 3, so input types 1, 3, 4, 2, 4 come out as 4, 4, 2,
        // 1, 3.
        if (list1.size() > 0)
            taskList.addAll(list1);
        if (list3.size() > 0)
            taskList.addAll(list3);
        if (list2.size() > 0)
            taskList.addAll(list2);
        if (list4.size() > 0)
            taskList.addAll(list4);
        return taskList;
    }

    /**
     * 对一天内包含时分秒的任务按照任务的提醒时间从小到大排列任务List顺序
     */
    public static ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> sortTasksByTime(ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> taskList) {
        ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> list1 = new ArrayList<>();//无时间待安排的任务
        ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> list2 = new ArrayList<>();//带有时间的任务
        ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> list3 = new ArrayList<>();


        // Type 4 is checked before the remind time, and a null or empty remind time sends a task
        // to list1, so list2 holds only non-empty strings for the comparator.
        for (int i = 0; i < taskList.size(); i++) {
            if (taskList.get(i).getTasktype() == 4)
                list3.add(taskList.get(i));
            else if (TextUtils.isEmpty(taskList.get(i).getRemindtime()))
                list1.add(taskList.get(i));
            else
                list2.add(taskList.get(i));
        }

        Collections.sort(list2, new TimeComparator());


        // The type 4 tasks gathered in list3 are put back first, followed by timed tasks and then
        // untimed tasks.
        taskList.clear();
        taskList.addAll(list3);
        taskList.addAll(list2);
        taskList.addAll(list1);

        return taskList;
    }

    /**
     * Compares remind times as strings, so the order is lexicographic: "08:30" precedes "14:00",
     * which matches clock order only while all times share one fixed-width format.
     */
    static class TimeComparator implements Comparator {

        @Override
        public int compare(Object lhs, Object rhs) {
            TaskListModel.TaskListRspModel.UserTaskEntity p1 = (TaskListModel.TaskListRspModel.UserTaskEntity) lhs;
            TaskListModel.TaskListRspModel.UserTaskEntity p2 = (TaskListModel.TaskListRspModel.UserTaskEntity) rhs;
            return p1.getRemindtime().compareTo(p2.getRemindtime());
        }
    }

}
