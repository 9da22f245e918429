/*
 * A tile's content asset and its browse thumbnail asset.
 */
package com.prironix.timecenter.foliomodel;

public class Tile {
    public Asset content;
    public Asset browseThumbnail;
}
