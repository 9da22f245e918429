package com.prironix.timecenter.content.overlays;

import com.prironix.timecenter.content.IContent;
import com.prironix.timecenter.foliomodel.Overlay;
import com.prironix.timecenter.model.Article;

/**
 * The content of an overlay of an article.
 */
public interface IOverlayView extends IContent {
    Overlay getData();

    Article getArticle();
}
