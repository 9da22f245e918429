/*
 * Builds the on-screen content object for one tile of an article, choosing the kind of view from
 * the type of the tile's content asset. contentForTile dispatches to one private builder per asset
 * kind. Raster and PDF content become a CrossfadeView that layers an optional background thumbnail
 * under the foreground, and PDF content also gets a viewport layer. HTML content becomes an
 * HtmlAssetView. Renderers come from the injected RendererFactory, and every view receives the
 * injected SignalFactory.
 */
package com.prironix.timecenter.content;

import android.content.Context;

import com.prironix.timecenter.debug.log.DpsLog;
import com.prironix.timecenter.debug.log.DpsLogCategory;
import com.prironix.timecenter.foliomodel.HtmlAsset;
import com.prironix.timecenter.foliomodel.PdfAsset;
import com.prironix.timecenter.foliomodel.RasterAsset;
import com.prironix.timecenter.foliomodel.Tile;
import com.prironix.timecenter.folioview.controller.FolioViewUtils;
import com.prironix.timecenter.folioview.model.FolioViewModel;
import com.prironix.timecenter.image.BitmapFactory;
import com.prironix.timecenter.model.Article;
import com.prironix.timecenter.pdf.PdfManager;
import com.prironix.timecenter.signal.SignalFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ContentFactory {
	@Inject RendererFactory _rendererFactory;
	@Inject FolioViewUtils _folioViewUtils;
	@Inject BitmapFactory _bitmapFactory;
	@Inject PdfManager _pdfManager;
	@Inject FolioViewModel _folioViewModel;
	@Inject SignalFactory _signalFactory;

	@Inject
	public ContentFactory() {
	}

	/**
	 * Returns null when the tile is null or its content is none of the three handled asset types,
	 * so callers must handle a null result.
	 */
	public IContent contentForTile(Article article, Tile tile, Context context) {
		IContent content = null;
		if(tile != null) {
			// A browse thumbnail that is null or is not a RasterAsset is treated as having no
			// background.
			RasterAsset background = tile.browseThumbnail instanceof RasterAsset ? (RasterAsset)tile.browseThumbnail : null;
			if(tile.content instanceof RasterAsset) content = contentForRasterAsset(article, (RasterAsset)tile.content, background, context);
			else if(tile.content instanceof PdfAsset) content = contentForPdfAsset(article, (PdfAsset)tile.content, background, context);
			else if(tile.content instanceof HtmlAsset) content = contentForHtmlAsset(article, (HtmlAsset)tile.content, background, context);
		}
		return content;
	}

	private CrossfadeView contentForRasterAsset(Article article, RasterAsset content, RasterAsset background, Context context) {
		// Without a background thumbnail the background layer is null, and only the foreground is
		// passed to the crossfade.
		AssetView backgroundView = background == null ? null : new AssetView(context, background, _rendererFactory.rendererForAsset(article, background), LoadPriority.ContentType.TILE_BACKGROUND, _signalFactory);
		AssetView foregroundView = new AssetView(context, content, _rendererFactory.rendererForAsset(article, content), LoadPriority.ContentType.TILE_FOREGROUND, _signalFactory);
		// Raster content gets no viewport layer, so the fifth argument is null.
		return new CrossfadeView(context, LoadPriority.ContentType.TILE_BACKGROUND, backgroundView, foregroundView, null, _signalFactory, -1);
	}

	private CrossfadeView contentForPdfAsset(Article article, PdfAsset content, RasterAsset background, Context context) {
		// content.uri must be non-null here, or toString throws. The background uri is logged only
		// when a thumbnail exists.
		DpsLog.d(DpsLogCategory.FOLIO_VIEW, "%s -- %s", content.uri.toString(), background == null ? null : background.uri.toString());
		AssetView backgroundView = background == null ? null : new AssetView(context, background, _rendererFactory.rendererForAsset(article, background), LoadPriority.ContentType.TILE_BACKGROUND, _signalFactory);
		// The foreground and viewport views wrap the same PdfAsset. They differ only in the last
		// renderer flag and in their load type, TILE_FOREGROUND versus TILE_VIEWPORT.
		AssetView foregroundView = new AssetView(context, content, _rendererFactory.rendererForPdfAsset(article, content, false, false), LoadPriority.ContentType.TILE_FOREGROUND, _signalFactory);
		AssetView viewportView = new AssetView(context, content, _rendererFactory.rendererForPdfAsset(article, content, false, true), LoadPriority.ContentType.TILE_VIEWPORT, _signalFactory);
		return new CrossfadeView(context, LoadPriority.ContentType.TILE_BACKGROUND, backgroundView, foregroundView, viewportView, _signalFactory, -1);
	}

	private IContent contentForHtmlAsset(Article article, HtmlAsset asset, RasterAsset background, Context context) {
		DpsLog.v(DpsLogCategory.HTML, "contentForHtmlAsset");
		// The background thumbnail is not used for HTML content. The article's named anchor and
		// trusted flag are read once, here, and handed to the view.
		return new HtmlAssetView(context, asset, LoadPriority.ContentType.TILE_FOREGROUND, article.getAndResetNamedAnchor(), article.isTrustedContent(), _signalFactory);
	}
}
