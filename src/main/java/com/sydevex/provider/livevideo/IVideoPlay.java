/*
 * Service contract that reports playback progress for a class hour, identified by its knowledge
 * and class hour ids.
 */
package com.sydevex.provider.livevideo;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IVideoPlay extends IProvider {

    void updateProgress(String knowledge_id, String class_hour_id, String course_name, String chapter_name, int schedule);
}
