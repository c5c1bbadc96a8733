/** Stand-in for KunMinX Player (com.kunminx.player), not served: an artist; apps subclass it with their own fields. */
package com.kunminx.player.bean.base;

public class BaseArtistItem {
}
