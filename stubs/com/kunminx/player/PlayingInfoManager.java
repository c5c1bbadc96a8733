/**
 * Stand-in for KunMinX Player (com.kunminx.player), not served: the play list state of a
 * PlayerController: the album, the current index and the repeat mode, with the order of play
 * (list order, or a shuffled order in RANDOM mode).
 */
package com.kunminx.player;

import com.kunminx.player.bean.base.BaseAlbumItem;
import com.kunminx.player.bean.base.BaseMusicItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class PlayingInfoManager<B extends BaseAlbumItem<M, ?>, M extends BaseMusicItem> {

    public enum RepeatMode {
        /** play the list and start again */
        LIST_LOOP,
        /** repeat the current track */
        ONE_LOOP,
        /** play the list in a shuffled order */
        RANDOM
    }

    private final Random mRandom = new Random();
    private B mAlbum;
    /** album index of each place in the play order */
    private final List<Integer> mOrder = new ArrayList<>();
    private int mAlbumIndex;
    private RepeatMode mRepeatMode = RepeatMode.LIST_LOOP;

    boolean isInited() {
        return mAlbum != null;
    }

    B getMusicAlbum() {
        return mAlbum;
    }

    void setMusicAlbum(B album, int albumIndex) {
        mAlbum = album;
        mAlbumIndex = 0;
        setAlbumIndex(albumIndex);
        buildOrder();
    }

    void clear() {
        mAlbum = null;
        mOrder.clear();
        mAlbumIndex = 0;
    }

    int size() {
        return mAlbum == null || mAlbum.getMusics() == null ? 0 : mAlbum.getMusics().size();
    }

    int getAlbumIndex() {
        return mAlbumIndex;
    }

    void setAlbumIndex(int index) {
        if (index >= 0 && index < size()) {
            mAlbumIndex = index;
        }
    }

    M getCurrentPlayingMusic() {
        if (size() == 0) return null;
        return mAlbum.getMusics().get(mAlbumIndex);
    }

    RepeatMode getRepeatMode() {
        return mRepeatMode;
    }

    /** LIST_LOOP -> ONE_LOOP -> RANDOM -> LIST_LOOP */
    RepeatMode changeMode() {
        RepeatMode[] modes = RepeatMode.values();
        mRepeatMode = modes[(mRepeatMode.ordinal() + 1) % modes.length];
        buildOrder();
        return mRepeatMode;
    }

    /** Next in the play order, wrapping at the end. */
    int countNextIndex() {
        int n = mOrder.size();
        if (n == 0) return mAlbumIndex;
        int place = mOrder.indexOf(mAlbumIndex);
        return mOrder.get((place + 1) % n);
    }

    /** Previous in the play order, wrapping at the start. */
    int countPreviousIndex() {
        int n = mOrder.size();
        if (n == 0) return mAlbumIndex;
        int place = mOrder.indexOf(mAlbumIndex);
        return mOrder.get((place - 1 + n) % n);
    }

    private void buildOrder() {
        mOrder.clear();
        for (int i = 0; i < size(); i++) {
            mOrder.add(i);
        }
        if (mRepeatMode == RepeatMode.RANDOM) {
            Collections.shuffle(mOrder, mRandom);
        }
    }
}
