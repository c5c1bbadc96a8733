/*
 * Album type for the player library, whose tracks are Album.Music and whose artist is
 * Album.Artist. Each adds one extra string field to its library base.
 */
package com.sydevex.musicplayer.model;

import com.kunminx.player.bean.base.BaseAlbumItem;
import com.kunminx.player.bean.base.BaseArtistItem;
import com.kunminx.player.bean.base.BaseMusicItem;

public class Album extends BaseAlbumItem<Album.Music, Album.Artist> {


    public String albumMid;


    /**
     * 作者
     */
    public static class Artist extends BaseArtistItem {

        public String birthday;
    }

    /**
     * 音乐
     */
    public static class Music extends BaseMusicItem<Artist> {

        public String songMid;

    }
}
