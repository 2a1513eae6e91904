/*
 * Receives activity results, split by whether a picture was taken, a picture was picked or a video
 * was picked.
 */
package cg.tellus4leyam.nwa.general;

import android.content.Intent;

public interface ContentFetchCallBack {
    void onPictureTaken(int requestCode, int resultCode, Intent data);

    void onPictureSelected(int requestCode, int resultCode, Intent data);

    void onVideoSelected(int requestCode, int resultCode, Intent data);

}
