/*
 * An immutable view model pairing a video overlay with the article it was first requested for.
 * FolioViewModel makes it, and VideoOverlayView reads the video uri from it.
 */
package com.prironix.timecenter.folioview.model;

import com.prironix.timecenter.foliomodel.VideoOverlay;
import com.prironix.timecenter.model.Article;

public class VideoOverlayViewModel extends ContentViewModel {
    private final VideoOverlay _overlay;
    private final Article _article;

    public VideoOverlayViewModel(VideoOverlay overlay, Article article) {
        _overlay = overlay;
        _article = article;
    }

    public VideoOverlay getOverlay() {
        return _overlay;
    }

    public Article getArticle() {
        return _article;
    }
}
