/*
 * Builds the reading screen for the current folio's first article. Tile views are stacked in a
 * vertical column inside a FrameLayout, and overlay views are placed at their bounds for the
 * orientation read at creation. Every view made goes into one list, and a ContentReadyHandler
 * watches that list. The page stays invisible until the handler calls onShowContent, and hides
 * again on onHideContent. Resume, pause and destroy are passed on to each view's lifecycle
 * delegate in list order, tiles first.
 */
package com.prironix.timecenter.folioview;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.prironix.timecenter.MainApplication;
import com.prironix.timecenter.content.ContentFactory;
import com.prironix.timecenter.content.ContentReadyHandler;
import com.prironix.timecenter.content.HtmlAssetView;
import com.prironix.timecenter.content.IContent;
import com.prironix.timecenter.content.delegates.IContentLifecycle;
import com.prironix.timecenter.content.overlays.IOverlayView;
import com.prironix.timecenter.content.overlays.OverlayFactory;
import com.prironix.timecenter.foliomodel.Overlay;
import com.prironix.timecenter.foliomodel.Tile;
import com.prironix.timecenter.folioview.model.FolioViewModel;
import com.prironix.timecenter.model.Article;
import com.prironix.timecenter.model.Orientation;
import com.prironix.timecenter.utils.concurrent.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The reading screen: the first article of the current folio, its tiles one under another and its
 * overlays at their bounds. The page shows once all of them are ready to display.
 */
public class FolioActivity extends Activity implements ContentReadyHandler.ContentReadyListener {
    @Inject ContentFactory _contentFactory;
    @Inject OverlayFactory _overlayFactory;
    @Inject FolioViewModel _folioViewModel;
    @Inject ThreadUtils _threadUtils;

    private final List<IContent> _contents = new ArrayList<IContent>();
    private FrameLayout _page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen first, because every @Inject field above is null until this call.
        MainApplication.getApplication().getApplicationGraph().inject(this);

        // Takes article 0 without a size check. FolioOpenController only starts this activity
        // after setting a folio that has at least one article.
        Article article = _folioViewModel.getCurrentFolio().getArticles().get(0);
        // Any orientation other than landscape, including undefined, is treated as portrait.
        Orientation orientation = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Orientation.LANDSCAPE : Orientation.PORTRAIT;

        LinearLayout tiles = new LinearLayout(this);
        tiles.setOrientation(LinearLayout.VERTICAL);
        for (Tile tile : article.getTiles()) {
            IContent content = _contentFactory.contentForTile(article, tile, this);
            // A tile the factory makes no content for is skipped and gets no slot in the column.
            if (content != null) {
                _contents.add(content);
                tiles.addView(content.getView());
            }
        }

        _page = new FrameLayout(this);
        // The tile column is added first, so overlays added after it draw above the tiles.
        _page.addView(tiles);
        for (Overlay overlay : article.getOverlays()) {
            // Unlike StateView, this passes null as the data store.
            IOverlayView overlayView = _overlayFactory.contentForOverlay(this, article, overlay, null, orientation);
            if (overlayView != null) {
                // Example: landscape bounds of left 100, top 50, right 400, bottom 250 give a view
                // 300 wide and 200 high, placed 100 pixels from the left and 50 from the top. A
                // null Rect for the current orientation fails on the next line.
                Rect bounds = orientation == Orientation.PORTRAIT ? overlay.portraitBounds : overlay.landscapeBounds;
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(bounds.width(), bounds.height());
                params.leftMargin = bounds.left;
                params.topMargin = bounds.top;
                _contents.add(overlayView);
                _page.addView(overlayView.getView(), params);
            }
        }

        // INVISIBLE, not GONE, keeps the views laid out so they can measure and load before the
        // ready handler shows the page.
        _page.setVisibility(View.INVISIBLE);
        setContentView(_page);
        // The handler is given the full contents list and this activity as listener, so it must be
        // created after every view is in _contents. No reference to it is stored here.
        new ContentReadyHandler(article, _contents, this, IContentLifecycle.ReadyState.READY_TO_DISPLAY, _threadUtils);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume, including the first, each view is told it is in view and then focused.
        for (IContent content : _contents) {
            content.getLifecycleDelegate().onInView();
            content.getLifecycleDelegate().onFocus();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause only takes focus away; the views are not told they left the view.
        for (IContent content : _contents) {
            content.getLifecycleDelegate().onUnfocus();
        }
    }

    @Override
    protected void onDestroy() {
        // Each view gets onExitFar, and HtmlAssetView instances are also destroyed, all before the
        // activity's own onDestroy.
        for (IContent content : _contents) {
            content.getLifecycleDelegate().onExitFar();
            if (content instanceof HtmlAssetView) {
                ((HtmlAssetView)content).destroy();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onShowContent(Object key) {
        // The key is ignored because there is a single page for all the contents.
        _page.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideContent(Object key) {
        _page.setVisibility(View.INVISIBLE);
    }
}
