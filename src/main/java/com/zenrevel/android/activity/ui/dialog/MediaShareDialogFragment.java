package com.zenrevel.android.activity.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.downloader.DownloadRequest;
import com.downloader.PRDownloader;
import com.zenrevel.android.activity.R;

import java.io.File;

import app.base.BaseBindingDialogFragment;
import app.databinding.ProgressDialogBinding;
import app.dispatch.MultiCallback;
import media.share.MediaDownloadCallback;
import media.share.MediaShareMessages;

/**
 * Shares a vocal or a post (nav_media_share: title, linkMsg, mediaUrl, mediaType). Without a
 * mediaUrl the link text goes to the system share chooser at once. With one, the file is first
 * downloaded into the cache (this dialog shows the progress, MultiCallback) and then shared as a
 * stream through the app's FileProvider (MediaDownloadCallback).
 */
public class MediaShareDialogFragment extends BaseBindingDialogFragment<ProgressDialogBinding> {

    public DownloadRequest downloadRequest;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_media_share;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        String title = args.getString("title");
        String linkMsg = args.getString("linkMsg");
        String mediaUrl = args.getString("mediaUrl");
        String mediaType = args.getString("mediaType");

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        shareIntent.putExtra(Intent.EXTRA_TEXT, linkMsg);
        if (TextUtils.isEmpty(mediaUrl)) {
            shareIntent.setType("text/plain");
            startActivityForResult(Intent.createChooser(shareIntent, title), 1212);
            navController.popBackStack();
            return;
        }
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        String directory = new File(requireActivity().getCacheDir(), "share").getPath();
        new File(directory).mkdirs();
        String fileName = Uri.parse(mediaUrl).getLastPathSegment();
        if (TextUtils.isEmpty(fileName)) {
            fileName = "media";
        }
        showLoading();
        downloadRequest = PRDownloader.download(mediaUrl, directory, fileName).build()
                .setOnProgressListener(new MultiCallback(this, 0));
        downloadRequest.start(new MediaDownloadCallback(this, directory, fileName, shareIntent,
                MediaShareMessages.forMediaType(mediaType)));
    }

    @Override
    public void onDestroyView() {
        // A download still running when the dialog closes is dropped, so its callbacks never
        // touch a view that is gone.
        if (downloadRequest != null) {
            downloadRequest.cancel();
        }
        super.onDestroyView();
    }
}
