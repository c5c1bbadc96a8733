/** Stand-in for KunMinX Player (com.kunminx.player), not served: one track; apps subclass it. */
package com.kunminx.player.bean.base;

/**
 * Unlike the library, this stub has no artist field or cover getter.
 */
public class BaseMusicItem<A extends BaseArtistItem> {

    private String musicId;
    private String coverImg;
    private String url;
    private String title;

    public String getMusicId() {
        return musicId;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
