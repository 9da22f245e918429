/*
 * Turns a folio-model Overlay into the view that renders it. The view class is chosen from the
 * overlay's runtime type, and each view receives only the injected services it needs.
 * contentForOverlay is the public entry point. Image overlays are built as up to three layers
 * (thumbnail, full-screen and a PDF viewport) and wrapped in a crossfade when more than one layer
 * exists. Hyperlinks are rewritten into synthetic button overlays, and multi-state overlays
 * receive this factory so that their states can be built back through createStateView. The only
 * fields are injected services, filled after construction, so no method here is usable before
 * injection.
 */
package com.prironix.timecenter.content.overlays;

import android.content.Context;
import android.graphics.Rect;

import com.prironix.timecenter.analytics.overlays.OverlayTracker;
import com.prironix.timecenter.content.LoadPriority;
import com.prironix.timecenter.content.MediaPlaybackManager;
import com.prironix.timecenter.content.RendererFactory;
import com.prironix.timecenter.content.overlays.binding.OverlayBindingActionService;
import com.prironix.timecenter.content.overlays.web.WebOverlayView;
import com.prironix.timecenter.debug.log.DpsLog;
import com.prironix.timecenter.debug.log.DpsLogCategory;
import com.prironix.timecenter.foliomodel.Asset;
import com.prironix.timecenter.foliomodel.AudioOverlay;
import com.prironix.timecenter.foliomodel.ButtonOverlay;
import com.prironix.timecenter.foliomodel.Dimension;
import com.prironix.timecenter.foliomodel.HyperlinkOverlay;
import com.prironix.timecenter.foliomodel.ImageOverlay;
import com.prironix.timecenter.foliomodel.ImagePanOverlay;
import com.prironix.timecenter.foliomodel.ImageSequenceOverlay;
import com.prironix.timecenter.foliomodel.MultiStateOverlay;
import com.prironix.timecenter.foliomodel.OnEventOverlayBinding;
import com.prironix.timecenter.foliomodel.OpenLinkAction;
import com.prironix.timecenter.foliomodel.Overlay;
import com.prironix.timecenter.foliomodel.PdfAsset;
import com.prironix.timecenter.foliomodel.RasterAsset;
import com.prironix.timecenter.foliomodel.ScrollableFrameOverlay;
import com.prironix.timecenter.foliomodel.VideoOverlay;
import com.prironix.timecenter.foliomodel.WebviewOverlay;
import com.prironix.timecenter.folioview.controller.FolioViewUtils;
import com.prironix.timecenter.folioview.model.FolioViewModel;
import com.prironix.timecenter.folioview.model.VideoOverlayViewModel;
import com.prironix.timecenter.image.BitmapFactory;
import com.prironix.timecenter.instantviewing.InstantViewingUtils;
import com.prironix.timecenter.model.Article;
import com.prironix.timecenter.model.Orientation;
import com.prironix.timecenter.pdf.PdfManager;
import com.prironix.timecenter.signal.SignalFactory;
import com.prironix.timecenter.utils.ActivityLifecycleService;
import com.prironix.timecenter.utils.BitmapUtils;
import com.prironix.timecenter.utils.MediaUtils;
import com.prironix.timecenter.utils.concurrent.BackgroundExecutor;
import com.prironix.timecenter.utils.concurrent.ThreadUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Constructs the correct {@link com.prironix.timecenter.content.overlays.IOverlayView} for the given
 * {@link com.prironix.timecenter.foliomodel.Overlay}.
 */
@Singleton
public class OverlayFactory {

    /**
     * The instanceof chain is tested top to bottom and the first match wins. The result is null
     * for a null overlay or one of no listed type, and also when an image overlay lacks an asset
     * for the orientation or a hyperlink lacks bounds for it.
     */
    public IOverlayView contentForOverlay(Context context, Article article, Overlay overlay, IOverlayDataStore dataStore, Orientation orientation) {
        IOverlayView toReturn = null;

        if (overlay instanceof ImageOverlay) {
            toReturn = contentForImageOverlay(context, article, (ImageOverlay)overlay, orientation);
        } else if (overlay instanceof HyperlinkOverlay) {
            toReturn = contentForHyperlinkOverlay(context, article, (HyperlinkOverlay)overlay, dataStore, orientation);
        } else if (overlay instanceof MultiStateOverlay) {
            toReturn = contentForContainerOverlay(context, article, (MultiStateOverlay)overlay, dataStore, orientation);
        } else if (overlay instanceof ButtonOverlay) {
            toReturn = contentForButtonOverlay(context, article, (ButtonOverlay)overlay, dataStore, orientation);
        } else if (overlay instanceof WebviewOverlay) {
            toReturn = new WebOverlayView(context, article, (WebviewOverlay)overlay, dataStore, _activityLifecycleService, _signalFactory);
        } else if (overlay instanceof VideoOverlay) {
            // The view model is looked up by overlay and article. The cast requires the model to
            // return a VideoOverlayViewModel for a video overlay, otherwise a ClassCastException
            // is thrown here.
            VideoOverlayViewModel videoOverlayViewModel = (VideoOverlayViewModel)_folioViewModel.getOverlay(overlay, article);
            toReturn = new VideoOverlayView(context, article, videoOverlayViewModel, orientation, _bindingService, _activityLifecycleService, _signalFactory);
        } else if (overlay instanceof ScrollableFrameOverlay) {
            toReturn = new ScrollableFrameOverlayView(context, article, (ScrollableFrameOverlay)overlay, orientation, _signalFactory);
        } else if (overlay instanceof ImageSequenceOverlay) {
            toReturn = new ImageSequenceOverlayView(article, (ImageSequenceOverlay)overlay, context, orientation, _bitmapUtils, _activityLifecycleService);
        } else if (overlay instanceof ImagePanOverlay) {
            toReturn = new ImagePanOverlayView(context, article, (ImagePanOverlay)overlay, orientation, _signalFactory);
        } else if (overlay instanceof AudioOverlay) {
            toReturn = new AudioOverlayView(context, article, (AudioOverlay)overlay, orientation, _bindingService, _executor,
                                            _activityLifecycleService, _threadUtils, _mediaUtils, _mediaManager, _instantViewingUtils,
                                            _bitmapFactory, _bitmapUtils, _signalFactory);
        }
        return toReturn;
    }

    /**
     * The result is either a single full-screen ImageOverlayView, or a CrossfadeOverlayView that
     * holds an optional thumbnail layer, the full-screen layer and an optional PDF viewport layer.
     */
    private IOverlayView contentForImageOverlay(Context context, Article article, ImageOverlay overlay, Orientation orientation) {
        IOverlayView toReturn = null;
        Asset asset = null;

        Asset pdfThumbnail;
        // Every orientation other than PORTRAIT, including null, takes the landscape asset and
        // thumbnail.
        if (orientation == Orientation.PORTRAIT) {
            asset = overlay.portraitAsset;
            pdfThumbnail = overlay.portraitPdfThumbnail;
        }
        else {
            asset = overlay.landscapeAsset;
            pdfThumbnail = overlay.landscapePdfThumbnail;
        }

        if (asset == null) {
            // With no asset the method returns null after the warning; a thumbnail present for
            // this orientation is ignored.
            DpsLog.w(DpsLogCategory.OVERLAYS, "OverlayFactory.contentForImageOverlay asset is NULL for %s", orientation);
        } else {
            // a PDF asset gets an additional overlay rendered for the viewport

            boolean isFullScreenPdf = asset instanceof PdfAsset;
            ImageOverlayView thumbnailOverlay = null;

            // The thumbnail layer always carries pdfThumbnail as its asset. For a PDF main asset
            // it is rendered with the thumbnail's own renderer; for any other main asset it is
            // rendered with the main asset's renderer. The last argument is false only for PDFs.
            if (pdfThumbnail != null) {
                thumbnailOverlay = new ImageOverlayView(context, article, overlay, pdfThumbnail, orientation,
                        isFullScreenPdf ? _rendererFactory.rendererForAsset(article, pdfThumbnail)
                                : _rendererFactory.rendererForAsset(article, asset),
                        LoadPriority.ContentType.OVERLAY_BACKGROUND, _signalFactory, !isFullScreenPdf);
            }

            IOverlayView fullScreenOverlay;
            // Both branches load at OVERLAY priority. A PDF uses the PDF renderer with its final
            // flag false, and other assets use the generic renderer.
            if (isFullScreenPdf) {
                fullScreenOverlay = new ImageOverlayView(context, article, overlay, asset, orientation, _rendererFactory.rendererForPdfAsset(article, (PdfAsset)asset, true, false), LoadPriority.ContentType.OVERLAY, _signalFactory, !isFullScreenPdf);
            } else {
                fullScreenOverlay = new ImageOverlayView(context, article, overlay, asset, orientation, _rendererFactory.rendererForAsset(article, asset), LoadPriority.ContentType.OVERLAY, _signalFactory, !isFullScreenPdf);
            }

            ImageOverlayView viewportOverlay = null;
            // Only a PDF gets this layer. It uses the same PDF renderer call as the full-screen
            // layer but with the final flag true, and loads at OVERLAY_VIEWPORT priority.
            if (isFullScreenPdf) {
                viewportOverlay = new ImageOverlayView(context, article, overlay, asset, orientation, _rendererFactory.rendererForPdfAsset(article, (PdfAsset)asset, true, true), LoadPriority.ContentType.OVERLAY_VIEWPORT, _signalFactory, !isFullScreenPdf);
            }

            toReturn = fullScreenOverlay;

            // For example, a raster asset with a thumbnail becomes crossfade(thumbnail, full,
            // null), and a raster asset without one stays a bare full-screen view. A PDF always
            // gets a crossfade because its viewport layer is never null. The automation
            // description below is set on whichever view is returned, so it lands on the wrapper
            // when one exists.
            if (viewportOverlay != null || thumbnailOverlay != null) {
                toReturn = new CrossfadeOverlayView(context, LoadPriority.ContentType.OVERLAY, thumbnailOverlay, toReturn, viewportOverlay, _signalFactory, article, overlay, -1);
            }

            // check to see if we need to set a content description for automation tools
            if (overlay.contentDescriptionForAutomation != null)
                toReturn.getView().setContentDescription(overlay.contentDescriptionForAutomation);
        }

        return toReturn;
    }

    /**
     * The hyperlink is re-expressed as a ButtonOverlay with the same id, both bounds and the
     * automation description, plus one CLICK binding that opens overlay.uri with the confirmation
     * flag. It returns null when the bounds for the current orientation are null, even if the
     * other orientation has bounds.
     */
    private ButtonOverlayView contentForHyperlinkOverlay(Context context, Article article, HyperlinkOverlay overlay, IOverlayDataStore dataStore, Orientation orientation) {
        ButtonOverlayView buttonView = null;
        Rect bounds;

        if (orientation == Orientation.PORTRAIT) {
            bounds = overlay.portraitBounds;
        } else {
            bounds = overlay.landscapeBounds;
        }

        if (bounds != null) {
            ButtonOverlay overlayToRender = new ButtonOverlay(overlay.id);
            overlayToRender.portraitBounds = overlay.portraitBounds;
            overlayToRender.landscapeBounds = overlay.landscapeBounds;
            overlayToRender.contentDescriptionForAutomation = overlay.contentDescriptionForAutomation;

            OnEventOverlayBinding binding = new OnEventOverlayBinding(OnEventOverlayBinding.Type.CLICK);
            binding.action = new OpenLinkAction(overlay.uri, overlay.requestNavigationConfirmation);
            overlayToRender.bindings.add(binding);
            if (overlay.upStateAssetUri != null) {
                // The raster size comes from the current orientation's bounds only. For example,
                // portrait bounds 200 wide and 50 high give both the portrait and landscape normal
                // assets a 200 by 50 Dimension, whatever the landscape bounds are.
                overlayToRender.landscapeNormalAsset = overlayToRender.portraitNormalAsset = new RasterAsset(overlay.upStateAssetUri, new Dimension(bounds.width(), bounds.height()));
            }
            if (overlay.downStateAssetUri != null) {
                overlayToRender.landscapeDownAsset = overlayToRender.portraitDownAsset = new RasterAsset(overlay.downStateAssetUri, new Dimension(bounds.width(), bounds.height()));
            }

            buttonView = contentForButtonOverlay(context, article, overlayToRender, dataStore, orientation);
            // buttonView is never null here because it was just constructed, so the tracker call
            // cannot see a missing view.
            buttonView.getTracker().setOwnTrackingEnabled(false);
        }

        return buttonView;
    }

    private ButtonOverlayView contentForButtonOverlay(Context context, Article article, ButtonOverlay overlay, IOverlayDataStore dataStore, Orientation orientation) {
        return new ButtonOverlayView(article, overlay, dataStore, context, orientation, _bindingService, _rendererFactory, _signalFactory, _threadUtils, _bitmapUtils);
    }

    /**
     * Passing this factory lets the multi-state view build its state views through
     * createStateView. Each view gets its own new PlaySlideshowTaskFactory.
     */
    private MultiStateOverlayView contentForContainerOverlay(Context context, Article article, MultiStateOverlay overlay, IOverlayDataStore dataStore, Orientation orientation) {
        return new MultiStateOverlayView(article, overlay, dataStore, context, orientation, this, _activityLifecycleService,
                                         new MultiStateOverlayView.PlaySlideshowTaskFactory(), _signalFactory, _threadUtils, _bindingService);
    }

    /**
     * Package-private and called with the caller's tracker. Each StateView also receives this
     * factory, so the views it builds are created with the same injected services.
     */
    StateView createStateView(Context context, Article article, MultiStateOverlay.State state, IOverlayDataStore dataStore, Orientation orientation, OverlayTracker tracker) {
        return new StateView(context, article, state, dataStore, orientation, this, _folioViewUtils, _threadUtils, tracker, _signalFactory);
    }

    /**
     * These fields are package-private so the injection adapter in this package can assign them.
     * They are null until injection completes.
     */
    @Inject RendererFactory _rendererFactory;
    @Inject FolioViewUtils _folioViewUtils;
    @Inject BitmapFactory _bitmapFactory;
    @Inject PdfManager _pdfManager;
    @Inject FolioViewModel _folioViewModel;
    @Inject ThreadUtils _threadUtils;
    @Inject SignalFactory _signalFactory;
    @Inject ActivityLifecycleService _activityLifecycleService;
    @Inject OverlayBindingActionService _bindingService;
    @Inject BitmapUtils _bitmapUtils;
    @Inject BackgroundExecutor _executor;
    @Inject MediaPlaybackManager _mediaManager;
    @Inject MediaUtils _mediaUtils;
    @Inject InstantViewingUtils _instantViewingUtils;
}
