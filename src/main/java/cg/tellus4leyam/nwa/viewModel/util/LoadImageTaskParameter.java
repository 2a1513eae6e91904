/*
 * Holds a target View together with the image URL to load into it. It is generic over the View
 * subclass so that getCurrentImage returns that type without a cast, and both fields are final.
 */
package cg.tellus4leyam.nwa.viewModel.util;

import android.view.View;

class LoadImageTaskParameter<V extends View> {
    private final V currentImage;
    private final String imageUrl;

    LoadImageTaskParameter(V currentImage, String imageUrl) {
        this.currentImage = currentImage;
        this.imageUrl = imageUrl;
    }

    V getCurrentImage() {
        return currentImage;
    }

    String getImageUrl() {
        return imageUrl;
    }
}
