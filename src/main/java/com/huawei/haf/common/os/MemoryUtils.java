/*
 * Holds two reusable Runnables for memory diagnostics: one forces garbage collection, the other
 * writes a snapshot of system and process memory to the log. Neither keeps state between runs.
 */
package com.huawei.haf.common.os;

import android.app.ActivityManager;
import android.os.Build;
import android.os.Debug;

import com.huawei.cloudmodule.utils.DeviceTypeChecker;
import com.huawei.haf.application.BaseApplication;
import com.huawei.haf.common.log.HafLogger;
import com.huawei.haf.common.utils.NumberUtils;

public class MemoryUtils {
    private static final String TAG = "HAF_MemoryUtils";

    /**
     * Implements the interface for force garbage.
     */
    public static final Runnable gcTask = new Runnable() {
        @Override
        public void run() {
            // The second collection can reclaim objects whose finalizers ran in between.
            System.gc();
            System.runFinalization();
            System.gc();
        }
    };

    /**
     * Implements the interface for dump memory info.
     */
    public static final Runnable dumpTask = new Runnable() {
        @Override
        public void run() {
            StringBuilder sysMemory = new StringBuilder(128);
            final ActivityManager activityManager = NumberUtils.getActivityManager();
            if (activityManager != null) {
                ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(outInfo);
                // Byte counts are shifted right by 20 to give whole MiB, e.g. 4294967296 >> 20 =
                // 4096; the memory classes are already in megabytes.
                sysMemory.append("System totalMem=").append(outInfo.totalMem >> 20).append("M, availMem=")
                        .append(outInfo.availMem >> 20).append("M, threshold=").append(outInfo.threshold >> 20)
                        .append("M and isLowMemory=").append(outInfo.lowMemory).append(", heapgrowthlimit=")
                        .append(activityManager.getMemoryClass()).append(", heapsize=")
                        .append(activityManager.getLargeMemoryClass());
            }
            // Logged even without an ActivityManager, in which case the line is empty.
            HafLogger.info(TAG, sysMemory.toString());

            Debug.MemoryInfo debugMemoryInfo = new Debug.MemoryInfo();
            Debug.getMemoryInfo(debugMemoryInfo);

            StringBuilder debugMemory = new StringBuilder(256);
            // getMemoryStat exists from API 23 and returns strings; older releases fall back to
            // reflective calls on the summary getters, which yield ints.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String javaHeap = debugMemoryInfo.getMemoryStat("summary.java-heap");
                String nativeHeap = debugMemoryInfo.getMemoryStat("summary.native-heap");
                String code = debugMemoryInfo.getMemoryStat("summary.code");
                String system = debugMemoryInfo.getMemoryStat("summary.system");
                debugMemory.append("total-pss=").append(debugMemoryInfo.getTotalPss()).append(", java-heap=")
                        .append(javaHeap).append(", native-heap=").append(nativeHeap).append(", code=")
                        .append(code).append(", system=").append(system);
            } else {
                int javaHeap = DeviceTypeChecker.invokeIntMethod(debugMemoryInfo, "getSummaryJavaHeap");
                int nativeHeap = DeviceTypeChecker.invokeIntMethod(debugMemoryInfo, "getSummaryNativeHeap");
                int code = DeviceTypeChecker.invokeIntMethod(debugMemoryInfo, "getSummaryCode");
                int system = DeviceTypeChecker.invokeIntMethod(debugMemoryInfo, "getSummarySystem");
                debugMemory.append("total-pss=").append(debugMemoryInfo.getTotalPss()).append(", java-heap=")
                        .append(javaHeap).append(", native-heap=").append(nativeHeap).append(", code=")
                        .append(code).append(", system=").append(system);
            }

            // Climbs parent links to the topmost ThreadGroup so that activeCount, an estimate,
            // covers every subgroup beneath it.
            ThreadGroup rootGroup = Thread.currentThread().getThreadGroup();
            ThreadGroup tempGroup;
            while ((tempGroup = rootGroup.getParent()) != null) {
                rootGroup = tempGroup;
            }
            debugMemory.append(", threads=").append(rootGroup.activeCount());

            // The same type index 10 goes to four MemoryInfo getters found by name; each result is
            // 0 when the method is missing or returns a non-Integer.
            int codePss = MemoryInfoUtil.getMemoryInfoValue(debugMemoryInfo, "getOtherPss", 10);
            int codePrivate = MemoryInfoUtil.getMemoryInfoValue(debugMemoryInfo, "getOtherPrivate", 10);
            int codeSwappedOutPss = MemoryInfoUtil.getMemoryInfoValue(debugMemoryInfo, "getOtherSwappedOutPss", 10);
            int codeSwappedOut = MemoryInfoUtil.getMemoryInfoValue(debugMemoryInfo, "getOtherSwappedOut", 10);
            // Printed as dex-mmap=(pss, private, swappedOutPss, swappedOut), in the order of the
            // four calls above.
            debugMemory.append(", dex-mmap=(").append(codePss).append(", ").append(codePrivate).append(", ")
                    .append(codeSwappedOutPss).append(", ").append(codeSwappedOut).append(")");

            debugMemory.append(", ver=").append(BaseApplication.getAppVersionName());

            DeviceTypeChecker.printLog(TAG, new Object[]{debugMemory.toString()});
        }
    };
}
