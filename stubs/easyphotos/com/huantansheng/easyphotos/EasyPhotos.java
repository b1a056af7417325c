// Stand-in for the EasyPhotos library (com.huantansheng.easyphotos), which no package registry
// serves. Written from this app's callers only: the device's own gallery (and camera, when asked)
// does the picking; the chosen images come back to the host activity's onActivityResult.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Photo album entry point. The result reaches the host's onActivityResult(requestCode, RESULT_OK,
 * data) with an ArrayList of Photo under {@link #RESULT_PHOTOS}; a cancelled pick sends nothing.
 */
public class EasyPhotos {

    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    /**
     * @param showCamera also offer taking a new photo (needs a FileProvider authority)
     * @param option     a second flag the callers pass (false); the device gallery has no use for it
     * @param engine     the app's image loader; the device gallery draws its own thumbnails
     */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean showCamera,
                                           boolean option, ImageEngine engine) {
        return new AlbumBuilder(activity, showCamera);
    }

    public static class AlbumBuilder {
        private final FragmentActivity activity;
        private final boolean showCamera;
        private String authority;
        private int count = 1;

        AlbumBuilder(FragmentActivity activity, boolean showCamera) {
            this.activity = activity;
            this.showCamera = showCamera;
        }

        public AlbumBuilder setFileProviderAuthority(String authority) {
            this.authority = authority;
            return this;
        }

        /** The most images one pick may return. */
        public AlbumBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        public void start(int requestCode) {
            Bundle args = new Bundle();
            args.putInt("requestCode", requestCode);
            args.putInt("count", count);
            args.putString("authority", showCamera ? authority : null);
            PickFragment fragment = new PickFragment();
            fragment.setArguments(args);
            activity.getSupportFragmentManager().beginTransaction().add(fragment, "EasyPhotos").commitNow();
        }
    }

    /** Headless fragment that opens the picker and passes its result on to the host activity. */
    public static class PickFragment extends Fragment {
        private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onPicked);
        private Uri cameraUri;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) {
                cameraUri = savedInstanceState.getParcelable("cameraUri");
                return;
            }
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, requireArguments().getInt("count") > 1);
            Intent chooser = Intent.createChooser(pick, null);
            String authority = requireArguments().getString("authority");
            if (authority != null) {
                try {
                    File dir = new File(requireContext().getCacheDir(), "easyphotos");
                    dir.mkdirs();
                    File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
                    cameraUri = FileProvider.getUriForFile(requireContext(), authority, file);
                    Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            .putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
                } catch (IllegalArgumentException e) {
                    // the authority does not cover the cache folder: gallery only
                    cameraUri = null;
                }
            }
            launcher.launch(chooser);
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putParcelable("cameraUri", cameraUri);
        }

        private void onPicked(ActivityResult result) {
            Activity host = requireActivity();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (result.getResultCode() != Activity.RESULT_OK) return;
            int count = requireArguments().getInt("count");
            ArrayList<Photo> photos = new ArrayList<>();
            Intent data = result.getData();
            ClipData clip = data == null ? null : data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && photos.size() < count; i++) {
                    photos.add(new Photo(clip.getItemAt(i).getUri()));
                }
            } else if (data != null && data.getData() != null) {
                photos.add(new Photo(data.getData()));
            } else if (cameraUri != null) {
                photos.add(new Photo(cameraUri));
            }
            if (photos.isEmpty()) return;
            Intent out = new Intent().putParcelableArrayListExtra(RESULT_PHOTOS, photos);
            int requestCode = requireArguments().getInt("requestCode");
            // Delivered after the current result dispatch has finished. onActivityResult is
            // protected; it is the host's own callback, so it is reached the way the framework
            // reaches it.
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    Method callback = Activity.class.getDeclaredMethod("onActivityResult",
                            int.class, int.class, Intent.class);
                    callback.setAccessible(true);
                    callback.invoke(host, requestCode, Activity.RESULT_OK, out);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot deliver picked photos", e);
                }
            });
        }
    }
}
