/*
 * A lazily created, process-wide singleton that forwards a chosen sport-type position to every
 * observer on the inherited BaseLogic list. The volatile field plus the second null check inside
 * the lock mean that concurrent first calls still build only one instance.
 */
package com.sydevex.healthsign.healthTool.sport;

import com.sydevex.baseframework.view.base.BaseLogic;

public class ChooseSportTypeLogic extends BaseLogic<ChooseSportTypeObserver> {

    private volatile static ChooseSportTypeLogic sInst;

    public static ChooseSportTypeLogic getInstance() {
        if (sInst == null) {
            synchronized (ChooseSportTypeLogic.class) {
                if (sInst == null) {
                    sInst = new ChooseSportTypeLogic();
                }
            }
        }
        return sInst;
    }

    private ChooseSportTypeLogic() {

    }

    public void onChooseSportTypeSuccess(int pos) {
        // With no registered observers the pick is silently dropped, so observers must register
        // before the choice screen reports.
        for (ChooseSportTypeObserver observer : getObservers()) {
            observer.onChooseSportTypeSucc(pos);
        }
    }
}
