package com.sydevex.baseframework.common.map.listener;

/**
 * 地图状态监听器
 */

public interface IMapStatusChangeListener
{

    /**
     * Reason codes passed to onMapStatusChangeStart; the three values are distinct and fixed by
     * this interface.
     */
    int REASON_GESTURE = 1;

    int REASON_API_ANIMATION = 2;

    int REASON_DEVELOPER_ANIMATION = 3;

    /**
     * 在地图状态改变开始时调用。
     *
     * @param reason ?可能取值：
     *               <li>
     *               {@link #REASON_GESTURE}：手势动作引起的地图移动</li>
     *               <li>
     *               {@link #REASON_API_ANIMATION}：调用地图内部API引起的地图移动</li>
     *               <li>
     *               {@link #REASON_DEVELOPER_ANIMATION}：开发者调用地图库ApiDemo
     *               引起的地图移动</li>
     */
    void onMapStatusChangeStart(int reason);

    /**
     * 在地图状态移动过程中调用
     *
     * @param status 地图状态
     */
    void onMapStatusChange(float status);

    /**
     * 在地图状态改变结束时调用
     *
     * @param status 地图状态
     */
    void onMapStatusChangeFinish(float status);

}
