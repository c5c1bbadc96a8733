/*
 * Offers to resume an interrupted workout. When the app cache says a sport is running and a
 * TrackList is still stored in the cache, a dialog asks whether to continue. init does nothing, so
 * checkUnFinishedTrack needs no setup call first.
 */
package com.sydevex.sport.viewmodel;

import android.app.AlertDialog;
import android.content.Context;

import com.sydevex.baseframework.model.cache.CacheUtils;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.provider.sport.ITrack;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.sport.R;
import com.sydevex.sport.model.TrackList;

public class TrackUnfinished implements ITrack {
    @Override
    public void init(Context context) {

    }
    @Override
    public void checkUnFinishedTrack(final Context context) {
        // The cached track is read before the running check. It is held final so the dialog
        // callback can still read its type later.
        final TrackList list = CacheUtils.getInstance().read(TrackList.class);
        if (APPCache.getInstance().isSportRunning() && list != null) {
            DialogueUtil.showNewDialog(context,
                    "您有未完成的运动", "继续运动吗？",
                    "稍后", context.getResources().getString(R.string.str_ok),
                    new DialogueUtil.DialogOKInterface() {
                        @Override
                        public void onDialogListener(AlertDialog dialog) {
                            dialog.dismiss();
                        }
                        @Override
                        public void onDialogCancelListener(AlertDialog dialog) {
                            dialog.dismiss();
                            // Only this callback opens the sport path page, passing the cached
                            // track type as text. The other callback just closes the dialog.
                            RTCModuleTool.launchNormal(context, "/sport/sport_path", String.valueOf(list.type));
                        }
                    });
        }
    }
}
