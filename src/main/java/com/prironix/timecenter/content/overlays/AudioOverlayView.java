package com.prironix.timecenter.content.overlays;

import android.content.Context;
import android.net.Uri;

import com.prironix.timecenter.content.MediaPlaybackManager;
import com.prironix.timecenter.content.overlays.binding.OverlayBindingActionService;
import com.prironix.timecenter.foliomodel.AudioOverlay;
import com.prironix.timecenter.image.BitmapFactory;
import com.prironix.timecenter.instantviewing.InstantViewingUtils;
import com.prironix.timecenter.model.Article;
import com.prironix.timecenter.model.Orientation;
import com.prironix.timecenter.signal.SignalFactory;
import com.prironix.timecenter.utils.ActivityLifecycleService;
import com.prironix.timecenter.utils.BitmapUtils;
import com.prironix.timecenter.utils.MediaUtils;
import com.prironix.timecenter.utils.concurrent.BackgroundExecutor;
import com.prironix.timecenter.utils.concurrent.ThreadUtils;

/**
 * Plays its audio when started: by a tap, or by itself where the overlay asks for auto-start.
 */
public class AudioOverlayView extends FrameOverlayView {
    public AudioOverlayView(Context context, Article article, final AudioOverlay overlay, Orientation orientation, OverlayBindingActionService bindingService, BackgroundExecutor executor,
                            ActivityLifecycleService activityLifecycleService, final ThreadUtils threadUtils, MediaUtils mediaUtils, final MediaPlaybackManager mediaManager, InstantViewingUtils instantViewingUtils,
                            BitmapFactory bitmapFactory, BitmapUtils bitmapUtils, SignalFactory signalFactory) {
        super(context, article, overlay);
        setLifecycleDelegate(new OverlayLifecycleDelegate(this, bindingService, overlay.autoStart, overlay.autoStartDelay, executor, activityLifecycleService, signalFactory) {
            @Override
            public void onAutoStart() {
                // the starter runs on the executor; the player is made on the UI thread
                threadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mediaManager.play(Uri.parse(overlay.audioUri));
                    }
                });
            }

            @Override
            public void manuallyStart() {
                super.manuallyStart();
                mediaManager.play(Uri.parse(overlay.audioUri));
            }
        });
        setClickable(true);
    }

    /**
     * A tap starts the audio, then runs the click listener that the binding service may have set.
     */
    @Override
    public boolean performClick() {
        getLifecycleDelegate().manuallyStart();
        return super.performClick();
    }
}
