/*
 * Sorts tasks for one day: type 4 tasks first, then tasks with a remind time in ascending string
 * order, then tasks without one, all rebuilt into the caller's list.
 */
package com.sydevex.healthtask.util;

import android.text.TextUtils;

import com.sydevex.healthtask.model.healthtask.TaskListModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class Utility {
	/**
	 * 对一天内包含时分秒的任务按照任务的提醒时间从小到大排列任务List顺序
	 */
	public static ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> sortTasksByTime(ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> taskList) {
		ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> list1 = new ArrayList<>();// 无时间待安排的任务
		ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> list2 = new ArrayList<>();// 带有时间的任务
		ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> list3 = new ArrayList<>();

		// A null list yields a new empty list instead of throwing.
		if (taskList == null){
			return list2;
		}
		for (int i = 0; i < taskList.size(); i++) {
			// Tasks of type 4 are taken before the remind time is checked, and a null or empty
			// time sends a task to list1, so TimeComparator only sees non-empty strings.
			if (taskList.get(i).getTasktype() == 4)
				list3.add(taskList.get(i));
			else if (TextUtils.isEmpty(taskList.get(i).getRemindtime()))
				list1.add(taskList.get(i));
			else
				list2.add(taskList.get(i));
		}

		Collections.sort(list2, new TimeComparator());

		// The list is rebuilt in place with the type 4 tasks in list3 first, then timed tasks,
		// then untimed tasks.
		taskList.clear();
		taskList.addAll(list3);
		taskList.addAll(list2);
		taskList.addAll(list1);

		return taskList;
	}

	static class TimeComparator implements Comparator {

		@Override
		public int compare(Object lhs, Object rhs) {
			TaskListModel.TaskListRspModel.UserTaskEntity p1 = (TaskListModel.TaskListRspModel.UserTaskEntity) lhs;
			TaskListModel.TaskListRspModel.UserTaskEntity p2 = (TaskListModel.TaskListRspModel.UserTaskEntity) rhs;
			return p1.getRemindtime().compareTo(p2.getRemindtime());
		}
	}
}
