/** Stand-in for KunMinX Player (com.kunminx.player), not served: an album, the play list; apps subclass it. */
package com.kunminx.player.bean.base;

import java.util.List;

/**
 * Unlike the library, this stub has no summary, artist or album-id getter.
 */
public class BaseAlbumItem<M extends BaseMusicItem, A extends BaseArtistItem> {

    private String albumId;
    private String title;
    private String coverImg;
    private List<M> musics;

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public List<M> getMusics() {
        return musics;
    }

    public void setMusics(List<M> musics) {
        this.musics = musics;
    }
}
