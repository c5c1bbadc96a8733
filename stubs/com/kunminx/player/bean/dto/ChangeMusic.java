/** Stand-in for KunMinX Player (com.kunminx.player), not served: the track that became current. */
package com.kunminx.player.bean.dto;

public class ChangeMusic {

    private final String title;

    public ChangeMusic(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
